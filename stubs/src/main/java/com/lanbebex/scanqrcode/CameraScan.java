// Stand-in for the scanqrcode library's CameraScan: there is no camera here, so no frames arrive and no code is scanned.
package com.lanbebex.scanqrcode;

import android.app.Activity;

import com.google.zxing.Result;

public class CameraScan {
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {
        /** Return true when the result was handled. */
        boolean onScanResultCallback(Result result);
    }

    private boolean vibrate;

    public CameraScan(Activity activity) {
    }

    /**
     * The callback is dropped in this stub, so it is never called, unlike the library on a scan.
     */
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setAnalyzeImage(boolean analyzeImage) {
        return this;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    /** No camera, so no torch: it stays off whatever is asked. */
    public void enableTorch(boolean torch) {
    }

    public boolean isTorchEnabled() {
        return false;
    }
}
