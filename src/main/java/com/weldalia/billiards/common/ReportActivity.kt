/*
 * Lets a logged-in user report a source id by picking one report type from a two-column grid,
 * writing up to 100 characters and attaching images or videos, then submitting through the view
 * model's report call. The activity only renders and forwards input. The view model holds the
 * selected type and the album/video flag, and it publishes the type list, the media list and the
 * loading state through LiveData, which the two grid adapters and the loading dialog follow.
 * Picking media branches on SDK level: from API 33 it asks for runtime permission through
 * mPermissionLauncher and then opens the system photo picker, and below that it uses PhotoUtil's
 * chooser. The extras written by startActivity are read back when the user submits.
 */
package com.weldalia.billiards.common

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.community.bean.LocalResourceInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.ActivityCommonReportBinding
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * The type arguments bind AccountInfoViewModel and the report layout's binding, which this class
 * uses as mViewModel and mDataBinding without declaring them.
 */
class ReportActivity : BaseVMDBActivity<AccountInfoViewModel,ActivityCommonReportBinding>(){
    companion object{
        @JvmStatic
        fun startActivity(context: Context, reportSourceId: String, reportSourceType: Int){
            // A user who is not logged in gets the login flow instead, and the report screen is
            // not opened.
            if (!AppDataManager.getInstance().isLogined) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            // An id of "0" or an empty id returns without any feedback, so the screen is never
            // opened without a target.
            if (reportSourceId == "0" || reportSourceId.isEmpty()) {
                return
            }
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("reportSourceId", reportSourceId)
            intent.putExtra("reportSourceType", reportSourceType)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK
            // because there is no current task. Activity contexts keep the default task.
            if(context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // Set once the media permission has been requested from this screen. No rationale also means "never asked".
    private var mHasRequestedMediaPermission = false

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_common_report
    }

    /**
     * initRvList runs here because initData casts both grid adapters and would fail if they were
     * not installed yet.
     */
    override fun initView() {
        super.initView()
        initRvList()
        // Back and submit share one debounced listener, so a click within 200 ms of the last one
        // is dropped and a double tap cannot submit twice.
        arrayOf<View>(mDataBinding.titleBar.ivBack, mDataBinding.tvSubmit).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        mDataBinding.etDesc.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows how many characters are left. For example, 37 typed characters give "63",
                // and a null Editable counts as empty, giving "100".
                mDataBinding.tvNumberLimit.text = "${100 - (s?.length ?: 0)}"
            }

        })
        // The length filter caps the text at 100 characters, which keeps the counter from going
        // negative.
        mDataBinding.etDesc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "举报用户"
        // Each emitted type list replaces the grid contents. The cast assumes the adapter that
        // initRvList installed.
        mViewModel.mReportTypeLiveData.observe(this) {
            with(mDataBinding.typeRvList.adapter as BaseQuickAdapter<DictInfo, QuickViewHolder>) {
                submitList(it)
            }
        }
        // Each emitted media list replaces the whole media grid, including the list seeded below.
        mViewModel.mReportDataLiveData.observe(this) {
            with(mDataBinding.photoVideoRvList.adapter as BaseQuickAdapter<LocalResourceInfo, QuickViewHolder>) {
                submitList(it)
            }
        }
        mViewModel.mLoadingLiveData.observe(this) {
            if (it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
        // The result of this request arrives through mReportTypeLiveData, which is observed above.
        mViewModel.queryReportTypeList()
        // Seeds the media grid with a single item so the add cell is visible before the view model
        // publishes any media.
        val list = mutableListOf<LocalResourceInfo>()
        // 6666666: 添加按钮占位项
        list.add(LocalResourceInfo(0, 0, 6666666,""))
        with(mDataBinding.photoVideoRvList.adapter as BaseQuickAdapter<LocalResourceInfo, QuickViewHolder>) {
            submitList(list)
        }
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_submit -> {
                // Missing extras fall back to "" and 0. The lambda closes the screen when the view
                // model invokes it.
                mViewModel.report(intent?.getStringExtra("reportSourceId") ?: "", intent?.getIntExtra("reportSourceType", 0) ?: 0, mDataBinding.etDesc.text.toString()){
                    finish()
                }
            }
        }
    }

    private fun initRvList() {
        // Report types are laid out two per row.
        mDataBinding.typeRvList.layoutManager = GridLayoutManager(this, 2)
        val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>(){
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_common_report_user_type, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                holder.setText(R.id.tv_text, item?.dictLabel ?: "")
                val tv = holder.getView<BLTextView>(R.id.tv_text)
                // The item whose dictValue matches mSelectedReportType gets the #C1F00C fill, and
                // all others get #F7F8FA. A 100dp corner radius rounds the chip into a pill.
                tv.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat()).setSolidColor(ColorUtils.string2Int(if (mViewModel.mSelectedReportType?.dictValue == item?.dictValue) "#C1F00C" else "#F7F8FA")).build()
            }
        }
        // Stores the tapped type and rebinds every row, so the old highlight clears and only one
        // type appears selected.
        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.mSelectedReportType = info
            adapter.notifyDataSetChanged()
        }
        mDataBinding.typeRvList.adapter = adapter
        // Media cells are laid out three per row.
        mDataBinding.photoVideoRvList.layoutManager = GridLayoutManager(this, 3)
        val mediaAdapter = object : BaseQuickAdapter<LocalResourceInfo, QuickViewHolder>(){
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_common_report_photo_video, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LocalResourceInfo?) {
                // An item with resourceType 6666666 shows only the add icon. Any other item shows
                // the delete icon only when it has a non-empty path.
                holder.setVisible(R.id.iv_add, item != null && item.resourceType == 6666666).setVisible(R.id.iv_delete, item != null && item.resourceType != 6666666 && !item.resourceUrl.isNullOrEmpty())
                // Type 1 is drawn as a local image. Every other type is drawn as a video frame,
                // with all four corners rounded by 8.
                if (item != null && item.resourceType == 1){
                    GlideUtil.loadLocalImage(context, item.resourceUrl, holder.getView(R.id.iv_cover), 8)
                }else {
                    GlideUtil.loadLocalVideoFrameRadiusImage(context, item?.resourceUrl, holder.getView(R.id.iv_cover), 8, 8, 8, 8)
                }
            }
        }
        // The add cell always starts the image flow (type 1).
        mediaAdapter.addOnDebouncedChildClick(R.id.iv_add){
            tempAdapter,view,position->if(tempAdapter.getItem(position) != null) showPermissionDescDialog(1)
        }
        mediaAdapter.addOnDebouncedChildClick(R.id.iv_delete){
            // The tapped item is passed with false so the view model removes it from the media
            // list.
            adapter,view,position->adapter.getItem(position)?.let {
                mViewModel.addOrDeleteReportResource(it, false)
            }
        }
        mDataBinding.photoVideoRvList.adapter = mediaAdapter
    }

    private fun showPermissionDescDialog(type: Int) {
        // If access is already granted, the explanation dialog is skipped. Otherwise, picking
        // continues only from the dialog's OK, and cancel leaves the screen as it is.
        if (CommonUtil.isRWAndAlbumOrVideoPermission(type == 1)){
            selectPhoto(type == 1)
            return
        }
        CommonDialogConfirmFragment.newInstance("瞄运动提示", "是否允许应用获取您的相册，便于为您展示要上传的${if (type == 1) "照片" else "视频"}").also {
            it.setListener(object : CommonDialogConfirmFragment.OnClickListener{
                override fun onOk() {
                    selectPhoto(type == 1)
                }

                override fun onCancel() {
                }

            })
        }.show(supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }

    private fun selectPhoto(isAlbum: Boolean){
        //Android 13(API 33)+
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the permission is split by media type, so images and videos are
            // checked separately.
            val permissionManName = if (isAlbum) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_MEDIA_VIDEO
            // On exactly API 33: the media permission is not granted and no rationale is offered.
            val isStoragePermissionDeniedForever = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(this, permissionManName) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionManName)
            // Above API 33, the test uses the partial-access permission
            // READ_MEDIA_VISUAL_USER_SELECTED instead.
            val isStoragePartPermissionDeniedForever = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            // No rationale is also true before the first request, so settings open only after this
            // screen has already asked once. For example, the first tap requests access, and a tap
            // after a permanent denial opens app settings with a toast.
            if (mHasRequestedMediaPermission && (isStoragePermissionDeniedForever || isStoragePartPermissionDeniedForever)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
            }else{
                // The flag is stored before any launch because the permission callback reads it to
                // choose between the image and video pickers.
                mViewModel.mIsAlbum = isAlbum
                if(CommonUtil.isRWAndAlbumOrVideoPermission(isAlbum)){
                    if (isAlbum) {
                        systemPickImages()
                    }else{
                        systemPickVideo()
                    }
                }else{
                    // Set before launching so the next denied attempt is treated as permanent
                    // rather than first-time.
                    mHasRequestedMediaPermission = true
                    mPermissionLauncher.launch(CommonUtil.getRWAndAlbumOrVideoPermission(isAlbum))
                }
            }
            return
        }
        // Below API 33, PhotoUtil's chooser is used. Images come back as paths through onResult
        // and are stored as type 1.
        if(isAlbum){
            PhotoUtil.choosePhotoMediaList(this, 1, -1, -1, object: PhotoUtil.OnMediaListChooseListener{
                override fun onResult(path: List<String>?) {
                    path?.forEach {
                        mViewModel.addOrDeleteReportResource(LocalResourceInfo(0, 0, 1, it), true)
                    }
                }

                override fun onMediaResult(mediaList: List<LocalMedia>?) {}

                override fun onCancel() {}

            })
        }else {
            PhotoUtil.chooseVideoMediaList(this, object : PhotoUtil.OnMediaListChooseListener{
                override fun onResult(path: List<String>?) {}

                override fun onMediaResult(mediaList: List<LocalMedia>?) {
                    mediaList?.forEach {
                        // Videos come back through onMediaResult as LocalMedia and are stored as
                        // type 2. A null realPath becomes "".
                        mViewModel.addOrDeleteReportResource(LocalResourceInfo(0, 0, 2, it.realPath ?: ""), true)
                    }
                }

                override fun onCancel() {}

            })
        }
    }

    /**
     * 请求读写权限launcher
     */
    private val mPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permissions ->
        if (mViewModel.mIsAlbum) {
            // Runs whatever the grant result is. Passing true makes the picker helper re-check the
            // permission state and return silently when access is permanently denied.
            systemPickImages(true)
        }else{
            systemPickVideo(true)
        }
    }


    /**
     * 分别获取相册多选图片和视频
     */
    private val mMultiPickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        val photoPathList : ArrayList<String> = ArrayList()
        // Only the first 8 picks are kept. For example, 11 picked images produce the toast, 8
        // converted paths and 3 dropped URIs.
        if (uris.size > 8) ToastUtils.showShort("只取前8张")
        uris.forEach {
            if (photoPathList.size < 8) photoPathList.add(PhotoUtil.getRealPathFromUri(it))
        }
        // The picked images are attached to the report. An empty pick (cancel) does nothing.
        photoPathList.forEach { mViewModel.addOrDeleteReportResource(LocalResourceInfo(0, 0, 1, it), true) }
    }
    /**
     * When called from the permission callback, this applies the same API 33 and above-33 denial
     * tests as selectPhoto, using READ_MEDIA_IMAGES, and stops without feedback. Direct calls skip
     * the check because selectPhoto has already confirmed access.
     */
    private fun systemPickImages(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            val isStoragePermissionDeniedForever = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
            val isStoragePartPermissionDeniedForever = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            if (isStoragePermissionDeniedForever || isStoragePartPermissionDeniedForever) return
        }
        mMultiPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
    /**
     * A cancelled pick returns a null URI and is ignored. A picked video is converted to a path
     * and added as type 2.
     */
    private val mSingleVideoPickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let {
        val photoPathList : ArrayList<String> = ArrayList()
        photoPathList.add(PhotoUtil.getRealPathFromUri(it))
        photoPathList.forEach { mViewModel.addOrDeleteReportResource(LocalResourceInfo(0, 0, 2, it), true) }
    } }
    /**
     * Mirrors systemPickImages but tests READ_MEDIA_VIDEO on API 33 and opens the single-video
     * picker.
     */
    private fun systemPickVideo(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            val isStoragePermissionDeniedForever = DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VIDEO)
            val isStoragePartPermissionDeniedForever = DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            if (isStoragePermissionDeniedForever || isStoragePartPermissionDeniedForever) return
        }
        mSingleVideoPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }
}
