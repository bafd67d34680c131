/*
 * Static helpers shared by screens: list setup, money and time formatting, URL joining for OSS
 * objects, image picking through PictureSelector, WeChat pay, OSS client creation and small view
 * helpers. Several read the "user" and "aliyun" preferences, so those must be saved first; the
 * time helpers all go through StringToDate's parsing, and the pickers share one Glide-backed image
 * engine.
 */
package com.lanterex.timeoftheark.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 公共方法
 */
public class PublicUtils {

    /**
     * 给输入框设置唯一的TextWatcher：先移除上次绑定时加上的，列表复用行时不会叠加
     */
    public static void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        // The watcher is stored as a tag keyed by the view's own id, so the EditText must have a
        // resource id; View.setTag(int, Object) rejects keys that are not application resource
        // ids.
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        // Storing the new watcher lets the next call remove it, so a recycled row keeps only one
        // watcher added through this method.
        editText.setTag(editText.getId(), watcher);
    }

    /**
     * 动态的文字：含"keyword"的activityName按ContentBean解析，显示其content；
     * 其他内容或解析失败时隐藏该控件
     */
    public static void showPostText(BaseViewHolder helper, int viewId, String activityName) {
        // The substring check is only a cheap filter; real parsing decides, and any JSON that Gson
        // rejects lands in the catch and hides the view.
        if (activityName != null && activityName.contains("keyword")) {
            try {
                helper.setText(viewId, new Gson().fromJson(activityName, ContentBean.class).getContent());
                helper.getView(viewId).setVisibility(View.VISIBLE);
                return;
            } catch (JsonParseException e) {
                // not ContentBean JSON: hidden below
            }
        }
        helper.getView(viewId).setVisibility(View.GONE);
    }

    /**
     * 给RecyclerView设置布局和适配器
     *
     * @param type 1 竖向列表，2 横向列表，3 两列网格，4 三列网格，5 四列网格
     */
    public static void setRecyclerViewAdapter(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int type) {
        RecyclerView.LayoutManager layoutManager;
        switch (type) {
            case 2:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                break;
            case 3:
                layoutManager = new GridLayoutManager(context, 2);
                break;
            case 4:
                layoutManager = new GridLayoutManager(context, 3);
                break;
            case 5:
                layoutManager = new GridLayoutManager(context, 4);
                break;
            // Type 1 and any unknown value fall through to a vertical list.
            default:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                break;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 金额显示：整数不带小数（99.0 → "99"），否则最多两位小数（19.9 → "19.9"）
     */
    public static String integerMoney(double money) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below it)
        // rounds to "2.67", and 19.999 rounds to 20.00, stripped to "20".
        BigDecimal value = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (value.scale() < 0) {
            // Stripping zeros from 100.00 gives 1E+2 with scale -2; resetting to scale 0 keeps the
            // plain digits "100".
            value = value.setScale(0);
        }
        return value.toPlainString();
    }

    /**
     * 金额保留两位小数（12.34 → "12.34"，2.5 → "2.50"）
     */
    public static String formatMoney(double money) {
        // DecimalFormat rounds half-even by default, so 0.125, which is exact in binary, gives
        // "0.12".
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 是否已登录：登录时保存的token不为空
     */
    public static boolean isLoging(Context context) {
        String token = SharePreferencesUtils.getInstance("user", context).getString("token");
        // A missing or empty token counts as logged out.
        return token != null && !token.equals("");
    }

    /**
     * 把text中从start到end的文字设为color颜色，显示在textView上
     */
    public static void setTextViewColour(String text, String color, int start, int end, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An empty or out-of-range span is skipped and the text is shown uncolored; color must be
        // a string Color.parseColor accepts, such as "#FF5500", or it throws
        // IllegalArgumentException.
        if (start >= 0 && end <= text.length() && start < end) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * 拼接完整地址：相对路径前面加上启动时保存的阿里云url，完整地址原样返回
     */
    public static String jointUrl(Context context, String path) {
        // Null is returned as is; anything starting with "http" (which includes https) or
        // containing "storage" (a local file path) counts as complete.
        if (path == null || path.startsWith("http") || path.contains("storage")) {
            return path;
        }
        // Example: an object key "upload/<day>/a.jpg" becomes the saved url followed directly by
        // that key, with no separator added.
        return SharePreferencesUtils.getInstance("aliyun", context).getString("url") + path;
    }

    /**
     * 关键字在内容中每次出现的起始位置
     */
    public static List<Integer> getIndex(String content, String keyword) {
        List<Integer> list = new ArrayList<>();
        // An empty keyword must be refused, since indexOf("", i) returns i and the loop would
        // never advance.
        if (content == null || keyword == null || keyword.equals("")) {
            return list;
        }
        int index = content.indexOf(keyword);
        while (index != -1) {
            list.add(index);
            // Searching resumes after each match, so matches never overlap: "aaaa" with "aa" gives
            // [0, 2].
            index = content.indexOf(keyword, index + keyword.length());
        }
        return list;
    }

    /**
     * 子串在字符串中每次出现的起始位置（和getIndex相同，调用处加上子串长度得到结束位置）
     */
    public static List<Integer> getChildIndexFromString(String content, String child) {
        return getIndex(content, child);
    }

    /**
     * 逗号分隔的字符串转成列表
     */
    public static List<String> stringList(String str) {
        List<String> list = new ArrayList<>();
        if (str == null) {
            return list;
        }
        // String.split drops trailing empty parts, so "a,b," gives [a, b], while an empty string
        // gives one empty item.
        list.addAll(Arrays.asList(str.split(",")));
        return list;
    }

    /**
     * 查看大图
     */
    public static void lookPhotos(Activity activity, int position, List<LocalMedia> selectList) {
        // Opens the full-screen preview at position within the given list, loading images through
        // GlideEngine.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.INSTANCE)
                .openExternalPreview(position, selectList);
    }

    /**
     * 从相册选图片
     *
     * @param maxNum      最多几张
     * @param selectList  已选的图片，可为null
     * @param requestCode onActivityResult里的请求码，-1 时用PictureConfig.CHOOSE_REQUEST(188)
     */
    public static void pictureSelector(Activity activity, int maxNum, List<LocalMedia> selectList, int requestCode) {
        // The result arrives in onActivityResult under the chosen request code; picked images come
        // back compressed, and images already in selectList start out selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .selectionData(selectList == null ? new ArrayList<>() : selectList)
                .forResult(requestCode == -1 ? PictureConfig.CHOOSE_REQUEST : requestCode);
    }

    /**
     * 拍照或从相册选图片
     */
    public static void capturePictureSelector(Activity activity, int maxNum, List<LocalMedia> selectList, int requestCode) {
        // Same as pictureSelector, except each picked image goes through a square 1:1 crop before
        // compression.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .selectionData(selectList == null ? new ArrayList<>() : selectList)
                .forResult(requestCode == -1 ? PictureConfig.CHOOSE_REQUEST : requestCode);
    }

    /**
     * 选一张图片并按宽高裁剪
     */
    public static void tailorPictureSelector(Activity activity, List<LocalMedia> selectList, int requestCode, int width, int height) {
        // width and height set both the crop aspect ratio and the cropped output size, e.g. 750 by
        // 300 gives a 5:2 crop; only one image can be picked.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(width, height)
                .cropImageWideHigh(width, height)
                .selectionData(selectList == null ? new ArrayList<>() : selectList)
                .forResult(requestCode == -1 ? PictureConfig.CHOOSE_REQUEST : requestCode);
    }

    /**
     * 录视频
     */
    public static void recordVideo(Activity activity, int requestCode) {
        // Opens the camera in video mode, with recording capped at 60 seconds.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.INSTANCE)
                .recordVideoSecond(60)
                .forResult(requestCode == -1 ? PictureConfig.CHOOSE_REQUEST : requestCode);
    }

    /**
     * 微信支付：调起微信客户端；没有安装微信时只提示，不会付款
     */
    public static void wechatPay(Context context, String appId, String partnerId, String prepayId,
                                 String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Without the WeChat app nothing is sent, and the caller gets no failure signal other than
        // the toast.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app id is registered with WeChat before sending; sendReq only hands the request
        // over, and the payment outcome is not returned here.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    /**
     * 用STS凭证创建OSSClient，endpoint取启动时保存的阿里云url的协议和主机部分
     */
    public static OSSClient initOos(AliyunBean bean, Context context) {
        String url = SharePreferencesUtils.getInstance("aliyun", context).getString("url");
        // The raw saved url stays the endpoint when it has no host or URI.create rejects it.
        String endpoint = url;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setHttpDnsEnable(false);
        try {
            URI uri = URI.create(url);
            if (uri.getHost() != null) {
                endpoint = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
                //本机或IP地址时按路径方式访问bucket
                if (uri.getHost().equals("localhost") || uri.getHost().matches("[0-9.]+")) {
                    conf.setPathStyleAccessEnable(true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The application context is passed so the client does not keep the calling Activity
        // alive.
        return new OSSClient(context.getApplicationContext(), endpoint,
                new OSSAuthCredentialsProvider(bean, context), conf);
    }

    /**
     * 手机号格式
     */
    public static boolean judgePhone(String phone) {
        // Accepts exactly 11 digits where the first is 1 and the second is 3 to 9; null returns
        // false.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 秒数转成时长：不到一小时 "mm:ss"，否则 "HH:mm:ss"
     */
    public static String secToDate(int sec) {
        // Example: 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "01:02:05"; 125 seconds
        // gives "02:05".
        int hour = sec / 3600;
        int minute = sec % 3600 / 60;
        int second = sec % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 字符串转日期，支持 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd"，解析不了返回当前时间
     */
    public static Date StringToDate(String time) {
        // Longest pattern first: parse ignores trailing text, so "yyyy-MM-dd" would accept a full
        // timestamp and silently drop its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        if (time != null) {
            for (String pattern : patterns) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        // Null or unparsable input yields the current time, which makes getTimeMillis return about
        // 24 hours and millisUntil about zero.
        return new Date();
    }

    /**
     * 时间字符串对应的毫秒数
     */
    public static long getTimeMillis1(String time) {
        return StringToDate(time).getTime();
    }

    /**
     * 下单后24小时内付款：返回剩余的毫秒数
     */
    public static long getTimeMillis(String createTime) {
        // Example: an order created 2 hours ago leaves 22 × 3,600,000 = 79,200,000 ms; a negative
        // result means the payment window has passed.
        return getTimeMillis1(createTime) + 24 * 60 * 60 * 1000L - System.currentTimeMillis();
    }

    /**
     * 距开始时间还有多少毫秒（已过为0或负数）
     */
    public static long millisUntil(String startTime) {
        return getTimeMillis1(startTime) - System.currentTimeMillis();
    }

    /**
     * Returns the versionName from the manifest, or an empty string if the package lookup fails.
     */
    public static String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same lookup as getVerName, returning versionCode, or 0 on failure.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 打开本应用的系统设置页（去开权限）
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets this start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 光标移到index处
     */
    public static void setEditTextCursor(EditText editText, int index) {
        // An index past the text length is ignored, since setSelection would throw
        // IndexOutOfBoundsException.
        if (index <= editText.getText().length()) {
            editText.setSelection(index);
        }
    }

    /**
     * 网页里的图片宽度不超过屏幕
     */
    public static void imgReset(WebView webView) {
        // Only images present when the script runs are restyled, so call this after the page has
        // loaded.
        webView.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){objs[i].style.maxWidth='100%';objs[i].style.height='auto';}})()");
    }

    /**
     * base64字符串转图片
     */
    public static Bitmap stringtoBitmap(String string) {
        try {
            String data = string;
            // A data URI prefix such as "data:image/png;base64," is cut at the first comma before
            // decoding.
            if (data.contains(",")) {
                data = data.substring(data.indexOf(',') + 1);
            }
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            // Null input, bad Base64 or bytes that are not an image all end with a null result, so
            // callers must check for it.
            return null;
        }
    }

    /**
     * 保存图片到相册目录并通知图库
     */
    public static void saveToLocal(Activity activity, Bitmap bitmap, String name) throws IOException {
        // Writes to the app's external pictures directory, falling back to internal files when
        // external storage is unavailable.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond suffix keeps repeated saves of the same name from overwriting each
        // other.
        File file = new File(dir, name + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // Closing in finally releases the file even if compression throws; the IOException
            // still reaches the caller.
            out.close();
        }
        // The media scan broadcast asks the system to index the new file so the gallery can list
        // it.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(activity, "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * 生成一条文字消息（直播间里的指令，如"live_stop"）
     */
    public static TIMMessage setMessage(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // addElement returns 0 on success; any other code returns null, so callers must check
        // before sending.
        if (msg.addElement(elem) != 0) {
            return null;
        }
        return msg;
    }

    /**
     * 图片选择器用Glide加载图片
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * One shared instance serves every picker call; it holds no state.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
            // The long-image view is filled with a full bitmap only when it is visible; otherwise
            // only the normal ImageView is loaded.
            if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
