/*
 * Builds dialogs for choosing how to publish a note, plus a dialog that asks the user to upload an
 * avatar. The first note-type sheet runs the whole flow itself. Each item checks storage
 * permission, and camera permission for shooting. If permission is missing it shows a confirm
 * fragment, then opens the matching PhotoUtil picker and passes the chosen paths to
 * PublishNoteActivity. The second sheet only reports which item was tapped, through a callback.
 * Every dialog sets up its own cancel button and is shown at the end of its method.
 */
package com.weldalia.billiards.utils

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.community.PublishNoteActivity
import com.weldalia.billiards.mine.profile.AccountInfoActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * Keeps no state between calls; each method creates and shows its own SimpleDialog.
 */
object DialogUtil {

    /**
     * The context must be a BaseActivity whenever a permission prompt is needed, because the
     * confirm fragment is shown through its supportFragmentManager; any other Context throws
     * ClassCastException at that point.
     */
    fun popupPublishNoteTypeDialog(context: Context) {
        // The sheet is anchored to the bottom of the screen, and the overload below reuses the
        // same layout.
        val dialog = SimpleDialog(context, true, R.layout.dialog_community_select_note_type, null, Gravity.BOTTOM)
        // This is evaluated once, when the sheet is built, so the photo and video items use the
        // permission state of that moment, while the shooting item checks again at tap time.
        val isGranted = PermissionUtils.isGranted(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        //从相册中选择
        dialog.findViewById<TextView>(R.id.tv_select_photo)!!.setOnClickListener {
            //判断相册权限，进行申请
            if (isGranted) {
                //调用相册选取
                PhotoUtil.choosePhotoMediaList(context, 8, -1, -1, object : PhotoUtil.OnMediaListChooseListener {
                    override fun onCancel() {
                    }

                    override fun onMediaResult(mediaList: List<LocalMedia>?) {

                    }

                    // Photo selection uses the plain path list, while the video item below uses
                    // onMediaResult instead; the other callbacks here are left empty.
                    override fun onResult(path: List<String>?) {
                        // The true flag marks a photo note; the safe cast passes null to the
                        // activity when the list is null or is not an ArrayList.
                        PublishNoteActivity.startActivity(context, true, path as? ArrayList<String>)
                    }

                })
            } else {
                // Without permission, a confirm fragment appears first; OK opens the same picker
                // with the same arguments, and cancel does nothing.
                CommonDialogConfirmFragment.newInstance("示例应用提示", "是否允许应用获取您的相册，便于为您展示要上传的照片").also {
                    it.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                        override fun onCancel() {
                        }

                        override fun onOk() {
                            PhotoUtil.choosePhotoMediaList(context, 8, -1, -1, object : PhotoUtil.OnMediaListChooseListener {
                                override fun onCancel() {
                                }

                                override fun onMediaResult(mediaList: List<LocalMedia>?) {

                                }

                                override fun onResult(path: List<String>?) {
                                    PublishNoteActivity.startActivity(context, true, path as? ArrayList<String>)
                                }

                            })
                            // Closes the confirm fragment once the picker has been launched.
                            it?.dismiss()
                        }
                    })
                }.show((context as BaseActivity).supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
            }
            // The sheet is dismissed right after the tap in both branches, so it does not stay
            // open behind the picker or the confirm fragment.
            dialog.dismiss()
        }
        //从照片中选视频
        dialog.findViewById<TextView>(R.id.tv_select_video)!!.setOnClickListener {
            if (isGranted) {
                //调用本地上传视频接口
                PhotoUtil.chooseVideoMediaList(context, object : PhotoUtil.OnMediaListChooseListener {
                    override fun onResult(path: List<String>?) {
                    }

                    override fun onCancel() {

                    }

                    // Videos are read from the LocalMedia list rather than the path callback; each
                    // item's realPath is copied in order, so a null list gives an empty ArrayList
                    // and PublishNoteActivity is still started.
                    override fun onMediaResult(mediaList: List<LocalMedia>?) {
                        val realPaths = arrayListOf<String>()
                        mediaList?.forEach {
                            realPaths.add(it.realPath)
                        }
                        // The false flag marks a video note.
                        PublishNoteActivity.startActivity(context, false, realPaths)
                    }

                })
            } else {
                // This follows the same confirm-then-pick pattern as the photo item, with a
                // message about videos.
                CommonDialogConfirmFragment.newInstance("示例应用提示", "是否允许应用获取您的相册，便于为您展示要上传的视频").also {
                    it.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                        override fun onOk() {
                            //调用本地上传视频接口
                            PhotoUtil.chooseVideoMediaList(context, object : PhotoUtil.OnMediaListChooseListener {
                                override fun onResult(path: List<String>?) {
                                }

                                override fun onCancel() {

                                }

                                override fun onMediaResult(mediaList: List<LocalMedia>?) {
                                    val realPaths = arrayListOf<String>()
                                    mediaList?.forEach {
                                        realPaths.add(it.realPath)
                                    }
                                    PublishNoteActivity.startActivity(context, false, realPaths)
                                }

                            })
                            it?.dismiss()
                        }

                        override fun onCancel() {

                        }

                    })
                }.show((context as BaseActivity).supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
            }
            dialog.dismiss()
        }
        //拍摄
        dialog.findViewById<TextView>(R.id.tv_take_camera)!!.setOnClickListener {
            //判断相机权限，进行申请，接着调用 相机权限 接口
            if (PermissionUtils.isGranted(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                //调用拍摄相机
                PhotoUtil.takeCamera(context, -1, -1, object : PhotoUtil.OnPicChooseListener {
                    // A null or empty path starts nothing; otherwise the single path is wrapped in
                    // a one-element list and opened as a photo note.
                    override fun onResult(path: String?) {
                        if (!path.isNullOrEmpty()) {
                            PublishNoteActivity.startActivity(context, true, arrayListOf(path))
                        }
                    }

                    override fun onCancel() {

                    }

                })
                dialog.dismiss()
            } else {
                // Camera permission is checked together with both storage permissions at tap time;
                // if any one of them is missing, this prompt appears first.
                CommonDialogConfirmFragment.newInstance(
                    "示例应用提示", "是否允许应用获取您的相机，便于为您拍摄要上传的视频"
                ).also {
                    it.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                        override fun onCancel() {

                        }

                        // OK launches the camera the same way as the granted branch, then closes
                        // the prompt.
                        override fun onOk() {
                            PhotoUtil.takeCamera(context, -1, -1, object : PhotoUtil.OnPicChooseListener {
                                override fun onResult(path: String?) {
                                    if (!path.isNullOrEmpty())
                                        PublishNoteActivity.startActivity(context, true, arrayListOf(path))
                                }

                                override fun onCancel() {

                                }

                            })
                            it.dismiss()
                        }

                    })
                }.show((context as BaseActivity).supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
            }
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reports the tapped item as 1 for photos, 2 for videos and 3 for shooting, and leaves
     * permission checks and picking to the caller; the sheet is dismissed after each callback.
     */
    fun popupPublishNoteTypeDialog(
        context: Context,
        callBack: ((type: Int) -> Unit),
        isShowCameraPhoto: Boolean = true
    ) {
        val dialog = SimpleDialog(context, true, R.layout.dialog_community_select_note_type, null, Gravity.BOTTOM)
        //从相册中选择
        dialog.findViewById<TextView>(R.id.tv_select_photo)!!.setOnClickListener {
            callBack.invoke(1)
            dialog.dismiss()
        }
        //从照片中选视频
        dialog.findViewById<TextView>(R.id.tv_select_video)!!.setOnClickListener {
            callBack.invoke(2)
            dialog.dismiss()
        }
        //拍摄
        dialog.findViewById<TextView>(R.id.tv_take_camera)!!.setOnClickListener {
            callBack.invoke(3)
            dialog.dismiss()
        }
        // When isShowCameraPhoto is false, the shooting item is hidden and the video item gets a
        // white background; its first two corner radii are 20 dp and the last two are 0.
        if (!isShowCameraPhoto) {
            dialog.findViewById<BLTextView>(R.id.tv_select_video)
                .setBackground(
                    DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(20f).toFloat(), SizeUtils.dp2px(20f).toFloat(), 0f, 0f)
                        .setSolidColor(ColorUtils.string2Int("#ffffff"))
                        .build()
                )
            dialog.findViewById<TextView>(R.id.tv_take_camera).visibility = View.GONE
        }
        dialog.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows a dialog with the given URL loaded as a circular image into iv_avatar; the url, which
     * may be null, is passed to GlideUtil unchanged.
     */
    fun popupUploadRealPhotoDialog(context: Context, url: String?) {
        val dialog = SimpleDialog(context, true, R.layout.dialog_common_upload_avatar, null)
        val ivAvatar = dialog.findViewById<ImageView>(R.id.iv_avatar)
        GlideUtil.loadUrlCircleImage(context, url, ivAvatar)
        dialog.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            // A logged-out user is sent to login and the dialog stays open; a logged-in user goes
            // to AccountInfoActivity and the dialog closes.
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin()
                return@setOnClickListener
            }
            AccountInfoActivity.startActivity(context)
            dialog.dismiss()
        }
        dialog.show()
    }

}
