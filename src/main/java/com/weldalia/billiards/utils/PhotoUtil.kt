/*
 * Wraps PictureSelector image and video flows in runtime permission requests, then turns the
 * returned LocalMedia items into file path lists for listener callbacks. Each picker method
 * follows the same order: request the permissions, stop with a toast if any is refused, configure
 * the crop engine, launch the selector, and map its result to compressed or cropped paths.
 * getRealPathFromUri resolves document, content and file URIs to paths by reading the MediaStore
 * _data column through getDataColumn. The bitmap helpers scale or square-crop images and draw
 * zxing QR codes, optionally with a centred logo. The object holds no mutable state; the two
 * permission arrays are computed once.
 */
package com.weldalia.billiards.utils

import android.content.ContentUris
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.utils.picutil.CropImageEngine
import com.weldalia.billiards.utils.picutil.GlideEngine
import com.weldalia.billiards.utils.picutil.LubanCompressEngine
import com.yalantis.ucrop.model.AspectRatio

import java.io.File

import kotlin.jvm.JvmStatic

/**
 * Singleton holder, so both permission arrays are evaluated once, on first access to the object,
 * against the running device's SDK level.
 */
object PhotoUtil {
    /**
     * 读取图片权限
     */
    val choosePicPermission =
        if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.TIRAMISU)
            /**
             * Below API 33 (TIRAMISU) the legacy read/write storage pair is requested; from 33 on,
             * the granular image permission plus the partial-selection permission is used instead.
             */
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        else arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )
    /**
     * 读取视频权限
     */
    val chooseVideoPermission =
        if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.TIRAMISU)
            /**
             * Same split as the image array, except that from API 33 on it asks for the video
             * media permission.
             */
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        else arrayOf(
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )

    /**
     * 拍照
     *
     * @param listener 拍照结果回调
     */
    fun takeCamera(context: Context,widthRatio:Int, heightRatio:Int, listener: OnPicChooseListener?) {
        // The callback runs only after the user has answered the system dialog, and request()
        // below is what starts it.
        PermissionUtils.permission(
            *CommonUtil.getPermissions(arrayOf("android.permission.CAMERA"), false)
        ).callback { allGranted, granted, deniedForever, denied ->
                if (!allGranted) {
                    // Any permission that is not granted ends the flow here with a toast, and the
                    // camera is not opened.
                    ToastUtils.showShort("请授予应用相机权限以便拍照")
                    return@callback
                }
                if (deniedForever.isNotEmpty()) {//权限拒绝
                    AppUtils.launchAppDetailsSettings()
                    ToastUtils.showShort("请授予应用相机权限以便拍照")
                    return@callback
                }
                //允许权限，打开相机
                val engine = CropImageEngine()
                engine.setWidthRatio(widthRatio)
                engine.setHeightRatio(heightRatio)
                val list =
                    ArrayList<AspectRatio?>()
                list.add(AspectRatio(null, 1f, 1f))
                engine.setAspectRatioList(list)
                // Opens the camera for images only, locked to portrait, with Luban compression
                // applied first and then the crop engine.
                PictureSelector.create(context)
                    .openCamera(SelectMimeType.ofImage())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setCompressEngine(LubanCompressEngine.createLubanCompressEngine())
                    .setCropEngine(engine)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // result is nullable here; a null list skips the loop, so the listener
                        // gets neither onResult nor onCancel.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.forEach {
                                LogUtils.eTag("PicUtil", "是否裁剪:" + it.isCut)
                                LogUtils.eTag("PicUtil", "裁剪:" + it.cutPath)
                                LogUtils.eTag(
                                    "PicUtil",
                                    "裁剪完的大小===" + FileUtils.getSize(it.cutPath)
                                )
                                LogUtils.eTag("PicUtil", "是否压缩:" + it.isCompressed)
                                LogUtils.eTag("PicUtil", "压缩:" + it.compressPath)
                                LogUtils.eTag(
                                    "PicUtil",
                                    "压缩后的大小===" + FileUtils.getSize(it.compressPath)
                                )
                                LogUtils.eTag("PicUtil", "getAvailablePath()===" + it.availablePath)
                                LogUtils.eTag("PicUtil", "getPath()===" + it.path)

                                // The compressed path takes priority over the cropped one. return
                                // exits onResult from inside the inline forEach, so only the first
                                // item that is compressed or cut is reported. An item that is
                                // neither is skipped, and if no item qualifies the listener is
                                // never called.
                                if (it.isCompressed) {
                                    listener?.onResult(it.compressPath)
                                    return
                                } else {
                                    if (it.isCut) {
                                        listener?.onResult(it.cutPath)
                                        return
                                    }
                                }
                            }
                        }

                        // Cancelling the camera is forwarded unchanged, so the caller can tell a
                        // cancel apart from the silent no-path case above.
                        override fun onCancel(){
                            listener?.onCancel()
                        }
                    })
            }.request()
    }

    /**
     * 选择图片
     *
     * @param listener 选择结果回调
     */
    fun choosePhotoMediaList(
        context: Context, maxLimitNum: Int, widthRatio: Int, heightRatio: Int, listener: OnMediaListChooseListener
    ) {
        // Uses the same permission gate as the other gallery methods; the exact set comes from
        // CommonUtil with the true flag.
        PermissionUtils.permission(
            *CommonUtil.getRWAndAlbumOrVideoPermission(true)
        ).callback { allGranted, granted, deniedForever, denied ->
                if (!allGranted) {
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                if (deniedForever.isNotEmpty()) {//权限拒绝
                    AppUtils.launchAppDetailsSettings()
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                //允许权限，开始相册选择
                val engine = CropImageEngine()
                engine.setWidthRatio(widthRatio)
                engine.setHeightRatio(heightRatio)
                // Only a single-pick session gets the fixed 1:1 aspect option. Multi-pick sessions
                // keep the engine's ratios without an aspect list.
                if (maxLimitNum == 1) {
                    val list =
                        ArrayList<AspectRatio?>()
                    list.add(AspectRatio(null, 1f, 1f))
                    engine.setAspectRatioList(list)
                }
                // The gallery is for images only, with the camera tile hidden and a selection of 1
                // to maxLimitNum items. Thumbnails load through Glide, and compression and
                // cropping are both configured.
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMinSelectNum(1)
                    .setMaxSelectNum(maxLimitNum)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setCompressEngine(LubanCompressEngine.createLubanCompressEngine())
                    .setCropEngine(engine)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Each item maps to its compressed path, otherwise its cut path, otherwise
                        // nothing. With 3 items where one is neither compressed nor cut, onResult
                        // gets 2 paths while onMediaResult still gets all 3. onResult is always
                        // called before onMediaResult.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            var list: MutableList<String> =
                                ArrayList<String>()
                            for (media in result) {
                                if (media.isCompressed) {
                                    list.add(media.compressPath)
                                } else {
                                    if (media.isCut) {
                                        list.add(media.cutPath)
                                    }
                                }
                            }
                            listener.onResult(list)
                            listener.onMediaResult(result)
                        }

                        override fun onCancel() {
                            listener.onCancel()
                        }
                    })
            }.request()
    }

    /**
     * 选择图片，可指定是否裁剪
     */
    fun choosePhotoMediaList(
        context: Context, maxLimitNum: Int,widthRatio:Int, heightRatio:Int, isCrop:Boolean, listener: OnMediaListChooseListener
    ) {
        // This overload adds isCrop. When isCrop is false the engine is created but never
        // attached, so no crop step runs.
        PermissionUtils.permission(
            *CommonUtil.getRWAndAlbumOrVideoPermission(true)
        ).callback { allGranted, granted, deniedForever, denied ->
                if (!allGranted) {
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                if (deniedForever.isNotEmpty()) {//权限拒绝
                    AppUtils.launchAppDetailsSettings()
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                //允许权限，开始相册选择
                val engine = CropImageEngine()
                // The ratios and the 1:1 option are set for every crop session here, whatever
                // maxLimitNum is, unlike the overload above.
                if (isCrop) {
                    engine.setWidthRatio(widthRatio)
                    engine.setHeightRatio(heightRatio)
                    val list =
                        ArrayList<AspectRatio?>()
                    list.add(AspectRatio(null, 1f, 1f))
                    engine.setAspectRatioList(list)
                }
                val selector = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMinSelectNum(1)
                    .setMaxSelectNum(maxLimitNum)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setCompressEngine(LubanCompressEngine.createLubanCompressEngine())

                // The crop engine is attached only after the builder chain, so it can be left out
                // conditionally. Compression is always configured.
                if (isCrop) {
                    selector.setCropEngine(engine)
                }

                // Path mapping is the same as in the first overload. Without cropping, an
                // uncompressed item contributes no path, so the path list can be empty while
                // onMediaResult still receives the selection.
                selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            var list: MutableList<String> =
                                ArrayList<String>()
                            for (media in result) {
                                if (media.isCompressed) {
                                    list.add(media.compressPath)
                                } else {
                                    if (media.isCut) {
                                        list.add(media.cutPath)
                                    }
                                }
                            }
                            listener.onResult(list)
                            listener.onMediaResult(result)
                        }

                        override fun onCancel() {
                            listener.onCancel()
                        }
                    })
            }.request()
    }

    /**
     * Single-video picker that goes through the same permission gate as the image gallery methods.
     */
    fun chooseVideoMediaList(context: Context, listener: OnMediaListChooseListener) {
        PermissionUtils.permission(
            *CommonUtil.getRWAndAlbumOrVideoPermission(true)
        ).callback { allGranted, granted, deniedForever, denied ->
                if (!allGranted) {
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                if (deniedForever.isNotEmpty()) {//权限拒绝
                    AppUtils.launchAppDetailsSettings()
                    ToastUtils.showShort("请授予应用文件读写权限")
                    return@callback
                }
                //允许权限，开始相册选择
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofVideo())
                    .isDisplayCamera(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setCompressEngine(LubanCompressEngine.createLubanCompressEngine())
                    .setSelectMaxDurationSecond(3 * 60)// 查询多少秒以内的视频
                    // 过滤视频大小
                    .setFilterMaxFileSize(50 * 1024L) // 单位kb
                    .isFilterSizeDuration(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Uses the compressed-or-cut mapping. A video the library marks as neither
                        // produces an empty path list, and then only onMediaResult carries the
                        // chosen item.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            var list: MutableList<String> =
                                ArrayList<String>()
                            for (media in result) {
                                if (media.isCompressed) {
                                    list.add(media.compressPath)
                                } else {
                                    if (media.isCut) {
                                        list.add(media.cutPath)
                                    }
                                }
                            }
                            listener.onResult(list)
                            listener.onMediaResult(result)
                        }

                        override fun onCancel() {
                            listener.onCancel()
                        }
                    })
            }.request()
    }

    /**
     * 根据uri得到文件真实路径
     */
    @JvmStatic
    fun getRealPathFromUri(uri: Uri): String {
        // Returns the empty string whenever no branch resolves a path, including unrecognised
        // document authorities and other URI schemes.
        var path: String = ""
        if (DocumentsContract.isDocumentUri(MainApplication.getInstance(), uri)) {
            if ("com.android.providers.media.documents" == uri.authority) {
                val id = DocumentsContract.getDocumentId(uri)
                // Media document ids are expected in the form type:number, e.g. image:42 gives 42.
                // An id without a colon fails at split[1].
                val split = id!!.split(":")
                val imageId = split[1] // 解析出数字格式的id
                // The numeric id is always looked up in the external Images table, matched on _ID.
                val selection = MediaStore.Images.Media._ID + "=?"
                path = getDataColumn(MainApplication.getInstance(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, arrayOf(imageId))
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // The downloads id must parse as a Long. A non-numeric id leaves the path empty,
                // with no query made.
                val id = DocumentsContract.getDocumentId(uri)?.toLongOrNull()
                if (id != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                    path = getDataColumn(MainApplication.getInstance(), contentUri, null, null)
                }
            }
        } else if ("content" == uri.getScheme()) {
            // Plain content URIs are queried directly for their _data column, with no selection.
            path = getDataColumn(MainApplication.getInstance(), uri, null, null)
        } else if ("file" == uri.getScheme()) {
            path = uri.path.toString()
            val file = File(path)
            if (!file.exists()) {
                path = "file://$path"
            }
        }
        return path
    }

    /**
     * Queries a single _data column and reads it from the first row only. The resolver is taken
     * from MainApplication rather than from the context argument.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf<String?>(column)
        var path = ""
        try {
            cursor = MainApplication.getInstance().contentResolver.query(uri, projection, selection, selectionArgs, null)
            // A null cursor or an empty result leaves the empty string. A missing column throws
            // inside the try and also yields the empty string.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0]!!)
                path = cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            // 查询失败时返回空路径
        } finally {
            // The cursor is closed in finally, so it is released on the success path and on the
            // exception path alike.
            cursor?.close()
        }
        return path
    }

    //图像大小缩放
    fun scaleBitmapWithMatrix(original: Bitmap, size: Int): Bitmap {
        // 获取原始图像的宽度和高度
        var width = original.width
        // The three branches below are checked in order. Only the first and the last use size, and
        // size must be positive.
        var height = original.height

        // 如果原始图像的尺寸小于目标尺寸，按目标尺寸拉伸
        if (width < size || height < size) {
            // If either side is below size, each axis is scaled on its own to reach exactly size
            // by size, so the aspect ratio is not kept. For example, 200x400 with size 300 scales
            // by 1.5 and 0.75 and becomes 300x300.
            val scaleX = size.toFloat() / width
            val scaleY = size.toFloat() / height

            // 创建一个Matrix用于变换
            val matrix = Matrix()

            // 设置缩放比例
            matrix.postScale(scaleX, scaleY)

            // 执行缩放操作，得到新的Bitmap
            return Bitmap.createBitmap(original, 0, 0, width, height, matrix, true)
        }

        // 判断图像是否为正方形
        if (width != height) {
            // 如果不是正方形，则需要进行裁剪，边长最大600
            val sideLength = Math.min(width, height)
            // When both sides are at least size but unequal, the image is centre-cropped to a
            // square whose side is the shorter edge capped at 600, and size is not applied.
            width =
                if (sideLength > 600) 600 else sideLength
            height = width
            // Offsets centre the crop. For 800x1000 the side is min(800, 1000) = 800, capped to
            // 600, so x = 100 and y = 200, giving a 600x600 result.
            val x = (original.width - width) / 2
            val y = (original.height - height) / 2

            // 裁剪图像，使其成为正方形
            return Bitmap.createBitmap(original, x, y, width, width)
        }


        // 计算缩放比例
        val scaleX = size.toFloat() / width
        val scaleY = size.toFloat() / height

        // The image is square here, so both factors are equal. A 1000x1000 image with size 300
        // scales by 0.3 to 300x300.
        val scaleCorrection = minOf(scaleX, scaleY)

        // 创建一个Matrix用于变换
        val matrix = Matrix()

        // 设置缩放比例
        matrix.postScale(scaleCorrection, scaleCorrection)

        // 执行缩放操作，得到新的Bitmap
        return Bitmap.createBitmap(original, 0, 0, width, height, matrix, true)
    }

    /**
     * 生成二维码
     *
     * @param content  文本内容
     * @param width    宽度
     * @param height   高度
     * @param centerLogo 中间小icon，若无传null
     * @return 生成二维码的Bitmap
     */
    fun generateQRCodePhoto(content: String, width: Int, height: Int, centerLogo: Bitmap? = null): Bitmap? {
        try {
            val writer = QRCodeWriter()
            val hintMap: MutableMap<EncodeHintType, ErrorCorrectionLevel> =
                HashMap()
            // Level H error correction tolerates the most damaged modules, which leaves room for
            // the logo drawn over the centre.
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The matrix is requested at the full width and height, so each entry maps to one
            // output pixel. Empty content or bad dimensions throw and end in the null return.
            val bitMatrix = writer.encode(
                content,
                BarcodeFormat.QR_CODE, width, height, hintMap
            )
            // The pixels are laid out row by row at index y * width + x, which matches the stride
            // passed to setPixels below.
            val pixels = IntArray(width * height)
            for (y in 0..<height) {
                for (x in 0..<width) {
                    pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            if (centerLogo != null) {
                val canvas = Canvas(bitmap)
                //最小边1/5作为中间的小图标的大小
                var size = Math.min(width / 5, height / 5)
                canvas.drawBitmap(
                    centerLogo,
                    null,
                    Rect(width / 2 - size / 2, height / 2 - size / 2, width / 2 + size / 2, height / 2 + size / 2),
                    Paint()
                )
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun addLogo(src: Bitmap, logo: Bitmap?): Bitmap? {
        // A null logo, or one with a zero side, returns the source bitmap itself. A zero-sized
        // source returns null.
        if (logo == null) {
            return src
        }
        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height

        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        //logo大小为二维码整体大小
        val scaleFactor = srcWidth * 1f / 1 / logoWidth
        var bitmap: Bitmap? = null
        try {
            bitmap =
                Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The canvas is scaled about the centre, and the logo is then drawn at its unscaled
            // centred spot. In the 400 and 100 example, the logo drawn at 150 to 250 maps to 0 to
            // 400, covering the full width. Height grows by the same factor, so a tall logo is
            // clipped.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(
                logo,
                ((srcWidth - logoWidth) / 2).toFloat(),
                ((srcHeight - logoHeight) / 2).toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            // On failure the partly built bitmap is dropped, and null is returned.
            bitmap = null
            e.stackTrace
        }

        return bitmap
    }

    /**
     * 单一图片选择监听器接口
     */
    interface OnPicChooseListener {
        /**
         * 图片选择后回调
         *
         * @param path 图片路径
         */
        fun onResult(path: String?)

        /**
         * 取消图片选择回调
         */
        fun onCancel()
    }

    /**
     * 多图片选择监听器接口
     */
    interface OnMediaListChooseListener {
        /**
         * 图片选择后回调
         *
         * @param path                      图片路径
         */
        fun onResult(path: List<String>?)

        /**
         * 图片选择后回调
         *
         * @param media                      媒体对象
         */
        fun onMediaResult(media: List<LocalMedia>?)

        /**
         * 取消图片选择回调
         */
        fun onCancel()
    }
}
