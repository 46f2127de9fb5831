/*
 * Suspend callable that returns the office service conversation id from the view model's model.
 */
package com.weldalia.billiards.mine.profile

internal class QueryOfficeServiceConversationIdData(private val viewModel: AccountInfoViewModel) {

    suspend operator fun invoke(): String {
        return viewModel.mModel.queryOfficeServiceConversationId()
    }

}
