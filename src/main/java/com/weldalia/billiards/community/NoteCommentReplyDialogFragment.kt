/*
 * Shows a note's comment thread in a dialog, with a header for the note's author, a paged list of
 * top-level comments, and a nested list of replies under each comment. NoteViewModel runs every
 * query and mutation and reports results through LiveData, which the observers in initData apply
 * to mAdapter and to the header through fillData. Top-level rows and reply rows are both bound by
 * convertItem, which uses isTwoLevel to choose between them. Reply rows find their parent comment
 * in mAdapter by parentId. Following the author or publishing a comment reports the current note
 * to an optional OnEventListener.
 */
package com.weldalia.billiards.community

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.databinding.DialogFragmentCommunityNoteCommentReplyBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NoteCommentReplyDialogFragment : BaseDialogFragment<DialogFragmentCommunityNoteCommentReplyBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every observer and click handler
     * here shares one instance and its mCurrNoteInfo.
     */
    private lateinit var mViewModel: NoteViewModel
    private var mListener: OnEventListener? = null

    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_community_note_comment_reply

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
        arrayOf(
            mDataBinding.ivClose, mDataBinding.tvAttention, mDataBinding.ivAvatar, mDataBinding.vNoteComment
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this).get(NoteViewModel::class.java)
        // Must run before the queries below, which work from the note passed in by newInstance.
        mViewModel.parseArg(arguments)
        mViewModel.mCloseLiveData.observe(this) { safeDismiss() }
        // A null page only stops the refresh and load-more indicators as if there were no more
        // data, and leaves the list unchanged.
        mViewModel.mNoteCommentsListLiveData.observe(this) {
            if (it == null) {
                finishRefreshAndLoadMore(true)
                return@observe
            }
            // A first page, or an empty adapter, replaces the list. A later page is appended after
            // dropping any record whose id is already a top-level item, so an overlap between
            // pages cannot duplicate rows. For example, if ids 11 and 12 are already shown and the
            // page holds 12, 13 and 14, only 13 and 14 are added.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(it.records)
            } else {
                val list = arrayListOf<NoteComment>()
                it.records?.forEach { item ->
                    val comment = existComment(item.id)
                    if (comment != null) {
                        list.add(item)
                    }
                }
                if (list.size > 0) {
                    // This mutates the page's own records, so the size check below counts only the
                    // records that were newly added.
                    it.records?.removeAll(list.toSet())
                }
                it.records?.let { list -> mAdapter.addAll(list) }
            }
            // A page with fewer than 10 records, after duplicates are removed, is treated as the
            // last page, and load-more is turned off.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            mDataBinding.ivEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The payload is a triple of change type, parent comment id and comment. A change whose
        // parent is no longer in the list is ignored.
        mViewModel.mNoteCommentChangedLiveData.observe(this) {
            when (it.first) {
                // new top-level comment
                NoteViewModel.NOTE_COMMENT_ADD -> {
                    // A new top-level comment is inserted first. fillData then refreshes the count
                    // title from mCurrNoteInfo.
                    mAdapter.add(0, it.third)
                    fillData()
                }
                // new reply to an existing comment
                NoteViewModel.NOTE_COMMENT_REPLY_ADD -> {
                    val comment = existComment(it.second) ?: return@observe
                    if (comment.replies == null) comment.replies = arrayListOf()
                    comment.replies?.add(it.third)
                    // A full rebind is used because replies appear in a nested adapter that
                    // convertItem rebuilds on every bind of the parent row.
                    mAdapter.notifyDataSetChanged()
                    fillData()
                }
                // an existing comment changed
                NoteViewModel.NOTE_COMMENT_REPLY_ADD_LIST -> {
                    val comment = existComment(it.second) ?: return@observe
                    val index = mAdapter.items.indexOf(comment)
                    // Rebinding the parent row recreates its nested reply list from the comment's
                    // current replies.
                    mAdapter.notifyItemChanged(index)
                }
                NoteViewModel.NOTE_REFRESH -> fillData()
            }
        }
        mViewModel.mNoteRefreshLiveData.observe(this) { fillData() }
        // fillData first runs with whatever note data parseArg supplied, and runs again when the
        // detail query reports through the refresh LiveData.
        mViewModel.queryNoteDetailInfo()
        mViewModel.queryNoteCommentList(false)
        fillData()
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_close -> safeDismiss()
            R.id.iv_avatar -> {
                val noteInfo = mViewModel.mCurrNoteInfo
                // A store-type note opens the store page using the creator id as text, and a
                // user-type note opens that user's homepage. Any other type, or a missing note,
                // does nothing.
                if (noteInfo != null && noteInfo.isStoreShopType) {
                    StoreShopDetailInfoActivity.startActivity(requireContext(), (noteInfo.createUserId ?: 0L).toString())
                } else if (noteInfo != null && noteInfo.isUserType) {
                    UserHomepageActivity.startActivity(requireContext(), noteInfo.createUserId ?: 0L)
                }
            }
            R.id.tv_attention -> {
                val noteInfo = mViewModel.mCurrNoteInfo ?: return
                // The callback redraws the follow button and passes the updated note to the
                // listener.
                mViewModel.attentionOrCancelAttention(noteInfo) {
                    fillData()
                    mListener?.onRefresh(noteInfo)
                }
            }
            R.id.v_note_comment -> {
                // A null target with isTwoLevel false publishes a new top-level comment.
                popupReplyInputDialog(null, false)
            }
        }
    }

    fun setEventListener(listener: OnEventListener) {
        mListener = listener
    }

    private fun fillData() {
        val noteInfo = mViewModel.mCurrNoteInfo
        val commentCount = noteInfo?.commentCount ?: 0
        // The title shows the note's comment count, which is 0 when the note is not yet known.
        mDataBinding.tvTitle.text = "${commentCount}条评论"
        // Empty views are only hidden here. Showing them is left to the comment list observer,
        // which checks the adapter itself.
        if (commentCount > 0) {
            mDataBinding.ivEmpty.visibility = View.GONE
            mDataBinding.tvEmpty.visibility = View.GONE
        }
        val avatar = mViewModel.mCurrNoteInfo?.createUserAvatar ?: ""
        GlideUtil.loadUrlCircleImage(requireContext(), avatar, mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = mViewModel.mCurrNoteInfo?.createUserNickName ?: ""
        mDataBinding.tvLocationAddress.text = mViewModel.mCurrNoteInfo?.cityName ?: ""
        val isInterested = mViewModel.mCurrNoteInfo?.hasInterest == true
        // The follow button shows a filled grey look when already following, and a dark outline
        // with dark text otherwise.
        mDataBinding.tvAttention.text = if (isInterested) "已关注" else "关注"
        mDataBinding.tvAttention.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int("#ffffff"))
            .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
            .setStrokeColor(ColorUtils.string2Int(if (isInterested) "#E5E5E5" else "#1E1F23"))
            .build()
        mDataBinding.tvAttention.setTextColor(ColorUtils.string2Int(if (isInterested) "#57585C" else "#1E1F23"))
        mDataBinding.tvAttention.apply {
            // The button is hidden on the user's own note and on any note that is not user-type.
            // It stays visible while the note is still null.
            if (noteInfo != null && noteInfo.createUserId == AppDataManager.getInstance().mySelfUID) {
                visibility = View.GONE
            } else {
                visibility = if (noteInfo != null && !noteInfo.isUserType) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * A linear search of top-level comments only. Replies are not searched, and null means the id
     * is not currently loaded.
     */
    private fun existComment(commentId: Long): NoteComment? {
        mAdapter.items.forEach {
            if (it.id == commentId) {
                return it
            }
        }
        return null
    }

    private fun popupReplyInputDialog(item: NoteComment?, isTwoLevel: Boolean) {
        // Each call builds a new bottom-anchored dialog, so a dialog's input text is not carried
        // over to the next one.
        val dialog = SimpleDialog(requireContext(), true, R.layout.dialog_sports_note_reply, null, Gravity.BOTTOM)
        val et = dialog.findViewById<EditText>(R.id.et_text)
        val send = dialog.findViewById<TextView>(R.id.tv_send)

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The send button turns to a semi-transparent variant of the same dark colour
                // while the input is empty.
                send.background = DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.string2Int(if (s != null && s.isNotEmpty()) "#1E1F23" else "#801E1F23"))
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .build()
            }
        })
        // Input is capped at 100 characters.
        et.filters = arrayOf(InputFilter.LengthFilter(100))
        send.setOnClickListener {
            // item and isTwoLevel choose what the comment answers. The callback passes the note to
            // the listener and closes the input dialog.
            mViewModel.publishNoteComment(et.text.toString(), item, isTwoLevel) {
                mViewModel.mCurrNoteInfo?.let { noteInfo -> mListener?.onRefresh(noteInfo) }
                dialog.dismiss()
            }
        }

        if (isTwoLevel) {
            // For replies to a reply, the hint mentions the target, for example "@Lee ", or "@ "
            // when the nickname is empty.
            val hint = if (item?.nickname.isNullOrEmpty()) "" else item?.nickname
            et.hint = "@$hint "
        }

        dialog.show()
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh clears the no-more-data state set by a short page, so load-more
                // works again, and then reloads both the note and the first page.
                mDataBinding.sfl.setNoMoreData(false)
                mViewModel.queryNoteDetailInfo()
                mViewModel.queryNoteCommentList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryNoteCommentList(true)
            }
        })
    }

    /**
     * finishRefresh always runs, so the indicator stops whether the request came from a pull or
     * from load-more.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initRvList() {
        mDataBinding.evaluateRvList.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = CommentAdapter()
        // Tapping anywhere on a top-level row opens a reply to that comment.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            popupReplyInputDialog(item, false)
        }
        mDataBinding.evaluateRvList.adapter = mAdapter
    }

    /**
     * Shared binder for top-level rows (isTwoLevel false) and reply rows (true). position is the
     * index within whichever adapter is binding the row.
     */
    private fun convertItem(holder: QuickViewHolder, position: Int, item: NoteComment?, isTwoLevel: Boolean) {
        holder.setText(R.id.tv_nickname, item?.nickname ?: "")
            .setText(R.id.tv_time, item?.displayTime ?: "")
        val tvText = holder.getView<TextView>(R.id.tv_evaluate_text)
        if (isTwoLevel) {
            // A reply row finds its top-level comment in mAdapter through parentId.
            val topComment = existComment(item?.parentId ?: 0L)
            val replyNum = topComment?.replies?.size ?: 0
            // The expand link is allowed when exactly 5 replies are loaded, or when fewer replies
            // are loaded than the total. It is shown only on the last loaded reply. For example,
            // with 3 of 8 loaded, the third reply shows "展开5条回复".
            val canCheckMore = replyNum == 5 || topComment?.totalReplies ?: 0 > replyNum && replyNum > 0
            val showContainer = replyNum > 0 && position + 1 == replyNum
            if (topComment != null) {
                holder.setText(R.id.tv_comment_reply_number, "展开${(topComment?.totalReplies ?: 0) - (topComment?.replies?.size ?: 0)}条回复")
            }
            holder.getViewOrNull<TextView>(R.id.tv_comment_reply_number)?.visibility =
                if (canCheckMore && showContainer) View.VISIBLE else View.GONE
            holder.getViewOrNull<TextView>(R.id.tv_comment_reply_number)?.setOnClickListener {
                // The parent is looked up again at tap time, so the current list entry is used
                // rather than the one seen at bind time.
                mViewModel.queryNoteCommentReplyList(existComment(item?.parentId ?: 0L))
            }
            holder.getViewOrNull<TextView>(R.id.tv_evaluate_text)?.setOnClickListener {
                if (item != null) popupReplyInputDialog(item, true)
            }
        } else {
            // Every bind of a top-level row creates a new reply adapter filled from item.replies.
            // This is why the change handlers above rebind the parent row instead of updating
            // replies in place.
            holder.getView<RecyclerView>(R.id.reply_rv_list).apply {
                layoutManager = LinearLayoutManager(requireContext())
                val adapter = CommentReplyAdapter()
                this.adapter = adapter
                adapter.submitList(item?.replies ?: arrayListOf())
                visibility = if (item?.replies.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        // When the comment answers a specific user (replyTo > 0), "@nickname" is prepended and
        // coloured through a span over exactly its characters.
        val target = if ((item?.replyTo ?: 0L) > 0L) "@${item?.replyToNickname ?: ""}" else ""
        val text = target + (item?.content ?: 0)
        val content = SpannableString(text)
        if (target.isNotEmpty()) {
            val span = ForegroundColorSpan(ColorUtils.string2Int("#355C9E"))
            content.setSpan(span, 0, target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvText.text = content
        if (!isTwoLevel) {
            val clItem = holder.getViewOrNull<ConstraintLayout>(R.id.cl_item)
            val params = clItem?.layoutParams as RecyclerView.LayoutParams
            // The last top-level row gets a 70dp bottom margin instead of 24dp, leaving extra
            // space below the end of the list.
            params.bottomMargin = SizeUtils.dp2px(if (position + 1 == mAdapter.items.size) 70f else 24f)
            clItem?.layoutParams = params
        }
        holder.getView<TextView>(R.id.tv_favor_number).apply {
            this.text = (item?.likeCount ?: 0).let {
                // With no likes, placeholder text is shown. Otherwise the count is formatted by
                // CommonUtil.
                if (it <= 0) "抢首赞" else CommonUtil.formatNumber(it)
            }
            val drawable = if (item?.likeStatus == true) R.drawable.ic_sports_note_comment_favored else R.drawable.ic_sports_note_comment_unfavor
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
            setOnClickListener {
                mViewModel.favorOrCancelNoteCommentFavor(item) {
                    // A reply row lives in a nested adapter, so the whole outer list is rebound. A
                    // top-level row is refreshed alone, and only if it is still in the list.
                    if (isTwoLevel) {
                        mAdapter.notifyDataSetChanged()
                    } else {
                        val index = mAdapter.items.indexOf(item)
                        if (index >= 0) mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        holder.getView<TextView>(R.id.tv_reply).setOnClickListener {
            if (item != null) popupReplyInputDialog(item, isTwoLevel)
        }
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            if (item != null) UserHomepageActivity.startActivity(requireContext(), item.customerId)
        }
        GlideUtil.loadUrlCircleImage(requireContext(), item?.avatar ?: "", holder.getView(R.id.iv_avatar))
    }

    /**
     * Assigned in initRvList. The LiveData observers and convertItem rely on it being set before
     * they run.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NoteComment, QuickViewHolder>

    /**
     * Adapter for top-level comments. Binding is delegated to convertItem with isTwoLevel false.
     */
    inner class CommentAdapter : BaseQuickAdapter<NoteComment, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_sports_note_comment_list, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteComment?) {
            convertItem(holder, position, item, false)
        }
    }

    /**
     * Adapter for the nested replies under one comment. Binding is delegated to convertItem with
     * isTwoLevel true.
     */
    inner class CommentReplyAdapter : BaseQuickAdapter<NoteComment, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_sports_note_comment_reply_list, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteComment?) {
            convertItem(holder, position, item, true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(noteInfo: NoteInfo) = NoteCommentReplyDialogFragment().apply {
            arguments = bundleOf("note" to noteInfo)
        }
    }

    /**
     * Called with the current note after a follow toggle and after a comment is published, so the
     * host screen can update its own copy of the note.
     */
    interface OnEventListener {
        fun onRefresh(noteInfo: NoteInfo)
    }
}
