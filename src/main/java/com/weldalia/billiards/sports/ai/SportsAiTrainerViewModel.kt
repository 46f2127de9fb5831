/*
 * Runs an AI coaching chat. The latest AI conversation and the common questions are loaded through
 * mModel on Dispatchers.IO, and messages reach the UI through mHistoryMsgListLiveData, where each
 * emission holds only the new message, not the whole chat. A typed question first creates a
 * conversation when mConversationId is empty. It then emits a sent message and an empty received
 * message, opens an OkHttp server-sent-events stream, appends each event's "value" text into that
 * received message, and runs a one-second timer. mAnswering rejects further questions until the
 * stream closes or fails, when answerEnd writes the full answer into the message extra and stops
 * the timer; destroy cancels both the stream and the timer.
 */
package com.weldalia.billiards.sports.ai

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.sports.bean.AiConversationInfo
import com.weldalia.billiards.data.sports.bean.QuestionInfo

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import org.json.JSONObject

class SportsAiTrainerViewModel : BaseViewModel<SportsAiModel>() {

    /**
     * Stream for the answer in progress; set by queryAiQuestionAnswerStreaming and nulled by
     * stopSource, so it is null when no answer is streaming.
     */
    private var mEventSource: EventSource? = null
    private var mDisposable: Disposable? = null
    /**
     * The instance passed to showMessage is later changed in place as chunks arrive, so no new
     * emission is made per chunk.
     */
    var mCurAiAnswerMessage: Message? = null //当前回答的ai消息

    /**
     * The first value holds only the default tip message; later values each hold one question or
     * answer message.
     */
    val mHistoryMsgListLiveData: MutableLiveData<List<Message>> by lazy {
        MutableLiveData()
    }

    val mAITrainCommonQuestionsListLiveData: MutableLiveData<List<QuestionInfo>> by lazy {
        MutableLiveData()
    }

    val mAITrainCoListLiveData: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }

    /**
     * Pairs a numeric action code with a payload: 10007 with "" when a typed question starts, and
     * 10008 with an answer message for each history entry.
     */
    val mOperationActionLiveData: MutableLiveData<Pair<Int, Any>> by lazy {
        MutableLiveData()
    }

    /**
     * Seconds since the current typed question started; startCountdownTimer resets it to 0.
     */
    val mDurationTimerLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    /**
     * Empty until a conversation is known; once set, it must parse as a Long because
     * buildAiNewQuestion calls toLong on it.
     */
    var mConversationId: String = ""
    /**
     * Only element 0 is ever read, as the current conversation.
     */
    internal var mAiConversationHistoryList: List<AiConversationInfo>? = null
    var mCurAiAnswerText: StringBuilder? = null //当前回答内容
    var mAnswering = false
    /**
     * The two queries run as separate coroutines, so their results can arrive in either order.
     */
    override fun initData() {
        super.initData()
        //获取历史会话记录
        queryAIConversationList()
        queryAITrainCommonQuestionsList()
    }

    /**
     * 获取常用问题
     */
    private fun queryAITrainCommonQuestionsList() {
        launch({
            val result = withContext(Dispatchers.IO) {
                mModel.queryAITrainCommonQuestionsList()
            }
            mAITrainCommonQuestionsListLiveData.value = result
        })
    }

    /**
     * 获取ai问答历史记录列表
     */
    private fun queryAIConversationList() {
        launch({
            val result = withContext(Dispatchers.IO) {
                mModel.queryAIConversationList()
            }
            // On a null or empty result, mConversationId stays "", so the first question creates a
            // new conversation.
            if (!result.isNullOrEmpty()) {
                mConversationId = result[0].id ?: ""
                mAiConversationHistoryList = result
            }
            // The tip message is emitted whether or not any history was found.
            val defaultTipMsgList = ArrayList<Message>()
            defaultTipMsgList.add(builderAiDefaultTipMsg())
            mHistoryMsgListLiveData.value = defaultTipMsgList
        })
    }

    /**
     * 发送新的提问，ai给出回复
     */
    fun sendAiQuestion(questionText: String) {
        if (questionText.isEmpty()) {
            return
        }

        // The flag is set both while a conversation is being created and while an answer streams.
        if (mAnswering) {
            ToastUtils.showShort("请稍候，等待当前问题答复完")
            return
        }

        //如果是第一次进入ai聊天，需要新建一个会话，然后发送问题
        if (mConversationId.isNotEmpty()) {
            //已经存在会话，直接去获取答案
            buildAiNewQuestion(questionText)
        } else {
            // Set before launching so that a second tap during creation is rejected; the finally
            // clears it whether creation returns or throws, and buildAiNewQuestion sets it again.
            mAnswering = true
            launch({
                val result = try {
                    withContext(Dispatchers.IO) {
                        mModel.createAiQuestionConversation(questionText)
                    }
                } finally {
                    mAnswering = false
                }
                // When the result is not a numeric String, the id stays "" and nothing is sent.
                val newId = result as? String
                // For example, "123" continues and "abc" or null returns; this check is what lets
                // buildAiNewQuestion call toLong without throwing.
                if (newId?.toLongOrNull() == null) {
                    return@launch
                }
                mConversationId = newId
                //获取答案
                buildAiNewQuestion(questionText)
            })
        }
    }

    /**
     * 流式响应获取ai问题答案
     */
    private fun queryAiQuestionAnswerStreaming(conversationId: Long, questionText: String) {
        // A new client is built for every question.
        val mOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        // 构建 JSON 请求体
        val jsonObject = JSONObject()
        // The body sent is {"type":1,"dialogueId":<id>,"context":<question>}.
        jsonObject.put("type", 1)
        jsonObject.put("dialogueId", conversationId)
        jsonObject.put("context", questionText)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        // 创建 Request
        val request = Request.Builder()
            .url(Constants.BASE_URL + "ai/miniapp/ai/streamChatCompletions")
            .post(requestBody)
            .addHeader("Accept", "text/event-stream")
            .addHeader("client", "2")
            .addHeader(
                "Content-Type",
                "application/json"
            ).addHeader(
                "Connection",
                "keep-alive"
            ).addHeader(
                "Authorization",
                AppDataManager.instance.accountInfo.token ?: ""
            ).build()
        val eventSourceFactory = EventSources.createFactory(mOkHttpClient)
        // These listener callbacks run on an OkHttp worker thread rather than the main thread, so
        // LiveData updates made from them need postValue, as answerEnd uses.
        mEventSource =
            eventSourceFactory.newEventSource(request = request, listener = object :
                EventSourceListener() {
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    LogUtils.e("$id  $type  $data")
                    // Each event's data is expected to be one JSON chunk; see appendAiAnswer.
                    appendAiAnswer(data)
                }

                // Closing and failing end the answer the same way, so after a failure whatever
                // text arrived so far is stored as the answer.
                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    stopSource()
                    answerEnd()
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    super.onFailure(eventSource, t, response)
                    stopSource()
                    answerEnd()
                }
            })
        mEventSource?.request()
    }

    /**
     * 回答常用问题
     */
    fun answerCommonQuestion(questionIndex: Int) {
        // An index out of range, or a list not loaded yet, does nothing.
        mAITrainCommonQuestionsListLiveData.value?.getOrNull(questionIndex)?.let {
            answerCommonQuestion(it)
        }
    }

    /**
     * 回答常用问题
     */
    fun answerCommonQuestion(question: QuestionInfo) {
        // The answer comes from the QuestionInfo itself: no request is made, mAnswering is not
        // checked and no timer runs.
        sendQuestionMsg(question)
        rcvQuestionAnswerMsg(question)
    }


    private fun buildAiNewQuestion(questionText: String) {
        mAnswering = true
        val questionId = ""
        // toLong throws NumberFormatException if mConversationId is not numeric.
        val curQuestionInfo = QuestionInfo(questionId, mConversationId.toLong(), questionText)
        //发送问题
        sendQuestionMsg(curQuestionInfo)
        //ai思考中
        mOperationActionLiveData.value = Pair(10007, "")
        //创建一个ai回答消息，并放入extra中(放入当前问题)，每次获取结果都追加进去
        mCurAiAnswerText = StringBuilder("")
        // The received message starts with empty text and holds the question JSON in extra;
        // answerEnd later adds the answer to that JSON.
        mCurAiAnswerMessage = buildQuestionMessage(
            "",
            false,
            extra = GsonUtils.getGson().toJson(curQuestionInfo)
        )
        showMessage(mCurAiAnswerMessage!!)
        //获取答案
        queryAiQuestionAnswerStreaming(mConversationId.toLong(), questionText)
        // Starting the timer also resets it to 0 and cancels any earlier one.
        startCountdownTimer()
    }

    /**
     * 获取ai提出问题答案中，追加答案
     */
    private fun appendAiAnswer(answerText: String) {
        if (answerText.isEmpty()) {
            return
        }
        try {
            // For example, {"value":"Keep your"} appends "Keep your". A missing value or exactly
            // "\n\n" is skipped, and data that is not JSON is caught and printed, so the stream
            // keeps going.
            val jsonObject = JSONObject(answerText)
            val text = jsonObject.optString("value", "")
            if (TextUtils.isEmpty(text) || TextUtils.equals(text, "\n\n")) {
                return
            }
            mCurAiAnswerText?.append(text)
            (mCurAiAnswerMessage?.content as? TextMessage)?.content =
                mCurAiAnswerText?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun answerEnd() {
        //将当前答案写入extra中
        if (!mCurAiAnswerMessage?.extra.isNullOrEmpty()) {
            // The question JSON is parsed, given the collected answer, and serialized back into
            // the same message's extra.
            GsonUtils.getGson().fromJson(mCurAiAnswerMessage?.extra, QuestionInfo::class.java)
                .apply {
                    answer = mCurAiAnswerText?.toString() ?: ""
                    mCurAiAnswerMessage?.extra = GsonUtils.getGson().toJson(this)
                }
        }
        mAnswering = false
        val curSecond = mDurationTimerLiveData.value
        // Adds one more second to the last value read before the timer stops; for example, 7
        // becomes 8.
        mDurationTimerLiveData.postValue(curSecond?.plus(1))
        stopCountTimer()
    }

    private fun sendQuestionMsg(questionInfo: QuestionInfo) {
        // Sent direction, showing the question's problem text.
        val questionMsg = buildQuestionMessage(
            questionText = questionInfo.problem,
            true,
            extra = GsonUtils.getGson().toJson(questionInfo)
        )
        showMessage(questionMsg)
    }

    private fun rcvQuestionAnswerMsg(questionAnswer: QuestionInfo) {
        // Received direction, showing the stored answer text.
        val answerMsg = buildQuestionMessage(
            questionAnswer.answer,
            false,
            extra = GsonUtils.getGson().toJson(questionAnswer)
        )
        showMessage(answerMsg)
    }

    private fun rcvHistoryQuestionAnswerMsg(questionAnswer: QuestionInfo) {
        // Unlike rcvQuestionAnswerMsg, this goes to mOperationActionLiveData with code 10008
        // rather than through showMessage.
        val answerMsg = buildQuestionMessage(
            questionAnswer.answer,
            false,
            extra = GsonUtils.getGson().toJson(questionAnswer)
        )
        //历史问答消息交给界面处理
        mOperationActionLiveData.value = Pair(10008, answerMsg)
    }

    private fun buildQuestionMessage(
        questionText: String,
        isSent: Boolean,
        extra: String
    ): Message {
        // Empty target id and PRIVATE type; the message is only built locally for display.
        return Message.obtain(
            "",
            Conversation.ConversationType.PRIVATE,
            TextMessage.obtain(questionText)
        ).apply {
            messageDirection =
                if (isSent) Message.MessageDirection.SEND else Message.MessageDirection.RECEIVE
            this.extra = extra
        }
    }

    private fun showMessage(message: Message) {
        val msgList = ArrayList<Message>()
        msgList.add(message)
        mHistoryMsgListLiveData.value = msgList
    }

    /**
     * 获取某次ai问答会话的历史问答记录
     */
    fun queryAiQuestionConversationHistoryList() {
        // Returns without a request when no conversation was loaded.
        if (mAiConversationHistoryList.isNullOrEmpty()) {
            return
        }
        launch({
            val result = withContext(Dispatchers.IO) {
                // Only the first conversation is queried; a null id becomes 0L, and an id that is
                // not numeric makes toLong throw.
                val conversationId = mAiConversationHistoryList?.get(0)?.id
                mModel.queryAiQuestionConversationHistoryList(conversationId?.toLong() ?: 0L)
            }
            if (!result.isNullOrEmpty()) {
                for (questionHistory in result) {//一次对话可能有多次问答
                    // For example, "\n\nHold the cue" becomes "Hold the cue"; only one leading
                    // pair is removed.
                    val answer = (questionHistory.answer ?: "").run {
                        if (startsWith("\n\n")) {
                            substring(2, length)
                        } else this
                    }
                    val problem = questionHistory.qestionText ?: ""
                    rcvHistoryQuestionAnswerMsg(
                        QuestionInfo(
                            answer, questionHistory.id, problem
                        )
                    )
                }
            }
        })
    }

    fun startCountdownTimer() {
        stopCountTimer()
        mDurationTimerLiveData.value = 0
        // Each tick adds one to the current value; errors are ignored by the empty handler.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({
                val curSecond = mDurationTimerLiveData.value
                mDurationTimerLiveData.postValue(curSecond?.plus(1))
            }, {

            })
    }

    /**
     * Without this, an open stream keeps appending into mCurAiAnswerMessage and the timer keeps
     * ticking.
     */
    fun destroy() {
        stopCountTimer()
        stopSource()
    }

    private fun stopCountTimer() {
        mDisposable?.dispose()
        mDisposable = null
    }

    private fun stopSource() {
        // Also called from the listener callbacks; nulling the field makes later calls do nothing.
        mEventSource?.cancel()
        mEventSource = null
    }

    fun existConversation(): Boolean {
        // True only after queryAIConversationList returned a non-empty list.
        return !mAiConversationHistoryList.isNullOrEmpty()
    }

    private fun builderAiDefaultTipMsg(): Message {
        // This is the first message emitted: a CommonTipMsg with empty text and type 60000.
        val tipMsg = CommonTipMsg.obtain("")
        tipMsg.type = 60000
        return Message.obtain("", Conversation.ConversationType.PRIVATE, tipMsg)
    }

}
