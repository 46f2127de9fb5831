/*
 * Compresses the images chosen in the picture selector with Luban and reports each result by
 * source through the selector's key-value callback. The holder class creates one shared instance
 * the first time createLubanCompressEngine runs, and the private constructor keeps other code from
 * making more.
 */
package com.weldalia.billiards.utils.picutil;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * @description: Luban压缩图片引擎
 */
public class LubanCompressEngine implements CompressFileEngine {

    private LubanCompressEngine() {
    }

    public static LubanCompressEngine createLubanCompressEngine() {
        return InstanceHolder.instance;
    }

    /**
     * JVM class initialization creates the instance once, on first access, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        static final LubanCompressEngine instance = new LubanCompressEngine();
    }

    /**
     * 压缩图片
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        //ignoreBy 大小小于某个值不压缩
        Luban.with(context).load(source).ignoreBy(50)
                .setTargetDir(PathUtils.getExternalAppPicturesPath())
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            // Maps the source to its compressed file path in the app pictures
                            // directory.
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // An error maps the source to null, so the caller must treat null as a
                            // failed compression.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
