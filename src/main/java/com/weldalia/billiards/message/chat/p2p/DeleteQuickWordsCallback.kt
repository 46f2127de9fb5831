package com.weldalia.billiards.message.chat.p2p

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.data.message.bean.QuickWords

/**
 * 常用语删除成功后：ViewModel 已从列表里移除该项，这里刷新编辑列表和横向列表
 */
class DeleteQuickWordsCallback(
    private val editAdapter: BaseQuickAdapter<QuickWords, QuickViewHolder>,
    private val position: Int,
    private val activity: P2pMsgActivity
) : () -> Unit {
    override fun invoke() {
        // A null list value shows both lists empty.
        val list = activity.mViewModel.mQuickWordsListLiveData.value ?: ArrayList()
        // Each adapter gets its own copy, so changing one list does not change the other.
        editAdapter.submitList(ArrayList(list))
        (activity.mDataBinding.quickWordsRvList.adapter as? QuickWordsAdapter)?.submitList(ArrayList(list))
    }
}
