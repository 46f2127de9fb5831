/*
 * Plays a vertically paged feed of video notes, one note per page, using a RecyclerView with a
 * LinearLayoutManager and a PagerSnapHelper. The feed starts with the note passed in the intent
 * and then appends batches that the view model publishes through mVideoNotesListLiveData. When
 * scrolling settles, the snapped page goes through autoPlay and playVideo to set up and start its
 * SimpleControlVideoView. Two pieces of state are shared across the code. mPlayingPosition stops a
 * settled scroll from restarting the page that is already playing. The view model's mIsStop
 * records a tap-to-pause and decides whether lifecycle callbacks pause or resume GSYVideoManager.
 */
package com.weldalia.billiards.community

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.ShareManager
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTopicProperty
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.databinding.ActivityCommunityVscrollingVideoPlayBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.SimpleControlVideoView
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * mViewModel and mDataBinding come from the base class, which is typed by NoteViewModel and by the
 * binding generated for the layout returned from getLayoutResourceId.
 */
class VScrollingVideoPlayActivity : BaseVMDBActivity<NoteViewModel, ActivityCommunityVscrollingVideoPlayBinding>() {

    /**
     * Set once the intent's seekTo has been applied to page 0, so that snapping back to page 0
     * later starts from the beginning instead of seeking again.
     */
    private var mIsVideoFirstPlay = false
    /**
     * Adapter position of the page that autoPlay last started, or -1 for none. It is reset when
     * that page's view detaches.
     */
    private var mPlayingPosition = -1
    /**
     * Created in initRvList. Both the scroll listener and the back button use findSnapView to find
     * the page currently filling the screen.
     */
    private lateinit var mSnapHelper: PagerSnapHelper
    /**
     * Assigned in initRvList, which initView calls. initData reads and fills it, so initData must
     * run after initView.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NoteInfo, QuickViewHolder>

    companion object {
        const val NOTE_DETAIL_REQUEST_CODE = 666666
        @JvmStatic
        fun startActivity(context: Context, noteInfo: NoteInfo, seekTo: Long = 0, requestCode: Int = 0) {
            if (!AppDataManager.instance.isLogined()) {
                AppDataManager.instance.launchLogin()
                return
            }
            val intent = Intent(context, VScrollingVideoPlayActivity::class.java)
            intent.putExtra("note", noteInfo)
            if (seekTo > 0) {
                intent.putExtra("seekTo", seekTo)
            }
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (requestCode > 0) {
                (context as? Activity)?.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_community_vscrolling_video_play
    }

    override fun initView() {
        super.initView()
        // Runs before the back listener is set, so mSnapHelper is initialized by the time a back
        // click can read it.
        initRvList()

        mDataBinding.ivBack.setOnClickListener {
            val currSnapView = mSnapHelper.findSnapView(mDataBinding.rvList.layoutManager)
            if (currSnapView != null) {
                val viewHolder = mDataBinding.rvList.getChildViewHolder(currSnapView)
                val position = viewHolder.layoutPosition
                if (position == 0) { // 如果是第一条，恢复视频播放进度
                    val videoView = viewHolder.itemView.findViewById<SimpleControlVideoView>(R.id.video_panel)
                    val gsyVideoManager = videoView.getGSYVideoManager()
                    // The player's position is handed back only from page 0, which holds the note
                    // the screen was opened with. The caller can then resume that video at the
                    // same point. With no progress no result is set, and the activity finishes
                    // with the default result.
                    val seekTo = gsyVideoManager.currentPosition
                    if (seekTo > 0) {
                        val intent = Intent()
                        intent.putExtra("seekTo", seekTo)
                        setResult(RESULT_OK, intent)
                    }
                }
            }
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Fills mCurrNoteInfo and the view model's other arguments from the launch extras.
        mViewModel.parseArg(intent.extras)

        // Null or empty batches are ignored. Because the list is seeded below with the opening
        // note, the first batch is normally appended after it rather than replacing it.
        mViewModel.mVideoNotesListLiveData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val currData = mAdapter.items
                if (currData.isNullOrEmpty()) {
                    mAdapter.submitList(it)
                } else {
                    mAdapter.addAll(it)
                }
            }
        }

        // Page 0 shows the opening note immediately, before the query below returns.
        val list = ArrayList<NoteInfo>()
        if (mViewModel.mCurrNoteInfo != null) {
            list.add(mViewModel.mCurrNoteInfo!!)
        }
        mAdapter.submitList(list)
        // Called with false for the first batch. The scroll listener later calls it with true to
        // load further batches.
        mViewModel.queryVideoNoteList(false)
    }

    override fun onResume() {
        super.onResume()
        // If the user paused by tapping, coming back to this screen does not resume the video; it
        // stays paused until tapped again.
        if (!mViewModel.mIsStop) {
            GSYVideoManager.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!mViewModel.mIsStop) {
            GSYVideoManager.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players when the screen is destroyed, so playback does not outlive it.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Starts the page held by itemViewHolder. It records the page as playing, reads the URL of the
     * note's first resource (an empty string if there is none), hides the paused flag and clears
     * mIsStop, because a fresh start is never in the paused state. Called from the scroll listener
     * and, for page 0 before any batch has arrived, from the attach listener.
     */
    fun autoPlay(itemViewHolder: QuickViewHolder) {
        val position = itemViewHolder.layoutPosition
        mPlayingPosition = position
        val videoView = itemViewHolder.itemView.findViewById<SimpleControlVideoView>(R.id.video_panel)
        val coverIv = itemViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover)
        val flag = itemViewHolder.itemView.findViewById<ImageView>(R.id.iv_play_flag)
        val videoUrl: String = mAdapter.getItem(position)?.resources?.getOrNull(0)?.resourceUrl ?: ""
        val gsyVideoManager = videoView.getGSYVideoManager()
        LogUtils.e("aaaaaaaa autoPlay ${position} ${videoUrl}  ${videoView} ${gsyVideoManager}")
        flag.isGone = true
        mViewModel.mIsStop = false

        // Applies the launch seek at most once, and only to page 0. For example, opening with
        // seekTo 30000 makes the first autoPlay of page 0 start at 30000; a later return to page 0
        // starts at 0 because mIsVideoFirstPlay is true.
        if (position == 0) {
            if ((intent?.getLongExtra("seekTo", 0) ?: 0) > 0 && !mIsVideoFirstPlay) {
                videoView.setSeekOnStart(intent?.getLongExtra("seekTo", 0) ?: 0)
                mIsVideoFirstPlay = true
            }
        }

        // Replacing the callback on each start ties onPrepared to this page's cover view. The
        // blurred cover stays visible until the video is prepared. The other overrides only call
        // super.
        videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                coverIv.isInvisible = true
            }
            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
            }
            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
            }
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
            }
        })

        playVideo(videoView, videoUrl)
    }

    /**
     * Posted to the UI thread because the video view is set up and started there. Looping keeps a
     * page repeating until the user scrolls away.
     */
    private fun playVideo(videoView: SimpleControlVideoView, videoUrl: String) {
        this@VScrollingVideoPlayActivity.runOnUiThread {
            // Sets the cache flag passed to setUp. A URL ending in m3u8 or hls is streamed without
            // caching, while one like a.mp4 is set up with caching on.
            val cache = videoUrl.endsWith("m3u8") || videoUrl.endsWith("hls")
            videoView.isLooping = true
            videoView.setUp(videoUrl, !cache, "")
            videoView.startPlayLogic()
        }
    }

    /**
     * Requires login and refreshes the user's own account info before showing the dialog. The
     * chosen option then either shares to WeChat, opens a report, or copies the note link.
     */
    private fun popupShareDialog(noteInfo: NoteInfo) {
        if (!AppDataManager.instance.isLogined()) {
            AppDataManager.instance.launchLogin()
            return
        }
        AppDataManager.instance.queryMyselfAccountInfo()
        val shareDialog = ShareDialogFragment.newInstance(ShareDialogFragment.FROM_NOTE_DETAIL);
        shareDialog.setEventListener(object: ShareDialogFragment.OnEventListener {
            override fun onSelect(type: Int) {
                when (type) {
                    ShareDialogFragment.OPTION_FRIEND, ShareDialogFragment.OPTION_FRIENDS -> {
                        // Sharing happens only when the note has a first resource. An mp4 video
                        // uses a frame cover resized with the argument 100, anything else a
                        // resized photo, and a null result falls back to a fixed logo image. The
                        // boolean sent to shareLinkToWeiXin is true only for OPTION_FRIENDS.
                        noteInfo.resources?.getOrNull(0)?.let { resource ->
                            val resizeCoverUrl = (if (!resource.isPhoto && resource.resourceUrl?.endsWith(".mp4") == true) {
                                CommonUtil.getVideoUrlCoverResize(resource.resourceUrl, 100)
                            } else {
                                CommonUtil.getResizePhoto(resource.resourceUrl)
                            }) ?: "https://cdn.example/logo/logo2.png"
                            ShareManager.getInstance().shareLinkToWeiXin(noteInfo.title ?: "", noteInfo.textContent ?: "", resizeCoverUrl, String.format(Constants.SHARE_NOTE_URL, noteInfo.id.toString()), type == ShareDialogFragment.OPTION_FRIENDS, null)
                        }
                    }
                    ShareDialogFragment.OPTION_REPORT -> {
                        // Opens the report screen with the note id as a string and the type
                        // argument 2.
                        ReportActivity.startActivity(this@VScrollingVideoPlayActivity, noteInfo.id.toString(), 2)
                    }
                    ShareDialogFragment.OPTION_LINK -> {
                        val clipboardManager =
                            MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the same link that sharing sends: SHARE_NOTE_URL formatted with
                        // the note id.
                        val clipData = ClipData.newPlainText("link", String.format(Constants.SHARE_NOTE_URL, noteInfo.id.toString()))
                        clipboardManager.setPrimaryClip(clipData)
                        ToastUtils.showShort("已复制")
                    }
                }
            }
        })
        shareDialog.show(this.supportFragmentManager, "ShareDialogFragment")
    }

    private fun isEndsWithEllipsis(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lineEnd = layout.getLineEnd(1)
        val lastLineText = textView.text.subSequence(0, lineEnd).toString()
        return lastLineText.endsWith("...")
    }

    /**
     * Lays out the plain text with a copy of textView's paint at the given width. It cuts the text
     * at the end of line maxLines, minus room for ellipsisText, then re-applies the topic
     * highlight spans clipped to the cut.
     */
    fun setTextWithEllipsis(
        textView: TextView,
        width: Int,
        text: String,
        maxLines: Int,
        ellipsisText: String,
        topicPropertyList: List<NoteTopicProperty>?
    ) {
        // 获取 TextView 的 TextPaint
        val textPaint = TextPaint(textView.paint)
        textPaint.typeface = textView.typeface
        textPaint.textSize = textView.textSize

        // 创建 DynamicLayout 来计算文本布局
        val staticLayout = DynamicLayout(
            text,
            textPaint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            true
        )

        // Example: if the second line ends at index 58 and ellipsisText is "... " (4 characters),
        // endIndex is 54, and the view shows characters 0–53 followed by "... ". coerceAtLeast
        // keeps the index from going negative on very short text.
        val endIndex = (staticLayout.getLineEnd(maxLines - 1) - ellipsisText.length).coerceAtLeast(0)
        // 截断到最大行数并追加省略号
        val textWithEllipsis = SpannableString(text.subSequence(0, endIndex).toString() + ellipsisText)
        // Worked cases with endIndex 54: a topic at 40 with length 10 (ending at 50) keeps its
        // full highlight. A topic at 50 with length 8 is highlighted only from 50 to 54. A topic
        // starting at 60 gets no highlight.
        topicPropertyList?.forEach {
            if (it.location + it.length <= endIndex) {
                val highLightColor = ForegroundColorSpan(ColorUtils.string2Int("#C1F00C"))
                textWithEllipsis.setSpan(highLightColor, it.location, it.location + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (it.location < endIndex) {
                val highLightColor = ForegroundColorSpan(ColorUtils.string2Int("#C1F00C"))
                textWithEllipsis.setSpan(highLightColor, it.location, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        textView.text = textWithEllipsis
    }

    /**
     * Builds the adapter and its debounced child-click handlers, then the snap helper and scroll
     * listener. The adapter is set before the snap helper is attached to the list.
     */
    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<NoteInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_community_vscrolling_video_play_list, parent)
            }

            // highLightJson is parsed as a list of NoteTopicProperty, and each topic colours the
            // range location to location+length. The same list is passed to setTextWithEllipsis
            // for the truncated copy.
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteInfo?) {
                var spannableString = SpannableString(item?.textContent ?: "")
                val highLightJson = item?.highLightJson
                var list: List<NoteTopicProperty>? = null
                if (highLightJson.isNullOrEmpty().not()) {
                    val type = object : TypeToken<List<NoteTopicProperty>>() {}.type
                    list = GsonUtils.getGson().fromJson(highLightJson, type)
                    list?.forEach {
                        val highLightColor = ForegroundColorSpan(ColorUtils.string2Int("#C1F00C"))
                        spannableString.setSpan(highLightColor, it.location, it.location + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                val noteTextTv = holder.getView<TextView>(R.id.tv_note_text)
                val stretchNoteTextTv = holder.getView<TextView>(R.id.tv_stretch_note_text)
                val actionTv = holder.getView<TextView>(R.id.tv_action)

                // Every bind resets the row to collapsed, because a recycled holder may still be
                // expanded. The follow button is hidden when the user already follows the author,
                // the note is the user's own, or the note the screen was opened with is not a user
                // type. setVisible(false) makes the full-text view invisible but still laid out,
                // which the post block below relies on.
                holder.setText(R.id.tv_title, item?.title ?: "")
                    .setText(R.id.tv_stretch_note_text, spannableString)
                    .setText(R.id.tv_action, "展开")
                    .setText(R.id.tv_favor, (item?.likeCount ?: 0).toString())
                    .setText(R.id.tv_comment, (item?.commentCount ?: 0).toString())
                    .setGone(R.id.iv_attention, (item?.hasInterest == true || ((item != null && item.createUserId == AppDataManager.instance.mySelfUID) || (mViewModel.mCurrNoteInfo != null && mViewModel.mCurrNoteInfo?.isUserType != true))))
                    .setVisible(R.id.tv_stretch_note_text, false)
                    .setVisible(R.id.tv_note_text, true)
                    .setVisible(R.id.tv_action, false)
                // The title sits above the two-line text view while collapsed. The expand toggle
                // below moves it above the full-text view.
                val titleLp = holder.getView<TextView>(R.id.tv_title).layoutParams as ConstraintLayout.LayoutParams
                titleLp.bottomToTop = noteTextTv.id
                holder.getView<TextView>(R.id.tv_title).layoutParams = titleLp

                // Posted so the invisible full-text view has a layout and a measured width. If
                // that layout has more than two lines, the action label is shown and the short
                // view gets a two-line truncated copy at the same width. Otherwise the short view
                // shows the full spannable.
                stretchNoteTextTv.post {
                    val layout = stretchNoteTextTv.layout
                    val overMaxLines = layout != null && layout.lineCount > 2
                    actionTv.isInvisible = !overMaxLines
                    if (overMaxLines) { // 如果文本行数超过最大行数，处理省略号
                        val width = stretchNoteTextTv.measuredWidth
                        val text = spannableString.toString()
                        setTextWithEllipsis(noteTextTv, width, text, 2, "... ", list)
                    } else {
                        noteTextTv.text = spannableString
                    }
                }

                val favorTv = holder.getView<TextView>(R.id.tv_favor)
                favorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (item?.isFavored == true) R.drawable.ic_community_note_video_favored else R.drawable.ic_community_note_video_favor, 0, 0)
                GlideUtil.loadUrlCircleImage(this@VScrollingVideoPlayActivity, item?.createUserAvatar ?: "", holder.getView<ImageView>(R.id.iv_avatar))
                // The page's cover is the first resource's video cover, loaded with a blur, and
                // stays until onPrepared hides it.
                item?.resources?.getOrNull(0)?.let {
                    val coverUrl = CommonUtil.getVideoUrlCover(it.resourceUrl)
                    GlideUtil.loadUrlWithBlurTransfer(this@VScrollingVideoPlayActivity, coverUrl, holder.getView<ImageView>(R.id.iv_cover))
                }

                // The view's tag holds the attach listener from an earlier bind. Removing it first
                // keeps a recycled itemView from collecting listeners that would each start or
                // stop playback.
                holder.itemView.getTag()?.let {
                    holder.itemView.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener)
                }
                val listener = object: View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        LogUtils.e("aaaaaaa onViewAttachedToWindow ${v}")
                        // Before the first batch arrives, page 0 starts itself on attach, because
                        // there is no scroll yet to trigger autoPlay. Once the list has items,
                        // playback starts only from the scroll listener. position is the value
                        // captured at bind time.
                        if (position == 0 && mViewModel.mVideoNoteList.size == 0) {
                            autoPlay(holder)
                        }
                    }
                    override fun onViewDetachedFromWindow(v: View) {
                        val videoView = v.findViewById<SimpleControlVideoView>(R.id.video_panel)
                        val gsyVideoManager = videoView.getGSYVideoManager()
                        LogUtils.e("aaaaaa onViewDetachedFromWindow ${v}  ${gsyVideoManager}")
                        // Leaving the window stops this page's player, so a page scrolled off
                        // screen does not keep playing while the next one starts; snapping back
                        // to it plays it again.
                        videoView.getGSYVideoManager().stop()
                        // Only the playing page resets mPlayingPosition. A neighbouring page
                        // leaving the window does not clear the mark of the page still on screen.
                        if (holder.layoutPosition == mPlayingPosition) mPlayingPosition = -1
                    }
                }
                holder.itemView.addOnAttachStateChangeListener(listener)
                holder.itemView.tag = listener

                // Which way to toggle is decided from the current label: 展开 means collapsed. The
                // two text views swap visibility and the label flips to the other state.
                actionTv.setOnClickListener {
                    val toExpand = actionTv.text == "展开"
                    holder.setVisible(R.id.tv_stretch_note_text, toExpand)
                    holder.setVisible(R.id.tv_note_text, toExpand.not())
                    actionTv.text = if (toExpand) "收起" else "展开"

                    // 修改标题的约束，重要
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val lp = tvTitle.layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomToTop = if (toExpand) stretchNoteTextTv.id else noteTextTv.id
                    tvTitle.layoutParams = lp
                }
            }
        }

        // Each child handler ignores taps repeated within 500 ms and positions whose item is null.
        mAdapter.addOnDebouncedChildClick(R.id.tv_share, 500) { adapter, view, position ->
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            popupShareDialog(item);
        }

        // Tapping the page surface pauses or resumes the shared GSYVideoManager and flips mIsStop.
        // The paused flag is shown while mIsStop is true, and autoPlay hides it again on the next
        // start.
        mAdapter.addOnDebouncedChildClick(R.id.v_holder, 500) { adapter, view, position ->
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            if (mViewModel.mIsStop) {
                GSYVideoManager.onResume();
            } else {
                GSYVideoManager.onPause(); // 开始暂停
            }
            mViewModel.mIsStop = !mViewModel.mIsStop
            val linearLayoutManager = mDataBinding.rvList.layoutManager as LinearLayoutManager
            val view = linearLayoutManager.findViewByPosition(position)
            view?.findViewById<ImageView>(R.id.iv_play_flag)?.isVisible = mViewModel.mIsStop
        }

        mAdapter.addOnDebouncedChildClick(R.id.tv_comment, 500) { adapter, view, position ->
            if (!AppDataManager.instance.isLogined()) {
                AppDataManager.instance.launchLogin()
                return@addOnDebouncedChildClick
            }
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            val dialog = NoteCommentReplyDialogFragment.newInstance(item)
            // onRefresh copies follow state and counts back into the item, then updates the row if
            // it is still laid out. If the row is off screen, only the item changes, and the next
            // bind shows the new values.
            dialog.setEventListener(object : NoteCommentReplyDialogFragment.OnEventListener {
                override fun onRefresh(noteInfo: NoteInfo) {
                    item.hasInterest = noteInfo.hasInterest
                    item.commentCount = noteInfo.commentCount
                    item.likeCount = noteInfo.likeCount
                    val linearLayoutManager = mDataBinding.rvList.layoutManager as LinearLayoutManager
                    val rowView = linearLayoutManager.findViewByPosition(position) ?: return
                    rowView.findViewById<ImageView>(R.id.iv_attention).isVisible = !(item.hasInterest == true || item.createUserId == AppDataManager.instance.mySelfUID || !item.isUserType)
                    val favorTv = rowView.findViewById<TextView>(R.id.tv_favor)
                    favorTv.text = item.likeCount.toString()
                    favorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (item.isFavored) R.drawable.ic_community_note_video_favored else R.drawable.ic_community_note_video_favor, 0, 0)
                    rowView.findViewById<TextView>(R.id.tv_comment).text = item.commentCount.toString()
                }
            })
            dialog.show(this.supportFragmentManager, "NoteCommentReplyDialogFragment")
        }

        mAdapter.addOnDebouncedChildClick(R.id.tv_favor, 500) { adapter, view, position ->
            if (!AppDataManager.instance.isLogined()) {
                AppDataManager.instance.launchLogin()
                return@addOnDebouncedChildClick
            }
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            // The callback redraws the tapped count and icon from the item's likeCount and
            // isFavored after the view model call.
            mViewModel.favorOrCancelFavor(item, {
                (view as? TextView)?.text = item.likeCount.toString()
                (view as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (item.isFavored) R.drawable.ic_community_note_video_favored else R.drawable.ic_community_note_video_favor, 0, 0)
            });
        }

        mAdapter.addOnDebouncedChildClick(R.id.iv_attention, 500) { adapter, view, position ->
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            // The callback hides the tapped follow button itself. The bind condition hides it
            // again later once hasInterest is true.
            mViewModel.attentionOrCancelAttention(item, {
                view.isGone = true
            })
        }

        // A store note opens the shop detail, with the creator id turned into a string; a user
        // note opens the user homepage. A null creator id becomes 0, and other note types open
        // nothing.
        mAdapter.addOnDebouncedChildClick(R.id.iv_avatar, 500) { adapter, view, position ->
            val item = adapter.getItem(position);
            if (item == null) {
                return@addOnDebouncedChildClick
            }
            if (item.isStoreShopType) {
                StoreShopDetailInfoActivity.startActivity(this@VScrollingVideoPlayActivity, (item.createUserId ?: 0L).toString())
            } else if (item.isUserType) {
                UserHomepageActivity.startActivity(this@VScrollingVideoPlayActivity, item.createUserId ?: 0)
            }
        }

        mSnapHelper = PagerSnapHelper()
        mDataBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checks run only when scrolling goes idle, so a fling is handled once, at its
                // final page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currSnapView = mSnapHelper.findSnapView(mDataBinding.rvList.layoutManager)
                    if (currSnapView != null) {
                        val viewHolder = recyclerView.getChildViewHolder(currSnapView)
                        // Auto-play runs only when scrolling settles; the page under the snap view
                        // is the one that plays, so a fling across several pages starts just the
                        // final one. A page that is already the playing one is left as it is.
                        if (viewHolder.layoutPosition != mPlayingPosition) {
                            autoPlay(viewHolder as QuickViewHolder)
                        }
                        // Loads the next batch when the settled page is the third from last. For
                        // example, with 10 items, settling on position 7 calls
                        // queryVideoNoteList(true).
                        if (viewHolder.layoutPosition == mAdapter.items.size - 3) {
                            mViewModel.queryVideoNoteList(true)
                        }
                    }
                }
            }
        });

        mDataBinding.rvList.adapter = mAdapter
        mSnapHelper.attachToRecyclerView(mDataBinding.rvList)
    }
}
