/*
 * Runs the mbean withdrawal form: an amount field, a horizontal bank-card list and a submit
 * button. Every text change and every RefreshAccountInfoEvent runs checkStatus. checkStatus
 * rereads the cached mbean balance, redraws the balance labels, compares the typed amount with the
 * converted balance, and enables and restyles the button. Bank cards arrive through the view
 * model's LiveData after queryMyselfBankCardList, and a RefreshBankCardEvent asks for them again.
 * Tapping a card stores it as the view model's selected card and redraws the list. The entry with
 * the special id opens AddMyBankCardActivity instead. Submitting passes the raw text to
 * withdrawMbeans and closes the screen only from its callback.
 */
package com.weldalia.billiards.mine.money

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.events.RefreshBankCardEvent
import com.weldalia.billiards.data.mine.bean.BankCard
import com.weldalia.billiards.databinding.ActivityMineWithdrawMbeansBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 瞄豆收益提现
 */
class MbeansWithdrawActivity :
    BaseVMDBActivity<RechargeWithdrawViewModel, ActivityMineWithdrawMbeansBinding>() {

    /**
     * Assigned in initRvList during initView; it must exist before the observer in initData calls
     * submitList.
     */
    private lateinit var mAdapter: BaseQuickAdapter<BankCard, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_withdraw_mbeans
    }

    override fun initView() {
        super.initView()
        initRvList()
        // 金额改变
        mDataBinding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                checkStatus()
                // The text is bold only while the field holds input, so the empty hint keeps its
                // normal weight.
                mDataBinding.etWithdrawAmount.paint.isFakeBoldText = !s.isNullOrEmpty()
            }
        })

        mDataBinding.tvEmptyAddBank.setOnClickListener {
            // 添加我的银行卡
            AddMyBankCardActivity.startActivity(this)
        }

        // Caps input at 8 characters, with any decimal point counted; the limit against the
        // balance is checked in refreshWithdrawAmountLimit.
        mDataBinding.etWithdrawAmount.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(8)
        )

        // A 200 ms debounce keeps rapid taps from sending the request twice; the text goes
        // unparsed, so withdrawMbeans gets exactly what was typed.
        mDataBinding.tvGoWithdraw.setOnClickListener(object: ClickUtils.OnDebouncingClickListener(200L) {
            override fun onDebouncingClick(v: View) {
                mViewModel.withdrawMbeans(mDataBinding.etWithdrawAmount.text.toString()) {
                    finish()
                }
            }

        })

        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "瞄豆收益提现"

        // The return value is ignored here; setWithdrawStyle runs only from checkStatus, so the
        // button keeps its layout state until the text or account changes.
        refreshWithdrawAmountLimit()

        // 刷新我的银行卡
        mViewModel.mBankCardListLiveData.observe(this) {
            // A null list is submitted as empty, which clears the adapter.
            mAdapter.submitList(it ?: emptyList())
            // The empty-state views are only hidden here; a later empty list does not show them
            // again.
            if (!it.isNullOrEmpty()) {
                mDataBinding.ivFlag.visibility = View.GONE
                mDataBinding.tvEmptyAddBank.visibility = View.GONE
            }
        }

        mViewModel.queryMyselfBankCardList()
    }

    // ====================================== EventBus ===========================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        checkStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshBankCardEvent(event: RefreshBankCardEvent) {
        // The new list reaches the adapter through the LiveData observer set up in initData.
        mViewModel.queryMyselfBankCardList()
    }

    // ====================================== 检查状态 ===========================================
    private fun checkStatus() {

        // Example: with a converted balance of "30" and the text "50", the limit check is false
        // and the button is disabled; with an empty field the limit check is true but hasAmount is
        // false, so it is disabled as well.
        var hasAmount = !mDataBinding.etWithdrawAmount.text.isNullOrEmpty()
        val hasMoneyAmount = refreshWithdrawAmountLimit()
        hasAmount = hasAmount && hasMoneyAmount
        setWithdrawStyle(hasAmount)
    }

    private fun refreshWithdrawAmountLimit(): Boolean{
        val customer = AppDataManager.getInstance().accountInfo.customer
        // A missing customer, dynamicData or mbean counts as 0f.
        val mbeans = customer?.dynamicData?.mbean ?: 0f

        // The mbean count is divided by 100 before formatting; for example 1250 becomes "12.5".
        // The result is shown as the balance and later parsed with toFloat, which throws if the
        // string is not a plain number.
        val convertPrice = ReservationListViewModel.getConvertPrice("${mbeans.toFloat() / 100}")

        mDataBinding.tvMbeansAmount.text = mbeans.toString()
        mDataBinding.tvBalance.text = convertPrice

        val text = mDataBinding.etWithdrawAmount.text.toString()

        // An empty field counts as within the limit so the button state depends only on hasAmount;
        // otherwise the typed text is parsed as a float, and input that is not a number counts
        // as over the limit.
        return (text.isEmpty()) || (text.toFloatOrNull()?.let { it <= convertPrice.toFloat() } ?: false)
    }

    private fun setWithdrawStyle(hasAmount: Boolean) {
        // The disabled colour uses the same RGB with an 80 alpha prefix, about half opacity in
        // ARGB.
        mDataBinding.tvGoWithdraw.isEnabled = hasAmount
        mDataBinding.tvGoWithdraw.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(if (hasAmount) ColorUtils.string2Int("#1E1F23") else ColorUtils.string2Int("#801E1F23"))
            .build()
    }

    // ======================================= 初始化列表 =======================================
    private fun initRvList() {
        mDataBinding.rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mAdapter = object : BaseQuickAdapter<BankCard, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(R.layout.item_mine_withdraw_balance_list, parent)

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: BankCard?
            ) {
                // Selection is matched by id, not by reference, so a refreshed list with new
                // objects still marks the chosen card.
                val selected = item?.id == mViewModel.mSelectedBankCardItem?.id
                // An item with this id is drawn as the add-card tile: the label, name and card
                // number are hidden and only the add text shows.
                val add = item?.id == 6666666L
                holder.setText(R.id.tv_name, item?.cardName ?: "")
                    .setText(R.id.tv_card_no, item?.cardNo ?: "")
                    .setVisible(R.id.iv_focus, selected)
                    .setVisible(R.id.tv_label, !add)
                    .setVisible(R.id.tv_name, !add)
                    .setVisible(R.id.tv_card_no, !add)
                    .setVisible(R.id.tv_add_bank, add)

                // A selected card gets a solid dark 1-unit stroke and the add tile a dashed
                // light-grey one (5dp dashes and gaps). Other cards get zero width, so no border
                // is drawn.
                holder.getView<BLConstraintLayout>(R.id.item_cl).background =
                    DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                        .setStrokeColor(if (selected) ColorUtils.string2Int("#1E1F23") else if (add) ColorUtils.string2Int("#E5E5E5") else ColorUtils.string2Int("#FAFAFA"))
                        .setStrokeWidth(SizeUtils.sp2px(if (selected || add) 1f else 0f).toFloat())
                        .setStrokeDashGap(SizeUtils.dp2px(if (add) 5f else 0f).toFloat())
                        .setStrokeDashWidth(SizeUtils.dp2px(if (add) 5f else 0f).toFloat())
                        .build()
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The add tile never becomes the selected card; it only opens the add screen.
            if (item.id == 6666666L) {
                AddMyBankCardActivity.startActivity(this@MbeansWithdrawActivity)
                return@setOnItemClickListener
            }
            mViewModel.mSelectedBankCardItem = item
            // A full rebind is needed because both the previous and the new selected rows change
            // their focus icon and stroke.
            mAdapter.notifyDataSetChanged()
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MbeansWithdrawActivity::class.java)
            // A start from an Application context needs FLAG_ACTIVITY_NEW_TASK because there is no
            // current task to launch into.
            if (context is Application) { intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(intent)
        }
    }
}
