/*
 * Shows a group's members in two RecyclerViews. The main list pages owners, managers and normal
 * members under two title rows. The search list is laid over it while a search term exists. A pull
 * refresh, started automatically in initData, fires three role queries on MsgViewModel. Their
 * results come back one at a time through mGroupMemberListLiveData and are merged into mAdapter in
 * whatever order they arrive. Load-more pages either the normal members or the search results,
 * depending on whether the search box has text. Every result path ends in
 * finishRefreshAndLoadMore, and a page shorter than 20 items marks the end of paging.
 */
package com.weldalia.billiards.message.chat.group

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMsgGroupMemberListBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole

/**
 *  消息模块的群组成员列表
 */
class GroupMemberListActivity : BaseVMDBActivity<MsgViewModel, ActivityMsgGroupMemberListBinding>() {

    // 所有成员列表
    private lateinit var mAdapter: BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>

    // 搜索结果是否为加载更多
    private var mSearchLoadMore = false

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_group_member_list
    }

    /**
     * Wires the search box, clear button, refresh listener and both lists. The text listeners only
     * fire on later edits, so the search adapter installed by initRvList already exists when they
     * run.
     */
    override fun initView() {
        super.initView()
        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The close icon is shown only while there is text. Clearing the text empties and
                // hides the search list, which uncovers the main list again.
                mDataBinding.ivClose.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (s.isNullOrEmpty()) {
                    val adapter =
                        mDataBinding.searchMemberRvList.adapter as BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>
                    adapter.submitList(arrayListOf())
                    mDataBinding.searchMemberRvList.visibility = View.GONE
                }
            }
        })
        mDataBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // An IME search starts a fresh search. It clears the no-more-data flag left by an
                // earlier short page, and it resets mSearchLoadMore so the result replaces the
                // list in the search observer instead of being appended.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mDataBinding.sfl.setNoMoreData(false)
                    mSearchLoadMore = false
                    mViewModel.searchGroupMemberList(mDataBinding.etSearch.text.toString())
                    return true
                }
                return false
            }
        })
        mDataBinding.ivClose.setOnClickListener {
            // Setting empty text goes through afterTextChanged above, which clears and hides the
            // search results.
            mDataBinding.etSearch.setText("")
        }
        initSmartRefresher()
        initRvList(mDataBinding.normalMemberRvList)
        initRvList(mDataBinding.searchMemberRvList)
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Sets a minimum height of the screen height minus 133dp, for example 2400px minus 399px
        // at 3x density, giving 2001px.
        mDataBinding.sfl.setMinimumHeight(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(133f))
    }


    /**
     * The order matters here: parseArg reads the extras put by startActivity before any query
     * runs. The observers are registered before autoRefresh triggers the first load.
     */
    override fun initData() {
        super.initData()
        // 解析参数
        mViewModel.parseArg(intent.extras)
        // 获取群组成员
        // monitor监听群组员livedata，返回回来的是List<GroupMemberInfo>和群成员类型
        mViewModel.mGroupMemberListLiveData.observe(this) {
            // A normal-members page shorter than 20 items, or null, is treated as the last page.
            // This matches the page size of 20 requested in the refresh listener.
            finishRefreshAndLoadMore(it.second != GroupMemberRole.Owner && it.second != GroupMemberRole.Manager && (it.first?.size ?: 0) < 20)
            // This check comes after finishRefreshAndLoadMore, so an empty or null page still
            // stops the refresh indicator. Only owner and manager results pass false, so they
            // never end paging.
            if (it.first.isNullOrEmpty()) return@observe
            // The second value of the pair is the role that was queried, so it decides where the
            // page goes in the list.
            when (it.second) {
                GroupMemberRole.Owner -> {
                    // 刷新群主/管理item
                    refreshGroupOwnerAndManagerMember(it.first, true)
                }
                GroupMemberRole.Manager -> {
                    // 刷新管理员
                    refreshGroupOwnerAndManagerMember(it.first, false)
                }
                else -> {
                    // An empty adapter here means no owner or manager result has arrived yet. The
                    // page is submitted under the normal-members title.
                    if (mAdapter.items.isEmpty()) {
                        mAdapter.submitList(listOf(mViewModel.addGroupMember(false)) + it.first!!)
                    } else {
                        // 1、清除原分页数据
                        if (mViewModel.isPageOne()) {
                            val list = existGroupMemberList(GroupMemberRole.Normal)
                            list.forEach { member ->
                                mAdapter.remove(member)
                            }
                        }
                        // New members are appended at the end, below the normal-members title row.
                        mAdapter.addAll(it.first!!)
                    }

                }
            }
        }

        // 查询搜索的成员
        mViewModel.mSearchGroupMemberListLiveData.observe(this) {
            // The search list's adapter is not kept in a field, so it is reached through the
            // RecyclerView and cast.
            val adapter =
                mDataBinding.searchMemberRvList.adapter as BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>
            if (mSearchLoadMore && adapter.items.isNotEmpty()) {
                // A load-more result is a further page and is appended. Any other result replaces
                // the list.
                adapter.addAll(it!!)
            } else {
                adapter.submitList(it)
            }
            // For example, 13 results mark the search as finished, and load-more stops until a new
            // search resets it.
            finishRefreshAndLoadMore((it?.size ?: 0) < 20)
            mDataBinding.searchMemberRvList.visibility = View.VISIBLE
            // The empty hint shows only when a term exists and the updated list has no items.
            mDataBinding.tvEmpty.visibility =
                if (mDataBinding.etSearch.text.isNullOrEmpty() || adapter.items.isNotEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        // 监听操作操作动作结果
        mViewModel.mOperationActionLiveData.observe(this) {
            // Only ACTION_GROUP_QUERY_END stops the refresh indicator. Other codes are ignored here.
            if (it.first == MsgViewModel.ACTION_GROUP_QUERY_END) {
                // 刷新
                finishRefreshAndLoadMore(false)
            }
        }

        // Starts the refresh animation and onRefresh after a 100 ms delay. That loads the first
        // pages of all three role queries.
        mDataBinding.sfl.autoRefresh(100)
    }

    /**
     * 刷新群主和管理员的成员
     */
    private fun refreshGroupOwnerAndManagerMember(
        memberList: List<GroupMemberInfo>?,
        isOwner: Boolean
    ) {
        // Two cases. A non-empty list is patched in place. An empty list is built fresh as owner
        // title, then members, then normal title.
        if (mAdapter.items.isNotEmpty()) {
            // The owner/manager title must stay at index 0. If the normal page arrived first, the
            // list is [normal title, n1, ...], so the title is inserted in front.
            if (mAdapter.items[0].userId != MsgViewModel.GROUP_MEMBER_OWNER_TITLE) {
                // 添加群成员title
                mAdapter.add(0, mViewModel.addGroupMember(true))
            }
            if (isOwner) {
                // 刷新群主
                val list = existGroupMemberList(GroupMemberRole.Owner)
                // 有群主
                if (list.isNotEmpty()) {
                    list.forEach {
                        mAdapter.remove(it)
                    }
                }
                if (memberList != null) {
                    // Owners go at index 1, directly under the title. Owners already in the list
                    // were removed first, so a refresh replaces them.
                    mAdapter.addAll(1, memberList)
                }
            } else {
                // 刷新管理员
                val list = existGroupMemberList(GroupMemberRole.Manager)
                if (list.isNotEmpty()) {
                    list.forEach {
                        mAdapter.remove(it)
                    }
                }
                // Managers go after the owner row. For example, [owner title, owner, normal title]
                // puts managers at 2, giving [owner title, owner, m1, m2, normal title]. Without
                // an owner at index 1 they go at 1.
                val position = if (mAdapter.items.size < 2 || mAdapter.items[1].role == GroupMemberRole.Owner) {
                    2
                } else {
                    1
                }
                if (memberList != null) {
                    mAdapter.addAll(position, memberList)
                }
            }
            // 是否存在群成员title
            if (existGroupMemberList(MsgViewModel.GROUP_MEMBER_NORMAL_TITLE) < 0) {
                // 添加群普通成员title
                mAdapter.add(mViewModel.addGroupMember(false))
            }
            // Forces every row to rebind. The title texts show counts computed from the other
            // rows, so they would be stale after the inserts and removals above.
            mAdapter.notifyDataSetChanged()
        } else {
            // 1、添加群主/管理员title
            val list = arrayListOf<GroupMemberInfo>()
            list.add(mViewModel.addGroupMember(true))
            if (memberList != null) {
                list.addAll(memberList)
            }
            // 3、添加群普通成员title
            list.add(mViewModel.addGroupMember(false))
            // submitList replaces the whole list in one step, because the adapter is empty here.
            mAdapter.submitList(list)
        }
    }


    /**
     * 根据角色获取群成员
     */
    private fun existGroupMemberList(role: GroupMemberRole): List<GroupMemberInfo> {
        // Collects the rows with the given role in list order. It returns an empty list when none
        // match, so callers can iterate without a check.
        val list = arrayListOf<GroupMemberInfo>()
        for (member in mAdapter.items) {
            if (member.role == role) {
                list.add(member)
            }
        }
        return list
    }

    /**
     * 是否存在该成员
     */
    private fun existGroupMemberList(userId: String?): Int {
        // Returns the index of the first row with this userId. A null or empty id, or no match,
        // gives -1.
        if (!userId.isNullOrEmpty()) {
            for ((index, member) in mAdapter.items.withIndex()) {
                if (member.userId == userId) return index
            }
        }
        return -1
    }

    /**
     * 计算数量
     */
    private fun getGroupMemberNumber(isOwnerManagerNumber: Boolean): Int {
        // Counts owners and managers among items 0 to 16. The break is tested after counting, so
        // index 16 is still counted.
        var ownerAndManagerNumber = 0
        // 只在列表前面的成员中统计群主/管理员数量
        for ((index, member) in mAdapter.items.withIndex()) {
            if (member.role == GroupMemberRole.Owner || member.role == GroupMemberRole.Manager) {
                ++ownerAndManagerNumber
            }
            if (index > 15) break
        }
        if (isOwnerManagerNumber) {
            return ownerAndManagerNumber
        }
        // The normal count is the intent's "total" (default 1) minus the owner/manager count. For
        // example, a total of 50 with 1 owner and 3 managers shows 46.
        return (intent?.getIntExtra("total", 1) ?: 1) - ownerAndManagerNumber
    }

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        // The refresh is always finished. Then, with noMore, the layout is marked as having no
        // more data so load-more stops. Otherwise only the load-more state is closed.
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }


    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // With a search term, a refresh reloads the search results and replaces them.
            // Otherwise the owner, manager and normal queries run with page sizes 2, 10 and 20,
            // and their results arrive separately, tagged with their role.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!mDataBinding.etSearch.text.isNullOrEmpty()) {
                    // 查询群组成员
                    mSearchLoadMore = false
                    mViewModel.searchGroupMemberList(true, 20)
                } else {
                    // 查询群主
                    mViewModel.queryGroupMemberList(true, 2, GroupMemberRole.Owner)
                    // 查询管理员
                    mViewModel.queryGroupMemberList(true, 10, GroupMemberRole.Manager)
                    // 查询群成员
                    mViewModel.queryGroupMemberList(true, 20)
                }
            }

            // Load-more pages the search results when a search term exists, otherwise normal members.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!mDataBinding.etSearch.text.isNullOrEmpty()) {
                    // Marks the next search result as a further page, so the search observer
                    // appends it to the list.
                    mSearchLoadMore = true
                    mViewModel.searchGroupMemberList(false, 20)
                } else {
                    // 查询群成员
                    mViewModel.queryGroupMemberList(false, 20)
                }
            }
        })
    }

    /**
     * Both lists get the same adapter setup. Only the normal list's adapter is kept in mAdapter,
     * and the search adapter is reached later by casting.
     */
    private fun initRvList(rvList: RecyclerView) {
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseQuickAdapter<GroupMemberInfo, QuickViewHolder>() {
            override fun getItemViewType(position: Int, list: List<GroupMemberInfo>): Int {
                // Rows whose userId is one of the two title constants use view type 60 and the
                // title layout. Every other row is a member row.
                return if (list[position].userId == MsgViewModel.GROUP_MEMBER_OWNER_TITLE || list[position].userId == MsgViewModel.GROUP_MEMBER_NORMAL_TITLE) {
                    60
                } else {
                    0
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return if (viewType == 60) {
                    QuickViewHolder(R.layout.item_msg_group_member_title, parent)
                } else {
                    QuickViewHolder(R.layout.item_msg_group_member2_list, parent)
                }
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: GroupMemberInfo?
            ) {
                // A title row shows its label with a live count, for example "群主/管理员(4)". The
                // count comes from getGroupMemberNumber.
                if (holder.itemViewType == 60) {
                    holder.setText(
                        R.id.tv_title,
                        "${
                            if (item?.userId == MsgViewModel.GROUP_MEMBER_OWNER_TITLE) {
                                "群主/管理员(" + getGroupMemberNumber(true)
                            } else {
                                "群成员(" + getGroupMemberNumber(false)
                            }
                        })"
                    )
                } else {
                    // The name shown falls back from name to nickname, then to an empty string.
                    holder.setText(
                        R.id.tv_nickname,
                        if (!item?.name.isNullOrEmpty()) {
                            item?.name
                        } else if (!item?.nickname.isNullOrEmpty()) {
                            item?.nickname
                        } else {
                            ""
                        }
                    )
                        .setText(
                            R.id.tv_group_flag,
                            if (item?.role == GroupMemberRole.Owner) "群主" else "管理员"
                        )
                        .setGone(
                            R.id.tv_group_flag,
                            item?.role == GroupMemberRole.Normal
                        )
                    // Only owner and manager rows get styled flags. Normal rows hide the flag
                    // through setGone above, so a recycled holder's old flag colors are never
                    // visible.
                    if (item?.role != GroupMemberRole.Normal) {
                        val groupFlag = holder.getView<BLTextView>(R.id.tv_group_flag)
                        // The fill is the text color at alpha 0x29, with 3dp corners.
                        groupFlag.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                            .setSolidColor(
                                ColorUtils.string2Int(
                                    if (item?.role == GroupMemberRole.Owner) {
                                        "#29ffb628"
                                    } else {
                                        "#29488cff"
                                    }
                                )
                            ).build()
                        groupFlag.setTextColor(
                            ColorUtils.string2Int(
                                if (item?.role == GroupMemberRole.Owner) {
                                    "#FFB628"
                                } else {
                                    "#488cff"
                                }
                            )
                        )
                    }
                    if (!item?.portraitUri.isNullOrEmpty()) {
                        GlideUtil.loadUrlCircleImage(
                            this@GroupMemberListActivity,
                            item?.portraitUri ?: "",
                            holder.getView(R.id.iv_avatar)
                        )
                    } else {
                        // Resource 0 clears the image, so a recycled holder does not keep another
                        // member's avatar.
                        holder.setImageResource(R.id.iv_avatar, 0)
                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // userId is parsed as a Long. Title rows and non-numeric ids open nothing.
            if (item.userId == MsgViewModel.GROUP_MEMBER_OWNER_TITLE || item.userId == MsgViewModel.GROUP_MEMBER_NORMAL_TITLE) return@setOnItemClickListener
            val userId = item.userId?.toLongOrNull() ?: return@setOnItemClickListener
            UserHomepageActivity.startActivity(this, userId)
        }
        rvList.adapter = adapter
        // The view id picks which list's adapter becomes mAdapter.
        if (rvList.id == R.id.normal_member_rv_list) {
            mAdapter = adapter
        }
    }

    companion object {

        /**
         * 跳转到群成员界面
         */
        @JvmStatic
        fun startActivity(context: Context, groupId: String, total: Int) {
            val intent = Intent(context, GroupMemberListActivity::class.java)
            // getGroupMemberNumber reads "total" back. All extras reach the view model through
            // parseArg(intent.extras).
            intent.putExtra("sessionId", groupId)
            intent.putExtra("sessionType", MsgViewModel.SESSION_TYPE_GROUP)
            intent.putExtra("total", total)
            // An Application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
