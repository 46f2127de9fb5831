package com.weldalia.billiards.message

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NotificationUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.data.events.ConversationChangedEvent
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.data.events.DismissGroupEvent
import com.weldalia.billiards.data.events.IMLoginEvent
import com.weldalia.billiards.data.events.LogoutEvent
import com.weldalia.billiards.data.events.MsgUnreadEvent
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.databinding.FragmentMsgConversationListBinding
import com.weldalia.billiards.databinding.ItemMsgConversationListBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.system.SystemMsgListActivity
import com.weldalia.billiards.mine.settings.MsgSettingsActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.NotificationUtil
import com.weldalia.billiards.utils.TimeUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页消息：官方通知、互动消息、钱包消息三个系统会话在头部，其余单聊和群聊按草稿和时间排序；
 * 没有会话时推荐附近教练。
 */
class MainConversationListFragment : BaseVMDBFragment<MsgViewModel, FragmentMsgConversationListBinding>() {

    /**
     * These target ids mark system conversations. fillData shows their unread counts in the header
     * and keeps them out of the list.
     */
    companion object {
        const val OFFICE_SESSION_ID = "official_notification"
        const val INTERACT_SESSION_ID = "interact_message"
        const val WALLET_SESSION_ID = "wallet_message"
    }

    private lateinit var mAdapter: BaseQuickAdapter<Conversation, QuickViewHolder>
    private lateinit var mTrainerAdapter: BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>
    /**
     * Kept only in memory, so a closed notification tip shows again when the fragment is
     * recreated.
     */
    private var mIsNotificationTipClosed = false

    override fun getLayoutResourceId(): Int = R.layout.fragment_msg_conversation_list

    override fun registerEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        initRvList()
        val header = mDataBinding.clCommonMsg
        arrayOf(
            header.tvConversationOffice,
            header.tvConversationInteract,
            header.tvConversationWallet,
            mDataBinding.tvCleanUnread,
            mDataBinding.ivMsgSettings,
            mDataBinding.tvOpenNotification,
            mDataBinding.ivCloseOpenNotificationTip,
            mDataBinding.tvGoChat,
        ).forEach {
            // The 200 ms debounce stops a double tap from opening a page twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        // The whole conversation list comes from one call, so only pull-to-refresh is enabled.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryConversationList()
            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.mConversationListLiveData.observe(viewLifecycleOwner) { list ->
            mDataBinding.sfl.finishRefresh()
            fillData(list)
            // Group names and avatars come from a separate query, which is skipped when there are
            // no group conversations.
            val groupIds = list.filter { it.conversationType == Conversation.ConversationType.GROUP }.map { it.targetId }
            if (groupIds.isNotEmpty()) mViewModel.queryConversationGroupList(groupIds)
        }
        mViewModel.mOperationActionLiveData.observe(viewLifecycleOwner) {
            // Group details have arrived, so every row is rebound to pick them up.
            if (it?.first == MsgViewModel.ACTION_FILL_DATA) mAdapter.notifyDataSetChanged()
        }
        mViewModel.mNearbyCoachListLiveData.observe(viewLifecycleOwner) {
            mTrainerAdapter.submitList(it)
        }
        // First load. Later reloads come from refresh, from becoming visible, and from IM events.
        queryConversationList()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume because the user may have turned notifications on in
        // system settings.
        refreshNotificationTip()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the tip and the list are both
        // refreshed here.
        if (!hidden) {
            refreshNotificationTip()
            queryConversationList()
        }
    }

    //事件-------------------------------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvConversationChangedEvent(event: ConversationChangedEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMLoginEvent(event: IMLoginEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvDismissGroupEvent(event: DismissGroupEvent) {
        queryConversationList()
    }

    // 非总数的未读事件表示需要重新统计，统计结果以总数再发出
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvMsgUnreadEvent(event: MsgUnreadEvent) {
        // fillData posts totals with isTotal true. Reacting to those would query again, post
        // again, and never stop.
        if (!event.isTotal) queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvConversationEvent(event: ConversationEvent) {
        when (event.conversationEventType) {
            ConversationEventType.CONVERSATION_OPEN -> {
                // Only the office-service open request is handled; other open events do nothing
                // here.
                if (event.conversationId == MsgViewModel.ACTION_OPEN_OFFICE_SERVICE_CONVERSATION.toString()) {
                    mViewModel.queryOfficeServiceConversationId(requireActivity())
                }
            }
            else -> queryConversationList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLogoutEvent(event: LogoutEvent) {
        // An empty list clears the header badges, the list and the total, and posts a zero total.
        fillData(listOf())
    }

    //视图-------------------------------------------------------------------------------------------------

    private fun onClickedView(v: View) {
        val context = requireContext()
        when (v.id) {
            R.id.tv_conversation_office -> SystemMsgListActivity.startActivity(context, true)
            R.id.tv_conversation_interact -> SystemMsgListActivity.startActivity(context, false)
            R.id.tv_conversation_wallet -> SystemWalletListActivity.startActivity(context)
            R.id.iv_msg_settings -> MsgSettingsActivity.startActivity(context)
            R.id.tv_go_chat -> EventBus.getDefault().post(SwitchMainTabEvent("home"))
            R.id.tv_clean_unread -> {
                // Clears every conversation with unread messages in the last loaded list,
                // including the system ones.
                mViewModel.mConversationListLiveData.value?.filter { it.unreadMessageCount > 0 }?.forEach {
                    RongIMManager.getInstance().clearConversationUnread(it.targetId, true, it.conversationType)
                }
            }
            R.id.tv_open_notification -> {
                NotificationUtil.openSystemPushSetting(
                    requireActivity(),
                    MainApplication.getInstance().packageManager,
                    MainApplication.getInstance().packageName
                )
            }
            R.id.iv_close_open_notification_tip -> {
                mIsNotificationTipClosed = true
                refreshNotificationTip()
            }
        }
    }

    private fun refreshNotificationTip() {
        // Hidden when the user has closed it or notifications are already allowed.
        mDataBinding.clOpenNotificationTip.visibility =
            if (mIsNotificationTipClosed || NotificationUtils.areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    private fun fillData(list: List<Conversation>) {
        val systemIds = arrayOf(OFFICE_SESSION_ID, INTERACT_SESSION_ID, WALLET_SESSION_ID)
        // System conversations are matched by target id alone, whatever their conversation type.
        val unreadMap = list.filter { it.targetId in systemIds }.associate { it.targetId to it.unreadMessageCount }
        val header = mDataBinding.clCommonMsg
        setUnreadNumber(header.tvConversationOfficeUnreadNumber, unreadMap[OFFICE_SESSION_ID] ?: 0)
        setUnreadNumber(header.tvConversationInteractUnreadNumber, unreadMap[INTERACT_SESSION_ID] ?: 0)
        setUnreadNumber(header.tvConversationWalletUnreadNumber, unreadMap[WALLET_SESSION_ID] ?: 0)

        val conversationList = list.filter { it.targetId !in systemIds }
        mAdapter.submitList(conversationList)

        // The total includes the system conversations, e.g. office 3 plus list rows 2 shows "(5)".
        val total = list.sumOf { it.unreadMessageCount }
        mDataBinding.tvNumber.text = if (total > 0) "($total)" else ""
        // isTotal true tells onRcvMsgUnreadEvent not to query again.
        EventBus.getDefault().post(MsgUnreadEvent(total, true))

        val isEmpty = conversationList.isEmpty()
        mDataBinding.llyEmptyTrainerRvList.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mDataBinding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mDataBinding.tvGoChat.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mDataBinding.tvLabelBallPlayer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mDataBinding.trainerRvList.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // Nearby coaches are fetched only while the trainer list is empty, so later empty states
        // reuse the loaded list.
        if (isEmpty && mTrainerAdapter.items.isEmpty()) mViewModel.queryNearbyCoachList()
    }

    private fun setUnreadNumber(tv: BLTextView, unreadNum: Int) {
        // Counts above 99 are capped, so 150 shows "99+". Zero or less hides the badge.
        tv.text = if (unreadNum > 99) "99+" else unreadNum.toString()
        tv.visibility = if (unreadNum > 0) View.VISIBLE else View.GONE
    }

    private fun initRvList() {
        mDataBinding.conversationRvList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = object : BaseQuickAdapter<Conversation, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_conversation_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Conversation?) {
                item ?: return
                val binding = ItemMsgConversationListBinding.bind(holder.itemView)
                fillConversationItem(binding, item)
                // The divider is hidden under the last row only.
                binding.vLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
                binding.llyContent.setOnClickListener { openConversation(item) }
                binding.tvDelete.setOnClickListener { RongIMManager.getInstance().deleteConversation(item) }
            }
        }
        mDataBinding.conversationRvList.adapter = mAdapter

        mDataBinding.trainerRvList.layoutManager = LinearLayoutManager(requireContext())
        mTrainerAdapter = object : BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_list_ball_trainer, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NearbyCoachInfo?) {
                item ?: return
                holder.setText(R.id.tv_name, item.nickName)
                    .setText(R.id.tv_ball_club_name, item.clubName)
                    .setGone(R.id.lly_coupon, true)
                    .setGone(R.id.tv_order_reservation, true)
                GlideUtil.loadUrl(context, item.avatar, holder.getView(R.id.iv_cover))
                holder.itemView.setOnClickListener {
                    P2pMsgActivity.startActivity(requireContext(), item.customerId.toString())
                }
            }
        }
        mDataBinding.trainerRvList.adapter = mTrainerAdapter
    }

    /**
     * Fills one row: text, time and unread badge, then name and avatar by user, store group or
     * share-order group.
     */
    private fun fillConversationItem(binding: ItemMsgConversationListBinding, item: Conversation) {
        val isGroup = item.conversationType == Conversation.ConversationType.GROUP
        val targetId = item.targetId
        // A non-empty draft takes the place of the last message preview.
        binding.tvText.text = if (!item.draft.isNullOrEmpty()) "[草稿]${item.draft}" else MsgParser.getConversationLastMsgContent(item)
        // The time follows the latest message direction. Zero or less leaves the date blank.
        val time = if (item.latestMessageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime
        binding.tvDate.text = if (time > 0) TimeUtil.getMsgDateTime(time) else ""
        setUnreadNumber(binding.tvUnreadNumber, item.unreadMessageCount)

        // Rows are recycled, so every optional view is reset before the branches below show what
        // they need.
        binding.ivCreatorAvatar.visibility = View.GONE
        binding.ivMemberAvatar.visibility = View.GONE
        binding.ivPlayWayFlag.visibility = View.GONE
        binding.tvPlayWay.visibility = View.GONE
        binding.ivAvatar.visibility = View.VISIBLE
        if (!isGroup) {
            val user = RongIMManager.getInstance().existUser(targetId)
            if (user == null) {
                binding.tvName.text = ""
                binding.ivAvatar.setImageResource(R.drawable.ic_msg_conversation_member_avatar_default)
                // Unknown user: a placeholder is shown now. The user is cached later and the row
                // is redrawn at its current index, which is skipped if the item is gone.
                mViewModel.queryUserType(targetId) { type ->
                    type ?: return@queryUserType
                    RongIMManager.getInstance().addUser(UserInfo(targetId, type.nickName ?: "", Uri.parse(type.avatar ?: "")))
                    val index = mAdapter.items.indexOf(item)
                    if (index >= 0) mAdapter.notifyItemChanged(index)
                }
            } else {
                binding.tvName.text = user.name ?: ""
                GlideUtil.loadUrl(context, user.portraitUri?.toString(), binding.ivAvatar)
            }
            // Single chats stop here; the lookups below apply only to groups.
            return
        }
        // Store groups are checked before share-order groups and use a plain name and avatar.
        val storeShopGroup = RongIMManager.getInstance().existStoreShopGroup(targetId)
        if (storeShopGroup != null) {
            binding.tvName.text = storeShopGroup.groupName
            GlideUtil.loadUrl(context, storeShopGroup.avatar, binding.ivAvatar)
            return
        }
        val group = RongIMManager.getInstance().existShareOrderGroup(targetId)
        binding.tvName.text = group?.groupName ?: ""
        // Unknown group: blank name and default avatar.
        if (group == null) {
            binding.ivAvatar.setImageResource(R.drawable.ic_msg_conversation_member_avatar_default)
            return
        }
        // 拼桌群：群主和第一个成员的头像并排，另有玩法标识
        binding.ivAvatar.visibility = View.GONE
        binding.ivCreatorAvatar.visibility = View.VISIBLE
        binding.ivMemberAvatar.visibility = View.VISIBLE
        loadAvatar(group.existCreator()?.portrait, binding.ivCreatorAvatar)
        loadAvatar(group.firstMember()?.portrait, binding.ivMemberAvatar)
        if (!group.gameTypeName.isNullOrEmpty()) {
            binding.tvPlayWay.visibility = View.VISIBLE
            binding.tvPlayWay.text = group.gameTypeName
        }
        if (!group.gameTypeIcon.isNullOrEmpty()) {
            binding.ivPlayWayFlag.visibility = View.VISIBLE
            GlideUtil.loadUrl(context, group.gameTypeIcon, binding.ivPlayWayFlag)
        }
    }

    private fun loadAvatar(url: String?, iv: ImageView) {
        // A missing or empty url falls back to the default avatar, so a recycled row never keeps
        // the previous image.
        if (url.isNullOrEmpty()) iv.setImageResource(R.drawable.ic_msg_conversation_member_avatar_default)
        else GlideUtil.loadUrl(context, url, iv)
    }

    private fun openConversation(item: Conversation) {
        val targetId = item.targetId
        if (item.conversationType == Conversation.ConversationType.GROUP) {
            GroupMsgActivity.startActivity(requireContext(), targetId)
        } else {
            // Target ids starting with "SU_" open as ball-club chats; all others open as plain
            // single chats.
            val sessionType = if (targetId.startsWith("SU_")) MsgViewModel.SESSION_TYPE_P2P_BALL_CLUB else MsgViewModel.SESSION_TYPE_P2P
            P2pMsgActivity.startActivity(requireContext(), targetId, sessionType = sessionType)
        }
    }

    private fun queryConversationList() {
        // Only private and group conversations are fetched, so system conversations must be among
        // these types for their header counts to show.
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                // A null result becomes an empty list. The copy is sorted in place before it is
                // posted.
                val conversationList = ArrayList(list ?: listOf())
                MsgViewModel.sortConversationList(conversationList)
                mViewModel.mConversationListLiveData.value = conversationList
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                // A failed query shows an empty list, which also triggers the nearby coach
                // recommendation.
                mViewModel.mConversationListLiveData.value = ArrayList()
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
    }
}
