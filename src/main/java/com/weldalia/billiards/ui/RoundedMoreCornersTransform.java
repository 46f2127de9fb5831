/*
 * Provides a Glide bitmap transformation that rounds each of the four corners by its own radius.
 * transform paints the source through a clamped BitmapShader, filling the path from getPath on a
 * new bitmap with the same size and config as the source. Pixels outside that path are never
 * painted. The requested outWidth and outHeight are ignored, so the result keeps the source's
 * dimensions. updateDiskCacheKey feeds the class name and the four radii into Glide's cache
 * digest.
 */
package com.weldalia.billiards.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedMoreCornersTransform implements Transformation<Bitmap> {
    private int topLeftCornerRadius;
    private int topRightCornerRadius;
    private int bottomRightCornerRadius;
    private int bottomLeftCornerRadius;

    public RoundedMoreCornersTransform(int topLeftCorner, int topRightCorner, int bottomRightCorner, int bottomLeftCorner) {
        this.topLeftCornerRadius = topLeftCorner;
        this.topRightCornerRadius = topRightCorner;
        this.bottomRightCornerRadius = bottomRightCorner;
        this.bottomLeftCornerRadius = bottomLeftCorner;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawPath(getPath(rect), paint);
        return SimpleResource.obtain(roundedBitmap);
    }

    /**
     * The path runs clockwise from the top edge. Each corner is a quadratic curve whose control
     * point is the rectangle's corner, so a radius of 0 gives a square corner. On a 100x100 bitmap
     * with a top-left radius of 10, the path starts at (10,0) and closes by curving from (0,10)
     * back to that point.
     */
    private Path getPath(RectF rect) {
        Path path = new Path();

        path.moveTo(rect.left + topLeftCornerRadius, rect.top);

        path.lineTo(rect.right - topRightCornerRadius, rect.top);
        path.quadTo(rect.right, rect.top, rect.right, rect.top + topRightCornerRadius);

        path.lineTo(rect.right, rect.bottom - bottomRightCornerRadius);
        path.quadTo(rect.right, rect.bottom, rect.right - bottomRightCornerRadius, rect.bottom);


        path.lineTo(rect.left + bottomLeftCornerRadius, rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottomLeftCornerRadius);

        path.lineTo(rect.left, rect.top + topLeftCornerRadius);
        path.quadTo(rect.left, rect.top, rect.left + topLeftCornerRadius, rect.top);

        return path;
    }

    /**
     * Writes the class name and the four radii, so instances with different radii get different
     * disk cache keys.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
        // Sixteen bytes hold the four radii as 4-byte ints in a fixed order. CHARSET comes from
        // Glide's Key interface.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeftCornerRadius).putInt(topRightCornerRadius)
                .putInt(bottomRightCornerRadius).putInt(bottomLeftCornerRadius).array());
    }
}
