/*
 * A full-screen image viewer pages through (remote URL, local path) pairs passed in by the
 * companion starter, along with a start index and optional flags. initView wires the back and more
 * buttons and then builds the pager. Each pair becomes a zoomable PhotoView that prefers the local
 * file and falls back to the URL, and tapping any photo closes the screen. The title shows
 * "current/total" only when there is more than one picture. The more menu acts only when an
 * AlbumInfo was passed, and a delete from it closes the viewer once the view model's callback
 * runs.
 */
package com.weldalia.billiards.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.databinding.ActivityCommonPhotoShowBinding
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.ui.CustomPagerAdapter
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.GlideUtil
import java.io.Serializable
import kotlin.Pair

class PhotoShowActivity : BaseVMDBActivity<AccountInfoViewModel, ActivityCommonPhotoShowBinding>() {

    companion object {
        fun startActivity(
            context: Context,
            userId: Long,
            picList: List<Pair<String, String>>,
            focusPosition: Int = 0,
            isShowMore: Boolean = false,
            extra: Any? = null,
        ) {
            val intent = Intent(context, PhotoShowActivity::class.java)
                .putExtra("userId", userId)
                .putExtra("picList", picList as Serializable)  //Pair<URL, path>
                .putExtra("position", focusPosition)
            // The flag is written only when true, because the reader defaults to false when the
            // key is absent.
            if (isShowMore) {
                intent.putExtra("isShowMore", isShowMore)
            }
            if (extra != null) {
                // Any non-null extra must be Serializable, but popupMoreDialog only acts on it
                // when it is an AlbumInfo.
                intent.putExtra("extra", extra as Serializable)
            }
            context.startActivity(intent)
            // overridePendingTransition needs an Activity, so a start from any other Context uses
            // the default transition.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.anim_activity_in, 0)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_common_photo_show
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .init()
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.ivMore.setOnClickListener { popupMoreDialog() }
        if (intent.getBooleanExtra("isShowMore", false)) {
            mDataBinding.ivMore.visibility = View.VISIBLE
        }
        initVp()



    }

    override fun initData() {
        super.initData()
    }

    override fun finish() {
        super.finish()
        // Pairs the exit animation with the entry animation set in startActivity, and applies to
        // every close path (back icon, photo tap, delete callback).
        overridePendingTransition(0, R.anim.anim_activity_out)
    }

    private fun initVp() {
        val photoViewList = mutableListOf<PhotoView>()
        val picList = intent?.getSerializableExtra("picList") as? List<Pair<String, String>>
        picList?.forEach {
            val photoView = PhotoView(this)

            if (it.second.isNullOrEmpty() || !FileUtils.isFile(it.second)) {
                GlideUtil.loadUrl(this, it.first, photoView)
            } else {
                GlideUtil.loadLocalImage(this, it.second, photoView, 0)
            }
            photoView.setOnPhotoTapListener { _, _, _ -> finish() }
            photoViewList.add(photoView)
        }
        mDataBinding.vp.adapter = CustomPagerAdapter().apply {
            setData(photoViewList)
        }
        mDataBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A missing list gives size 0, which blanks the title.
                setText(position, picList?.size ?: 0)
            }

        })
        // An out-of-range index falls back to the first page. For example, position 5 with 3
        // photos shows page 0.
        var position = intent?.getIntExtra("position", 0) ?: 0
        if (position >= photoViewList.size) {
            position = 0
        }
        // Setting currentItem to 0 on a fresh pager does not fire onPageSelected, so the title is
        // filled in by hand here. Non-zero positions get it from the listener.
        if ((picList?.size ?: 0) > 0 && position == 0) {
            setText(0, picList?.size ?: 0)
        }
        mDataBinding.vp.currentItem = position

    }


    /**
     * 弹出更多弹窗
     */
    private fun popupMoreDialog() {
        // Without an AlbumInfo extra, the more button does nothing.
        val extra = intent.getSerializableExtra("extra") as? AlbumInfo ?: return

        val dialog = SimpleDialog(
            this,
            true,
            R.layout.dialog_mine_edit_album_more,
            null,
            Gravity.BOTTOM
        )
        dialog.findViewById<TextView>(R.id.tv_replace).setOnClickListener {
            dialog.dismiss()
            //待实现
        }
        dialog.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // The dialog is dismissed right away, and the viewer closes only when deleteAlbum
            // invokes the callback.
            mViewModel.deleteAlbum(extra.id) {
                finish()
            }
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setText(position: Int, size: Int) {
        // With one picture or none the title is cleared. Otherwise the position is 1-based:
        // position 0 of 3 shows "1/3".
        if (size <= 1) {
            mDataBinding.tvTitle.text = ""
            return
        }

        mDataBinding.tvTitle.text = "${position + 1}/${size}"
    }

}
