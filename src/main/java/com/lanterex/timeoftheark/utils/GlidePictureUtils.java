/*
 * Loads images into views with Glide. A path counts as complete when it contains one of the
 * method's marker substrings (such as "http" or "storage"), and it is then loaded unchanged. Any
 * other path is prefixed with the base url read from the "url" entry of the "aliyun"
 * SharePreferencesUtils store, and in the thumbnail methods a resize query with the requested
 * width and height is also appended. Each method picks its own caching and transform: rounded
 * corners through CornerTransform, a circle through CircleCrop, or none. The shared instance holds
 * no state, so the methods can be called in any order.
 */
package com.lanterex.timeoftheark.utils;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanterex.timeoftheark.R;

public class GlidePictureUtils {

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile GlidePictureUtils glidePictureUtils;

    /**
     * The outer null check skips locking once the instance exists; the inner check, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static GlidePictureUtils getInstance() {
        if (glidePictureUtils == null) {
            synchronized (GlidePictureUtils.class) {
                if (glidePictureUtils == null) {
                    glidePictureUtils = new GlidePictureUtils();
                }
            }
        }
        return glidePictureUtils;
    }

    /*
     * 圆角图片
     */
    public void glidePicture(Context context, String url, ImageView imageView, int dp) {
        // A null or empty url loads nothing, so the view keeps whatever it already shows.
        if (url != null && !url.equals("")) {
            //参数1 上下文对象
            //参数2 圆角半径
            CornerTransform transformation = new CornerTransform(context, dp);
            // Any string containing "https" also contains "http", so in effect the test is "http"
            // or "storage"; e.g. "img/a.jpg" fails both and becomes prefix + "img/a.jpg".
            if (url.contains("https") || url.contains("storage") || url.contains("http")) {
                RequestBuilder<Bitmap> builder = Glide.with(context)
                        .asBitmap()
                        .load(url);
                // Caching all variants and using the view's current drawable as placeholder,
                // without animation, keeps the old image visible until the rounded bitmap arrives.
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(imageView.getDrawable())
                        .dontAnimate()
                        .placeholder(imageView.getDrawable()));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            } else {
                // No separator is inserted between base url and path, so any slash joining them
                // must already be in one of the two strings.
                RequestBuilder<Bitmap> builder = Glide.with(context)
                        .asBitmap()
                        .load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(imageView.getDrawable())
                        .dontAnimate()
                        .placeholder(imageView.getDrawable()));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            }

        }
    }

    /*
     * 圆角图片
     */
    public void glideIdPicture(Context context, int id, ImageView imageView, int dp) {
        //参数1 上下文对象
        //参数2 圆角半径
        CornerTransform transformation = new CornerTransform(context, dp);
        // Loads a drawable resource by id with disk and memory caching both off, so every call
        // decodes it again before the corners are rounded.
        RequestBuilder<Drawable> builder = Glide.with(context).
                load(id);
        builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                .skipMemoryCache(true));
        builder.apply(bitmapTransform(transformation))
                .into(imageView);
    }

    /*
     * 圆形图片
     */
    public void glideCircular(Context context, String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            if (url.contains("https://") || url.contains("storage")) {
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(url);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(new CircleCrop()))
                        .into(imageView);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }
        } else {
            // A null or empty url falls back to the bundled default_head drawable, also cropped to
            // a circle.
            RequestBuilder<Drawable> builder = Glide.with(context).
                    load(R.drawable.default_head);
            builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true));
            builder.apply(bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }

    }

    //布局L现背景
    public void glideLinearLayoutBg(Context context, String mUrl, LinearLayout linearLayout) {
        // Only null is filtered out: an empty string fails both substring tests and loads the bare
        // prefix.
        if (mUrl != null) {
            if (mUrl.contains("https://") || mUrl.contains("storage")) {
                // A LinearLayout is not an ImageView target, so a SimpleTarget takes the decoded
                // bitmap and sets it, wrapped in a BitmapDrawable, as the background when ready.
                Glide.with(context).asBitmap().load(mUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);
                        linearLayout.setBackground(bd);
                    }
                });
            } else {
                Glide.with(context).asBitmap().load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + mUrl).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);
                        linearLayout.setBackground(bd);
                    }
                });
            }
        }

    }

    /*
    * 缩略图   带圆角
    * */
    public void glideThumbnailPicture(Context context, String url, ImageView imageView, int px, int thuwidth, int thuheight) {
        if (url != null && !url.equals("")) {
            //参数1 上下文对象
            //参数2 圆角半径
            CornerTransform transformation = new CornerTransform(context, px);
            // Complete addresses load at full size; only relative paths get the resize query
            // below.
            if (url.contains("https") || url.contains("storage") || url.contains("http")) {
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(url);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            } else {
                // E.g. url "a.jpg" with thuwidth 200 and thuheight 150 gives
                // "a.jpg?x-oss-process=image/resize,m_fill,w_200,h_150" before the base url is
                // prepended.
                String url_ = url + "?x-oss-process=image/resize,m_fill,w_" + thuwidth + ",h_" + thuheight;
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url_);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            }
        } else {
            // The empty-url fallback is circle-cropped, not given rounded corners like a loaded
            // image.
            RequestBuilder<Drawable> builder = Glide.with(context).
                    load(R.drawable.default_head);
            builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true));
            builder.apply(bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /*
     * 缩略图   部分带圆角
     */
    public void glideThumbnailPictureHalf(Context context, String url, ImageView imageView, int px, int thuwidth, int thuheight) {
        if (url != null && !url.equals("")) {
            //参数1 上下文对象
            //参数2 圆角半径
            CornerTransform transformation = new CornerTransform(context, px);
            // These setExceptCorner flags are the only difference from glideThumbnailPicture;
            // everything after this line matches it.
            transformation.setExceptCorner(false, false, true, true);
            if (url.contains("https") || url.contains("storage") || url.contains("http")) {
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(url);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            } else {
                String url_ = url + "?x-oss-process=image/resize,m_fill,w_" + thuwidth + ",h_" + thuheight;
                RequestBuilder<Drawable> builder = Glide.with(context).
                        load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url_);
                builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true));
                builder.apply(bitmapTransform(transformation))
                        .into(imageView);
            }
        } else {
            RequestBuilder<Drawable> builder = Glide.with(context).
                    load(R.drawable.default_head);
            builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true));
            builder.apply(bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    /*
    * 本地图片
    * */
    public void glidethisLocality(Context context, String url, ImageView imageView) {
        if (url != null && !url.equals("")) {
            // The url reaches Glide unchanged, with no prefix, transform or cache, so the same
            // path is reloaded fresh on each call.
            Glide.with(context).load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
        }
    }

    public void glide(Context context, String url, ImageView imageView, int thuwidth, int thuheight) {
        if (url != null && !url.equals("")) {
            // Complete addresses use Glide's default options and no transform; only the empty-url
            // fallback below is circle-cropped.
            if (url.contains("https") || url.contains("storage") || url.contains("http")) {
                Glide.with(context).load(url).into(imageView);
            } else {
                // The relative path gets a thuwidth by thuheight resize query, then the base url
                // in front.
                String url_ = url + "?x-oss-process=image/resize,m_fill,w_" + thuwidth + ",h_" + thuheight;
                Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url_).into(imageView);
            }
        } else {
            RequestBuilder<Drawable> builder = Glide.with(context).
                    load(R.drawable.default_head);
            builder = builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true));
            builder.apply(bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    }

    public void loadImg(Context context, String url, ImageView imageView) {
        // There is no null or empty check: the path is always joined to the base url with a fixed
        // 800 by 550 resize.
        Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url + "?x-oss-process=image/resize,m_fill,w_800,h_550").into(imageView);
    }


    /*
        * jzvd专用
        * */
    public void loadJzImg(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (url != null) {
            // Only "http" marks a complete address here; the placeholder resource shows while
            // loading and again on error.
            if (url.contains("http")) {
                Glide.with(context).load(url).apply(new RequestOptions().error(placeholder).placeholder(placeholder)).into(imageView);
            } else {
                // Both sizes zero select a 1000 by 700 default; if only one is zero, e.g. width 0
                // and height 300, the pair is used as given, producing w_0,h_300.
                if (width == 0 && height == 0) {
                    Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url + "?x-oss-process=image/resize,m_fill,w_1000,h_700").apply(new RequestOptions().error(placeholder).placeholder(placeholder)).into(imageView);
                } else {
                    Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + url + "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height).apply(new RequestOptions().error(placeholder).placeholder(placeholder)).into(imageView);
                }
            }
        } else {
            // A null url loads the placeholder resource itself.
            Glide.with(context).load(placeholder).apply(new RequestOptions().error(placeholder).placeholder(placeholder)).into(imageView);
        }
    }
}
