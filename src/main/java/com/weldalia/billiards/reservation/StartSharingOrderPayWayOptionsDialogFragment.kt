/*
 * Shows the pay-way choices for the sharing-order screen as a two-column grid of rounded buttons
 * and writes the tapped choice back to a shared view model. The view model is scoped to the parent
 * fragment, so this dialog must be shown as that fragment's child to see the same list and
 * selection. initView builds the adapter before initData starts observing, because the observer
 * submits lists into that adapter. The list is requested only when the view model holds none yet,
 * and a tap stores the choice and closes the dialog.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderPaywayOptionsBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic

class StartSharingOrderPayWayOptionsDialogFragment : BaseDialogFragment<DialogFragmentReservationSharingOrderPaywayOptionsBinding>() {
    /**
     * Shared with the fragment that opened the dialog, so a selection made here is visible there.
     */
    private lateinit var mViewModel: StartSharingOrderViewModel

    private lateinit var mAdapter: BaseQuickAdapter<DictInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_sharing_order_payway_options
    }

    override fun initView() {
        super.initView()
        initRvList()
        // Debounced so that quick repeated taps on the close icon trigger only one dismissal.
        mDataBinding.ivClose.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                safeDismiss()
            }
        })
    }

    override fun initData() {
        super.initData()
        // requireParentFragment() throws if the dialog was not added by a fragment.
        mViewModel = ViewModelProvider(requireParentFragment()).get(StartSharingOrderViewModel::class.java)
        // Each new list replaces the adapter's contents for as long as the dialog's lifecycle is
        // active.
        mViewModel.mPayWayListLiveData.observe(this@StartSharingOrderPayWayOptionsDialogFragment) { list: List<DictInfo> ->
            mAdapter.submitList(list)
        }
        // Reopening the dialog reuses a list that is already cached; a request is sent only while
        // the value is still null.
        if (null == mViewModel.mPayWayListLiveData.value) {
            mViewModel.queryBallPayWayInfoList()
        }
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = GridLayoutManager(activity, 2)
        mAdapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_start_sharing_order_payway_options_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                // Compares by dictValue. When nothing is selected, the right side is null, so only
                // an item whose dictValue is also null counts as selected.
                val isSelected = item?.dictValue == mViewModel.mSelectedPayWayLiveData.value?.dictValue
                holder.setText(R.id.tv_name, item?.dictLabel)
                // Each bind builds a new fully rounded background: lime for the selected item and
                // light grey for the others.
                holder.getView<BLTextView>(R.id.tv_name).background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (isSelected) "#C1F00C" else "#FAFAFA"))
                    .build()
            }
        }

        // Positions with no item are ignored.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<DictInfo, *>, view: View, i: Int ->
            val item = adapter.getItem(i) ?: return@setOnItemClickListener
            // Assigning value directly requires the main thread, which is where click callbacks
            // run.
            mViewModel.mSelectedPayWayLiveData.value = item
            safeDismiss()
        }

        mDataBinding.rvList.adapter = mAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance(): StartSharingOrderPayWayOptionsDialogFragment {
            return StartSharingOrderPayWayOptionsDialogFragment()
        }
    }
}
