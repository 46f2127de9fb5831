/*
 * Builds the discover screen: a banner of LivingBanner entries and a vertical marquee of question
 * tips, both filled from SportsViewModel LiveData, above a TabLayout linked to a three-page
 * ViewPager2. Taps on the AI trainer, publish-note and search views pass through a 200 ms debounce
 * into one click dispatcher. Publishing a note runs through an explanation dialog, then a
 * permission request, then either the system photo picker (API 33 and up) or PhotoUtil pickers.
 * The chosen file paths go to PublishNoteActivity, with a flag saying whether they are images
 * (true) or a video (false). mViewModel.mIsAlbum carries the image-or-video choice across the
 * permission request, and mHasRequestedMediaPermission lets a repeated blocked attempt open the
 * app settings instead.
 */
package com.weldalia.billiards.sports

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.community.PublishNoteActivity
import com.weldalia.billiards.data.events.DismissGroupEvent
import com.weldalia.billiards.data.events.SwitchTabEvent
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.sports.bean.QuestionInfo
import com.weldalia.billiards.databinding.FragmentMainDiscoverBinding
import com.weldalia.billiards.sports.ai.SportsAITrainerActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.DialogUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainDiscoverFragment : BaseVMDBFragment<SportsViewModel, FragmentMainDiscoverBinding>() {

    ///////////////////////////////////////////////////////////////////////////
    // region 系统相册多选图片
    ///////////////////////////////////////////////////////////////////////////
    private var mHasRequestedMediaPermission = false
    /**
     * Runs whenever a permission result comes back, granted or not, and sets the flag that
     * selectPhoto checks. It reopens the picker chosen before the request, using
     * mViewModel.mIsAlbum, and passes true so the picker re-checks whether access is still
     * blocked.
     */
    private val mPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        mHasRequestedMediaPermission = true
        if (mViewModel.mIsAlbum) systemPickImages(true)
        else systemPickVideo(true)
    }
    /**
     * Keeps at most 8 selections. For example, 10 returned URIs show the toast and convert only
     * the first 8 to paths. A cancelled picker returns an empty list, so nothing is launched. The
     * true flag marks the list as images.
     */
    private val mMultiPickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uri: List<Uri> ->
        val imgList = ArrayList<String?>()
        if (uri.size > 8) ToastUtils.showShort("只取前8张")
        uri.forEach {
            if (imgList.size < 8) {
                val realPathFromUri: String = PhotoUtil.getRealPathFromUri(it)
                imgList.add(realPathFromUri)
            }
        }
        if (imgList.isNotEmpty()) PublishNoteActivity.startActivity(requireContext(), true, imgList)
    }
    /**
     * The URI is null when the picker is dismissed. Otherwise the single video path is sent with
     * the false (video) flag.
     */
    private val mSingleVideoPickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val realPathFromUri: String = PhotoUtil.getRealPathFromUri(uri)
            PublishNoteActivity.startActivity(requireContext(), false, arrayListOf<String?>(realPathFromUri))
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // endregion 系统相册多选图片
    ///////////////////////////////////////////////////////////////////////////

    override fun getLayoutResourceId(): Int = R.layout.fragment_main_discover

    override fun registerEventBus(): Boolean = true

    /**
     * 订阅跳转tab事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvSwitchTabEvent(event: SwitchTabEvent) {
        // Index 1 is SportsMatchFragment in the fragment list built in initTabBarAndVp, and
        // TabLayoutMediator moves the tab to match. Reordering that list means changing this
        // index.
        if (event.focusTab == "discover_match") {
            mDataBinding.vp.currentItem = 1
        }
    }

    override fun initView() {
        super.initView()
        // Each view gets its own debouncing listener, so repeated taps within 200 ms are dropped.
        // All of them route to onClickedView, which picks the action by view id.
        arrayOf<View>(mDataBinding.ivAiTrainer,
                      mDataBinding.tvPublishNote,
                      mDataBinding.tvSearch).forEach {
            it.setOnClickListener(object :  ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
        // Both the banner adapter and the pager must exist before initData's observers can deliver
        // data into them.
        initBanner()
        initTabBarAndVp()
    }

    override fun initData() {
        super.initData()
        // The observers are registered before the two queries below, so the first results reach
        // startMarquee and refreshLivingList.
        mViewModel.mAITrainSearchTipListLiveData.observe(this) {
            startMarquee(it)
        }
        mViewModel.mLivingListLiveData.observe(this) {
            refreshLivingList()
        }
        mViewModel.queryAITrainSearchTipList()
        mViewModel.queryLivingList()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_ai_trainer -> {
                if (context == null) return
                // A UID of 0 is treated as logged out here, while the publish branch checks
                // isLogined instead.
                if (AppDataManager.getInstance().mySelfUID == 0L) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                SportsAITrainerActivity.startActivity(context!!)
            }
            R.id.tv_publish_note -> {
                if (!AppDataManager.getInstance().isLogined) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                // The dialog callback's type picks the flow. Type 1 picks album images and type 2
                // picks a video, both through showPermissionDescDialog. Any other value opens the
                // camera.
                DialogUtil.popupPublishNoteTypeDialog(requireContext(), { type ->
                    when (type) {
                        1, 2 -> {
                            showPermissionDescDialog(type)
                        }
                        else -> showCameraPermissionDescDialog()
                    }
                })
            }
            R.id.tv_search -> {
                SportsCourseSearchActivity.startActivity(requireContext())
            }
        }
    }

    private fun refreshLivingList() {
        val list = mViewModel.mLivingListLiveData.value
        // The banner and its indicator are hidden together when the list is null or empty. In that
        // case setDatas is skipped, so the banner keeps its previous data while hidden.
        mDataBinding.livingBanner.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.livingBannerIndicatorBanner.visibility =
            if (list.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (!list.isNullOrEmpty()) mDataBinding.livingBanner.setDatas(list)
    }

    /**
     * 显示权限弹框
     */
    private fun showPermissionDescDialog(type: Int) {
        // When access is already held, the explanation dialog is skipped. Otherwise, pressing OK
        // only continues to selectPhoto, which makes the actual request, and cancel leaves
        // everything unchanged.
        if (CommonUtil.isRWAndAlbumOrVideoPermission(type == 1)) selectPhoto(type == 1)
        else {
            val dialogConfirm = CommonDialogConfirmFragment.newInstance("瞄运动提示", "是否允许应用获取您的相册，便于为您展示要上传的${if(type == 1) "照片" else "视频"}")
            dialogConfirm.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    selectPhoto(type == 1)
                }

                override fun onCancel() {
                }
            })
            dialogConfirm.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    /**
     * 显示权限弹框
     */
    private fun showCameraPermissionDescDialog() {
        // Camera capture needs the storage read and write permissions as well as CAMERA, all three
        // granted, before the dialog is skipped.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) takeCameraPhoto()
        else {
            val dialogConfirm = CommonDialogConfirmFragment.newInstance("瞄运动提示", "是否允许应用获取您的相机，便于为您拍摄要上传的图片")
            dialogConfirm.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    takeCameraPhoto()
                }

                override fun onCancel() {
                }
            })
            dialogConfirm.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    /**
     * 拍照
     */
    private fun takeCameraPhoto() {
        // A successful capture yields one file path, which opens the publish screen in image mode.
        // A null or empty path and a cancel do nothing.
        PhotoUtil.takeCamera(requireContext(), -1, -1, object : PhotoUtil.OnPicChooseListener {
            override fun onResult(path: String?) {
                if (!path.isNullOrEmpty()) {
                    PublishNoteActivity.startActivity(requireContext(), true, arrayListOf<String?>(path))
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * 发布笔记
     * 选择图片或视频
     */
    private fun selectPhoto(isAlbum: Boolean) {
        // region Android 13相册权限适配
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            // imagesPermission and mediaPermission each mean "denied and no rationale to show". On
            // exactly API 33 this is checked for READ_MEDIA_IMAGES, and on later versions for
            // READ_MEDIA_VISUAL_USER_SELECTED. This state also holds before the first request, so
            // it only counts once mHasRequestedMediaPermission is set.
            var imagesPermission = false
            var mediaPermission = false
            if (DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)
            ) {
                imagesPermission = true
            }
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            ) {
                mediaPermission = true
            }
            // For example, the user denies once, the launcher callback sets the flag, and the user
            // taps publish again. That second attempt sends them to the app's system settings page
            // with a toast and returns without picking.
            if (mHasRequestedMediaPermission && (imagesPermission || mediaPermission)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
                return
            }
            // This must be stored before launching the request, because the launcher callback
            // reads mIsAlbum to decide which picker to reopen.
            mViewModel.mIsAlbum = isAlbum
            if (CommonUtil.isRWAndAlbumOrVideoPermission(isAlbum))
                if (isAlbum) systemPickImages() else systemPickVideo()
            else {
                val permission = CommonUtil.getRWAndAlbumOrVideoPermission(isAlbum)
                // The permission set comes from CommonUtil and depends on whether images or video
                // were chosen. The result arrives in mPermissionLauncher.
                mPermissionLauncher.launch(permission)
            }
        } else if (isAlbum) {
            // Below API 33, images come from the PhotoUtil multi-select, limited to 8. Results
            // arrive as a list of paths through onResult, and onMediaResult is left empty.
            PhotoUtil.choosePhotoMediaList(requireContext(), 8, -1, -1, object : PhotoUtil.OnMediaListChooseListener {
                override fun onMediaResult(media: List<LocalMedia>?) {}
                override fun onResult(path: List<String>?) {
                    PublishNoteActivity.startActivity(requireContext(), true, path as? ArrayList<String?>)
                }

                override fun onCancel() {
                }
            })
        } else {
            // The video picker reports through onMediaResult instead. The realPath of each
            // LocalMedia is gathered into the list passed in video mode.
            PhotoUtil.chooseVideoMediaList(requireContext(), object : PhotoUtil.OnMediaListChooseListener {
                override fun onMediaResult(media: List<LocalMedia>?) {
                    val videoList = arrayListOf<String?>()
                    media?.forEach {
                        videoList.add(it.realPath)
                    }
                    PublishNoteActivity.startActivity(requireContext(), false, videoList)
                }

                override fun onResult(path: List<String>?) {}
                override fun onCancel() {
                }
            })
        }
        // endregion Android 13相册权限适配
    }

    /**
     * 系统相册多选图片
     */
    private fun systemPickImages(isFormPermission: Boolean = false) {
        // isFormPermission is true only when called from the permission launcher. In that case the
        // picker opens only if access is not blocked, and otherwise nothing happens. Callers from
        // selectPhoto have already confirmed permission, so they launch directly.
        if (isFormPermission) {
            var imagesPermission = false
            var mediaPermission = false
            if (DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)
            ) {
                imagesPermission = true
            }
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            ) {
                mediaPermission = true
            }
            if (!(imagesPermission || mediaPermission))
                // Launch the photo picker and allow the user to choose images only.
                mMultiPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else mMultiPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * 系统相册选择视频
     */
    private fun systemPickVideo(isFormPermission: Boolean = false) {
        // Mirrors systemPickImages, except that on exactly API 33 it checks READ_MEDIA_VIDEO and
        // it launches the single video picker.
        if (isFormPermission) {
            var imagesPermission = false
            var mediaPermission = false
            if (DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VIDEO)
            ) {
                imagesPermission = true
            }
            if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            ) {
                mediaPermission = true
            }
            if (!(imagesPermission || mediaPermission))
                // Launch the photo picker and allow the user to choose videos only.
                mSingleVideoPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
        } else mSingleVideoPickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }

    private fun initBanner() {
        // The adapter starts with no data, and refreshLivingList supplies items later through
        // setDatas. Each image loads with a corner radius of 8.
        val adapter: BannerImageAdapter<LivingBanner> = object : BannerImageAdapter<LivingBanner>(null) {
            override fun onBindView(holder: BannerImageHolder, data: LivingBanner?, position: Int, size: Int) {
                GlideUtil.loadRadiusImage(requireContext(), data?.bannerUrl, holder.imageView, 8)
                holder.imageView.setOnClickListener {
                    // jumpType 1 and any unlisted value do nothing on tap. jumpType 2 opens a web
                    // page titled with the item's name.
                    when (data?.jumpType) {
                        1 -> {
                            // 不打开webview
                        }
                        2 -> {
                            // 打开webview，并拼接token等参数
                            data?.let {
                                // The query is appended to jumpUrl. For example, jumpUrl p with no
                                // stored token and no known location becomes
                                // p?token=&latitude=0.0&longitude=0.0.
                                WebPageActivity.startActivity(requireContext(), it.name, "${it.jumpUrl}?token=${AppDataManager.getInstance().accountInfo.token ?: ""}&latitude=${LocationUtil.mLocation?.latitude ?: 0.0}&longitude=${LocationUtil.mLocation?.longitude ?: 0.0}")
                            }
                        }
                    }
                }
            }
        }
        // The banner-level click listener only logs the position. Navigation is handled by the
        // per-image click listener set in onBindView.
        mDataBinding.livingBanner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(mDataBinding.livingBannerIndicatorBanner, false)
            .setOnBannerListener { data, position -> LogUtils.d("position：$position") }
        mDataBinding.livingBanner.adapter = adapter
    }

    /**
     * TabBar联动初始化
     */
    private fun initTabBarAndVp() {

        // 初始化
        mViewModel.TAB_BAR_ARRAY.forEach {
            // Titles come from TAB_BAR_ARRAY. The mediator below sets the text again per pager
            // position, so TAB_BAR_ARRAY needs an entry for every one of the three pages.
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it))
        }
        mDataBinding.titleTabBar.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // The page is taken from the TabLayout's selected position, not from the tab
                // argument. The selected tab is then restyled bold.
                val tabIdx = mDataBinding.titleTabBar.selectedTabPosition
                // 跳转到对应页面
                mDataBinding.vp.currentItem = tabIdx
                // 选中后字体样式
                setTabBold(tab, true)
            }

            override fun onTabUnselected(tab: Tab?) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: Tab?) {}
        })
        // List order fixes the page indices: 0 is SportsWonderfullyFragment, 1 is
        // SportsMatchFragment, 2 is SportsCourseListFragment. onRcvSwitchTabEvent depends on index
        // 1.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(SportsWonderfullyFragment())
        fragmentList.add(SportsMatchFragment())
        fragmentList.add(SportsCourseListFragment())
        val fragmentStateAdapter = object : FragmentStateAdapter(this@MainDiscoverFragment) {

            override fun getItemCount(): Int = fragmentList.size

            // Hands back the instances created above instead of building new ones per position.
            override fun createFragment(position: Int): Fragment = fragmentList[position]

        }
        mDataBinding.vp.adapter = fragmentStateAdapter
        // A limit equal to the tab count keeps every page created and attached while the user
        // swipes between them.
        mDataBinding.vp.offscreenPageLimit = mViewModel.TAB_BAR_ARRAY.size
        // Each tab starts in the unselected style. Its long press is consumed so no long-click
        // action runs, and on API 26 and up the tooltip text is set empty.
        TabLayoutMediator(mDataBinding.titleTabBar, mDataBinding.vp) { tab, position ->
            tab.text = mViewModel.TAB_BAR_ARRAY[position]
            setTabBold(tab, false)
            // tab禁用长按事件
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()

        // 默认第一项
        mDataBinding.vp.setCurrentItem(0)
        // Selecting tab 0 fires onTabSelected, which applies the bold style to the first tab.
        mDataBinding.titleTabBar.getTabAt(0)?.select()
    }

    /**
     * 设置Tab字体样式
     */
    private fun setTabBold(tab: Tab?, isFocus: Boolean) {
        // A null tab is ignored. The text is rebuilt from its plain string, so calling this again
        // replaces the earlier spans rather than stacking them.
        if (tab != null) {
            // The trimmed text is used, so both span ranges cover the whole visible title.
            val tabTitle = tab.text.toString().trim()
            val spanBu = SpannableString(tabTitle)
            // 设置字体风格
            spanBu.setSpan(StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL), 0, tabTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置字体颜色
            val color = ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#83878B")
            // Together with the style span, this gives selected tabs bold text in one color and
            // unselected tabs normal text in another.
            spanBu.setSpan(ForegroundColorSpan(color), 0, tabTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = spanBu
        }
    }

    /**
     * Stops and clears the flipper before rebuilding it, so repeated LiveData emissions never
     * leave stale items behind. A null list leaves it empty.
     */
    private fun startMarquee(dataList: List<QuestionInfo>?) {
        // 先停止播放
        mDataBinding.rewardMarqueeVf.stopFlipping()
        // 1、删除所有itemView
        mDataBinding.rewardMarqueeVf.removeAllViews()
        // 2.动态添加View
        dataList?.forEachIndexed { _, model -> // 创建一个单独的View
            val singleScrollingItemView = addSingleScrollingItemView(model.problem)
            // A tap needs a logged-in user. Otherwise it starts login instead of opening the AI
            // trainer.
            singleScrollingItemView.setOnClickListener {
                if (!AppDataManager.getInstance().isLogined) {
                    AppDataManager.getInstance().launchLogin()
                    return@setOnClickListener
                }
                // 跳转至AI训练
                SportsAITrainerActivity.startActivity(requireContext())
            }
            // 把它添加到ViewFlipper中
            mDataBinding.rewardMarqueeVf.addView(singleScrollingItemView, 0)
        }
        // 少于等于1个不滚动
        if (mDataBinding.rewardMarqueeVf.childCount <= 1) return
        // 3.添加View完成开启播放（设置翻页时间间隔，设置自动播放，开始播放）
        mDataBinding.rewardMarqueeVf.setFlipInterval(3000)
        mDataBinding.rewardMarqueeVf.isAutoStart = true
        mDataBinding.rewardMarqueeVf.startFlipping()
    }

    // 创建新的itemView
    private fun addSingleScrollingItemView(rewardTip: String?): View {
        // Inflated without a parent, so the text view's layout params are set by hand below.
        val inflate =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_sports_search_vscroll, null)
        val tvText = inflate.findViewById<TextView>(R.id.tv_text)
        // A fire emoji is put before each tip's text.
        tvText.text = "🔥$rewardTip"
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The fixed 24 dp height replaces WRAP_CONTENT, so every marquee row has the same height.
        layoutParams.height = SizeUtils.dp2px(24f)
        tvText.layoutParams = layoutParams
        return inflate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvDismissGroupEvent(event: DismissGroupEvent) {
    }

}
