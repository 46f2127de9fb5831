/*
 * Backs the screens that publish, list, show and comment on notes, and that manage a user's
 * homepage. Screens call the public methods, each call starts a coroutine through launch, and
 * results are written to the LiveData fields the screen observes. Publishing runs validation, then
 * uploads the files through AliFileUploader, then calls publish, which posts PublishNoteEvent and
 * closes the screen. The media list in mMediaListLiveData is shared by parseArg, the photo-list
 * helpers and publishNote. mCurPage is shared by every paged query, so one instance should drive
 * only one paged list at a time.
 */
package com.weldalia.billiards.community

import android.media.MediaMetadataRetriever
import android.os.Bundle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AliFileUploader
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.community.bean.LocalResourceInfo
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTopicProperty
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.data.events.PublishNoteEvent
import com.weldalia.billiards.data.events.RefreshUserHomepageEvent
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.utils.FileCacheUtil
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.weldalia.billiards.community.queryNoteTypeList as queryNoteTypeListBlock
import com.weldalia.billiards.community.queryVideoNoteList as queryVideoNoteListBlock
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

class NoteViewModel : BaseViewModel<NoteModel>() {
    companion object {
        /**
         * Marker kept in the photo list as the "add photo" tile. getRealPhotoList filters it out
         * before counting or uploading.
         */
        const val PHOTO_ADD = "ADD"
        /**
         * Upper bound used both by residuePhotoNumber and by the photo-count check in publishNote.
         */
        const val PHOTO_NUMBER_LIMIT = 8
        const val NOTE_COMMENT_ADD = 10000
        const val NOTE_COMMENT_REPLY_ADD = 10001
        const val NOTE_COMMENT_REPLY_ADD_LIST = 10002
        const val NOTE_REFRESH = 10003
    }

    val mNoteTypesListLiveData by lazy { NoteTypesListLiveDataInit() }
    val mNotesListLiveData by lazy { NotesListLiveDataInit() }
    val mShowLoadingDialogLiveData by lazy { ShowLoadingDialogLiveDataInit() }
    val mCloseLiveData by lazy { CloseLiveDataInit() }
    /**
     * Only `first`, the list of local file paths, is read in this class. The second element is
     * written as false in parseArg and as "" elsewhere.
     */
    val mMediaListLiveData by lazy { MediaListLiveDataInit() }
    val mNoteCommentsListLiveData by lazy { NoteCommentsListLiveDataInit() }
    val mNoteCommentChangedLiveData by lazy { NoteCommentChangedLiveDataInit() }
    val mVideoNotesListLiveData by lazy { VideoNotesListLiveDataInit() }
    val mNoteDetailInitLiveData by lazy { NoteDetailInitLiveDataInit() }
    /**
     * Holds a counter rather than a flag, so each detail refresh is a new value.
     */
    val mNoteRefreshLiveData by lazy { NoteRefreshLiveDataInit() }
    //是否为发布图文
    var mIsPhoto = true
    var mNoteId: Long = 0
    var mSelectedType: String? = null
    //which user's home page👤
    var mUserId: Long = 0
    //当前笔记详细信息，一般加载在笔记详情界面
    var mCurrNoteInfo: NoteInfo? = null
    //当前选中话题
    var mNoteTopicProperty: ArrayList<NoteTopicProperty>? = null
    //视频信息列表
    var mVideoNoteList = ArrayList<NoteInfo>()
    //关联优惠券
    var mRelationCoupon: CouponInfo? = null
    //当前正在评论笔记
    var mCurComment: NoteComment? = null
    //当前页
    @JvmField internal var mCurPage = 1
    //评论回复页
    @JvmField internal var mCurReplyPage = 1
    //分页每次拉回多少条
    @JvmField internal var mPageSize = 10
    //当前app是否处于后台
    var mIsStop = false

    /**
     * A null bundle leaves every field unchanged. Missing keys fall back to photo mode, id 0 and
     * no note.
     */
    fun parseArg(args: Bundle?) {
        args?.run {
            mIsPhoto = args.getBoolean("isPhoto", true)
            mNoteId = args.getLong("noteId", 0)
            mCurrNoteInfo = args.getSerializable("note") as? NoteInfo
            args.getStringArrayList("mediaList")?.run {
                    // The media list is applied 500 ms later on the main handler. Photo mode goes
                    // through refreshPhotoList, which drops missing files and appends the add
                    // tile. Video mode stores the list as it is.
                    ThreadUtils.getMainHandler().postDelayed({
                        if(mIsPhoto){
                            refreshPhotoList(this)
                        } else {
                            mMediaListLiveData.value = Pair(this, false)
                        }
                    }, 500)
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是发布笔记相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun queryNoteTypeList(isAdd: Boolean = false) {
        // Delegates to the queryNoteTypeList extension, imported under another name so it does not
        // clash with this method.
        launch { queryNoteTypeListBlock(isAdd) }
    }

    /**
     * A null id is ignored. A new type always reloads from page 1.
     */
    fun changeType(id: String?) {
        id?:return
        mSelectedType = id
        queryNoteList(false)
    }

    val isFirstPage: Boolean
        /**
         * The JvmName is needed because this getter would otherwise get the same JVM signature as
         * the isFirstPage() function below.
         */
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage(): Boolean {
        return mCurPage == 1
    }

    fun queryNoteList(isNext: Boolean) {
        // Until the type list has loaded, no notes are requested. The types are fetched, the note
        // list is set to null, and mCurPage stays as it was.
        mNoteTypesListLiveData.value?:run {
            queryNoteTypeList()
            mNotesListLiveData.value = null
            return
        }

        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }

        launch({
            val dataList = withContext(Dispatchers.IO) { queryNoteListData() }
            mNotesListLiveData.value = dataList
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // Only a "next page" failure is rolled back. For example, a failed load of page 3
                // returns mCurPage to 2, so the next scroll retries page 3.
                if (isNext) mCurPage--
                mNotesListLiveData.value = null
            }
        })
    }

    //查询视频笔记（小视频）
    fun queryVideoNoteList(isNext: Boolean) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch({ queryVideoNoteListBlock(isNext) }, false, object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                mCurPage--
                mVideoNotesListLiveData.value = null
            }
        })
    }

    //笔记详情存储在mCurrNoteInfo
    fun queryNoteDetailInfo() {
        launch({
            // A null response ends the coroutine with mCurrNoteInfo and both LiveData untouched.
            val dataList = withContext(Dispatchers.IO) { queryNoteDetailInfoData() } ?: return@launch
            // Captured before mCurrNoteInfo is overwritten. mNoteDetailInitLiveData then fires
            // only when the note goes from absent to loaded, not on later reloads.
            val isNewOne = mCurrNoteInfo == null
            // The note body comes from `content`. Like, follow, save, author and coupon fields sit
            // beside it in the response and are copied onto it below.
            mCurrNoteInfo = dataList.content
            mCurrNoteInfo?.resources = dataList.resources?.toMutableList()
            mCurrNoteInfo?.like = dataList.isLike
            mCurrNoteInfo?.hasInterest = dataList.hasInterest
            mCurrNoteInfo?.save = dataList.isSave
            mCurrNoteInfo?.createUserAvatar = dataList.createUserAvatar
            mCurrNoteInfo?.createUserNickName = dataList.createUserNickName
            mCurrNoteInfo?.grouponCouponId = dataList.grouponCouponId
            mCurrNoteInfo?.grouponCouponType = dataList.grouponCouponType
            mCurrNoteInfo?.grouponCoupon = dataList.grouponCoupon

            if(isNewOne) {
                mNoteDetailInitLiveData.value = true
            }
            // Adds one to the counter so observers fire on each refresh, the first one included.
            mNoteRefreshLiveData.value = (mNoteRefreshLiveData.value ?: 0) + 1
        }, true, object : HttpGlobalExceptionHandler(true){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // When the handler reports code 505 for this note, the detail screen is told to
                // close.
                if(505 == code) {
                    mCloseLiveData.value = true
                }
            }
        })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是笔记内容评论相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun queryNoteCommentList(isNext: Boolean) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }

        launch({
            val dataList = withContext(Dispatchers.IO) { queryNoteCommentListData() }
            mNoteCommentsListLiveData.value = dataList
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mNoteCommentsListLiveData.value = null
            }
        })
    }

    /**
     * A null comment is ignored. The comment becomes mCurComment before its replies are fetched.
     */
    fun queryNoteCommentReplyList(noteComment: NoteComment?) {
        noteComment?:return
        if(mCurComment != noteComment)
            mCurComment = noteComment

        //当前评论，点击加载更多，每次加载20条
        val replyPage = (noteComment.replies?.size?:0) / 20 + 1

        // Calls the two-argument overload with the computed page.
        launch { queryNoteCommentReplyList(noteComment, replyPage) }
    }

    //评论点赞
    fun favorOrCancelNoteCommentFavor(comment: NoteComment?, callback: (() -> Unit)? = null) {
        comment?:return
        launch { toggleNoteCommentFavor(comment, callback) }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是个人主页相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun queryNoteListByUser(isNext: Boolean) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }

        launch({
            val dataList = withContext(Dispatchers.IO) { queryNoteListByUserData() }
            mNotesListLiveData.value = dataList
        }, false, object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mNotesListLiveData.value = null
            }
        })
    }

    //笔记收藏
    fun favorOrCancelFavor(noteInfo: NoteInfo, callback: (() -> Unit)? = null) {
        // The coroutine body is built by favorOrCancelFavorBlock below.
        launch(favorOrCancelFavorBlock(noteInfo, callback, this))
    }

    //个人关注或取消关注
    fun attentionOrCancelAttention(isNotify: Boolean = false) {
        // A logged-out user is sent to login and nothing is toggled.
        if(!AppDataManager.getInstance().isLogined()) {
            AppDataManager.getInstance().launchLogin()
            return
        }
        // With no detail loaded yet, the detail is fetched instead of toggling. The caller must
        // call again once it is there.
        mCurrNoteInfo?:return queryNoteDetailInfo()

        launch({
            withContext(Dispatchers.IO) { attentionOrCancelAttentionData(this@NoteViewModel) }
            //这里是详情
            queryNoteDetailInfo()
            if(isNotify) EventBus.getDefault().post(RefreshUserHomepageEvent())
        })
    }

    //个人关注或取消关注
    fun attentionOrCancelAttention(noteInfo: NoteInfo, callback: (() -> Unit)?) {
        if(!AppDataManager.getInstance().isLogined()) {
            AppDataManager.getInstance().launchLogin()
            return
        }

        launch(attentionOrCancelAttentionBlock(noteInfo, callback, this))
    }

    //删除笔记内容
    fun deleteNote() {
        // The toast and close happen only after deleteNoteData returns normally.
        launch({
            withContext(Dispatchers.IO) { deleteNoteData(this@NoteViewModel) }
            ToastUtils.showShort("删除内容成功")
            mCloseLiveData.value = true
        })
    }

    /**
     * Uses the loaded note's id and falls back to mNoteId from the arguments when no detail has
     * been loaded.
     */
    private suspend fun deleteNoteData(viewModel: NoteViewModel) = viewModel.mModel.deleteNote(viewModel.mCurrNoteInfo?.id ?: viewModel.mNoteId)

    //关注或取消关注当前笔记的作者
    private suspend fun attentionOrCancelAttentionData(viewModel: NoteViewModel) = viewModel.mCurrNoteInfo?.let {
        // A null hasInterest counts as not following, so the follow request is sent. A null author
        // id becomes 0.
        if (it.hasInterest == true) viewModel.mModel.cancelAttentionUser(it.createUserId ?: 0) else viewModel.mModel.attentionUser(it.createUserId ?: 0)
    }

    private fun attentionOrCancelAttentionBlock(noteInfo: NoteInfo, callback: (() -> Unit)?, viewModel: NoteViewModel): suspend CoroutineScope.() -> Unit = {
        val userId = noteInfo.createUserId ?: 0
        withContext(Dispatchers.IO) { if (noteInfo.hasInterest == true) viewModel.mModel.cancelAttentionUser(userId) else viewModel.mModel.attentionUser(userId) }
        noteInfo.hasInterest = noteInfo.hasInterest != true
        callback?.invoke()
    }

    /**
     * likeCount is adjusted before `like` is written, so both lines read isFavored as it stood
     * when the request was chosen. For example, an unfavored note with 7 likes becomes 8 likes
     * with like = 1.
     */
    private fun favorOrCancelFavorBlock(noteInfo: NoteInfo, callback: (() -> Unit)?, viewModel: NoteViewModel): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.IO) { if (noteInfo.isFavored) viewModel.mModel.cancelFavor(noteInfo.id) else viewModel.mModel.favor(noteInfo.id) }
        noteInfo.likeCount += if (noteInfo.isFavored) -1 else 1
        noteInfo.like = if (noteInfo.isFavored) 0 else 1
        callback?.invoke()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是编辑相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun removeTextTopic(index: Int): NoteTopicProperty? {
        existTextTopic(index, true)?.run {
            mNoteTopicProperty?.remove(this)
            return this
        }
        return null
    }

    fun existTextTopic(index: Int, isEnd: Boolean): NoteTopicProperty? {
        mNoteTopicProperty?.forEach {
            // A topic at location 5 with length 4 matches indexes 5..9, or 5..10 with isEnd. The
            // first matching topic in list order is returned.
            if (index >= it.location && index <= it.location + it.length + if (isEnd) 1 else 0) {
                return it
            }
        }
        return null
    }

    /**
     * The topic list is created on first use. The stored length counts the leading '#', so "#pool"
     * spans 5 characters from startIndex.
     */
    fun addTextTopic(topic: NoteTypeInfo, startIndex: Int) {
        //加入临时队列，作为#话题
        mNoteTopicProperty?:run {  mNoteTopicProperty = ArrayList() }
        val noteTopicProperty = NoteTopicProperty(
            topic.id,
            topic.classificationName?:"",
            startIndex,
            "#${topic.classificationName}".length
        )
        mNoteTopicProperty?.add(noteTopicProperty)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是发布笔记相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //发布笔记
    fun publishNote(title: String, text: String, address: String) {
        if(title.isEmpty()) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if(title.length > 20) {
            ToastUtils.showShort("标题字数超出限制")
            return
        }
        if(text.isEmpty()) {
            ToastUtils.showShort("请输入正文")
            return
        }
        if(text.length > 500) {
            ToastUtils.showShort("正文字数超出限制")
            return
        }
        // In photo mode a list holding only the add tile counts as empty.
        if(mMediaListLiveData.value?.first.isNullOrEmpty() || (mIsPhoto && getRealPhotoList().isEmpty())) {
            ToastUtils.showShort(if(mIsPhoto) "请上传图片" else "请上传视频")
            return
        }
        if(mIsPhoto && (mMediaListLiveData.value?.first?.size ?: 0) > PHOTO_NUMBER_LIMIT) {
            ToastUtils.showShort("一次最多发布8张图片")
            return
        }
        if(!mIsPhoto) {
            val videoPath = mMediaListLiveData.value?.first?.getOrNull(0) ?: ""
            // The check is case-sensitive, so a path ending in ".MP4" is rejected.
            if(!videoPath.endsWith(".mp4")){
                ToastUtils.showShort("只能上传格式为mp4的视频")
                return
            }
            if((mMediaListLiveData.value?.first?.size ?: 0) > 1) {
                ToastUtils.showShort("一次最多发布一条视频")
                return
            }

            if(!File(videoPath).exists()) {
                ToastUtils.showShort("视频文件不存在")
                return
            }

            val duration = getVideoDuration(videoPath)
            // Duration is in milliseconds and integer-divided: 180999 ms gives 180 and passes,
            // 181000 ms gives 181 and is rejected. An unreadable file returns -1, which gives 0
            // and passes.
            if((duration / 1000) > 180) {
                ToastUtils.showShort("视频最大时长为3分钟")
                return
            }
        }

        // Every failure path below hides this dialog again. On success, publish hides it.
        mShowLoadingDialogLiveData.value = true
        if(mIsPhoto)
            uploadFiles {
                if(!it.isNullOrEmpty()) {
                    publish(title, text, it, address)
                } else {
                    ToastUtils.showShort("上传图片失败")
                    mShowLoadingDialogLiveData.value = false
                }
            }
        else {
            var video = mMediaListLiveData.value?.first?.getOrNull(0)?:""
            //判断是否需要压缩
            val videoSize = File(video).length() / (1024f * 1024f)
            if(videoSize <= 50f) {
                uploadVideo(video){
                    if (it == null) {
                        ToastUtils.showShort("上传视频失败")
                        mShowLoadingDialogLiveData.value = false
                        return@uploadVideo
                    }
                    val list = ArrayList<LocalResourceInfo>()
                    list.add(it)
                    publish(title, text, list, address)
                }
            } else {
                compressedVideo(title, text, video, address)
            }
        }
    }

    //发布评论
    fun publishNoteComment(noteCommentText: String?, comment: NoteComment?, isTwoLevel: Boolean, callback: (() -> Unit)? = null) {
        // Null or empty text falls through to the "enter a comment" toast.
        noteCommentText?.run {
            if(this.isNotEmpty()) {
                //如果是二级评论，那么父亲id是当前评论parentId，否则是本评论id
                val clickCommentId = if(isTwoLevel) comment?.parentId ?: 0L else comment?.id ?: 0L
                //如果是二级评论，那么replyCustomerId是当前评论customerId，否则为0
                val clickCommentCustomerId = if(isTwoLevel) comment?.customerId ?: 0L else 0L
                // Passes the IDs computed above to the suspend overload, together with the
                // original comment and callback.
                launch { publishNoteComment(callback, this@run, clickCommentId, clickCommentCustomerId, isTwoLevel, comment) }
                return
            }
        }
        ToastUtils.showShort("请输入评论内容")
    }

    //发布笔记正式接口调用
    internal fun publish(title: String, description: String, fileList: List<LocalResourceInfo>, position: String) {
        // After publishData succeeds, the UI is updated with postValue and a main-handler post, so
        // these calls are fine from any thread. If publishData throws, only the dialog is hidden.
        launch({
            try {
                withContext(Dispatchers.IO) { publishNoteData(title, description, fileList, position)}
            } catch (e: Throwable) {
                mShowLoadingDialogLiveData.postValue(false)
                // The exception is rethrown so it still reaches launch's error handling after the
                // dialog is hidden.
                throw e
            }
            ThreadUtils.getMainHandler().post {
                ToastUtils.showShort("发布成功，等待审核通过")
            }
            EventBus.getDefault().post(PublishNoteEvent())
            mShowLoadingDialogLiveData.postValue(false)
            mCloseLiveData.postValue(true)
        })
    }

    /**
     * The callback is invoked only through UploadFilesCallback. With no real photos the loop never
     * runs and the callback is never called, so publishNote rejects that case first.
     */
    private fun uploadFiles(callback: (List<LocalResourceInfo>?) -> Unit) {
        //用于处理上传返回文件信息
        val resultMap = HashMap<String, LocalResourceInfo?>()
        //筛选到添加，因为添加按钮没有文件可上传
        val photoFiles = getRealPhotoList()
        // One upload starts per distinct photo. Every callback gets the full photoFiles list, so
        // it can tell when all of them are done.
        for (photo in photoFiles.distinct()) {
            // The same resultMap is shared by every upload's callback. Duplicate paths, which
            // refreshPhotoList can add, are uploaded once.
            AliFileUploader.uploadFile(MainApplication.getInstance(), photo, UploadFilesCallback(photo, resultMap, photoFiles, callback))
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是视频笔记相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun compressedVideo(title: String, description: String, video: String, position: String) {
        // The copy goes into the cache's mp4 directory under the source file name. A second
        // publish of the same file targets the same path.
        FileCacheUtil.buildCacheDir(MainApplication.getInstance())
        val videoFileName = video.substring(video.lastIndexOf("/") + 1)
        val outputVideo =
            (FileCacheUtil.getMp4Dir(MainApplication.getInstance())?.path ?: "") + File.separator + videoFileName

         launch ({
            // The copy runs on IO. The upload starts from the copy only when FileUtils.copy
            // reports success.
            val result = withContext(Dispatchers.IO){ compressedVideoIsSuccess(video, outputVideo) }
            if (result) {
                uploadVideo(outputVideo, compressedVideoUploadCallback(this@NoteViewModel, title, description, position))
            } else {
                ToastUtils.showShort("压缩视频失败")
                mShowLoadingDialogLiveData.value = false
            }
        })
    }

    // No video encoder is bundled, so the recorded file is uploaded as it is, from the cache copy.
    private fun compressedVideoIsSuccess(video: String, outputVideo: String): Boolean = FileUtils.copy(video, outputVideo)

    /**
     * Publishes one resource on success. On failure the dialog is hidden with postValue.
     */
    private fun compressedVideoUploadCallback(viewModel: NoteViewModel, title: String, description: String, position: String): (LocalResourceInfo?) -> Unit = { video ->
        if (video != null) {
            viewModel.publish(title, description, listOf(video), position)
        } else {
            ToastUtils.showShort("上传视频失败")
            viewModel.mShowLoadingDialogLiveData.postValue(false)
        }
    }

    private fun uploadVideo(video: String, callback: (LocalResourceInfo?) -> Unit) {
        AliFileUploader.uploadFile(MainApplication.getInstance(), video, UploadVideoCallback(video, callback))
    }

    /**
     * Returns milliseconds from the file's metadata. It returns -1 when the path is rejected or
     * the key is absent. The retriever is released on every path.
     */
    private fun getVideoDuration(videoPath: String): Int {
        var duration: Int
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = time?.toLong()?.toInt() ?: -1
        } catch (e: IllegalArgumentException) {
            duration = -1
        } finally {
            retriever.release()
        }
        return duration
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 以下是图片、视频状态相关
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun refreshPhotoList(photoList: List<String?>?) {
        val files = getRealPhotoList()
        photoList?.forEach {
            if (!it.isNullOrEmpty()) {
                if (File(it).exists()) {
                    files.add(it)
                }
            }
        }
        if (residuePhotoNumber(files, false) > 0) {
            files.add(getAddPhotoHolder())
        }
        mMediaListLiveData.value = Pair(files, "")
    }

    /**
     * Replaces the whole list. No add tile is appended in video mode.
     */
    fun refreshVideoList(photoList: MutableList<String>) {
        mMediaListLiveData.value = Pair(photoList, "")
    }

    /**
     * Builds a new list each call, so callers can add to it without touching the LiveData's list.
     */
    private fun getRealPhotoList(): ArrayList<String> {
        val files = ArrayList<String>()
        mMediaListLiveData.value?.run {
            this.first?.forEach { if(it.isNotEmpty() && PHOTO_ADD != it) files.add(it)  }
        }
        return files
    }

    //获取图片路径集合中还剩余多少数量
    private fun residuePhotoNumber(photoList: List<String?>?, isIncludeAddHolder: Boolean): Int {
        var number = 0
        photoList?.forEach {
            if(isIncludeAddHolder || PHOTO_ADD != it)
                number++
        }
        return PHOTO_NUMBER_LIMIT - number
    }

    /**
     * Same count, taken on the media list currently held in mMediaListLiveData.
     */
    fun residuePhotoNumber(isIncludeAddHolder: Boolean): Int {
        val fileList = mMediaListLiveData.value?.first
        return residuePhotoNumber(fileList, isIncludeAddHolder)
    }

    private fun getAddPhotoHolder(): String {
        return PHOTO_ADD
    }
}
