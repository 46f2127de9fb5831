/*
 * Lets the user enter a withdrawal amount, pick a bank card from a horizontal list and submit both
 * through the shared view model. Each edit of the amount field, and each account-refresh event,
 * runs checkStatus. checkStatus compares the typed value with the balance held by AppDataManager,
 * rewrites the balance label and enables or disables the submit button. The card list comes from
 * mBankCardListLiveData, is reloaded on RefreshBankCardEvent, and the selected card lives in the
 * view model, which the row binding reads back.
 */
package com.weldalia.billiards.mine.money

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.events.RefreshBankCardEvent
import com.weldalia.billiards.data.mine.bean.BankCard
import com.weldalia.billiards.databinding.FragmentMineWithdrawBinding
import com.weldalia.billiards.utils.CommonUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineWithdrawFragment : BaseVMDBFragment<RechargeWithdrawViewModel, FragmentMineWithdrawBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineWithdrawFragment {
            return MineWithdrawFragment()
        }
    }

    private lateinit var mAdapter: BaseQuickAdapter<BankCard, QuickViewHolder>
    override fun getLayoutResourceId(): Int = R.layout.fragment_mine_withdraw

    override fun registerEventBus(): Boolean = true

    /**
     * Scopes the view model to the hosting activity, so the view model instance and its
     * mSelectedBankCardItem are shared with anything else the activity scopes to it.
     */
    override fun bindingModelLifeOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView() {
        super.initView()
        initRvList()
        mDataBinding.etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })
        mDataBinding.tvEmptyAddBank.setOnClickListener {
            AddMyBankCardActivity.startActivity(requireContext())
        }
        // Caps the field at 8 characters, counting any decimal point.
        mDataBinding.etWithdrawAmount.filters = arrayOf(InputFilter.LengthFilter(8))
        // Repeat taps within 200 ms are dropped. The raw text is passed on unparsed; the button's
        // enabled state is the only check made here.
        mDataBinding.tvGoWithdraw.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
            override fun onDebouncingClick(v: View) {
                mViewModel.withdrawBalance(mDataBinding.etWithdrawAmount.text.toString())
            }
        })
    }

    override fun initData() {
        super.initData()
        // Draws the balance label once before any typing. The button style is not set here, so it
        // keeps its layout default until the first text change or account event.
        refreshWithdrawAmountLimit()
        mViewModel.mBankCardListLiveData.observe(this) {
            mAdapter.submitList(it ?: emptyList())
            // The placeholder views are only hidden here, once a non-empty list arrives.
            if (!it.isNullOrEmpty()) {
                mDataBinding.ivFlag.visibility = View.GONE
                mDataBinding.tvEmptyAddBank.visibility = View.GONE
            }
        }
        mViewModel.queryMyselfBankCardList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        // Re-reads the balance, so the limit and label follow account changes even if the amount
        // text is unchanged.
        checkStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshBankCardEvent(event: RefreshBankCardEvent) {
        mViewModel.queryMyselfBankCardList()
    }

    /**
     * The button needs non-empty text as well as a valid amount, because
     * refreshWithdrawAmountLimit treats empty text as valid. With "" the label shows the normal
     * balance, yet the button stays disabled.
     */
    private fun checkStatus() {
        val rechargeAmount = !mDataBinding.etWithdrawAmount.text.isNullOrEmpty()
        val isValid = refreshWithdrawAmountLimit()
        setWithdrawStyle(rechargeAmount && isValid)
    }

    private fun refreshWithdrawAmountLimit(): Boolean {
        val withdrawAmount = mDataBinding.etWithdrawAmount.text.toString()
        // Falls back to 0 when customer or dynamicData is missing. In that case only amounts such
        // as "0" pass the check.
        val maxAmount = AppDataManager.getInstance().accountInfo.customer?.dynamicData?.amount ?: 0f
        // Text that does not parse as a float counts as invalid. With a balance of 100, "150"
        // fails (150 > 100), the label switches to the over-limit message in red and the button is
        // disabled, while "100" passes.
        val isValid = withdrawAmount.isNullOrEmpty() || withdrawAmount.toFloatOrNull()?.let { it <= maxAmount } == true
        mDataBinding.tvValidBalance.setText(
            if (isValid) {
                "可提现余额 ¥${CommonUtil.formatThousand(maxAmount, ".##")}"
            } else {
                "转出金额受限：超过钱包可提现金额 ¥${CommonUtil.formatThousand(maxAmount, ".##")}"
            }
        )
        mDataBinding.tvValidBalance.setTextColor(
            ColorUtils.string2Int(
                if (isValid) {
                    "#ff3c434c"
                } else {
                    "#FF4040"
                }
            )
        )
        return isValid
    }

    private fun setWithdrawStyle(enable: Boolean) {
        mDataBinding.tvGoWithdraw.isEnabled = enable
        // A 100 dp radius gives pill ends. The disabled colour is the same dark colour with 0x80
        // alpha, about half opacity.
        mDataBinding.tvGoWithdraw.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (enable) "#1E1F23" else "#801E1F23"))
            .build()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        mAdapter = object : BaseQuickAdapter<BankCard, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_withdraw_balance_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: BankCard?,
            ) {
                // A row is highlighted by id equality with the shared selection, so a freshly
                // submitted list keeps its highlight as long as the ids match.
                val isSelected = item?.id == mViewModel.mSelectedBankCardItem?.id
                // A row with this id is drawn as the add-card entry. Its text views are hidden,
                // tv_add_bank is shown, and it gets a dashed light border.
                val isAddCard = item?.id == 6666666L
                holder.setText(R.id.tv_name, item?.cardName ?: "")
                    .setText(R.id.tv_card_no, item?.cardNo ?: "")
                    .setVisible(R.id.iv_focus, isSelected)
                    .setVisible(R.id.tv_label, !isAddCard)
                    .setVisible(R.id.tv_name, !isAddCard)
                    .setVisible(R.id.tv_card_no, !isAddCard)
                    .setVisible(R.id.tv_add_bank, isAddCard)
                holder.getView<BLConstraintLayout>(R.id.item_cl).background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                    .setStrokeColor(
                        ColorUtils.string2Int(
                            if (isSelected) {
                                "#1E1F23"
                            } else {
                                if (isAddCard) "#E5E5E5" else "#FAFAFA"
                            }
                        )
                    )
                    .setStrokeWidth(SizeUtils.sp2px(if (isSelected || isAddCard) 1f else 0f).toFloat())
                    .setStrokeDashGap(SizeUtils.dp2px(if (isAddCard) 5f else 0f).toFloat())
                    .setStrokeDashWidth(SizeUtils.dp2px(if (isAddCard) 5f else 0f).toFloat())
                    .build()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: BankCard? = adapter.getItem(position)
            if (item == null) return@setOnItemClickListener
            // The add-card row opens the add screen without changing the current selection.
            if (item.id == 6666666L) {
                AddMyBankCardActivity.startActivity(requireContext())
                return@setOnItemClickListener
            }
            mViewModel.mSelectedBankCardItem = item
            // Every row is rebound, so the previously selected row also loses its focus icon and
            // dark border.
            mAdapter.notifyDataSetChanged()
        }
        mDataBinding.rvList.adapter = mAdapter
    }
}
