// Stand-in for uCrop's image-loading hook (com.yalantis.ucrop, lucksiege fork, is not served by any registry here).
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** The app implements it with Glide; the crop screen would load its thumbnails and the bitmap to crop through it. */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
