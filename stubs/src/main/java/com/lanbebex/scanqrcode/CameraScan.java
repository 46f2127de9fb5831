// Stand-in for the scanqrcode library's CameraScan: there is no camera here, so no frames arrive; an image handed in is decoded with zxing core and reported like a scan.
package com.lanbebex.scanqrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {
        /** Return true when the result was handled; false lets CameraScan return it to the caller and finish. */
        boolean onScanResultCallback(Result result);
    }

    private final Activity activity;
    private OnScanResultCallback callback;
    private boolean playBeep;
    private boolean vibrate;
    private boolean analyzeImage = true;

    public CameraScan(Activity activity) {
        this.activity = activity;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setAnalyzeImage(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }

    /** No camera, so no torch: it stays off whatever is asked. */
    public void enableTorch(boolean torch) {
    }

    public boolean isTorchEnabled() {
        return false;
    }

    /**
     * Analyses one image as the camera would a frame. Returns true if a code was found and
     * delivered; nothing happens while analysis is switched off or when no code is found.
     */
    public boolean analyzeBitmap(Bitmap bitmap) {
        if (!analyzeImage || bitmap == null) {
            return false;
        }
        Result result = decode(bitmap);
        if (result == null) {
            return false;
        }
        if (callback != null && callback.onScanResultCallback(result)) {
            return true;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, result.getText());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        return true;
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binary, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
