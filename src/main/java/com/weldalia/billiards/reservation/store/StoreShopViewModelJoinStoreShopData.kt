/*
 * Suspends while mModel.joinStoreShop runs for this view model's store id.
 */
package com.weldalia.billiards.reservation.store

internal suspend fun StoreShopViewModel.joinStoreShopData() = mModel.joinStoreShop(mGaoDeStoreShopId)
