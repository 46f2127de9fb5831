/*
 * Shows a searchable list of either nearby trainers or nearby ball clubs, with the mode chosen by
 * the "searchType" extra that the companion launcher puts on the intent. Pressing the keyboard
 * search action sends the typed text to ReservationListViewModel. Pull-to-refresh and load-more
 * ask the same view model for more pages. Every result comes back through
 * mBallClubOrTrainerListLiveData, whose observer replaces or extends the adapter's list and stops
 * the refresh indicators. mViewModel.mIsNearbyBallClub is set in initData and then read by the
 * adapter to pick the row layout, so it must be set before any row is bound.
 */
package com.weldalia.billiards.reservation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.TableShareClubInfo
import com.weldalia.billiards.databinding.ActivityReservationSearchStoreTrainerListBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.ReservationListViewModel.Companion.getDistance
import com.weldalia.billiards.reservation.ReservationListViewModel.Companion.getOneNumber
import com.weldalia.billiards.reservation.ReservationListViewModel.Companion.getPriceSpan
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchStoreTrainerListActivity :
    BaseVMDBActivity<ReservationListViewModel, ActivityReservationSearchStoreTrainerListBinding>() {

    /**
     * Assigned only in initRvList; the LiveData observer reads it, so initRvList must have run
     * before the first result is delivered.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>

    companion object {

        /**
         * 打开球房/助教搜索列表页面
         * @param [context] 上下文
         * @param [searchType] 搜索类别，1:附近助教，2:附近球房
         */
        @JvmStatic
        fun startActivity(context: Context, searchType: Int) {
            val intent = Intent(context, SearchStoreTrainerListActivity::class.java)
            // The key must match the one read in initData; any value other than 2 is treated as
            // trainer mode there.
            intent.putExtra("searchType", searchType)
            if (context is Application) {
                // Starting an activity from a non-Activity context such as Application needs a new
                // task, otherwise Android rejects the launch.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }

    override fun getLayoutResourceId(): Int = R.layout.activity_reservation_search_store_trainer_list

    override fun initView() {
        super.initView()
        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box hides the clear icon and empties the list right away.
                mDataBinding.ivClose.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (s.isNullOrEmpty()) {
                    (mDataBinding.rvList.adapter as BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>).submitList(
                        ArrayList()
                    )
                }
            }

        })

        mDataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resets the footer so a new query can page again after an earlier one ran out of
                // results.
                mDataBinding.sfl.setNoMoreData(false)
                mViewModel.searchStoreShopOrTrainerList(mDataBinding.etSearch.text.toString())
                KeyboardUtils.hideSoftInput(this)
                // Returning true consumes the search action; other editor actions fall through to
                // the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mDataBinding.ivClose.setOnClickListener {
            // Setting an empty text fires afterTextChanged above, which hides this icon and clears
            // the list.
            mDataBinding.etSearch.setText("")
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // A missing intent or missing extra defaults to 1, so the screen opens in trainer mode
        // unless 2 is passed explicitly.
        val searchSberText = if (intent != null) intent.getIntExtra("searchType", 1) else 1
        mViewModel.mIsNearbyBallClub = searchSberText == 2
        // The hint matches what the backend searches in each mode: shop name for clubs, nickname
        // or ID for trainers.
        mDataBinding.etSearch.hint = if (mViewModel.mIsNearbyBallClub) "请输入商家名称" else "请输入助教昵称或ID"

        mViewModel.mBallClubOrTrainerListLiveData.observe(this) {
            // A null emission stops both indicators without marking the end of the data, so the
            // user can still pull or page again.
            if (it == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }

            // Results arriving after the search box was cleared are dropped, so the list cleared
            // in afterTextChanged stays empty; the refresh indicators are still stopped.
            val searchSberText = mDataBinding.etSearch.text
            if (!searchSberText.isNullOrEmpty()) {
                val adapter = mAdapter
                // Results are appended only when rows are already shown and the view model reports
                // a later page; a first page or an empty list replaces the content.
                if (!adapter.items.isNullOrEmpty() && !mViewModel.isFirstPage) {
                    it.records?.let { it1 -> adapter.addAll(it1) }
                } else {
                    adapter.submitList(it.records)
                }

                // Fewer than 10 records ends paging. For example, 7 records disable load-more,
                // while exactly 10 leave it enabled for another request.
                finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            } else {
                finishRefreshAndLoadMore(false)
            }
        }
    }

    /**
     * Refresh is always stopped. The flag then chooses between ending paging for good and just
     * closing the load-more footer.
     */
    private fun finishRefreshAndLoadMore(noMoreData: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A manual refresh restarts from the top, so the no-more-data state left by an
                // earlier exhausted query is cleared first.
                mDataBinding.sfl.setNoMoreData(false)
                // false asks the view model for a first-page reload and true for the next page;
                // the current query text is kept by the view model.
                mViewModel.queryStoreShopOrTrainerList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryStoreShopOrTrainerList(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NearbyBallClubOrTrainerInfo?) {
                // The view type comes from getItemViewType below, so all rows use the same layout
                // and binder for the current mode.
                if (holder.itemViewType == 2) {
                    convertBallTrainer(holder, item)
                } else {
                    convertBallClub(holder, item)
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return if (viewType == 2) {
                    QuickViewHolder(R.layout.item_reservation_list_ball_trainer, parent)
                } else {
                    QuickViewHolder(R.layout.item_reservation_store_shop_list, parent)
                }
            }

            override fun getItemViewType(position: Int, list: List<NearbyBallClubOrTrainerInfo>): Int {
                // Type 2 means trainer rows and type 1 means club rows, decided by the screen-wide
                // mode flag rather than by the item itself.
                return if (!mViewModel.mIsNearbyBallClub) 2 else 1
            }

            private fun convertBallClub(holder: QuickViewHolder, item: NearbyBallClubOrTrainerInfo?) {
                // A missing score counts as 0, which shows the "无评分" placeholder instead of a
                // formatted number. Any positive score is shown through getOneNumber.
                val clubAvgScore = item?.clubAvgScore ?: 0f
                // The three tag slots follow the label count. For example, with 2 labels tag1 and
                // tag2 are shown and tag3 is hidden. The shared-table avatars are hidden when
                // there is no avatar URL, and tv_no_join is hidden whenever clubId is set.
                holder.setText(R.id.tv_name, item?.clubName ?: "")
                    .setText(R.id.tv_area_size, item?.tableScale ?: "")
                    .setText(
                        R.id.tv_score,
                        if (clubAvgScore > 0) {
                            getOneNumber(clubAvgScore)
                        } else {
                            "无评分"
                        }
                    )
                    .setText(R.id.tv_comment_number, "${item?.evaluateCount ?: 0}条评价")
                    .setText(R.id.tv_tag1, item?.labelStringList?.getOrNull(0) ?: "")
                    .setText(R.id.tv_tag2, item?.labelStringList?.getOrNull(1) ?: "")
                    .setText(R.id.tv_tag3, item?.labelStringList?.getOrNull(2) ?: "")
                    .setText(R.id.tv_order_location_address, "直线距离${getDistance(item?.distance ?: 0.0)}")
                    .setGone(R.id.tv_tag1, item?.labelStringList?.isEmpty() ?: false)
                    .setGone(
                        R.id.tv_tag2,
                        (item?.labelStringList?.size ?: 0) < 2
                    )
                    .setGone(
                        R.id.tv_tag3,
                        (item?.labelStringList?.size ?: 0) < 3)
                    .setGone(
                        R.id.iv_order_share_table_join, item?.tableShareCustomerAvatar.isNullOrEmpty()
                    ).setGone(
                        R.id.iv_order_share_table_creator, item?.tableShareCustomerAvatar.isNullOrEmpty()
                    ).setGone(
                        R.id.tv_no_join, item?.clubId != null
                    )
                // toInt truncates, so a 4.7 score fills 4 rating steps.
                holder.getView<MyRatingBar>(R.id.tv_score_rb).setLevel(clubAvgScore.toInt())
                holder.getView<ImageView>(R.id.iv_cover).setOnClickListener {
                    // A null clubId is passed as the string "0", and a null id as an empty string.
                    StoreShopDetailInfoActivity.startActivity(
                        this@SearchStoreTrainerListActivity,
                        item?.id ?: "",
                        (item?.clubId ?: 0L).toString()
                    )
                }
                GlideUtil.loadRadiusImage(
                    this@SearchStoreTrainerListActivity,
                    item?.logoImageUrl,
                    holder.getView(R.id.iv_cover),
                    8
                )
                GlideUtil.loadRadiusImage(
                    this@SearchStoreTrainerListActivity,
                    item?.tableShareCustomerAvatar,
                    holder.getView(R.id.iv_order_share_table_creator),
                    6
                )

                // One listener serves both the share button and the share panel. It builds a
                // TableShareClubInfo from the row, with zero coordinates and an empty string for
                // fields this row does not carry. Nothing happens when item is null.
                val listener = View.OnClickListener {
                    item?.apply {
                        val shareClub = TableShareClubInfo(
                            id, clubName, distance, 0.0, 0.0, "", logoImageUrl
                        )
                        val dialogFragment = SharingOrderOfBallClubDialogFragment.newInstance(shareClub)
                        dialogFragment.show(
                            this@SearchStoreTrainerListActivity.supportFragmentManager,
                            SharingOrderOfBallClubDialogFragment::class.simpleName
                        )
                    }
                }
                holder.getView<BLTextView>(R.id.tv_order_share_ball_table).setOnClickListener(listener)
                holder.getView<ConstraintLayout>(R.id.cl_order_share_order).setOnClickListener(listener)

                holder.getView<BLTextView>(R.id.tv_order_ball_table).setOnClickListener {
                    // A UID of 0 is treated as not logged in: the login flow opens and no booking
                    // page is launched.
                    if (AppDataManager.getInstance().mySelfUID == 0L) {
                        AppDataManager.getInstance().launchLogin()
                        return@setOnClickListener
                    }
                    // The booking web page gets the club id, the account token and the last known
                    // coordinates. Coordinates fall back to 0.0 when no location has been
                    // recorded.
                    WebPageActivity.startActivity(
                        context,
                        "",
                        String.format("https://www.booking.example/mini/#/orderPages/preorder?clubId=%1\$s&token=%2\$s&latitude=%3\$s&longitude=%4\$s",
                            item?.clubId ?: "",
                            AppDataManager.getInstance().accountInfo.token ?: "",
                            (LocationUtil.mLocation?.latitude ?: 0.0).toString(),
                            (LocationUtil.mLocation?.longitude ?: 0.0).toString()
                        )
                    )
                }
                // Tapping the whole row opens the same store detail page as tapping the cover.
                holder.itemView.setOnClickListener {
                    StoreShopDetailInfoActivity.startActivity(
                        this@SearchStoreTrainerListActivity,
                        item?.id ?: "",
                        (item?.clubId ?: 0L).toString()
                    )
                }
            }

            private fun convertBallTrainer(holder: QuickViewHolder, item: NearbyBallClubOrTrainerInfo?) {
                // The level icon is looked up from coachTypeNo. The reserve button is hidden when
                // the listed trainer is the current user.
                holder.setText(R.id.tv_name, item?.nickName ?: "")
                    .setImageResource(R.id.tv_level, ResourceUtil.getTrainerBallLevelIcon(item?.coachTypeNo ?: ""))
                    .setText(R.id.tv_ball_club_name, item?.clubName ?: "")
                    .setText(R.id.tv_order_location_address, "${getDistance(item?.distance ?: 0.0)}")
                    .setText(R.id.tv_price, getPriceSpan(item?.price ?: 0.0))
                    .setGone(R.id.tv_order_reservation, item?.customerId == AppDataManager.getInstance().mySelfUID)
                GlideUtil.loadUrlRadiusImage(
                    context,
                    item?.avatar,
                    holder.getView(R.id.iv_cover),
                    8,
                    8,
                    32,
                    8
                )

                // Uses the same login gate as club booking, then opens the order dialog for this
                // trainer, falling back to customer 0 when item is null.
                holder.getView<BLTextView>(R.id.tv_order_reservation).setOnClickListener {
                    if (AppDataManager.getInstance().mySelfUID == 0L) {
                        AppDataManager.getInstance().launchLogin()
                        return@setOnClickListener
                    }
                    val startSharingOrderExDialogFragment =
                        StartSharingOrderExDialogFragment.newInstance(item?.customerId ?: 0L, true)
                    startSharingOrderExDialogFragment.show(
                        this@SearchStoreTrainerListActivity.supportFragmentManager,
                        StartSharingOrderExDialogFragment::class.simpleName
                    )
                }
                // Unlike club rows, this opens store details with only poiOrClubId and no separate
                // club id.
                holder.getView<TextView>(R.id.tv_ball_club_name).setOnClickListener {
                    StoreShopDetailInfoActivity.startActivity(
                        this@SearchStoreTrainerListActivity,
                        item?.poiOrClubId ?: ""
                    )
                }
                // Tapping a trainer row opens that trainer's user homepage rather than a store
                // page.
                holder.itemView.setOnClickListener {
                    UserHomepageActivity.startActivity(
                        this@SearchStoreTrainerListActivity,
                        item?.customerId ?: 0L
                    )
                }
            }

        }
        // Lets the adapter show its state view while the list has no items, for example after the
        // search box is cleared.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }
}
