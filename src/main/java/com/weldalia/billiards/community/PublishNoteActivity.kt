/*
 * An activity where the user writes a note with a title, body, photos or a video, a location and
 * an optional linked coupon, then hands these to NoteViewModel to publish. Launch arguments travel
 * in the intent to the view model's parseArg, and the view model's LiveData then drives the topic
 * list, loading dialog, media grid and closing. Topic tags inserted into the body are kept as
 * ranges in mNoteTopicProperty: the body's text watcher shifts them on each edit, refreshText
 * recolours them, and the delete key erases a whole tag. The location label comes from
 * LocationUtil's cached fix and from a listener registered in initData and removed in onDestroy.
 */
package com.weldalia.billiards.community

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.databinding.ActivityCommunityPublishNoteBinding
import com.weldalia.billiards.mine.coupon.MyCouponListDialogFragment
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.ui.dragphotoview.DragSortPhotosView
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.PhotoUtil
import java.util.ArrayList

/**
 * 运动笔记
 */
class PublishNoteActivity : BaseVMDBActivity<NoteViewModel, ActivityCommunityPublishNoteBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isPhoto: Boolean, mediaList: ArrayList<out String?>?) {
            val intent = Intent(context, PublishNoteActivity::class.java)
            intent.putExtra("isPhoto", isPhoto)
            // The extra is added only for a non-empty list, so a null or empty list leaves
            // "mediaList" absent from the intent.
            if (!mediaList.isNullOrEmpty()) {
                intent.putStringArrayListExtra("mediaList", ArrayList(mediaList))
            }

            // A context that is not an activity has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK when starting from the Application.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_community_publish_note
    }

    override fun initView() {
        super.initView()

        // The add tile opens the photo picker or the video picker depending on the view model's
        // mIsPhoto flag.
        mDataBinding.photosView.setListener(object : DragSortPhotosView.OnEventListener {
            override fun onAddPhoto() {
                //选择相册
                if (mViewModel.mIsPhoto){
                    selectPhotos()
                }else{
                    selectVideo()
                }
            }

            override fun onDeletePhoto(position: Int, photo: String) {

            }
        })

        initInputText()

        initRvList()

        arrayOf<View>(
            mDataBinding.titleBar.ivBack,
            mDataBinding.tvRelationTrainerCouponList,
            mDataBinding.tvLocation,
        ).forEach { v->
            v.setOnClickListener { onClickedView(it) }
        }

        // The debouncing listener drops rapid repeat taps. Title, body and the location label are
        // sent as raw strings, so the label may be the mark_location text rather than a place
        // name.
        mDataBinding.tvPublish.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
            override fun onDebouncingClick(v: View) {
                mViewModel.publishNote(mDataBinding.etTitle.text.toString(), mDataBinding.etText.text.toString(), mDataBinding.tvLocation.text.toString())
            }
        })
    }

    override fun initData() {
        super.initData()
        // parseArg runs before the observers and queries below, so intent state is in the view
        // model before any LiveData or request uses it.
        mViewModel.parseArg(intent.extras)

        // The cast relies on initRvList having installed a BaseQuickAdapter of NoteTypeInfo on
        // this list.
        mViewModel.mNoteTypesListLiveData.observe(this){ list->
            (mDataBinding.topicRvList.adapter as BaseQuickAdapter<NoteTypeInfo, QuickViewHolder>).submitList(list)
        }

        mViewModel.mShowLoadingDialogLiveData.observe(this){ show ->
            if (show){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }

        mViewModel.mCloseLiveData.observe(this){
            finish()
        }

        mViewModel.mMediaListLiveData.observe(this){
            // The media LiveData holds a pair, and only its first element, the path list, is shown
            // in the grid.
            mDataBinding.photosView.showPhotos(it!!.first)
        }

        // 位置
        if (LocationUtil.isLocationPermissionEnable() && LocationUtil.mLocation !=null){
            // A cached fix without an aoiName shows the mark_location string in place of a place
            // name.
            mDataBinding.tvLocation.text = if (LocationUtil.mLocation?.aoiName == null){
                StringUtils.getString(R.string.mark_location)
            }else{
                LocationUtil.mLocation?.aoiName
            }
            refreshNearbyAddress()
        }
        // The listener is registered even when there is no fix yet, so a fix that arrives later
        // after LocationUtil.start still updates the label.
        LocationUtil.registerListener(mListener)

        mViewModel.queryNoteTypeList()

        popupCheckingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The coupon button's trainer check reads AppDataManager's account
        // info.
        AppDataManager.instance.queryMyselfAccountInfo()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops LocationUtil from calling back into this
        // closing activity.
        LocationUtil.unregisterListener(mListener)
        super.onDestroy()
    }

    /**
     * Unlike initData, a fix here sets the label straight from aoiName with no placeholder
     * fallback, and it hides the arrow.
     */
    private val mListener = AMapLocationListener { the ->
        mDataBinding.tvLocation.text = the.aoiName
        mDataBinding.ivLocationArrow.visibility = View.GONE
        refreshNearbyAddress()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_location->{
                popupLocationPermissionDialog()
            }
            R.id.tv_relation_trainer_coupon_list->{
                // 没有认证助教则弹窗提示，点击按钮去助教申请
                val customer = AppDataManager.instance.accountInfo.customer
                // Only a known customer who is not a trainer is stopped here; when customer is
                // null the coupon list still opens.
                if (customer!=null && !customer.isTrainer()){
                    // 弹窗提示
                    popupBecomeTrainerDialog()
                    return
                }
                val fragment = MyCouponListDialogFragment.newInstance()
                fragment.setOnListener(object : MyCouponListDialogFragment.OnEventListener{
                    override fun onSelectedCoupon(coupon: CouponInfo) {
                        // 选择了套卡，刷新
                        mViewModel.mRelationCoupon = coupon
                        refreshRelationCoupon()
                    }
                })

                fragment.show(this.supportFragmentManager, MyCouponListDialogFragment::class.java.simpleName)
            }
        }
    }

    /** 选择照片 */
    private fun selectPhotos() {
        val residuePhotoNumber = mViewModel.residuePhotoNumber(false)
        // residuePhotoNumber(false) is treated as the count of free slots, and zero or less ends
        // the pick with a toast.
        if (residuePhotoNumber <= 0) {
            ToastUtils.showShort("已达到最大数量")
            return
        }
        PhotoUtil.choosePhotoMediaList(
            this,
            residuePhotoNumber,
            -1,
            -1,
            object : PhotoUtil.OnMediaListChooseListener {
                override fun onResult(path: List<String>?) {
                    if (path!=null){
                        // The picked paths are copied into a new ArrayList before going to the
                        // view model.
                        mViewModel.refreshPhotoList(ArrayList<String>().apply {
                            addAll(path)
                        })
                    }
                }

                override fun onCancel() {

                }

                override fun onMediaResult(media: List<LocalMedia>?) {

                }
            })
    }

    /** 选择视频 */
    private fun selectVideo(){
        PhotoUtil.chooseVideoMediaList(this, object : PhotoUtil.OnMediaListChooseListener {
            override fun onResult(path: List<String>?) {
               if (path!=null){
                   // Only a non-null result reaches the view model; cancel and LocalMedia results
                   // are ignored.
                   mViewModel.refreshVideoList(ArrayList<String>().apply {
                       addAll(path)
                   })
               }
            }

            override fun onCancel() {

            }

            override fun onMediaResult(media: List<LocalMedia>?) {

            }

        })
    }

    /** 刷新文本高亮显示 */
    private fun refreshText(){
        // Rebuilding from plain text drops all old spans, so only the topic ranges still held by
        // the view model stay coloured; the text watcher keeps those ranges on their topics.
        val string = SpannableString(mDataBinding.etText.text.toString())
        // Each tag range is coloured from location to location+length; for example, a tag at 3
        // with length 5 colours characters 3 to 7.
        mViewModel.mNoteTopicProperty?.forEach { property->
            string.setSpan(
                ForegroundColorSpan(Color.parseColor("#123666")),
                property.location,
                property.location+property.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // setText also fires the body's text watcher with start 0 and before equal to count, so
        // the shift there is zero and the tag ranges stay put. The cursor is placed afterwards by
        // the callers' posted setSelection.
        mDataBinding.etText.setText(string)
    }

    /** 已关联的套卡 */
    private fun refreshRelationCoupon(){
        mViewModel.mRelationCoupon?.let { relationCoupon->
            val salePrice = SpannableString(ReservationListViewModel.getSimplePrice("¥${relationCoupon.salesPrice}"))
            // The first character of the formatted sale price is shrunk to 65% of the normal size.
            salePrice.setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // A null original price formats as "¥" alone, and strikethrough is applied only when
            // the price is above zero.
            val originalPrice = SpannableString(ReservationListViewModel.getSimplePrice("¥${relationCoupon.originalPrice?:""}"))
            if ((relationCoupon.originalPrice?:0.0) > 0.0){
                originalPrice.setSpan(StrikethroughSpan(), 0, originalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            mDataBinding.tvName.text = relationCoupon.couponName?:""
            mDataBinding.tvPrice.text = salePrice
            mDataBinding.tvOriginalPrice.text = originalPrice

            // couponImage is treated as a comma-separated list, and its first entry is the cover;
            // a null field gives a null path.
            val imagePath = relationCoupon.couponImage?.split(",")?.getOrNull(0)
            GlideUtil.loadRadiusImage(this, imagePath, mDataBinding.ivCover, 6)
        }
        // The card is hidden whenever no coupon is linked, including when this runs before one is
        // chosen.
        mDataBinding.clRelationCouponInfo.visibility = if (mViewModel.mRelationCoupon==null) View.GONE else View.VISIBLE
    }

    /** 刷新附近地点 */
    private fun refreshNearbyAddress(){
        // The nearby places come back as strings and replace the contents of the place list.
        LocationUtil.queryCurrentNearbyPlaces {
            (mDataBinding.locationAddressRvList.adapter as BaseQuickAdapter<String, QuickViewHolder>).submitList(it)
        }
    }

    // ------- Dialog -------

    /** 弹窗提示认证成为助教 */
    private fun popupBecomeTrainerDialog(){
        val fragment = CommonDialogConfirmFragment.newInstance("", "您还未认证助教，认证成功并完成设券才可关联", "取消", "去认证")
        fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener{
            override fun onCancel() {
               fragment.safeDismiss()
            }

            override fun onOk() {
                fragment.safeDismiss()
                // The location string is appended to the URL template before formatting, and
                // String.format fills its placeholders with an empty string and then the token, or
                // an empty token when there is none.
                WebPageActivity.startActivity(
                    this@PublishNoteActivity,
                    "助教申请",
                    String.format(Constants.TRAINER_APPLY_URL + LocationUtil.getLocationString(), "", AppDataManager.instance.accountInfo.token?:"")
                )
            }
        })
        fragment.show(this.supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }

    /** 位置权限弹窗 */
    private fun popupLocationPermissionDialog(){
        // When both permissions are already granted, this skips the explanation dialog, and the
        // request below goes straight to LocationUtil.start.
        if (PermissionUtils.isGranted(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            requestLocationPermission()
        } else {
            val fragment = CommonDialogConfirmFragment.newInstance(
                "去开启定位权限",
                "瞄运动想要使用您的定位权限",
                "拒绝",
                "去开启"
            )
            fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onCancel() {
                    fragment.safeDismiss()
                }

                override fun onOk() {
                    fragment.safeDismiss()
                    requestLocationPermission()
                }
            })
            fragment.show(this.supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    /**
     * 请求获取定位权限
     */
    fun requestLocationPermission() {
        // Only a permanent denial opens the app's settings page; a plain denial does nothing, and
        // the user can tap the label again.
        PermissionUtils.permission(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    // 允许
                    LocationUtil.start()
                } else {
                    // 拒绝
                    if (deniedForever.isNotEmpty()) {
                        // 弹出去打开定位权限页面
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
            .request()
    }

    /** 输入框字数统计、长度限制及删除话题 */
    private fun initInputText(){
        mDataBinding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows how many of the 20 allowed title characters are left; the LengthFilter
                // below enforces the limit.
                mDataBinding.tvTitleCharLength.text = (20 - (s?.length?:0)).toString()
            }
        })

        // Returns false so the delete key is never consumed here, whether or not a tag was erased.
        mDataBinding.etText.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                // 光标当前位置, 一般选中一段文字后, 该值为選中文字起始位置
                val selectionStart: Int = mDataBinding.etText.selectionStart
                // A non-null result is the tag to erase at the cursor; null means normal deletion.
                val property = mViewModel.removeTextTopic(selectionStart)
                property?.let { property->
                    mDataBinding.etText.text.delete(property.location, property.location + property.length + 1)
                    refreshText()
                    // Posted so it runs after refreshText's setText. It moves the cursor to where
                    // the tag began, or to the end when the tag was the last text.
                    mDataBinding.etText.post {
                        if (property.location >= mDataBinding.etText.text.toString().length){
                            mDataBinding.etText.setSelection(mDataBinding.etText.text.toString().length)
                        }else{
                            mDataBinding.etText.setSelection(property.location)
                        }
                    }
                }
            }
            false
        }
        mDataBinding.etTitle.filters = arrayOf(InputFilter.LengthFilter(20))

        mDataBinding.etText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Example: a tag at 10 and one typed character at 4 (start 4, before 0, count 1) moves
            // the tag to 11; deleting three characters at 2 moves it back by 3. A tag that starts
            // exactly at the edit point moves too.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Topics at or after the edit move with their text, so their stored ranges stay on
                // their "#name".
                mViewModel.mNoteTopicProperty?.forEach { if (it.location >= start) it.location += count - before }
            }

            override fun afterTextChanged(s: Editable?) {
                // Remaining body characters out of 500; the filter below caps input at that
                // length.
                mDataBinding.tvTextCharLength.text = (500 - (s?.length?:0)).toString()
            }
        })
        mDataBinding.etText.filters = arrayOf(InputFilter.LengthFilter(500))
    }

    /** 初始化 */
    private fun initRvList(){
        mDataBinding.topicRvList.layoutManager = LinearLayoutManager(this@PublishNoteActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.topicRvList.adapter = object : BaseQuickAdapter<NoteTypeInfo, QuickViewHolder>(){
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_community_note_topic_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: NoteTypeInfo?
            ) {
                // Each topic chip shows the classification name with a leading "#".
                holder.setText(R.id.tv_name, "#${item?.classificationName?:""}")
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)?:return@setOnItemClickListener
                // Example: 495 body characters plus "#Pool " (6) gives 501, so the tag is refused
                // rather than cut short by the 500-character filter.
                if (mDataBinding.etText.text.toString().length + "#${item.classificationName?:""} ".length > 500){//正文字数限制
                    ToastUtils.showShort("正文字数超出限制")
                    return@setOnItemClickListener
                }

                val selectionStart: Int = mDataBinding.etText.selectionStart
                // A non-null result means the cursor sits inside an existing tag, and tags may not
                // nest.
                mViewModel.existTextTopic(selectionStart, false)?.let {
                    ToastUtils.showShort("话题中不允许插入话题")
                    return@setOnItemClickListener
                }
                // The text is inserted before addTextTopic, so the watcher shifts only existing
                // tags and the new one keeps its insert position.
                mDataBinding.etText.text.insert(selectionStart, "#${item.classificationName?:""} ")
                mViewModel.addTextTopic(item, selectionStart)
                refreshText()
                // Posted so it runs after refreshText's setText. The cursor goes to the end of the
                // body, not just after the new tag.
                mDataBinding.etText.post {
                    mDataBinding.etText.setSelection(mDataBinding.etText.text.length)
                }
            }
        }


        mDataBinding.locationAddressRvList.layoutManager = LinearLayoutManager(this@PublishNoteActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.locationAddressRvList.adapter = object : BaseQuickAdapter<String, QuickViewHolder>(){
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                // Place chips reuse the topic item layout but show the name with no "#".
                return QuickViewHolder(R.layout.item_community_note_topic_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                holder.setText(R.id.tv_name, item)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)?:return@setOnItemClickListener
                // Picking a nearby place only changes the label, which is what publishNote later
                // sends.
                mDataBinding.tvLocation.text = item
            }
        }
    }


    /** 阅读创作声明 */
    private fun popupCheckingDialog() {
        // The dialog appears on every visit until the user taps the button with the box ticked,
        // which stores "T" under "note_check_dialog".
        val value = AppDataManager.instance.getSettings("note_check_dialog", "", true)
        if (value == "T") {
            return
        }
        val dialog = SimpleDialog(this, false, R.layout.dialog_sports_note_checking)
        val cb = dialog.findViewById<CheckBox>(R.id.cb_agree)
        dialog.findViewById<TextView>(R.id.tv_known).setOnClickListener {
            if (cb.isChecked) {
                AppDataManager.instance.saveSettings("note_check_dialog", "T", true)
            }
            dialog.dismiss()
        }
        // 协议
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setButtonDrawable(if (isChecked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
        }
        dialog.setOnDismissListener { }
        dialog.show()
    }
}
