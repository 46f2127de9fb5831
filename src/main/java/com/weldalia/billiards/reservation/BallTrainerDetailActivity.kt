/*
 * Lists the venues linked to one trainer, paged through ReservationListViewModel. startActivity
 * passes the trainer's id and UserDetail as extras; initData copies the id into the view model,
 * titles the page with the nickname and loads the first page. Refresh and load-more call
 * doNext(false) and doNext(true). Each result replaces or extends the list, depending on
 * isFirstPage, and the pull layout is then told whether more pages remain. Tapping a row opens
 * StoreShopDetailInfoActivity for that venue's id.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityReservationBallTrainerDetailBinding
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.utils.GlideUtil

/**
 * 教练入驻的球厅列表
 */
class BallTrainerDetailActivity : BaseVMDBActivity<ReservationListViewModel, ActivityReservationBallTrainerDetailBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int = R.layout.activity_reservation_ball_trainer_detail

    override fun initView() {
        super.initView()
        mDataBinding.ivBack.setOnClickListener { finish() }
        mAdapter = object : BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_store_shop_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NearbyBallClubOrTrainerInfo?) {
                holder.setText(R.id.tv_name, item?.clubName ?: "")
                GlideUtil.loadUrl(context, item?.logoImageUrl, holder.getView(R.id.iv_cover))
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            StoreShopDetailInfoActivity.startActivity(this, item.id)
        }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = mAdapter
        mDataBinding.sfl.setOnRefreshListener { mViewModel.doNext(false) }
        mDataBinding.sfl.setOnLoadMoreListener { mViewModel.doNext(true) }
    }

    override fun initData() {
        super.initData()
        // A missing id becomes 0.
        mViewModel.mTrainerUserId = intent?.getLongExtra("userId", 0L) ?: 0L
        // The detail is used only for the title; if it is missing, the title is empty.
        val userDetail = intent?.getSerializableExtra("userDetail") as? UserDetail
        mDataBinding.tvTitle.text = userDetail?.nickName ?: ""
        mViewModel.mBallClubOrTrainerListLiveData.observe(this) {
            // A first page replaces the list; later pages append, and a later page with null
            // records adds nothing.
            if (mViewModel.isFirstPage()) mAdapter.submitList(it?.records) else it?.records?.let { records -> mAdapter.addAll(records) }
            mDataBinding.sfl.finishRefresh()
            // A short page marks the end: with mPageSize 10, a page of 7 records stops load-more,
            // and a null result counts as 0 and stops it too.
            if ((it?.records?.size ?: 0) < mViewModel.mPageSize) mDataBinding.sfl.finishLoadMoreWithNoMoreData() else mDataBinding.sfl.finishLoadMore()
        }
        mViewModel.doNext(false)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: Long, userDetail: UserDetail?) {
            val intent = Intent(context, BallTrainerDetailActivity::class.java).apply {
                // These keys must match the ones initData reads.
                putExtra("userId", userId)
                putExtra("userDetail", userDetail)
            }
            context.startActivity(intent)
        }
    }
}
