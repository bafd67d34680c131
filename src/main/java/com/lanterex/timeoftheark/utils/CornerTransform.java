/*
 * Glide bitmap transformation that center-crops to the target size, then redraws the image through
 * a shader inside a rounded rectangle, and paints square patches back over any corners marked as
 * excepted. The radius and the four corner flags also feed equals, hashCode and the disk cache
 * key, so Glide caches each combination separately; set the flags before handing the transform to
 * Glide.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角变换：按居中裁剪后画圆角，setExceptCorner 可让指定的角保持直角
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.lanterex.timeoftheark.utils.CornerTransform";
    private float radius;
    /**
     * True means that corner stays square; all four default to false, which gives four rounded
     * corners.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /**
     * @param radius 圆角半径
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 除了那几个角不需要圆角的（true为直角）
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled ARGB_8888 bitmap with alpha is used so the area outside the rounded rectangle
        // stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the source as the shader, every shape drawn with this paint fills with the image
        // pixels at the same position, which is how the corner squares below restore the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        //直角的角用方块补上
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            // Example: width 200 and radius 20 fill x from 180 to 200 and y from 0 to 20, covering
            // exactly the rounded right-top corner.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // Radius and flags must match here, in hashCode and in updateDiskCacheKey, otherwise Glide
        // could reuse a cached bitmap rendered with other corners.
        return other.radius == radius && other.exceptLeftTop == exceptLeftTop && other.exceptRightTop == exceptRightTop
                && other.exceptLeftBottom == exceptLeftBottom && other.exceptRightBottom == exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example key text for radius 20 with only the left-top corner square: the ID followed by
        // "20.0truefalsefalsefalse".
        messageDigest.update((ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).getBytes(CHARSET));
    }
}
