/*
 * Wraps one Bitmap as a Glide resource, reporting its byte count as its size and recycling it when
 * released.
 */
package com.weldalia.billiards.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource implements Resource<Bitmap> {

    private Bitmap bitmap;

    private SimpleResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static SimpleResource obtain(Bitmap bitmap) {
        return new SimpleResource(bitmap);
    }

    @Override
    public int getSize() {
        return bitmap.getByteCount();
    }

    @Override
    public void recycle() {
        // After recycling, the field is nulled, so get returns null and getSize must not be
        // called.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
