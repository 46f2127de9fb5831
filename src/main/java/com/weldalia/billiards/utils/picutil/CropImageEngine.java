/*
 * Launches the UCrop image-cropping screen, either through the picture selector's CropFileEngine
 * callback or through static helpers called directly with an activity. Both paths build
 * UCrop.Options the same way: a fixed aspect ratio is applied only when both sides are at least 1,
 * and a list of selectable ratios only when it is non-empty. setImageEngine then plugs in a
 * Glide-backed loader so the crop screen can show thumbnails and decode bitmaps, and only after
 * that is the screen started. onStartCrop reads the instance fields widthRatio, heightRatio and
 * aspectRatioList, so they must be set before the selector calls it.
 */
package com.weldalia.billiards.utils.picutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.weldalia.billiards.utils.FileCacheUtil;
import com.weldalia.billiards.utils.PhotoUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.ArrayList;

/**
 * @description: 剪切图片引擎
 */
public class CropImageEngine implements CropFileEngine {

    /**
     * Fixed crop ratio sides read by onStartCrop; the default 0 leaves the ratio unset, since both
     * sides must be at least 1.
     */
    int widthRatio;
    int heightRatio;

    public int getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public int getHeightRatio() {
        return heightRatio;
    }

    public void setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
    }

    /**
     * Ratios offered for choice on the crop screen; null or empty means none are passed to UCrop.
     */
    ArrayList<AspectRatio> aspectRatioList;

    public ArrayList<AspectRatio> getAspectRatioList() {
        return aspectRatioList;
    }

    public void setAspectRatioList(ArrayList<AspectRatio> aspectRatioList) {
        this.aspectRatioList = aspectRatioList;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        LogUtils.eTag("CropImageEngine", "onStartCrop===" + "srcUri:" + srcUri.toString());
        UCrop.Options options = new UCrop.Options();
        int widthRatio = getWidthRatio();
        int heightRatio = getHeightRatio();
        //设置比例参数
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        // Both sides must be at least 1, so 16:9 is applied while 0:0 (the field defaults) or 3:0
        // leaves UCrop's own ratio in place.
        if (widthRatio >= 1 && heightRatio >= 1) {
            options.withAspectRatio(widthRatio, heightRatio);
        }
        if (aspectRatioList != null && aspectRatioList.size() > 0) {
            ArrayList<AspectRatio> array = aspectRatioList;
            // toArray with a zero-length array returns a new AspectRatio array sized to the list.
            options.setMultipleCropAspectRatio(array.toArray(new AspectRatio[0]));
        }
        uCrop.withOptions(options);
        // The loader is attached before start, which opens the crop screen.
        setImageEngine(uCrop);
        // Starting through the fragment sends the crop result back to that fragment under
        // requestCode.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }

    private void setImageEngine(UCrop uCrop) {
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                LogUtils.eTag("CropImageEngine", "loadImage===" + url);
                // The fixed 180x180 override decodes small thumbnails instead of full-size images.
                Glide.with(context)
                        .load(url)
                        .override(180, 180)
                        .into(imageView);

            }

            @Override
            public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes a Bitmap no larger than maxWidth by maxHeight, as the crop screen asks,
                // and hands it to the callback.
                Glide.with(context)
                        .asBitmap()
                        .override(maxWidth, maxHeight)
                        .load(uri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                LogUtils.eTag("CropImageEngine", "onResourceReady===");
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Failure is reported as a null bitmap, so the callback must
                                // handle null.
                                LogUtils.eTag("CropImageEngine", "onLoadFailed===");
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared target also reports null, so the callback may fire
                                // with null even after a successful load.
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 使用默认比例
     * 剪切单个文件 (有源文件/路径)
     */
    public static void startCropSingleActivity(Activity activity, Uri srcUri, int requestCode) {
        if (srcUri == null) {
            return;
        }
        // Resolves the Uri to a file path; an empty result stops silently, just like a null Uri.
        String cropPath = PhotoUtil.getRealPathFromUri(srcUri);
        if (TextUtils.isEmpty(cropPath)) {
            return;
        }
        // Takes the text after the last slash as the file name, e.g. /storage/DCIM/a.jpg gives
        // a.jpg and the output becomes the cache directory plus CROP_a.jpg; a path with no slash
        // is used whole because lastIndexOf returns -1.
        String name = cropPath.substring(cropPath.lastIndexOf("/") + 1);
        String destinationUri = FileCacheUtil.Companion.getAppCacheDir(activity, "")
                .getAbsolutePath() + File.separator + "CROP_" + name;

        ArrayList<String> dataSource = new ArrayList<>();
        dataSource.add(cropPath);
        //裁剪比例
        ArrayList<AspectRatio> aspectRatio = new ArrayList<>();
        aspectRatio.add(new AspectRatio(null, 1f, 1f));
        // The output Uri comes from Uri.fromFile, so it carries the file scheme; the ratio is
        // fixed at 1:1 with 1:1 as the only choice in the list.
        startCropActivityLauncher(activity, srcUri, Uri.fromFile(new File(destinationUri)),
                dataSource, aspectRatio, 1, 1, requestCode);
    }

    /**
     * 使用默认比例
     * 剪切单个文件 (无源文件/路径)
     */
    public static void startCropSingleActivity(Activity activity, String drawablePicUrl,
                                               int requestCode) {
        if (TextUtils.isEmpty(drawablePicUrl)) {
            return;
        }
        // The same string names the output file and, through Uri.parse, serves as the source Uri;
        // the output goes to the download directory as CROP_ plus that name.
        String name = drawablePicUrl.substring(drawablePicUrl.lastIndexOf("/") + 1);
        String destinationUri = FileCacheUtil.Companion.getDownloadDir(activity)
                .getAbsolutePath() + File.separator + "CROP_" + name;

        ArrayList<String> dataSource = new ArrayList<>();
        dataSource.add(drawablePicUrl);
        //裁剪比例
        ArrayList<AspectRatio> aspectRatio = new ArrayList<>();
        aspectRatio.add(new AspectRatio(null, 1f, 1f));
        startCropActivityLauncher(activity, Uri.parse(drawablePicUrl), Uri.parse(destinationUri),
                dataSource, aspectRatio, 1, 1, requestCode);
    }

    /**
     * 使用默认比例
     * 剪切多个文件
     */
    public static void startCropActivity(Activity activity, ArrayList<String> dataSource,
                                         int requestCode) {
        // A null or empty list does nothing; otherwise the first entry names the output file and
        // serves as the source Uri, while the whole list is passed on as the data source.
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }
        String drawablePicUrlFirst = dataSource.get(0);
        String name = drawablePicUrlFirst.substring(drawablePicUrlFirst.lastIndexOf("/") + 1);
        String destinationUri = FileCacheUtil.Companion.getDownloadDir(activity)
                .getAbsolutePath() + File.separator + "CROP_" + name;
        // A null ratio list means only the fixed 1:1 ratio applies.
        startCropActivityLauncher(activity, Uri.parse(drawablePicUrlFirst), Uri.parse(destinationUri),
                dataSource, null, 1, 1, requestCode);
    }

    /**
     * 指定比例
     * 剪切单个或多个文件
     */
    public static void startCropActivity(Activity activity,
                                         Uri srcUri,
                                         Uri destinationUri,
                                         ArrayList<String> dataSource,
                                         ArrayList<AspectRatio> aspectRatios,
                                         int aspectRatioX, int aspectRatioY,
                                         int requestCode) {
        // Passes everything through unchanged; ratio values below 1 or an empty list leave those
        // options unset.
        startCropActivityLauncher(activity, srcUri, destinationUri,
                dataSource, aspectRatios, aspectRatioX, aspectRatioY, requestCode);
    }

    /**
     * 跳转到剪切页面 启动路由
     */
    private static void startCropActivityLauncher(Activity activity,
                                                  Uri srcUri,
                                                  Uri destinationUri,
                                                  ArrayList<String> dataSource,
                                                  ArrayList<AspectRatio> aspectRatios,
                                                  int aspectRatioX, int aspectRatioY,
                                                  int requestCode) {
        // This instance only supplies setImageEngine; the ratio comes from the aspectRatioX and
        // aspectRatioY parameters, not from the values set on it.
        CropImageEngine cropFileEngine = new CropImageEngine();
        cropFileEngine.setWidthRatio(1);
        cropFileEngine.setHeightRatio(1);
        //设置比例参数
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        UCrop.Options options = new UCrop.Options();
        if (aspectRatioX >= 1 && aspectRatioY >= 1) {
            options.withAspectRatio(aspectRatioX, aspectRatioY);
        }
        if (aspectRatios != null && aspectRatios.size() > 0) {
            ArrayList<AspectRatio> arrayList = aspectRatios;
            options.setMultipleCropAspectRatio(arrayList.toArray(new AspectRatio[0]));
        }
        uCrop.withOptions(options);
        cropFileEngine.setImageEngine(uCrop);
        // The result arrives in the activity under requestCode.
        uCrop.start(activity, requestCode);
    }

}
