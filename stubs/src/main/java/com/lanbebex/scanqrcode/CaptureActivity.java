// Stand-in for the scanqrcode library's CaptureActivity: the camera is a device that isn't here, so there is no preview and no scan result.
package com.lanbebex.scanqrcode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        int flashlightId = getFlashlightId();
        if (flashlightId != View.NO_ID && flashlightId != 0) {
            View flashlight = findViewById(flashlightId);
            if (flashlight != null) {
                flashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        initCameraScan();
    }

    /** Layout to show; 0 means none (the library's own layout isn't part of this stand-in). */
    public int getLayoutId() {
        return 0;
    }

    /** Id of the view that toggles the torch, or View.NO_ID. */
    public int getFlashlightId() {
        return View.NO_ID;
    }

    public void initCameraScan() {
        cameraScan = new CameraScan(this);
        cameraScan.setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    public boolean isTorchEnabled() {
        return cameraScan != null && cameraScan.isTorchEnabled();
    }

    /** Asks for the torch to flip; the flashlight view shows the state the torch ends in. */
    public void onClickFlashlight() {
        if (cameraScan != null) {
            cameraScan.enableTorch(!cameraScan.isTorchEnabled());
        }
        int flashlightId = getFlashlightId();
        View flashlight = flashlightId == View.NO_ID || flashlightId == 0 ? null : findViewById(flashlightId);
        if (flashlight != null) {
            // isTorchEnabled always gives false in this stub, so the view is always left
            // unselected, unlike the library.
            flashlight.setSelected(isTorchEnabled());
        }
    }

    /** A scan result; none arrives here. */
    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }
}
