/*
 * Runs the AI trainer chat on SportsAiTrainerViewModel, which the list adapter also reads. Typed
 * questions and pull-down history requests are forwarded to the view model, and its LiveData then
 * drive the list. History lists are appended, the arrival of common questions rebinds every row,
 * action 10008 inserts a row at the top, and each timer tick redraws the answer being streamed.
 * The view model is started with initData after all observers are attached and released with
 * destroy in onDestroy.
 */
package com.weldalia.billiards.sports.ai

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivitySportsAiBinding
import io.rong.imlib.model.Message

/**
 * AI trainer chat: common questions, streamed answers to typed questions, and the last
 * conversation's history on pull-down.
 */
class SportsAITrainerActivity : BaseVMDBActivity<SportsAiTrainerViewModel, ActivitySportsAiBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SportsAITrainerActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: SportsAiMessageBuilderAdapter

    override fun getLayoutResourceId(): Int = R.layout.activity_sports_ai

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.tvTitle.text = "AI教练"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mAdapter = SportsAiMessageBuilderAdapter(mViewModel)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = mAdapter
        // Only pull-down is used, and it loads history.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshListener {
            mViewModel.queryAiQuestionConversationHistoryList()
            // The indicator ends as soon as the request call returns; history rows come through
            // mHistoryMsgListLiveData.
            mDataBinding.sfl.finishRefresh()
        }
        mDataBinding.tvSend.setOnClickListener {
            val text = mDataBinding.etQuestion.text.toString().trim()
            // Blank or whitespace-only input is ignored, and the field is cleared before sending.
            if (text.isEmpty()) return@setOnClickListener
            mDataBinding.etQuestion.setText("")
            mViewModel.sendAiQuestion(text)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.mHistoryMsgListLiveData.observe(this) {
            mAdapter.addAll(it)
            scrollToBottom()
        }
        mViewModel.mAITrainCommonQuestionsListLiveData.observe(this) {
            // The default tip row lists the common questions, so it is rebound once they arrive.
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.mOperationActionLiveData.observe(this) {
            // 10008: a history answer goes above the rows already shown.
            if (it.first == 10008) mAdapter.add(0, it.second as Message)
        }
        mViewModel.mDurationTimerLiveData.observe(this) {
            // The streamed answer grows in place in its message; each tick redraws that row.
            val answer = mViewModel.mCurAiAnswerMessage ?: return@observe
            val index = mAdapter.items.indexOf(answer)
            // The answer is found by equality; if it is not in the list, only the scroll happens.
            if (index >= 0) mAdapter.notifyItemChanged(index)
            scrollToBottom()
        }
        mViewModel.initData()
    }

    private fun scrollToBottom() {
        if (mAdapter.itemCount > 0) mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
    }

    override fun onDestroy() {
        mViewModel.destroy()
        super.onDestroy()
    }
}
