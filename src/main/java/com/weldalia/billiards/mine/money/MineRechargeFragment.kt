/*
 * Shows a recharge screen with a three-column grid of amounts, two pay-way rows, an agreement
 * checkbox and a submit button. It is driven by a RechargeWithdrawViewModel obtained through the
 * host activity. initView builds the grid adapter and the debounced click handlers. initData
 * observes the item and pay-way LiveData, styles the agreement text, then starts both queries.
 * Selections are kept in the view model as mSelectedRechargeItem and mSelectedPayWay (1 or 2), and
 * the grid binding and fillRechargeWay redraw from those fields rather than from local state.
 */
package com.weldalia.billiards.mine.money

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.databinding.FragmentMineRechargeBinding

class MineRechargeFragment : BaseVMDBFragment<RechargeWithdrawViewModel, FragmentMineRechargeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MineRechargeFragment {
            return MineRechargeFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_mine_recharge
    }

    override fun initView() {
        super.initView()

        initRechargeRvList()

        // All four views go to onClickedView behind a 200 ms debounce, so a quick double tap on
        // the submit button yields one recharge call.
        mapOf(
            mDataBinding.tvPayWeixin to this,
            mDataBinding.tvPayAlipay to this,
            mDataBinding.tvGoRecharge to this,
            mDataBinding.tvProtocalContent to this
        ).forEach { (view, listener) ->
            view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View?) {
                    listener.onClickedView(v)
                }
            })
        }

        // This only swaps the drawable; the checked state itself is read when the submit button is
        // tapped.
        mDataBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBinding.cbAgree.setButtonDrawable(if (isChecked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
        }
    }

    override fun initData() {
        super.initData()

        // The cast depends on initRechargeRvList having already installed a BaseQuickAdapter, so
        // initView must run before initData.
        mViewModel.mRechargeItemListLiveData.observe(this, Observer {
            (mDataBinding.rechargeRvList.adapter as BaseQuickAdapter<RechargeItem, QuickViewHolder>).submitList(it)
        })

        // The emitted list is not used directly; fillRechargeWay asks the view model per code
        // through existPayWay.
        mViewModel.mRechargeWayListLiveData.observe(this, Observer {
            fillRechargeWay()
        })

        SpanUtils
            .with(mDataBinding.tvProtocalContent)
            .append("已阅读同意 ")
            .append("《充值服务协议》")
            .setForegroundColor(ColorUtils.string2Int("#355C9E"))
            .create()

        // Both queries start only after the observers are attached, and their results reach the
        // screen through those two observers.
        mViewModel.queryRechargeItemList()
        mViewModel.queryRechargeWayList()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.tv_pay_weixin -> {
                setPayWay(true)
            }

            R.id.tv_pay_alipay -> {
                setPayWay(false)
            }

            R.id.tv_go_recharge -> {
                // With the box unticked, a toast is shown and the method returns before the view
                // model is called.
                if (mDataBinding.cbAgree.isChecked.not()) {
                    ToastUtils.showShort("请阅读并同意充值服务协议")
                    return
                }

                mViewModel.recharge(requireContext())
            }

            R.id.tv_protocal_content -> {
                WebPageActivity.startActivity(requireContext(), "充值服务协议", "https://www.app.example/h5/pages/agreement/recharge")
            }
        }
    }

    override fun bindingModelLifeOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    private fun setPayWay(isWeiXinPay: Boolean) {
        // The codes match the existPayWay checks in fillRechargeWay: 1 for the tvPayWeixin row and
        // 2 for the tvPayAlipay row.
        mViewModel.mSelectedPayWay = if (isWeiXinPay) 1 else 2

        // Both rows are redrawn on every call, so exactly one of them carries the checked end icon
        // while the start icons stay fixed.
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_weixin,
            0,
            if (isWeiXinPay) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,
            0
        )
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_alipay,
            0,
            if (isWeiXinPay) R.drawable.ic_common_privacy_unchecked else R.drawable.ic_common_privacy_checked,
            0
        )
    }

    private fun fillRechargeWay() {
        mDataBinding.tvPayWeixin.isVisible = mViewModel.existPayWay(1) != null
        mDataBinding.tvPayAlipay.isVisible = mViewModel.existPayWay(2) != null

        // The divider shares the Alipay row's visibility, so it disappears together with that row.
        mDataBinding.vLine.isVisible = mDataBinding.tvPayAlipay.isVisible

        // Re-applies the stored selection after the way list loads. Any value other than 1,
        // including the initial one, selects the Alipay mark only when the Alipay row is visible.
        setPayWay(mViewModel.mSelectedPayWay == 1 || !mDataBinding.tvPayAlipay.isVisible)
    }


    private fun initRechargeRvList() {
        mDataBinding.rechargeRvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val adapter = object : BaseQuickAdapter<RechargeItem, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_recharge_list, parent)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RechargeItem?) {
                // Cells are matched to the selection by dictCode, not by object identity, so an
                // item with an equal code stays highlighted after the list is resubmitted.
                var isChecked = item?.dictCode == mViewModel.mSelectedRechargeItem?.dictCode

                // For a label of 50 the text becomes ¥50, and the span covers only index 0,
                // shrinking the currency sign to 75% size.
                val spannableString = SpannableString("¥${item?.dictLabel}")
                spannableString.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.setText(R.id.tv_amount, spannableString)
                    .setVisible(R.id.iv_focus, isChecked)
                    .setBackgroundResource(R.id.tv_amount, if (isChecked) R.drawable.bg_mine_recharge_item_selected else R.drawable.bg_mine_recharge_item_normal)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener

            // The item is stored before the refresh because onBindViewHolder compares each cell
            // against it. notifyDataSetChanged then rebinds every cell, which clears the previous
            // highlight.
            mViewModel.mSelectedRechargeItem = item
            // The button label repeats the chosen amount, so with a label of 50 it reads that
            // amount followed by the yuan suffix.
            mDataBinding.tvGoRecharge.text = "立即充值 ${item.dictLabel}元"

            adapter.notifyDataSetChanged()
        }
        mDataBinding.rechargeRvList.adapter = adapter
    }
}
