/*
 * Runs one group chat screen. The companion starter checks login and the session id. initView
 * wires clicks, the text box, pull-to-refresh and the message list. initData hands the intent
 * extras to MsgViewModel and observes its LiveData: history pages, the current share order, a
 * timer tick and operation actions. Actions from the view model and from the EventBus IMMsgEvent
 * both go through operationAction, which edits the adapter in place. The target id is copied into
 * RongIMManager.mCurGroupConversationID on create and on each new intent. The observers in
 * initData use mAdapter, which is only created in initView, so initView has to run first.
 */
package com.weldalia.billiards.message.chat.group

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.data.events.CheckedCardEvent
import com.weldalia.billiards.data.events.DismissGroupEvent
import com.weldalia.billiards.data.events.IMLoginEvent
import com.weldalia.billiards.data.events.IMMsgEvent
import com.weldalia.billiards.data.events.RefreshMyShareOrderEvent
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.databinding.ActivityMsgGroupMsgBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.reservation.order.ShareOrderCheckInDialogFragment
import com.weldalia.billiards.reservation.order.ShareOrderListActivity
import com.weldalia.billiards.reservation.order.ShareOrderMemberListWithEvaluateDialogFragment
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.weldalia.billiards.utils.ResourceUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMsgActivity : BaseVMDBActivity<MsgViewModel, ActivityMsgGroupMsgBinding>() {

    companion object {
        /**
         * Opens the chat only for a logged-in user. Otherwise it starts the login flow and
         * returns. An empty sessionId makes the call do nothing.
         */
        fun startActivity(context: Context, sessionId: String) {
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin()
                return
            }

            if (sessionId.isEmpty()) {
                return
            }

            val intent = Intent(context, GroupMsgActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            // 要从Applicaiton添加FLAG_ACTIVITY_NEW_TASK
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created in initRvList. Any read before that throws UninitializedPropertyAccessException,
     * which includes the keyboard listener and the LiveData observers.
     */
    private lateinit var mAdapter: GroupMessageBuilderAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_group_msg
    }

    override fun initView() {
        super.initView()

        // All five header and footer views share one debounced listener, so fast repeat taps are
        // dropped. onClickedView tells them apart by view id.
        listOf(mDataBinding.ivBack, mDataBinding.ivCamera, mDataBinding.tvGoCheckIn, mDataBinding.tvTitle, mDataBinding.ivMore).forEach { it ->
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }

        initInputText()

        initSmartRefresher()

        initRvList()

        refreshStoreShopInfo()
    }

    override fun initData() {
        super.initData()

        // mTargetId only exists after parseArg, so the RongIMManager assignment must come after
        // it.
        mViewModel.parseArg(intent?.extras)
        RongIMManager.getInstance().mCurGroupConversationID = mViewModel.mTargetId

        mViewModel.registerListener(false)

        // A non-first page arriving while rows exist holds older messages, so it is put at index
        // 0. Any other page replaces the list, and then the list jumps to the newest message. The
        // jump is posted so it runs after the adapter has laid out the new items.
        mViewModel.mHistoryMsgListLiveData.observe(this) {
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage()) {
                it?.let { mAdapter.addAll(0, it) }
            } else {
                mAdapter.submitList(it)
                mDataBinding.rvList.post {
                    // With an empty list itemCount - 1 is -1, so the scroll is skipped.
                    if (mAdapter.itemCount - 1 >= 0)
                        mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1 )
                }
            }

            // A page of fewer than 10 messages is taken as the start of the history.
            // appendDefaultTipMessage gets the current oldest row and may return a tip. For
            // example, a 4-message first page gets the tip inserted above item 0, so the list has
            // 5 rows.
            if (mAdapter.items.isNotEmpty() && it.size < 10) {
                mViewModel.appendDefaultTipMessage(mAdapter.items[0])?.let { message ->
                    mAdapter.add(0, message)
                }
            }

            // The refresh spinner is stopped in both branches, so a pull-to-refresh always ends
            // once a page arrives.
            finishRefreshAndLoadMore()
        }

        // After the header is redrawn, every row is rebound. The adapter was built with
        // mViewModel, so rows can show the new share order.
        mViewModel.mCurShareOrderLiveData.observe(this) {
            refreshSharingOrderView()

            mAdapter.notifyDataSetChanged()
        }

        mViewModel.mCurShareOrderGroupLiveData.observe(this) {
        }

        // Each timer tick redraws the header, so the countdown text stays current.
        mViewModel.mRefreshTimerLiveData.observe(this) {
            refreshSharingOrderView()
        }

        // The pair carries the action code first and its argument second, as operationAction
        // expects.
        mViewModel.mOperationActionLiveData.observe(this) {
            operationAction(it.first, it.second)
        }

        mViewModel.initData()

        // The more button that leads to group settings is shown only for store-shop sessions.
        if (MsgViewModel.sessionTypeOf(mViewModel.mTargetId) == MsgViewModel.SESSION_TYPE_GROUP_STORE_SHOP) {
            mDataBinding.ivMore.visibility = View.VISIBLE
        }
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            R.id.iv_camera -> {
                showCameraPermissionDescDialog()
            }

            R.id.tv_go_check_in -> {
                // The check-in dialog opens only after a share order has loaded. Taps before that
                // are ignored.
                mViewModel.mCurShareOrderLiveData.value?.let {
                    val fragment = ShareOrderCheckInDialogFragment.newInstance(it)
                    fragment.show(
                        supportFragmentManager,
                        ShareOrderCheckInDialogFragment::class.java.simpleName
                    )
                }
            }

            R.id.tv_title -> {
                if (MsgViewModel.sessionTypeOf(mViewModel.mTargetId) == MsgViewModel.SESSION_TYPE_GROUP_STORE_SHOP) {
                    // A store-shop group already cached by RongIMManager opens its shop page by
                    // poiId. Otherwise the view model is asked to query the group, and the title
                    // does nothing on this tap.
                    val group =
                        RongIMManager.getInstance().existStoreShopGroup(mViewModel.mTargetId)
                    if (group != null) {
                        StoreShopDetailInfoActivity.startActivity(this, group.poiId)
                    } else {
                        mViewModel.queryStoreShopGroup()
                    }
                }
            }

            R.id.iv_more -> {
                GroupSettingsActivity.startActivity(this, mViewModel.mTargetId)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new extras rather than the launch ones.
        setIntent(intent)

        // When the extra is missing, getStringExtra returns null. A missing id, or an id equal to the
        // current target, keeps the current conversation and skips reloading.
        val sessionId = intent?.getStringExtra("sessionId")
        if (sessionId.isNullOrEmpty() || sessionId == mViewModel.mTargetId) {
            return
        }

        // Switching conversations repeats the same steps as initData: parse, publish the target
        // id, init, and then reload the history from its first page.
        mViewModel.parseArg(intent?.extras)
        RongIMManager.getInstance().mCurGroupConversationID = mViewModel.mTargetId
        mViewModel.initData()
        mViewModel.queryHistoryMsgList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMLoginEvent(event: IMLoginEvent) {
        if (mAdapter.items.isEmpty()) {
            mViewModel.queryHistoryMsgList(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvIMMsgEvent(event: IMMsgEvent) {
        operationAction(event.action, event.param)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshMyShareOrderEvent(event: RefreshMyShareOrderEvent) {
        // Events for other share orders are ignored. With no share order loaded, the id is null
        // and the comparison fails unless the event id is null too.
        if (event.shareOrderId != mViewModel.mCurShareOrderLiveData.value?.tableShareResp?.id) return

        refreshSharingOrderView()
        mViewModel.queryShareOrderGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCheckedCardEvent(event: CheckedCardEvent) {
        // Only card events for this group reload the share order detail and post the checked-card
        // message.
        if (!TextUtils.equals(event.id, mViewModel.mTargetId)) return

        mViewModel.queryCurGroupSharingOrderDetail()
        mViewModel.sendCheckedCardMessage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvDismissGroupEvent(event: DismissGroupEvent) {
        // The screen closes for any dismiss event about this group. The toast is shown only when
        // the group was actually dismissed.
        if (!TextUtils.equals(event.groupId, mViewModel.mTargetId)) return

        if (event.isDismiss) {
            ToastUtils.showShort("已解散")
        }

        finish()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The view model is released before the activity's own teardown.
        mViewModel.release()

        super.onDestroy()
    }

    private fun refreshSharingOrderView() {
        // Nothing is drawn until a share order is present. The header keeps whatever it showed
        // before.
        val shareOrder = mViewModel.mCurShareOrderLiveData.value ?: return
        GlideUtil.loadRadiusImage(this, shareOrder.tableShareCreateUserResp?.avatar ?: "", mDataBinding.ivCreatorAvatar, 7)
        // A missing countdown counts as 0, which hides the timeout text below.
        val countDownSec =  shareOrder.tableShareResp?.startTimeCountDown ?: 0L

        mDataBinding.llySharingOrder.visibility = View.VISIBLE

        mDataBinding.clSharingOrder.tvPlayWay.text = shareOrder.tableShareResp?.gameTypeName ?: ""
        mDataBinding.clSharingOrder.tvMyCreatOrJoin.visibility = View.GONE
        mDataBinding.clSharingOrder.tvMySharingOrderStatus.text = shareOrder.tableShareResp?.getShareOrderStatus()
        // The timeout text appears only in states 1 or 3 with a positive countdown. For example,
        // state 1 with countdown 0 gives empty text and GONE visibility. State 2 always hides it.
        mDataBinding.clSharingOrder.tvMySharingOrderTimeout.text = if (shareOrder.tableShareResp?.isState(1) == true ||  shareOrder.tableShareResp?.isState(3) == true) {
            if (countDownSec > 0) { "${CommonUtil.formatHoursMinutesSeconds(countDownSec)}后结束" } else {""}
        } else {""}
        mDataBinding.clSharingOrder.tvMySharingOrderTimeout.visibility = if (shareOrder.tableShareResp?.isState(1) == true ||  shareOrder.tableShareResp?.isState(3) == true) {
            if (countDownSec > 0) { View.VISIBLE } else {View.GONE}
        } else {View.GONE}

        mDataBinding.clSharingOrder.tvOrderCreatorNickname.text = shareOrder.tableShareCreateUserResp?.nickName ?: ""
        // Shows joined/max, falling back to 1 and 8. Joined 3 of max 6 shows "3/6", and both
        // missing shows "1/8".
        mDataBinding.clSharingOrder.tvShareOrderMemberNumber.text = "${shareOrder.tableShareResp?.joinParticipantCount ?: 1}/${shareOrder.tableShareResp?.maxParticipantCount ?: 8}"
        // The more icon appears only above three joined members. A count of 4 shows it, and a
        // missing count is read as 0 and hides it.
        mDataBinding.clSharingOrder.ivShareOrderMemberMore.visibility = if ((shareOrder.tableShareResp?.joinParticipantCount ?: 0) <= 3) View.GONE else View.VISIBLE

        GlideUtil.loadUrl(this, shareOrder.tableShareResp?.gameTypeIcon, mDataBinding.clSharingOrder.ivPlayWayFlag)
        GlideUtil.loadUrlRadiusImage(this, shareOrder.tableShareCreateUserResp?.avatar ?: "", mDataBinding.clSharingOrder.ivShareOrderCreatorAvatar, 6, 6, 16, 6, 40)
        // The first avatar slot always shows the creator. The two slots below show the other
        // members.
        GlideUtil.loadRadiusImage(this, shareOrder.tableShareCreateUserResp?.avatar ?: "", mDataBinding.clSharingOrder.ivShareOrderPeople1, 5)

        val peoples = arrayListOf(mDataBinding.clSharingOrder.ivShareOrderPeople2, mDataBinding.clSharingOrder.ivShareOrderPeople3)
        // The list leaves out the creator, so users[0] is the first member other than the creator.
        // That member's avatar also fills the small member avatar in the header.
        val users = shareOrder.excludeTableShareCreatorParticipantRespList()
        if (!users.isNullOrEmpty()) {
            GlideUtil.loadRadiusImage(this, users[0].avatar ?: "", mDataBinding.ivMemberAvatar, 5)
        }
        // Each slot shows the user at the same index. getOrNull hides a slot with no user, so one
        // other member hides the second slot. Every slot opens the member list dialog.
        peoples.forEachIndexed { index, view ->
            val user = users?.getOrNull(index)
            view.setOnClickListener {
                val fragment = ShareOrderMemberListWithEvaluateDialogFragment.newInstance(false, shareOrder)
                fragment.show(
                    supportFragmentManager,
                    ShareOrderMemberListWithEvaluateDialogFragment::class.java.simpleName
                )
            }

            view.visibility = if (user != null) View.VISIBLE else View.GONE
            GlideUtil.loadUrl(this, user?.avatar ?: "", view)
        }
        // A single listener is shared by the status, timeout and more texts, and all three open
        // the share order list.
        val onClickListener = View.OnClickListener {
            ShareOrderListActivity.startActivity(this, false)
        }
        mDataBinding.clSharingOrder.tvMySharingOrderStatus.setOnClickListener(onClickListener)
        mDataBinding.clSharingOrder.tvMySharingOrderTimeout.setOnClickListener(onClickListener)
        mDataBinding.clSharingOrder.tvMySharingOrderMore.setOnClickListener(onClickListener)
        mDataBinding.clSharingOrder.tvShareOrderMemberNumber.setOnClickListener {
            val fragment = ShareOrderMemberListWithEvaluateDialogFragment.newInstance(false, shareOrder)
            fragment.show(
                supportFragmentManager,
                ShareOrderMemberListWithEvaluateDialogFragment::class.java.simpleName
            )
        }
        // The check-in button hides only when clockStatus is 1. A missing participant order leaves
        // it visible.
        mDataBinding.tvGoCheckIn.visibility = if(mViewModel.mCurShareOrderLiveData.value?.tableShareParticipantOrderResp?.clockStatus == 1) View.GONE else View.VISIBLE
    }

    private fun refreshStoreShopInfo() {
        // Only group sessions whose id starts with "shop" get store-shop styling.
        if (mViewModel.isPrivate() || !mViewModel.mTargetId.startsWith("shop")) return

        mDataBinding.ivMemberAvatar.visibility = View.GONE
        // If the group is not cached yet, the title stays as it was. ACTION_FILL_DATA and
        // ACTION_REFRESH_USER_DETAIL call this again later to fill it.
        val group =
            RongIMManager.getInstance().existStoreShopGroup(mViewModel.mTargetId) ?: return
        // The title reads name(count), for example a group of 12 shows "name(12)".
        mDataBinding.tvTitle.text = "${group.groupName}(${group.memberCount})"

    }

    /**
     * Takes an action code and its argument from either the view model or EventBus, and applies it
     * to the input box, the adapter or a dialog.
     */
    private fun operationAction(action: Int, arg: Any?) {
        when (action) {
            MsgViewModel.ACTION_CLEAR_SEND_TEXT -> {
                mDataBinding.etText.setText("")
            }

            MsgViewModel.ACTION_ADD_MSG -> {
                // A new message goes to the bottom, and the list then scrolls to it after layout,
                // as in the history observer.
                mAdapter.add(arg as Message)

                mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
                mDataBinding.rvList.post {
                    if (mAdapter.itemCount - 1 >= 0)
                        mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1 )
                }
            }

            MsgViewModel.ACTION_REPLACE_MSG -> {
                (arg as? Message)?.let { message ->
                    RongIMClient.getInstance().setMessageSentStatus(message, null)
                    // The adapter row is found by messageId. If no row matches, nothing is
                    // replaced, but every row is still rebound.
                    val pos = existMsg(message.messageId)
                    if (pos >= 0) {
                        mAdapter.set(pos, message)
                    }

                    mAdapter.notifyDataSetChanged()
                }
            }

            MsgViewModel.ACTION_SELECT_PAY_CHANNEL -> {
                // An argument that is not a Message leaves the pay dialog closed.
                popupPayChannelDialog(arg as? Message ?: return)
            }

            MsgViewModel.ACTION_DELETE_MSG -> {
                // The row removed is the one equal to the given Message object.
                mAdapter.remove(arg as Message)
            }

            MsgViewModel.ACTION_GUILD_TO_BALL_CLUB -> {
                // The map chooser opens only while a share order is loaded.
                mViewModel.mCurShareOrderLiveData.value?.let {
                    CommonUtil.popupMapOptionDialog(this, it)
                }
            }

            MsgViewModel.ACTION_REFUSE_APPLY_JOIN_SHARE_ORDER_GROUP -> {
                popupRefuseApplyJoinShareOrderGroupConfirmDialog(arg as Message)
            }

            MsgViewModel.ACTION_FILL_DATA -> {
                refreshStoreShopInfo()
            }

            MsgViewModel.ACTION_REFRESH_USER_DETAIL -> {
                refreshStoreShopInfo()
            }
        }
    }

    /**
     * Scans rows in order and returns the index of the first row with the given messageId, or -1
     * when none matches. For ids [5, 7, 9], asking for 7 returns 1.
     */
    private fun existMsg(msgId: Int): Int {
        mAdapter.items?.forEachIndexed { index, message ->
            if (message.messageId == msgId) {
                return index
            }
        }

        return -1
    }

    private fun popupRefuseApplyJoinShareOrderGroupConfirmDialog(message: Message) {
        // Only an apply-join message that parses opens the dialog. Any other content returns
        // silently.
        val fmMsgContent = (message.content as? ShareOrderApplyJoinMsg)?.parseMsg() ?: return
        val dialog = SimpleDialog(
            this,
            true,
            R.layout.dialog_kickout_member_confirm, null
        )

        dialog.findViewById<TextView>(R.id.tv_title).text = "确定要拒绝TA的拼桌申请吗？"
        GlideUtil.loadRadiusUrlImage(this, fmMsgContent.portrait ?: "", dialog.findViewById(R.id.iv_avatar), 7, 7, 18, 7)
        dialog.findViewById<TextView>(R.id.tv_nickname).text = fmMsgContent.userName ?: ""
        dialog.findViewById<ImageView>(R.id.tv_ball_level_name).setImageResource(ResourceUtil.getUserBallLevelIcon(fmMsgContent.levelId ?: 0))
        // A missing age shows as 25.
        dialog.findViewById<TextView>(R.id.tv_age).text = "${fmMsgContent.age ?: 25}岁"
        dialog.findViewById<TextView>(R.id.tv_cancel).text = "取消"
        dialog.findViewById<TextView>(R.id.tv_ok).text = "拒绝"
        // The dialog closes before the refusal is sent, so a second tap cannot reach the button.
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()

            mViewModel.refuseJoinShareOrderGroup(message)
        }

        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun popupPayChannelDialog(message: Message) {
        val dialog = SimpleDialog(
            this,
            true,
            R.layout.dialog_msg_p2p_msg_pay_channel, null, Gravity.BOTTOM
        )

        // A missing account amount shows as a balance of 0.0.
        val balance =
            (AppDataManager.getInstance().getAccountInfo().customer?.dynamicData?.amount) ?: 0.0f
        SpanUtils.with(dialog.findViewById<TextView>(R.id.tv_balance)).append("可用余额:")
            .append("¥").setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11)).setBold().append(balance.toString()).setBold().create()

        val tvPayBalance = dialog.findViewById<TextView>(R.id.tv_pay_balance)
        val tvPayWx = dialog.findViewById<TextView>(R.id.tv_pay_weixin)
        val tvPayAlipay = dialog.findViewById<TextView>(R.id.tv_pay_alipay)
        // The selected channel: 0 for balance, 1 for WeChat, 2 for Alipay. The local checkPayType
        // function captures and changes this variable.
        var payType = 0
        fun checkPayType(view: View) {
            when (view.id) {
                R.id.tv_pay_balance -> payType = 0
                R.id.tv_pay_weixin -> payType = 1
                R.id.tv_pay_alipay -> payType = 2
            }

            // All three end icons are redrawn on every choice, so exactly one shows as checked.
            tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_balance, 0, if (payType == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,0)
            tvPayWx.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_weixin, 0, if (payType == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,0)
            tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_alipay, 0, if (payType == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,0)
        }

        // Each third-party option is shown only when the view model finds that channel.
        tvPayWx.visibility = if (mViewModel.existPayChannel(1) != null) View.VISIBLE else View.GONE
        tvPayAlipay.visibility = if (mViewModel.existPayChannel(2) != null) View.VISIBLE else View.GONE
        // The divider follows the Alipay row's visibility.
        dialog.findViewById<View>(R.id.v_pay_line2).visibility = if (tvPayAlipay.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        tvPayBalance.setOnClickListener { checkPayType(it) }
        tvPayWx.setOnClickListener { checkPayType(it) }
        tvPayAlipay.setOnClickListener { checkPayType(it) }
        dialog.findViewById<TextView>(R.id.tv_balance_recharge).setOnClickListener {
            // Going to recharge also closes the dialog, so returning from recharge shows the chat
            // and not a stale balance.
            RechargeWithdrawActivity.startActivity(this)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun initInputText() {
        mDataBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mDataBinding.etText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME send action sends the text. The box is cleared later, when the view
                // model emits ACTION_CLEAR_SEND_TEXT. Returning true keeps the editor from
                // handling the action again.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    mViewModel.sendText(mDataBinding.etText.text.toString())

                    return true
                }

                return false
            }
        })

        ImmersionBar.with(this).keyboardEnable(true) // 解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
            .setOnKeyboardListener(mKeyboardListener).statusBarDarkFont(
                true
            ).init() // 必须调用方可沉浸式
        val activity = this@GroupMsgActivity
        // The input grows to three lines at most before it scrolls.
        mDataBinding.etText.maxLines = 3

        // Touching the list hides the keyboard and drops input focus. Returning false lets the
        // list still scroll and get clicks.
        mDataBinding.rvList.setOnTouchListener { v, event ->
            KeyboardUtils.hideSoftInput(activity)
            mDataBinding.etText.clearFocus()

            return@setOnTouchListener false
        }
    }

    /**
     * Runs when the keyboard opens and scrolls to the newest message, so it is not hidden behind
     * the keyboard and the input box.
     */
    private val mKeyboardListener = OnKeyboardListener { isPopup, keyboardHeight ->
        if (isPopup) {
            if (mAdapter.itemCount > 0)
                mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    private fun initSmartRefresher() {
        // Pulling down loads an older page, which is why the query passes false.
        mDataBinding.sfl.setOnRefreshListener {
            mViewModel.queryHistoryMsgList(false)
        }

        mDataBinding.sfl.setEnableLoadMore(false)
        // Starts the first history load through the refresh listener after a 100 ms delay, and
        // shows the spinner while it loads.
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        val activity = this@GroupMsgActivity
        mAdapter = GroupMessageBuilderAdapter(mViewModel)
        // Tapping the failure icon on a row resends that row's message through the view model.
        mAdapter.addOnDebouncedChildClick(R.id.iv_failure) { adapter, view, position ->
            val message = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            activity.mViewModel.reSend(message)
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun setInputStyle() {
        // Puts the input area in its enabled form: the active camera icon, a clickable camera and
        // the content hint.
        mDataBinding.ivCamera.setImageResource(R.drawable.ic_msg_group_msg_camera_valid)
        mDataBinding.ivCamera.isEnabled = true
        mDataBinding.ivCamera.isClickable = true

        mDataBinding.etText.hint = "请输入内容"
    }

    private fun showCameraPermissionDescDialog() {
        val permissions = CommonUtil.getPermissions(arrayOf(Manifest.permission.CAMERA), false)
        // With camera permission already granted, the camera opens at once. Otherwise an
        // explanation dialog is shown first, and only its OK button goes on to the camera.
        if (PermissionUtils.isGranted(*permissions)) {
            takeCameraPhoto()
        } else {
            val fragment =
                CommonDialogConfirmFragment.newInstance("球馆助手提示", "是否允许应用获取您的相机，便于为您拍摄要上传的图片")
            fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    takeCameraPhoto()
                }

                override fun onCancel() {}
            })
            fragment.show(supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    private fun takeCameraPhoto() {
        PhotoUtil.takeCamera(this, -1, -1, object : PhotoUtil.OnPicChooseListener {
            override fun onResult(path: String?) {
                // Only a non-empty result path is sent as a photo. Cancelling sends nothing.
                if (path != null && !path.isNullOrEmpty()) {
                    mViewModel.sendPhoto(path)
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun finishRefreshAndLoadMore() {
        // Load-more is disabled in initSmartRefresher, so only the refresh state needs ending.
        mDataBinding.sfl.finishRefresh()
    }
}
