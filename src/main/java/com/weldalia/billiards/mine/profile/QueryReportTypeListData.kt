/*
 * Suspend callable that returns the dictionary entries for the key "report_type", fetched through
 * the view model's model.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.reservation.bean.DictInfo

internal class QueryReportTypeListData(private val viewModel: AccountInfoViewModel) {

    suspend operator fun invoke(): List<DictInfo> {
        return viewModel.mModel.queryDictInfo("report_type")
    }

}
