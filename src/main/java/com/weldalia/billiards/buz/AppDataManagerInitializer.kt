/*
 * Singleton factory that builds a new AppDataManager on every call.
 */
package com.weldalia.billiards.buz

internal object AppDataManagerInitializer : () -> AppDataManager {

    override fun invoke(): AppDataManager {
        return AppDataManager()
    }
}
