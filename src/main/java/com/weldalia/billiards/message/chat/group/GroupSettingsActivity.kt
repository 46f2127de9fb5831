/*
 * Shows a group chat's settings screen with its name, avatar, member count and a five-column grid
 * of at most ten member avatars, plus back, member list, report, clear history and leave actions.
 * initView builds the grid adapter, and then initData parses the intent extras into the view
 * model, registers observers and starts one group info query and three member queries split by
 * role. Each member batch that arrives is merged into the adapter by role, so owners come first
 * and managers follow them. Tapping an avatar looks up the user's type to choose which profile
 * screen opens.
 */
package com.weldalia.billiards.message.chat.group

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.DeleteConversationOperationCallback
import com.weldalia.billiards.data.events.ConversationChangedEvent
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.databinding.ActivityMsgGroupSettingsBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.utils.GlideUtil
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole
import org.greenrobot.eventbus.EventBus

/**
 * 文件说明：群聊设置界面
 */
class GroupSettingsActivity : BaseVMDBActivity<MsgViewModel, ActivityMsgGroupSettingsBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, groupId: String) {
            val intent = Intent(context, GroupSettingsActivity::class.java)
            intent.putExtra("sessionId", groupId)
            intent.putExtra("sessionType", MsgViewModel.SESSION_TYPE_GROUP)
            // An Application context has no activity task, so the new task flag is needed for the
            // launch to work from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initRvList during initView, which must run before the member observer first
     * fires; otherwise reading it throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>

    override fun getLayoutResourceId() = R.layout.activity_msg_group_settings

    override fun initView() {
        super.initView()

        initRvList()

        val clickListener = View.OnClickListener { onClickedView(it) }
        mDataBinding.ivBack.setOnClickListener(clickListener)
        mDataBinding.ivShare.setOnClickListener(clickListener)
        mDataBinding.tvMemberNumber.setOnClickListener(clickListener)
        mDataBinding.tvReport.setOnClickListener(clickListener)
        mDataBinding.tvDeleteHistory.setOnClickListener(clickListener)
        mDataBinding.tvExitGroup.setOnClickListener(clickListener)
    }

    override fun initData() {
        super.initData()

        //解析参数
        mViewModel.parseArg(intent.extras)

        mViewModel.mCurGroupInfoLiveData.observe(this){
            refreshGroupInfo()
        }
        mViewModel.mGroupMemberListLiveData.observe(this){
            // Null or empty batches are ignored, so a role with no members leaves the grid
            // unchanged.
            if (it.first.isNullOrEmpty()) return@observe
            // The first non-empty batch becomes the whole list, whatever its role, because
            // responses may arrive in any order.
            if (mAdapter.items.isNullOrEmpty()) {
                mAdapter.submitList(it.first)
                refreshGroupMemberBgHeight()
                return@observe
            }
            // Owners go to the front, and managers go after an existing owner at index 0. For
            // example, [owner, n1] plus manager batch [m1] gives index 1 and so [owner, m1, n1].
            // Any other role is appended.
            when (it.second) {
                GroupMemberRole.Owner -> mAdapter.addAll(0, it.first!!)

                GroupMemberRole.Manager -> {
                    val index = if (mAdapter.items[0].role == GroupMemberRole.Owner) 1 else 0
                    mAdapter.addAll(index, it.first!!)
                }

                else -> mAdapter.addAll(it.first!!)
            }
            // Caps the grid at ten. For example, 1 owner, 3 managers and 9 normal members make 13
            // items, and only the first 10 are kept, copied into a new list rather than submitting
            // the subList view.
            if (mAdapter.items.size > 10) {
                val arrayList = ArrayList<GroupMemberInfo>()
                arrayList.addAll(mAdapter.items.subList(0, 10))
                mAdapter.submitList(arrayList)
            }
            refreshGroupMemberBgHeight()
        }

        //获取群详情
        mViewModel.queryGroupInfoBySDK()
        //查询群主
        mViewModel.queryGroupMemberList(true, 2, GroupMemberRole.Owner)
        //查询群管理员
        mViewModel.queryGroupMemberList(true, 10, GroupMemberRole.Manager)
        //查询群普通成员
        mViewModel.queryGroupMemberList(true, 9, GroupMemberRole.Normal)
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_member_number -> {
                //群成员页面
                GroupMemberListActivity.startActivity(this, mViewModel.mTargetId, mViewModel.mCurGroupInfoLiveData.value?.membersCount ?: 1)
            }
            R.id.tv_report -> {
                //举报
                ReportActivity.startActivity(this, mViewModel.mTargetId, 4)
            }
            R.id.tv_delete_history -> {
                //删除聊天
                RongCoreClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.GROUP, mViewModel.mTargetId, 0, false, DeleteConversationOperationCallback(mViewModel.mTargetId))
                // Posted right after the clear is requested, without waiting for its callback, so
                // listeners for conversation changes hear of it at once.
                EventBus.getDefault().post(ConversationChangedEvent(targetId = mViewModel.mTargetId))
            }
            R.id.tv_exit_group -> {
                //退出本群
                mViewModel.existGroup()
            }
        }
    }

    private fun refreshGroupInfo() {
        mDataBinding.tvName.text = mViewModel.mCurGroupInfoLiveData.value?.groupName ?: ""
        val imagePath = mViewModel.mCurGroupInfoLiveData.value?.portraitUri ?: ""
        GlideUtil.loadUrlCircleImage(this, imagePath, mDataBinding.ivCreatorAvatar)
        // Shown against a fixed 500, and as 0 before the group info has loaded.
        mDataBinding.tvMemberNumber.text = "${mViewModel.mCurGroupInfoLiveData.value?.membersCount ?: 0}/500"
    }

    private fun refreshGroupMemberBgHeight() {
        val layoutParams = mDataBinding.tvBgMember.layoutParams
        // With five columns, five or fewer items fit one row and get 138dp. Six to ten items take
        // two rows and get 225dp.
        layoutParams.height = SizeUtils.dp2px(if (mAdapter.items.size <= 5) 138F else 225F)
        mDataBinding.tvBgMember.layoutParams = layoutParams
    }

    private fun initRvList() {
        mDataBinding.memberRvList.layoutManager = GridLayoutManager(this, 5)

        mAdapter = object : BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_group_member_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupMemberInfo?) {
                // Uses a non-empty name first, then nickname, and an empty string if both are
                // missing.
                holder.setText(R.id.tv_nickname, item?.name?.ifEmpty { null } ?: item?.nickname ?: "")
                GlideUtil.loadUrlCircleImage(this@GroupSettingsActivity, item?.portraitUri ?: "", holder.getView(R.id.iv_avatar))
            }
        }
        // Debounced by 1000 ms so that rapid taps do not launch the screen twice. A null user type
        // opens nothing, store accounts open the store detail, and all others open the user
        // homepage with the id converted to Long.
        mAdapter.addOnDebouncedChildClick(R.id.iv_avatar, 1000){ adapter, _, position ->
            adapter.getItem(position)?.let {
                //查询用户类型 然后跳转到不同的界面
                mViewModel.queryUserType(it.userId){ userType ->
                    if (userType == null) return@queryUserType
                    if (userType.isStoreShop) {
                        StoreShopDetailInfoActivity.startActivity(this, userType.id)
                    } else {
                        UserHomepageActivity.startActivity(this, userType.id.toLong())
                    }
                }
            }
        }
        mDataBinding.memberRvList.adapter = mAdapter
    }
}
