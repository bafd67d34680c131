/*
 * Glide bitmap transformation that scales an image uniformly so its width matches a given screen
 * width, keeping the aspect ratio. The target width and Glide's bitmap pool are fixed at
 * construction, and transform builds the scaled copy and wraps it with that pool.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

/**
 * @description 等比例缩放图片
 */

public class ScaleGeometricRatioTransform implements Transformation<Bitmap>{

    private int phoneWidth = 0;
    private Context mContext ;
    private WeakReference<Context> contextWeakReference;
    BitmapPool mBitmapPool = null;

    public ScaleGeometricRatioTransform(int phoneWidth, Context context){
        contextWeakReference = new WeakReference<>(context);
        this.phoneWidth = phoneWidth;
        mContext = contextWeakReference.get();
        // The pool comes from the Glide singleton for this context and is reused by every
        // transform call.
        mBitmapPool = Glide.get(mContext).getBitmapPool();
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap= resource.get();
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Same factor on both axes, e.g. phoneWidth 1080 and a 2160×3000 image give 0.5 and a
        // 1080×1500 result.
        float scale=phoneWidth/(float)originalWidth;
        Matrix matrix = new Matrix();

        // Widths over 1000 always scale to phoneWidth, enlarging too: 1200 with phoneWidth 1440
        // gives 1.2.
        if (originalWidth > 1000) {
            matrix.postScale(scale, scale);
        } else if (originalWidth > phoneWidth) {
            matrix.postScale(scale, scale);
        } else {
            // Identity matrix, so narrow images keep their size.
            matrix.postScale(1, 1);
        }

        // Filtering smooths the resampled pixels; the size follows only phoneWidth, never outWidth
        // or outHeight.
        bitmap=Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix,true);

        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
