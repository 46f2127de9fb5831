/*
 * Shows one community note: an image/video banner or a looping inline video, the text with
 * coloured topic ranges, author and follow state, like and comment counts, a linked coupon card,
 * and a paged two-level comment list with reply dialogs. NoteViewModel holds the note in
 * mCurrNoteInfo. This screen asks it to query data, then redraws from the LiveData streams it
 * observes. Top-level comments live in mAdapter. Each row builds a nested reply adapter from that
 * comment's replies list, and reply rows find their parent through existComment. Reply changes are
 * therefore made by mutating NoteComment objects and then notifying mAdapter. initView must run
 * before initData, because initRvList assigns the lateinit mAdapter that the observers use.
 */
package com.weldalia.billiards.community

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTopicProperty
import com.weldalia.billiards.data.community.bean.ResourceInfo
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.databinding.ActivityCommunityNoteDetailInfoBinding
import com.weldalia.billiards.mine.coupon.BuyCouponDialogFragment
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import java.lang.reflect.Type

/**
 * 运动笔记-->详情页
 */
class NoteDetailInfoActivity : BaseVMDBActivity<NoteViewModel, ActivityCommunityNoteDetailInfoBinding>() {
    /**
     * Two launchers exist: one passes only the id under "noteId", the other passes the whole
     * NoteInfo under "note". Either extra is read back by mViewModel.parseArg in initData.
     */
    companion object {
        /**
         * noteId ：笔记id
         **/
        @JvmStatic
        fun startActivity(context: Context, noteId: Long) {
            // A logged-out user is sent to the login flow instead, and this screen is not started.
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            val intent = Intent(
                context,
                NoteDetailInfoActivity::class.java
            )
            intent.putExtra("noteId", noteId)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. An Activity context keeps the default flags.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /**
         * note ：笔记信息
         **/
        @JvmStatic
        fun startActivity(context: Context, note: NoteInfo) {
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            val intent = Intent(
                context,
                NoteDetailInfoActivity::class.java
            )
            // The note is put into the intent as an extra, so NoteInfo has to match one of
            // putExtra's Parcelable or Serializable overloads.
            intent.putExtra("note", note)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_community_note_detail_info
    }

    /**
     * The order matters only in that initRvList creates mAdapter before anything reads it. The
     * remaining init calls each set up one independent widget.
     */
    override fun initView() {
        super.initView()
        initBanner()
        initVideoView()
        initSmartRefresher()
        initRvList()
        initInputText()
        // Every listed view gets a debouncing listener, so fast repeated taps fire only once. All
        // of them route to onClickedView, which dispatches on the view id.
        arrayOf<View>(
            mDataBinding.ivBack,
            mDataBinding.tvAttention,
            mDataBinding.ivShare,
            mDataBinding.ivAvatar,
            mDataBinding.tvNickname,
            mDataBinding.tvFavorNumber,
            mDataBinding.tvCommentNumber,
            mDataBinding.tvEmpty,
            mDataBinding.clRelationCouponInfo
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    /**
     * v is nullable. A null view yields a null id, which matches no branch, so nothing happens.
     */
    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_attention -> {
                mViewModel.attentionOrCancelAttention()
            }

            // Sharing also needs a logged-in user. Otherwise the login flow opens and no dialog is
            // shown.
            R.id.iv_share -> {
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                //更新我的信息，显示删除btn
                AppDataManager.getInstance().queryMyselfAccountInfo()
                // The dialog's selections come back through onSelect as option constants: two
                // WeChat targets, copy link, report and delete.
                val shareDialog = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_NOTE_DETAIL)
                shareDialog.setEventListener(object : ShareDialogFragment.OnEventListener {
                    override fun onSelect(type: Int) {
                        when (type) {
                            // The thumbnail comes from the first resource only. A non-photo ending
                            // in ".mp4" uses a video cover at resize 100; anything else goes
                            // through getResizePhoto. A note with no resources skips the let
                            // block, so nothing is shared.
                            ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> {
                                //微信好友，微信朋友圈
                                mViewModel.mCurrNoteInfo?.resources?.getOrNull(0)?.let { resource ->
                                    val resourceUrl =
                                        if (resource.isPhoto == false && resource.resourceUrl?.endsWith(
                                                ".mp4"
                                            ) == true
                                        )
                                            CommonUtil.getVideoUrlCoverResize(
                                                resource.resourceUrl,
                                                resize = 100
                                            ) else CommonUtil.getResizePhoto(
                                            resource.resourceUrl
                                        )
                                    // Title and text fall back to empty strings, and a null
                                    // thumbnail URL falls back to a fixed logo image. The link is
                                    // SHARE_NOTE_URL formatted with the note id, or 0 when
                                    // unknown. The boolean argument is true only for
                                    // OPTION_FRIENDS.
                                    ShareManager.getInstance().shareLinkToWeiXin(
                                        mViewModel.mCurrNoteInfo?.title ?: "",
                                        mViewModel.mCurrNoteInfo?.textContent ?: "",
                                        resourceUrl
                                            ?: "https://cdn.example/logo/logo2.png",
                                        String.format(
                                            Constants.SHARE_NOTE_URL,
                                            (mViewModel.mCurrNoteInfo?.id ?: 0L).toString()
                                        ),
                                        (type == ShareDialogFragment.OPTION_FRIENDS),
                                        null
                                    )
                                }
                            }

                            ShareDialogFragment.OPTION_LINK -> {
                                //复制链接
                                val clipboardManager = MainApplication.getInstance().getSystemService(
                                    CLIPBOARD_SERVICE
                                ) as ClipboardManager
                                // The clipboard receives the same SHARE_NOTE_URL link as the
                                // WeChat share, as plain text labelled "link". A toast then
                                // confirms the copy.
                                val clipData = ClipData.newPlainText(
                                    "link", String.format(
                                        Constants.SHARE_NOTE_URL,
                                        (mViewModel.mCurrNoteInfo?.id ?: 0L).toString()
                                    )
                                )
                                clipboardManager.setPrimaryClip(clipData)
                                ToastUtils.showShort("已复制")
                            }

                            // The report target is the note id as a string, or "0" when the note
                            // is not loaded yet.
                            ShareDialogFragment.OPTION_REPORT -> {
                                //举报
                                ReportActivity.startActivity(
                                    context = this@NoteDetailInfoActivity,
                                    reportSourceId = (mViewModel.mCurrNoteInfo?.id ?: 0L).toString(),
                                    reportSourceType = 2
                                )
                            }

                            ShareDialogFragment.OPTION_DELETE -> {
                                //删除
                                mViewModel.deleteNote()
                            }
                        }
                    }
                })
                shareDialog.show(supportFragmentManager, "ShareDialogFragment")
                // The delete button is enabled only for the current user's own note when
                // isChecking is false. show() commits the dialog fragment asynchronously. The 100
                // ms post gives its views time to exist before setBtnVisibility runs.
                if (mViewModel.mCurrNoteInfo?.createUserId == AppDataManager.getInstance().getMySelfUID()
                    && (mViewModel.mCurrNoteInfo?.isChecking == false)) {
                    mDataBinding.ivShare.postDelayed({
                        shareDialog.setBtnVisibility(
                            R.id.tv_delete,
                            true
                        )
                    }, 100)
                }
            }

            // Avatar and nickname taps go to the store page when isStoreShopType is set, passing
            // the creator id as a string. They go to the user homepage when isUserType is set. If
            // neither flag is true the tap does nothing.
            R.id.iv_avatar, R.id.tv_nickname -> {
                if (mViewModel.mCurrNoteInfo?.isStoreShopType == true) {
                    StoreShopDetailInfoActivity.startActivity(this@NoteDetailInfoActivity, (mViewModel.mCurrNoteInfo?.createUserId ?: 0L).toString())
                } else if (mViewModel.mCurrNoteInfo?.isUserType == true) {
                    UserHomepageActivity.startActivity(this@NoteDetailInfoActivity, (mViewModel.mCurrNoteInfo?.createUserId ?: 0L))
                }
            }

            R.id.tv_favor_number -> {
                mViewModel.mCurrNoteInfo?.let {
                    // favorOrCancelFavor gets a callback that redraws the like and comment counts
                    // from mCurrNoteInfo.
                    mViewModel.favorOrCancelFavor(it) {
                        refreshFavorCommentNumber()
                    }
                }
            }

            R.id.tv_empty, R.id.tv_comment_number -> {
                // Focus is requested before the keyboard toggles, so typing lands in the bottom
                // comment field.
                mDataBinding.etText.requestFocus()
                KeyboardUtils.toggleSoftInput()
            }

            R.id.cl_relation_coupon_info -> {
                // This runs only when the note carries a grouponCoupon. The creator id is passed
                // as a string, and becomes the literal "null" when unknown.
                mViewModel.mCurrNoteInfo?.grouponCoupon?.let { groupon ->
                    BuyCouponDialogFragment.newInstance(
                        id = mViewModel.mCurrNoteInfo?.createUserId?.toString()
                            ?: "null",
                        isBallClubCoupon = false, //是否是拼团
                        couponInfo = groupon, //代金券信息
                        userDetail = null //当前拼团玩家信息
                    ).show(supportFragmentManager, BuyCouponDialogFragment::class.simpleName)
                }
            }
        }
    }

    /**
     * parseArg must run first so that the fillData and playVideo calls at the end can draw from
     * mCurrNoteInfo. Observers are registered here, before onResume issues the first detail and
     * comment queries.
     */
    override fun initData() {
        super.initData()
        mViewModel.parseArg(intent.extras)
        //订阅数据
        mViewModel.mNoteCommentsListLiveData.observe(this) { data ->
            if (data == null) {
                finishRefreshAndLoadMore(true)
                return@observe
            }
            // Later pages are appended when the adapter already has items. The first page, or any
            // page arriving while the list is empty, replaces the whole list through submitList.
            if (!mAdapter.items.isNullOrEmpty() && !mViewModel.isFirstPage()) {
                val list = mutableListOf<NoteComment>()
                // Records whose id already exists among the top-level items are removed from the
                // page before appending, so one comment never shows twice. A case is a comment
                // inserted at the top by NOTE_COMMENT_ADD that later arrives in a server page.
                data.records?.forEach {
                    if (existComment(it.id) != null) {
                        list.add(it)
                    }
                }
                if (list.size > 0) {
                    //移除过滤掉的元素
                    data.records?.removeAll(list.toSet())
                }
                //渲染第一级数据
                val position = mAdapter.items.size - 1
                data.records?.let {
                    mAdapter.addAll(it)
                }
                // The previous last row is re-bound after the append because convertItem gives the
                // last row a 70dp bottom margin. With 10 old items, row 9 drops back to 24dp.
                mAdapter.notifyItemChanged(position)
            } else {
                mAdapter.submitList(data.records)
            }
            // A page with fewer than 10 records counts as the last one. Seven records set no-more
            // data; exactly 10 allow another load-more.
            finishRefreshAndLoadMore((data.records?.size ?: 0) < 10)
            // The empty image and the empty text are both shown only while the adapter holds no
            // items.
            mDataBinding.ivEmpty.visibility =
                if (mAdapter.items.isEmpty()) View.VISIBLE else View.GONE
            mDataBinding.tvEmpty.visibility =
                if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // Each event is destructured into a type code, the target comment id, and the new comment
        // item.
        mViewModel.mNoteCommentChangedLiveData.observe(this) { (type, commentId, item) ->
            when (type.toInt()) {
                // A new top-level comment is inserted first and the input is cleared.
                NoteViewModel.NOTE_COMMENT_ADD -> {
                    //发布了一级评论
                    mAdapter.add(0, item)
                    refreshFavorCommentNumber()
                    mDataBinding.etText.setText("")
                    KeyboardUtils.hideSoftInput(this)
                    mDataBinding.etText.clearFocus()
                }

                // A new reply is added to its parent's replies. If the parent is not
                // loaded the event is ignored.
                NoteViewModel.NOTE_COMMENT_REPLY_ADD -> {
                    //发布了二级评论
                    val findItem = existComment(commentId) ?: return@observe
                    // The parent comment is mutated in place. Its row rebuilds the reply adapter
                    // from replies on rebind. notifyDataSetChanged redraws every row, because the
                    // reply rows' expand label depends on the sibling count.
                    if (findItem.replies == null) {
                        findItem.replies = arrayListOf()
                    }
                    findItem.replies?.add(item)
                    mAdapter.notifyDataSetChanged()
                    refreshFavorCommentNumber()
                }

                // A reloaded reply list only redraws the parent row, so it is ignored when the
                // parent is not loaded.
                NoteViewModel.NOTE_COMMENT_REPLY_ADD_LIST -> {
                    val findItem = existComment(commentId) ?: return@observe
                    mAdapter.notifyItemChanged(mAdapter.items.indexOf(findItem))
                }

                // NOTE_REFRESH redraws the header area from the current mCurrNoteInfo.
                NoteViewModel.NOTE_REFRESH -> {
                    fillData()
                }
            }
        }
        // Once the detail query delivers its first result, the video starts and the coupon card is
        // drawn.
        mViewModel.mNoteDetailInitLiveData.observe(this) {
            playVideo()
            refreshRelationCoupon()
        }
        mViewModel.mCloseLiveData.observe(this) {
            finish()
        }
        mViewModel.mNoteRefreshLiveData.observe(this) {
            fillData()
        }
        
        // This draws immediately from whatever parseArg stored. Both calls return without effect
        // while mCurrNoteInfo is null.
        fillData()
        playVideo()
    }

    /**
     * Every return to the screen re-queries the detail and the first comment page, so changes made
     * on other screens show up. GSYVideoManager is resumed only for video notes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryNoteDetailInfo()
        mViewModel.queryNoteCommentList(false)
        if (mViewModel.mCurrNoteInfo?.isVideo == true) {
            GSYVideoManager.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // GSYVideoManager is a shared singleton. Pausing and releasing are limited to video notes
        // so that photo notes do not touch other players.
        if (mViewModel.mCurrNoteInfo?.isVideo == true) {
            GSYVideoManager.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel.mCurrNoteInfo?.isVideo == true) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is the one passed when opening full-screen playback. The 500ms
        // delay lets the view settle before playback restarts at the returned position.
        if (requestCode == VScrollingVideoPlayActivity.NOTE_DETAIL_REQUEST_CODE) {
            mDataBinding.gsyVideoView.postDelayed({
                val seekTo = data?.getLongExtra("seekTo", 0L) ?: 0L
                // Only a positive returned position is applied. A missing extra, or null result
                // data, gives 0 and playback restarts from the beginning.
                if (seekTo > 0L) {
                    mDataBinding.gsyVideoView.setSeekOnStart(seekTo)
                }
                playVideo()
            }, 500)

        }
    }

    /**
     * fillData overwrites every header field from mCurrNoteInfo, so calling it repeatedly after
     * each refresh is harmless. It returns early when no note is loaded.
     */
    private fun fillData() {
        if (mViewModel.mCurrNoteInfo == null) return
        mDataBinding.tvNickname.text = mViewModel.mCurrNoteInfo?.createUserNickName ?: ""
        val hasInterest = mViewModel.mCurrNoteInfo?.hasInterest == true
        mDataBinding.tvAttention.text = if (hasInterest) "已关注" else "关注"
        // The follow button is a pill with a 100dp radius, white fill and a 1dp stroke. Text and
        // stroke colours switch on hasInterest, together with the "已关注" / "关注" label.
        mDataBinding.tvAttention.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int("#ffffff"))
            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            .setStrokeColor(ColorUtils.string2Int(if (hasInterest) "#E5E5E5" else "#1E1F23"))
            .build()
        mDataBinding.tvAttention.setTextColor(ColorUtils.string2Int(if (hasInterest) "#57585C" else "#1E1F23"))
        GlideUtil.loadUrlCircleImage(this, mViewModel.mCurrNoteInfo?.createUserAvatar, mDataBinding.ivAvatar)
        // The second avatar is the logged-in user's own picture, shown beside the comment input.
        GlideUtil.loadUrlCircleImage(
            this,
            AppDataManager.getInstance().getAccountInfo().customer?.avatar ?: "",
            mDataBinding.ivAvatar2
        )
        //显示图片
        if (mViewModel.mCurrNoteInfo?.resources?.any { it.imgWide < it.imgHigh } == true) {
            mDataBinding.picBanner.layoutParams =
                mDataBinding.picBanner.layoutParams.apply {
                    height = SizeUtils.dp2px(500f)
                }
        }
        mDataBinding.picBanner.setDatas(mViewModel.mCurrNoteInfo?.resources)
        // The indicator and the "1/n" counter appear only for more than one resource. The counter
        // starts at 1, and onPageSelected keeps it current.
        mDataBinding.indicatorBanner.visibility =
            if ((mViewModel.mCurrNoteInfo?.resources?.size ?: 0) > 1) View.VISIBLE else View.GONE
        mDataBinding.tvPicNumber.text = "1/${mViewModel.mCurrNoteInfo?.resources?.size ?: 0}"
        mDataBinding.tvPicNumber.visibility =
            if ((mViewModel.mCurrNoteInfo?.resources?.size ?: 0) > 1) View.VISIBLE else View.GONE

        mDataBinding.tvTitle.text = mViewModel.mCurrNoteInfo?.title ?: ""
        //处理txt中的高亮字段
        val contents = mViewModel.mCurrNoteInfo?.textContent ?: ""
        SpannableString(contents).run {
            // highLightJson holds a JSON list of NoteTopicProperty. Each entry colours the range
            // from location to location + length. Location 4 with length 3 colours characters 4 to
            // 6. Ranges must lie inside textContent, because setSpan rejects spans past the end.
            if (mViewModel.mCurrNoteInfo?.highLightJson.isNullOrEmpty().not()) {
                val listType: Type = object : TypeToken<List<NoteTopicProperty>>() {}.type
                val properties: List<NoteTopicProperty>? = GsonUtils.getGson().fromJson(
                    mViewModel.mCurrNoteInfo?.highLightJson, listType
                )
                properties?.forEach {
                    setSpan(
                        ForegroundColorSpan(
                            ColorUtils.string2Int("#123666")  //青蓝
                        ),
                        it.location,
                        it.location + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            mDataBinding.tvText.text = this@run
        }
        // The share icon becomes visible only once a note has been drawn.
        mDataBinding.ivShare.visibility = View.VISIBLE
        refreshRelationCoupon()
        // The date line is release time, two spaces, city, one space, then address. Missing parts
        // become empty strings while the spaces remain.
        mDataBinding.tvDatetime.text =
            "${mViewModel.mCurrNoteInfo?.releaseTime ?: ""}  ${mViewModel.mCurrNoteInfo?.cityName ?: ""} ${mViewModel.mCurrNoteInfo?.locationAddress ?: ""}"
        refreshFavorCommentNumber()
    }

    private fun refreshFavorCommentNumber() {
        // commentCount drives the "(n)" header, which is blank at zero. The comment button shows
        // the count, or "抢首评" at zero. The like button shows likeCount or "抢首赞", with its icon
        // chosen by isFavored.
        val content = mViewModel.mCurrNoteInfo?.commentCount ?: 0
        mDataBinding.tvEvaluateNumber.text = if (content > 0) "(" + content + ")" else ""
        //是否点赞
        val favorNum = mViewModel.mCurrNoteInfo?.likeCount ?: 0
        mDataBinding.tvFavorNumber.text =
            if (favorNum > 0) favorNum.toString() else "抢首赞"
        mDataBinding.tvFavorNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (mViewModel.mCurrNoteInfo?.isFavored == true) R.drawable.ic_sports_note_comment_favored else R.drawable.ic_social_un_favor2, 0, 0, 0
        )
        mDataBinding.tvCommentNumber.text =
            if ((mViewModel.mCurrNoteInfo?.commentCount ?: 0) > 0)
                (mViewModel.mCurrNoteInfo?.commentCount
                    ?: 0).toString() else "抢首评"
        // A positive comment count hides both empty views even before the list loads. Showing them
        // again is left to the list observer.
        if (content > 0) {
            mDataBinding.ivEmpty.visibility = View.GONE
            mDataBinding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * 刷新关联代金券信息
     */
    private fun refreshRelationCoupon() {
        // The whole block runs only when a coupon exists. The sales price is "¥" plus salesPrice
        // passed through getSimplePrice. Only index 0 is shrunk to 65%, which is the ¥ sign as
        // long as getSimplePrice keeps it first.
        mViewModel.mCurrNoteInfo?.grouponCoupon?.let { groupon ->
            val simplePrice = ReservationListViewModel.getSimplePrice("¥${groupon.salesPrice}")
            mDataBinding.tvName.text = groupon.couponName ?: ""
            mDataBinding.tvPrice.text = SpannableString(simplePrice).apply {
                setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // A null originalPrice renders as "¥" alone. The strikethrough is added only when the
            // original price is above 0.
            val simpleOriginalPrice = ReservationListViewModel.getSimplePrice("¥${groupon.originalPrice ?: ""}")
            mDataBinding.tvOriginalPrice.text = SpannableString(simpleOriginalPrice).apply {
                if ((groupon.originalPrice ?: 0.0) > 0.0) {
                    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            GlideUtil.loadRadiusImage(
                this,
                groupon.couponImage?.let {
                    // couponImage is a comma-separated list, and only its first entry is used as
                    // the cover. A null couponImage passes a null URL to GlideUtil.
                    it.split(",").getOrNull(0)
                }, mDataBinding.ivCover, 6
            )
        }
        // Visibility follows grouponCoupon on every call, so the card also hides again if a
        // refreshed note no longer has a coupon.
        mDataBinding.clRelationCouponInfo.visibility = if (mViewModel.mCurrNoteInfo?.grouponCoupon == null) View.GONE else View.VISIBLE
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        // playVideo runs from initData, after the first detail result, and after returning from
        // full screen. Each run calls setUp again with the first resource URL. Non-video notes are
        // skipped.
        if (mViewModel.mCurrNoteInfo != null) {
            if (mViewModel.mCurrNoteInfo?.isVideo == true) {
                val resourceUrl = mViewModel.mCurrNoteInfo?.resources?.getOrNull(0)?.resourceUrl ?: ""
                // URLs ending in "m3u8" or "hls" are treated as streams. The second setUp argument
                // turns on cache-while-playing, so streams play uncached and other files are
                // cached.
                val isM3U8 = resourceUrl.endsWith("m3u8") || resourceUrl.endsWith("hls")
                mDataBinding.gsyVideoView.visibility = View.VISIBLE
                mDataBinding.gsyVideoView.setUp(resourceUrl, isM3U8.not(), "")
                mDataBinding.gsyVideoView.startPlayLogic()
            }
        }
    }

    private fun initBanner() {
        // The adapter starts with null data. fillData supplies the resources through setDatas.
        mDataBinding.picBanner.setAdapter(
            object : BannerAdapter<ResourceInfo, QuickViewHolder>(null) {
                override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_community_note_photo_list, parent)
                }

                override fun onBindView(holder: QuickViewHolder, data: ResourceInfo, position: Int, size: Int) {
                    // A resource counts as video only when it is not a photo and its URL ends with
                    // ".mp4". Such items show the play overlay and load a cover frame instead of
                    // the URL itself.
                    val isVideo = data.isPhoto == false && data.resourceUrl?.endsWith(".mp4") == true
                    holder.setVisible(R.id.iv_play_video, isVideo)
                    // Each page is sized by its own shape: 500dp when taller than wide, otherwise
                    // 375dp.
                    val isTall = data.imgWide < data.imgHigh
                    holder.getView<ImageView>(R.id.iv_pic).layoutParams =
                        holder.getView<ImageView>(R.id.iv_pic).layoutParams.apply {
                            height =
                                SizeUtils.dp2px(
                                    if (isTall) 500f else 375f
                                )
                        }
                    GlideUtil.loadUrl(
                        context = this@NoteDetailInfoActivity,
                        picUrl = if (isVideo) CommonUtil.getVideoUrlCover(data.resourceUrl) else data.resourceUrl,
                        picImageView = holder.getView(R.id.iv_pic)
                    )
                    // The play overlay opens the vertical video player with the whole note, rather
                    // than just this resource.
                    holder.getView<View>(R.id.iv_play_video).setOnClickListener {
                        mViewModel.mCurrNoteInfo?.let {
                            VScrollingVideoPlayActivity.startActivity(
                                context = this@NoteDetailInfoActivity,
                                noteInfo = it
                            )
                        }
                    }
                }
            })
        // The lifecycle observer lets the banner follow this activity's lifecycle. Passing false
        // to setIndicator keeps the indicator view outside the banner instead of attaching it.
        mDataBinding.picBanner.addBannerLifecycleObserver(this)
            .setIndicator(mDataBinding.indicatorBanner, false)
            .setOnBannerListener { `object`, position ->
                LogUtils.d("position：$position")
                (`object` as? ResourceInfo)?.let {
                    // A tapped .mp4 page opens the video player and stops there. Photo taps fall
                    // through to the preview.
                    if (it.isPhoto.not() && it.resourceUrl?.endsWith(".mp4") == true) {
                        mViewModel.mCurrNoteInfo?.let {
                            VScrollingVideoPlayActivity.startActivity(
                                context = this@NoteDetailInfoActivity,
                                noteInfo = it
                            )
                        }
                        return@setOnBannerListener
                    }
                }
                // The preview receives every resource URL, each paired with an empty string, and
                // opens at index 0.
                val list = mutableListOf<Pair<String, String>>()
                mViewModel.mCurrNoteInfo?.resources?.forEach {
                    list.add(
                        Pair(
                            it.resourceUrl ?: "",
                            ""
                        )
                    )
                }
                //图片预览
                PhotoShowActivity.startActivity(
                    this@NoteDetailInfoActivity, AppDataManager.getInstance().getMySelfUID(),
                    list, 0
                )
            }.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // The banner position is zero-based, so 1 is added: position 2 of 5 shows
                    // "3/5".
                    mDataBinding.tvPicNumber.text = "${position + 1}/${mViewModel.mCurrNoteInfo?.resources?.size ?: 0}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    private fun initVideoView() {
        // All playback callbacks are left empty; the player is driven only by the calls below.
        mDataBinding.gsyVideoView.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            }

        })
        //退出按钮不显示
        mDataBinding.gsyVideoView.backButton.visibility = View.GONE
        //全屏
        mDataBinding.gsyVideoView.fullscreenButton.setOnClickListener {
            // Full screen opens the vertical player at the current position, with
            // NOTE_DETAIL_REQUEST_CODE. onActivityResult reads the returned "seekTo" and resumes
            // the inline view from there.
            mViewModel.mCurrNoteInfo?.let {
                VScrollingVideoPlayActivity.startActivity(
                    context = this@NoteDetailInfoActivity,
                    noteInfo = it,
                    seekTo = mDataBinding.gsyVideoView.gsyVideoManager.currentPosition,
                    requestCode = VScrollingVideoPlayActivity.NOTE_DETAIL_REQUEST_CODE
                )
            }
        }
        // Looping replays the video without end, and setStartAfterPrepared makes it begin as soon
        // as it is prepared.
        mDataBinding.gsyVideoView.setLooping(true);
        mDataBinding.gsyVideoView.setStartAfterPrepared(true)
    }

    /**
     * 初始化上拉加载、下拉刷新
     */
    private fun initSmartRefresher() {
        // A pull-to-refresh clears the no-more flag so load-more works again. It then re-queries
        // the note and the first comment page (false). Load-more passes true for the next page.
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mDataBinding.sfl.setNoMoreData(false)
                //重新拉下数据
                mViewModel.queryNoteDetailInfo()
                mViewModel.queryNoteCommentList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                mViewModel.queryNoteCommentList(true)
            }
        })
    }

    /**
     * 完成刷新、加载
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        // finishRefresh always runs. When noMore is true, finishRefreshWithNoMoreData also
        // disables further load-more; otherwise finishLoadMore stops that spinner.
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /**
     * 预先初始化列表
     */
    private fun initRvList() {
        // Tapping a top-level row opens the reply dialog for that comment, with isTwoLevel false.
        mDataBinding.evaluateRvList.layoutManager = LinearLayoutManager(this)
        mAdapter = CommentAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            popupReplyInputDialog(item, false)
        }
        mDataBinding.evaluateRvList.adapter = mAdapter
    }

    /**
     * 初始化输入框
     */
    private fun initInputText() {
        mDataBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button is visible only while the bottom input holds text.
            override fun afterTextChanged(s: Editable?) {
                val content = mDataBinding.etText.text ?: ""
                mDataBinding.tvSend.visibility =
                    if (content.isEmpty()) View.GONE else View.VISIBLE
            }

        })
        // The keyboard's send action and the send button both publish a top-level comment, with no
        // target and level false. Returning true consumes the send action. The NOTE_COMMENT_ADD
        // observer clears the field afterwards.
        mDataBinding.etText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mViewModel.publishNoteComment(mDataBinding.etText.text.toString(), null, false)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mDataBinding.tvSend.setOnClickListener {
            mViewModel.publishNoteComment(mDataBinding.etText.text.toString(), null, false)
        }
        //设置键盘监听
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .setOnKeyboardListener(mKeyboardListener)
            .statusBarDarkFont(true)
            .init()
        // Touching the comment list hides the keyboard and clears input focus. It returns false so
        // that scrolling and row clicks still happen.
        val onTouchListener = View.OnTouchListener { view, event ->
            KeyboardUtils.hideSoftInput(this@NoteDetailInfoActivity)
            mDataBinding.etText.clearFocus()
            return@OnTouchListener false
        }
        //输入框行数限制（超出后可滑动）
        mDataBinding.etText.setMaxLines(3)
        //设置列表点击 隐藏键盘事件
        mDataBinding.evaluateRvList.setOnTouchListener(onTouchListener)
    }

    /**
     * Assigned in initRvList. Any access before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NoteComment, QuickViewHolder>

    /**
     * 一级评论adapter
     */
    inner class CommentAdapter : BaseQuickAdapter<NoteComment, QuickViewHolder>() {
        // Binds top-level rows; convertItem receives false so that the row builds its nested reply
        // list.
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
            QuickViewHolder(
                R.layout.item_sports_note_comment_list,
                parent
            )

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteComment?) {
            convertItem(holder, position, item, false)
        }
    }

    /**
     * 二级评论adapter
     */
    inner class CommentReplyAdapter : BaseQuickAdapter<NoteComment, QuickViewHolder>() {
        /**
         * Binds reply rows nested inside a top-level row; convertItem receives true for the expand
         * label and reply-to-reply taps.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
            QuickViewHolder(
                R.layout.item_sports_note_comment_reply_list,
                parent
            )

        override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, item: NoteComment?
        ) {
            convertItem(holder, position, item, true)
        }
    }

    /**
     * 键盘监听事件
     */
    private val mKeyboardListener = OnKeyboardListener { isPopup, keyboardHeight ->
        if (isPopup && mAdapter.itemCount > 0) {
            // When the keyboard opens, the list jumps to its last top-level comment so the newest
            // rows stay in view.
            mDataBinding.evaluateRvList.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * This is a linear search over top-level items only; replies are never matched. It returns
     * null when no loaded comment has the id.
     */
    private fun existComment(commentId: Long): NoteComment? {
        return mAdapter.items.firstOrNull { it.id == commentId }
    }

    /**
     * 设置评论adapter item
     * 一、二级评论 复用
     */
    private fun convertItem(holder: QuickViewHolder, position: Int, item: NoteComment?, isTwoLevel: Boolean) {
        // The nickname and time line use empty strings for missing fields.
        holder.setText(R.id.tv_nickname, item?.nickname ?: "")
            .setText(R.id.tv_time, "${item?.displayTime ?: ""} ${item?.cityName ?: ""}")
        val evaluateTextView = holder.getView<TextView>(R.id.tv_evaluate_text)
        if (isTwoLevel) {
            /** 二级评论显示... */
            val findParentLevel = existComment(item?.parentId ?: 0L)
            var show = false
            var last = false
            findParentLevel?.let {
                val replySize = it.replies?.size ?: 0
                // The label is shown on the last reply row only. It needs exactly 5 loaded
                // replies, or more total replies than loaded with at least one loaded. With
                // totalReplies 12 and 3 loaded, the row at position 2 reads "展开9条回复".
                show = (replySize == 5 || (it.totalReplies > replySize && replySize > 0))
                last = (position + 1) == replySize
                //二级 还动态显示展开...
                holder.setText(R.id.tv_comment_reply_number, "展开${findParentLevel.totalReplies - (findParentLevel.replies?.size ?: 0)}条回复")
            }
            holder.getViewOrNull<TextView>(R.id.tv_comment_reply_number)?.visibility =
                if (show && last)
                    View.VISIBLE else View.GONE
            // The parent is looked up again at tap time, so a parent that is no longer loaded is
            // passed as null.
            holder.getViewOrNull<TextView>(R.id.tv_comment_reply_number)?.setOnClickListener {
                //查询当前二级列表的数据
                mViewModel.queryNoteCommentReplyList(existComment(item?.parentId ?: 0L))
            }
            // Tapping a reply's text opens a dialog that answers that reply, at level two.
            holder.getViewOrNull<TextView>(R.id.tv_evaluate_text)
                ?.setOnClickListener {
                    popupReplyInputDialog(
                        item = item ?: return@setOnClickListener,
                        isTwoLevel = true
                    )
                }
        } else {
            /** 一级评论显示二级子评论 */
            holder.getView<RecyclerView>(R.id.reply_rv_list).let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(this@NoteDetailInfoActivity)
                // A new reply adapter is created on every bind, so the nested list always mirrors
                // the current replies of item.
                val adapter = CommentReplyAdapter()
                recyclerView.adapter = adapter
                adapter.submitList(item?.replies ?: arrayListOf())
                recyclerView.visibility =
                    if (item?.replies.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
        }
        // A positive replyTo prefixes "@nickname" directly before the content, with no separator,
        // and colours only the prefix. Tag "@A" plus content "ok" gives "@Aok", with characters 0
        // to 1 coloured.
        val tag = if ((item?.replyTo ?: 0L) > 0L) ("@" + (item?.replyToNickname ?: "")) else ""
        SpannableString("$tag${item?.content ?: 0}").let {
            if (tag.isNotEmpty()) {
                it.setSpan(
                    ForegroundColorSpan(
                        ColorUtils.string2Int("#355C9E")
                    ),
                    0,
                    tag.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            evaluateTextView.text = it
        }
        // Only top-level rows change their margin: 70dp under the final row of mAdapter and 24dp
        // under the others.
        if (isTwoLevel.not()) {
            holder.getViewOrNull<ConstraintLayout>(R.id.cl_item)!!.let {
                it.layoutParams =
                    (it.layoutParams as RecyclerView.LayoutParams).apply {
                        this.bottomMargin =
                            SizeUtils.dp2px(if ((position + 1) == mAdapter.items.size) 70f else 24f)
                    }
            }
        }
        val tvFavorNumber = holder.getView<TextView>(R.id.tv_favor_number)
        // Zero or negative like counts show "抢首赞"; positive counts go through
        // CommonUtil.formatNumber.
        tvFavorNumber.text =
            if ((item?.likeCount ?: 0) <= 0) "抢首赞" else CommonUtil.formatNumber(item?.likeCount ?: 0)
        tvFavorNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item?.likeStatus == true) R.drawable.ic_sports_note_comment_favored else R.drawable.ic_sports_note_comment_unfavor,
            0, 0, 0
        )
        // After a like toggle, a reply redraws the whole list, because it sits inside a parent
        // row's nested adapter. A top-level row redraws only its own index, and nothing is redrawn
        // if the item is no longer in the list.
        tvFavorNumber.setOnClickListener {
            mViewModel.favorOrCancelNoteCommentFavor(item) {
                if (isTwoLevel) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    val index = mAdapter.items.indexOf(item)
                    if (index >= 0) mAdapter.notifyItemChanged(index)
                }
            }
        }
        // The reply button keeps the row's level, so a reply row opens a reply-to-reply dialog.
        holder.getView<TextView>(R.id.tv_reply).setOnClickListener {
            popupReplyInputDialog(item = item ?: return@setOnClickListener, isTwoLevel = isTwoLevel)
        }
        // The commenter's avatar opens their homepage using customerId.
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            item?.let {
                UserHomepageActivity.startActivity(this@NoteDetailInfoActivity, it.customerId)
            }
        }
        GlideUtil.loadUrlCircleImage(
            this@NoteDetailInfoActivity,
            item?.avatar ?: "",
            holder.getView(R.id.iv_avatar)
        )
    }

    /**
     * 弹出 回复输入对话框
     */
    private fun popupReplyInputDialog(item: NoteComment, isTwoLevel: Boolean) {
        // The dialog is anchored at the bottom and built from the reply layout. Its input and send
        // views are looked up from that layout.
        val simpleDialog = SimpleDialog(
            this@NoteDetailInfoActivity,
            true,
            R.layout.dialog_sports_note_reply,
            null,
            Gravity.BOTTOM
        )
        val editText = simpleDialog.findViewById<EditText>(R.id.et_text)
        val sendBtn = simpleDialog.findViewById<TextView>(R.id.tv_send)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                sendBtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })
        // Reply text is capped at 100 characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(100))
        // The dialog closes only through the callback given to publishNoteComment.
        sendBtn.setOnClickListener {
            mViewModel.publishNoteComment(
                editText.text.toString(),
                item,
                isTwoLevel
            ) {
                simpleDialog.dismiss()
            }
        }
        // For reply-to-reply, the hint names the target as "@nickname " so the user sees who is
        // being answered.
        if (isTwoLevel) {
            //需要提示回复对象
            editText.hint = "@" + item.nickname + " "
        }
        simpleDialog.show()
    }
}
