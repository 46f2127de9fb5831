package com.weldalia.billiards.message

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.noober.background.view.BLTextView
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
import com.weldalia.billiards.data.events.RefreshShareOrderGroupEvent
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.databinding.FragmentMsgConversationListBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.system.SystemMsgListActivity
import com.weldalia.billiards.mine.settings.MsgSettingsActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.NotificationUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息tab：系统会话（互动、官方、钱包）在头部，单聊和群聊按时间排在列表中。
 */
class MainConversationListFragment : BaseVMDBFragment<MsgViewModel, FragmentMsgConversationListBinding>() {

    companion object {
        const val SESSION_INTERACT = "interact_message"
        const val SESSION_OFFICE = "official_notification"
        const val SESSION_WALLET = "wallet_message"
    }

    private lateinit var mAdapter: BaseQuickAdapter<Conversation, QuickViewHolder>
    private var mIsNotificationTipClosed = false

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_msg_conversation_list
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        initRvList()
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshListener { queryConversationList() }
        mDataBinding.clCommonMsg.tvConversationInteract.setOnClickListener { SystemMsgListActivity.startActivity(requireContext(), false) }
        mDataBinding.clCommonMsg.tvConversationOffice.setOnClickListener { SystemMsgListActivity.startActivity(requireContext(), true) }
        mDataBinding.clCommonMsg.tvConversationWallet.setOnClickListener { SystemWalletListActivity.startActivity(requireContext()) }
        mDataBinding.ivMsgSettings.setOnClickListener { MsgSettingsActivity.startActivity(requireContext()) }
        mDataBinding.tvCleanUnread.setOnClickListener { cleanAllUnread() }
        mDataBinding.tvGoChat.setOnClickListener { EventBus.getDefault().post(SwitchMainTabEvent("home")) }
        mDataBinding.tvOpenNotification.setOnClickListener {
            NotificationUtil.openSystemPushSetting(requireContext(), MainApplication.getInstance().packageManager, MainApplication.getInstance().packageName)
        }
        mDataBinding.ivCloseOpenNotificationTip.setOnClickListener {
            mIsNotificationTipClosed = true
            mDataBinding.clOpenNotificationTip.isVisible = false
        }
        mDataBinding.trainerRvList.isVisible = false
        mDataBinding.tvLabelBallPlayer.isVisible = false
    }

    override fun initData() {
        super.initData()
        queryConversationList()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.clOpenNotificationTip.isVisible =
            !mIsNotificationTipClosed && !NotificationUtils.areNotificationsEnabled()
        queryConversationList()
    }

    private fun initRvList() {
        mDataBinding.conversationRvList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = object : BaseQuickAdapter<Conversation, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_conversation_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Conversation?) {
                item ?: return
                bindConversation(holder, item)
                holder.getView<View>(R.id.lly_content).setOnClickListener { openConversation(item) }
                holder.getView<View>(R.id.tv_delete).setOnClickListener {
                    RongIMManager.getInstance().deleteConversation(item)
                    remove(item)
                    refreshEmptyAndUnread()
                }
            }
        }
        mDataBinding.conversationRvList.adapter = mAdapter
    }

    private fun bindConversation(holder: QuickViewHolder, item: Conversation) {
        val context = requireContext()
        val unread = item.unreadMessageCount
        val time = if (item.latestMessageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime
        holder.setText(R.id.tv_text, MsgParser.getConversationLastMsgContent(item))
            .setText(R.id.tv_date, if (time > 0) TimeUtil.getMsgDateTime(time) else "")
            .setText(R.id.tv_unread_number, if (unread > 99) "99+" else unread.toString())
            .setGone(R.id.tv_unread_number, unread <= 0)
        val isGroup = item.conversationType == Conversation.ConversationType.GROUP
        val group = if (isGroup) RongIMManager.getInstance().existShareOrderGroup(item.targetId) else null
        val shopGroup = if (isGroup) RongIMManager.getInstance().existStoreShopGroup(item.targetId) else null
        // 拼桌群显示群主和第一个成员的头像，其余会话显示单个头像
        holder.setGone(R.id.iv_avatar, group != null)
            .setGone(R.id.iv_creator_avatar, group == null)
            .setGone(R.id.iv_member_avatar, group == null)
            .setGone(R.id.tv_play_way, group?.gameTypeName.isNullOrEmpty())
            .setGone(R.id.iv_play_way_flag, group?.gameTypeIcon.isNullOrEmpty())
        when {
            group != null -> {
                holder.setText(R.id.tv_name, group.groupName)
                    .setText(R.id.tv_play_way, group.gameTypeName ?: "")
                GlideUtil.loadUrlCircleImage(context, group.existCreator()?.portrait ?: "", holder.getView(R.id.iv_creator_avatar))
                group.firstMember()?.let {
                    GlideUtil.loadUrlCircleImage(context, it.portrait, holder.getView(R.id.iv_member_avatar))
                } ?: holder.setImageResource(R.id.iv_member_avatar, R.drawable.ic_msg_conversation_member_avatar_default)
                if (!group.gameTypeIcon.isNullOrEmpty()) GlideUtil.loadUrl(context, group.gameTypeIcon, holder.getView<ImageView>(R.id.iv_play_way_flag))
            }
            shopGroup != null -> {
                holder.setText(R.id.tv_name, shopGroup.groupName)
                GlideUtil.loadUrlCircleImage(context, shopGroup.avatar, holder.getView(R.id.iv_avatar))
            }
            else -> {
                val user = if (isGroup) null else RongIMManager.getInstance().existUser(item.targetId)
                holder.setText(R.id.tv_name, user?.name ?: item.targetId)
                GlideUtil.loadUrlCircleImage(context, user?.portraitUri?.toString() ?: "", holder.getView(R.id.iv_avatar))
            }
        }
    }

    private fun openConversation(item: Conversation) {
        if (item.conversationType == Conversation.ConversationType.GROUP) {
            GroupMsgActivity.startActivity(requireContext(), item.targetId)
        } else {
            P2pMsgActivity.startActivity(requireContext(), item.targetId)
        }
    }

    private fun queryConversationList() {
        if (!AppDataManager.getInstance().isLogined()) {
            mAdapter.submitList(ArrayList())
            refreshEmptyAndUnread(ArrayList())
            mDataBinding.sfl.finishRefresh()
            return
        }
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                if (!isAdded) return
                val all = ArrayList(list ?: ArrayList())
                // 系统会话在头部显示，不进入列表
                val chatList = all.filter { !isSystemSession(it.targetId) }
                val sortedList = ArrayList(chatList)
                MsgViewModel.sortConversationList(sortedList)
                mAdapter.submitList(sortedList)
                refreshEmptyAndUnread(all)
                mDataBinding.sfl.finishRefresh()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                if (isAdded) mDataBinding.sfl.finishRefresh()
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)
    }

    private fun isSystemSession(targetId: String?): Boolean {
        return TextUtils.equals(targetId, SESSION_INTERACT) || TextUtils.equals(targetId, SESSION_OFFICE) || TextUtils.equals(targetId, SESSION_WALLET)
    }

    private var mSystemConversationList: List<Conversation> = ArrayList()

    private fun refreshEmptyAndUnread(all: List<Conversation>? = null) {
        all?.let { mSystemConversationList = it.filter { c -> isSystemSession(c.targetId) } }
        val header = mDataBinding.clCommonMsg
        setUnreadNumber(header.tvConversationInteractUnreadNumber, systemUnread(SESSION_INTERACT))
        setUnreadNumber(header.tvConversationOfficeUnreadNumber, systemUnread(SESSION_OFFICE))
        setUnreadNumber(header.tvConversationWalletUnreadNumber, systemUnread(SESSION_WALLET))
        val isEmpty = mAdapter.items.isEmpty()
        mDataBinding.tvEmpty.isVisible = isEmpty
        mDataBinding.llyEmptyTrainerRvList.isVisible = isEmpty
        val total = mAdapter.items.sumOf { it.unreadMessageCount } + mSystemConversationList.sumOf { it.unreadMessageCount }
        mDataBinding.tvNumber.text = if (total > 0) "($total)" else ""
        mDataBinding.tvCleanUnread.isVisible = total > 0
        EventBus.getDefault().post(MsgUnreadEvent(total, true))
    }

    private fun systemUnread(targetId: String): Int {
        return mSystemConversationList.find { it.targetId == targetId }?.unreadMessageCount ?: 0
    }

    private fun setUnreadNumber(view: BLTextView, unread: Int) {
        view.text = if (unread > 99) "99+" else unread.toString()
        view.isVisible = unread > 0
    }

    private fun cleanAllUnread() {
        (mAdapter.items + mSystemConversationList).filter { it.unreadMessageCount > 0 }.forEach {
            RongIMManager.getInstance().clearConversationUnread(it.targetId, isSystemSession(it.targetId), it.conversationType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvConversationEvent(event: ConversationEvent) {
        when (event.conversationEventType) {
            ConversationEventType.CONVERSATION_OPEN -> P2pMsgActivity.startActivity(requireContext(), event.conversationId)
            else -> queryConversationList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvConversationChangedEvent(event: ConversationChangedEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvDismissGroupEvent(event: DismissGroupEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshShareOrderGroupEvent(event: RefreshShareOrderGroupEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvMsgUnreadEvent(event: MsgUnreadEvent) {
        // 非总数的未读事件表示需要重新统计
        if (!event.isTotal) queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMLoginEvent(event: IMLoginEvent) {
        queryConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLogoutEvent(event: LogoutEvent) {
        queryConversationList()
    }
}
