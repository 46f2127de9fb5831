/*
 * Loads images into ImageViews with Glide from server addresses, local paths, in-memory bitmaps,
 * video frames and resource ids, applying center crop, circle crop, blur or per-corner rounding.
 * Most network loaders first pass the address through CommonUtil.getWholeUrl and do nothing when
 * that result is empty. Every entry point catches IllegalArgumentException from its Glide chain
 * and only prints the stack trace, so a failed start leaves the view as it was. loadUrlRadiusImage
 * fetches the bitmap once to read its size. It then either hands off to loadRadiusUrlImage, or
 * scales the bitmap, caches it in CacheManager under the raw address and passes it to
 * loadRadiusBitmap.
 */
package com.weldalia.billiards.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.weldalia.billiards.buz.CacheManager
import com.weldalia.billiards.ui.RoundedMoreCornersTransform
import jp.wasabeef.glide.transformations.BlurTransformation

object GlideUtil {
    /**
     * Milliseconds handed to Glide's timeout(). Only the methods that call timeout() use it: the
     * blur, plain crop, local image and loadRadiusUrlImage loaders keep Glide's default.
     */
    const val TIME_OUT: Int = 60000

    /**
     * 根据图片地址加载图片
     */
    fun loadUrl(context: Context?, picUrl: String?, picImageView: ImageView) {
        // The emptiness test is made on the converted address, not on picUrl. A null context also
        // skips the load without any message.
        val url = CommonUtil.getWholeUrl(picUrl)
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .timeout(TIME_OUT)
                    .into(picImageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 根据图片地址模糊处理加载图片
     */
    fun loadUrlWithBlurTransfer(context: Context?, picUrl: String?, picImageView: ImageView, sampling: Int = 10) {
        val url = CommonUtil.getWholeUrl(picUrl)
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                // The wasabeef BlurTransformation takes a radius of 25 and a sampling factor that
                // shrinks the bitmap before blurring. With the default of 10, a 1000×800 image is
                // blurred at about 100×80, which is cheaper and softer.
                Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, sampling)))
                    .into(picImageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据图片地址居中裁剪
     */
    fun loadUrlWithCrop(context: Context?, picUrl: String?, picImageView: ImageView) {
        val url = CommonUtil.getWholeUrl(picUrl)
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .into(picImageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 根据图片地址居中裁剪，带占位图
     */
    fun loadUrlWithDefault(context: Context?, picUrl: String?, picImageView: ImageView, drawableResId: Int) {
        val url = CommonUtil.getWholeUrl(picUrl)
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                // The placeholder only appears while a request runs. When the address is empty the
                // method returns before this, so the view keeps its previous drawable.
                Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .placeholder(drawableResId)
                    .centerCrop()
                    .timeout(TIME_OUT)
                    .into(picImageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 加载圆形图片
     */
    fun loadUrlCircleImage(context: Context?, picUrl: String?, picImageView: ImageView, overrideSizeDp: Int = 0) {
        val url = CommonUtil.getWholeUrl(picUrl)
        if (!TextUtils.isEmpty(url) && context != null) {
            try {
                // override with one value sets both width and height. For example, 40 dp on a
                // density-3 screen gives a 120×120 px decode, which circleCrop then turns into a
                // 120 px circle. Zero or a negative value lets Glide size the image from the view.
                if (overrideSizeDp > 0) {
                    Glide.with(context)
                        .load(url)
                        .override(SizeUtils.dp2px(overrideSizeDp.toFloat()))
                        .priority(Priority.HIGH)
                        .apply(RequestOptions.circleCropTransform())
                        .timeout(TIME_OUT)
                        .into(picImageView)
                } else {
                    Glide.with(context)
                        .load(url)
                        .priority(Priority.HIGH)
                        .apply(RequestOptions.circleCropTransform())
                        .timeout(TIME_OUT)
                        .into(picImageView)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * 加载本地图片，dp值0为原尺寸
     */
    fun loadLocalImage(context: Context, imagePath: String?, imageView: ImageView, dp: Int) {
        // Local paths go to Glide as given, without getWholeUrl, and the context must be non-null
        // here.
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                // Only a positive dp rounds the corners. Zero or a negative value loads the image
                // untransformed at its own size.
                if (dp > 0) {
                    // 判断传进来的dp值大于0就给imageview做 dp值的圆角裁剪
                    val cornerRadiusPx = SizeUtils.dp2px(dp.toFloat())
                    val corners = RoundedCorners(cornerRadiusPx)
                    // CenterCrop runs before the rounding so the radius lands on the corners that
                    // stay visible. Rounding first would curve corners that the crop then cuts
                    // away.
                    val options = RequestOptions().transform(
                        MultiTransformation(
                            CenterCrop(),
                            corners
                        )
                    )
                    Glide.with(context).load(imagePath)
                        .apply(options)
                        .into(imageView)
                } else {
                    Glide.with(context).load(imagePath)
                        .into(imageView)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Each corner radius is converted from dp to px on its own and passed in the order left-top,
     * right-top, right-bottom, left-bottom. No timeout is set on this request.
     */
    fun loadRadiusUrlImage(
        context: Context,
        loadUrl: String?,
        imageView: ImageView,
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int,
        overrideSizeDp: Int = 0
    ) {
        val url = CommonUtil.getWholeUrl(loadUrl)
        if (!TextUtils.isEmpty(url)) {
            try {
                Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .transform(
                        RoundedMoreCornersTransform(
                            SizeUtils.dp2px(leftTop.toFloat()),
                            SizeUtils.dp2px(rightTop.toFloat()),
                            SizeUtils.dp2px(rightBottom.toFloat()),
                            SizeUtils.dp2px(leftBottom.toFloat())
                        )
                    )
                    .into(imageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载圆角图片，先取得位图，再按位图尺寸选择加载方式
     * Glide4 加载圆角图片 使用GranularRoundedCorners
     * @param context
     * @param loadUrl path
     */
    fun loadUrlRadiusImage(
        context: Context?,
        loadUrl: String?,
        imageView: ImageView,
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int,
        overrideSizeDp: Int = 0,
        isUseOriginal: Boolean = true
    ) {
        val url = CommonUtil.getWholeUrl(loadUrl)
        // The view remembers the address it was last asked to show, so a late answer for an
        // earlier one (a recycled row) is dropped.
        imageView.tag = url
        // The tag is written before this early return. An empty address therefore still makes any
        // answer pending for the view's previous address fail the tag check and be dropped.
        if (TextUtils.isEmpty(url) || context == null) {
            return
        }
        try {
            // This first request decodes the bitmap only to read its size, from the url produced
            // by getWholeUrl. SimpleTarget has no view, so Glide may deliver the bitmap at its full
            // decoded size.
            Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Kotlin's != compares the strings by content. A view that has since been
                    // given another address ignores this bitmap.
                    if (imageView.tag != url) return
                    // 当网络图片为正方形且小于800时 使用glide原生加载技术去加载 不进行自定义的裁剪
                    if (resource.width == resource.height && (resource.width < 800 || resource.height < 800)) {
                        if (isUseOriginal) {
                            // The raw loadUrl is passed, so loadRadiusUrlImage converts it again
                            // and issues a second request for the same image. overrideSizeDp is
                            // not forwarded.
                            loadRadiusUrlImage(context, loadUrl, imageView, leftTop, rightTop, rightBottom, leftBottom)
                            return
                        }
                    }

                    // 自定义缩放并缓存位图，再做圆角加载
                    var bitmap = CacheManager.getInstance().getPhotoBitmap(loadUrl)
                    if (null == bitmap) {
                        // The target is overrideSizeDp converted to px, or 100 dp when none is
                        // given. For example, 100 dp on a density-2 screen gives 200 px.
                        bitmap = PhotoUtil.scaleBitmapWithMatrix(
                            resource,
                            SizeUtils.dp2px(if (overrideSizeDp > 0) overrideSizeDp.toFloat() else 100f)
                        )
                        CacheManager.getInstance().putPhotoBitmap(loadUrl, bitmap)
                    }
                    // The context is non-null here because the early return above already rejected
                    // null.
                    loadRadiusBitmap(context, bitmap, imageView, leftTop, rightTop, rightBottom, leftBottom)
                }
            })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun loadRadiusBitmap(
        context: Context,
        bitmap: Bitmap?,
        imageView: ImageView,
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int
    ) {
        // A null bitmap leaves the view untouched.
        if (null == bitmap) {
            return
        }
        try {
            // Radii go from dp to px and then to Float because GranularRoundedCorners takes floats
            // in the order top-left, top-right, bottom-right, bottom-left.
            Glide.with(context).asBitmap().load(bitmap)
                .optionalCenterCrop()
                .priority(Priority.HIGH)
                .transform(
                    MultiTransformation(
                        GranularRoundedCorners(
                            SizeUtils.dp2px(leftTop.toFloat()).toFloat(),
                            SizeUtils.dp2px(rightTop.toFloat()).toFloat(),
                            SizeUtils.dp2px(rightBottom.toFloat()).toFloat(), SizeUtils.dp2px(leftBottom.toFloat()).toFloat()
                        )
                    )
                )
                .timeout(TIME_OUT)
                .into(imageView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun loadVideoFrameRadiusUrlImage(
        context: Context,
        loadUrl: String?,
        imageView: ImageView,
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int
    ) {
        val url = CommonUtil.getWholeUrl(loadUrl)
        if (!TextUtils.isEmpty(url)) {
            try {
                // frame() is measured in microseconds, so 1000000 picks the frame at one second
                // into the video at this address.
                Glide.with(context).setDefaultRequestOptions(RequestOptions().frame(1000000))
                    .load(url)
                    .priority(Priority.HIGH)
                    .transform(
                        MultiTransformation(
                            GranularRoundedCorners(
                                SizeUtils.dp2px(leftTop.toFloat()).toFloat(),
                                SizeUtils.dp2px(rightTop.toFloat()).toFloat(),
                                SizeUtils.dp2px(rightBottom.toFloat()).toFloat(),
                                SizeUtils.dp2px(leftBottom.toFloat()).toFloat()
                            ),
                            CenterCrop()
                        )
                    )
                    .timeout(TIME_OUT)
                    .into(imageView)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun loadLocalVideoFrameRadiusImage(
        context: Context,
        path: String?,
        imageView: ImageView,
        leftTop: Int,
        rightTop: Int,
        rightBottom: Int,
        leftBottom: Int
    ) {
        if (!TextUtils.isEmpty(path)) {
            // A new retriever is made per call and released in the finally block. It is released
            // even when setDataSource rejects the path with IllegalArgumentException, and before
            // any other exception propagates.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(path)
                // getFrameAtTime also takes microseconds, so this is the frame near one second. A
                // null result, for example from a very short or undecodable file, leaves the view
                // unchanged.
                val bitmap = mediaMetadataRetriever.getFrameAtTime(1 * 1000000L)
                if (null != bitmap) {
                    Glide.with(context)
                        .load(bitmap)
                        .priority(Priority.HIGH)
                        .transform(
                            MultiTransformation(
                                GranularRoundedCorners(
                                    SizeUtils.dp2px(leftTop.toFloat()).toFloat(),
                                    SizeUtils.dp2px(rightTop.toFloat()).toFloat(),
                                    SizeUtils.dp2px(rightBottom.toFloat()).toFloat(),
                                    SizeUtils.dp2px(leftBottom.toFloat()).toFloat()
                                ),
                                CenterCrop()
                            )
                        )
                        .timeout(TIME_OUT)
                        .into(imageView)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } finally {
                mediaMetadataRetriever.release()
            }
        }
    }

    /**
     * @param context
     * @param imageUrl path
     * @param imageView
     * @param dp 圆角大小
     * @param overrideSizeDp 图片目标大小 默认不传 使用原图尺寸，传递大于0的值目标时强制宽和高
     */
    fun loadRadiusImage(context: Context, imageUrl: String?, imageView: ImageView, dp: Int, overrideSizeDp: Int = 0) {
        // Unlike most loaders, this one tests the raw imageUrl before conversion, so the converted
        // address is used without its own emptiness check.
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                val url = CommonUtil.getWholeUrl(imageUrl)
                // 给imageview做 dp值的圆角裁剪
                val cornerRadiusPx = SizeUtils.dp2px(dp.toFloat())
                val corners = RoundedCorners(cornerRadiusPx)
                // CenterCrop is followed by the rounding, as in loadLocalImage, so the dp radius
                // shows on the visible corners.
                val options = RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        corners
                    )
                )
                // A positive overrideSizeDp forces a square decode of that many px. For example,
                // 50 dp at density 3 becomes 150×150 before cropping and rounding.
                if (overrideSizeDp > 0) {
                    Glide.with(context)
                        .load(url)
                        .override(SizeUtils.dp2px(overrideSizeDp.toFloat()))
                        .apply(options)
                        .timeout(TIME_OUT)
                        .into(imageView)
                } else {
                    Glide.with(context)
                        .load(url)
                        .apply(options)
                        .timeout(TIME_OUT)
                        .into(imageView)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 加载资源ID
     */
    fun loadImage(context: Context, giftResId: Int, imageView: ImageView) {
        // Zero and negative ids are skipped because 0 is never a valid Android resource id.
        if (giftResId <= 0) return
        try {
            Glide.with(context).load(giftResId).into(imageView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
