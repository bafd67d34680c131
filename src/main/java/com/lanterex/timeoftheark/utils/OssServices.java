/*
 * Uploads local files to the OSS bucket whose name is read from the "aliyun" preferences, one file
 * at a time: each successful put starts the next from inside its completion callback, collecting
 * object keys as it goes. The caller's callback gets onStart at once on the calling thread, then
 * per-file progress, then either onSuccess with all keys and onFinish, or onError and onFinish at
 * the first failure. Keys are relative paths of the form "upload/<yyyyMMdd>/<name>".
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 阿里云OSS上传：单个文件或多张图片，上传到启动页保存的bucket，成功后回调对象名（相对路径，
 * 显示时前面拼上保存的url）。回调在OSS的工作线程里执行。
 */
public class OssServices {
    private OSSClient ossClient;
    private Context context;

    public OssServices(OSSClient ossClient, Context context) {
        this.ossClient = ossClient;
        this.context = context;
    }

    /**
     * Callback for a whole batch; onFinish follows both onSuccess and onError, so it is the place
     * to clear loading state.
     */
    public interface ImageUpLoadCallback {
        void onStart();

        //全部上传成功，返回对象名列表
        void onSuccess(ArrayList<String> objectKeys);

        void onProgress(long currentSize, long totalSize);

        void onError(ClientException clientException, ServiceException serviceException);

        void onFinish();
    }

    /**
     * 上传单个文件
     *
     * @param rename true：用新生成的文件名；false：保留本地文件名
     */
    public void upLoadSigleFile(String path, ImageUpLoadCallback callback, boolean rename) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        asyncImagesUpLoad(paths, rename, callback);
    }

    /**
     * 依次上传多个文件，全部成功后一次回调所有对象名；有一个失败就回调onError并停止
     */
    public void asyncImagesUpLoad(ArrayList<String> paths, boolean rename, ImageUpLoadCallback callback) {
        callback.onStart();
        // A new empty key list is shared by every step of this batch; an empty paths list goes
        // straight to onSuccess with no keys.
        upLoadNext(paths, 0, new ArrayList<>(), rename, callback);
    }

    private void upLoadNext(ArrayList<String> paths, int index, ArrayList<String> objectKeys,
                            boolean rename, ImageUpLoadCallback callback) {
        if (index >= paths.size()) {
            callback.onSuccess(objectKeys);
            callback.onFinish();
            return;
        }
        String path = paths.get(index);
        String objectKey = objectKey(path, rename);
        // The bucket is read again for each file, so it must be saved in preferences before
        // uploading starts.
        String bucket = SharePreferencesUtils.getInstance("aliyun", context).getString("bucket");
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sizes are for the current file only, so progress restarts from zero for every
                // file in a batch.
                callback.onProgress(currentSize, totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                objectKeys.add(objectKey);
                upLoadNext(paths, index + 1, objectKeys, rename, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Keys of files already uploaded in this batch are not reported, and the remaining
                // paths are not tried.
                callback.onError(clientException, serviceException);
                callback.onFinish();
            }
        });
    }

    //对象名：日期目录/文件名
    private String objectKey(String path, boolean rename) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (rename) {
            int dot = name.lastIndexOf('.');
            String suffix = dot >= 0 ? name.substring(dot) : "";
            // Example: "/sdcard/a/IMG_1.jpg" keeps ".jpg" and gets a 32-character hex name from a
            // random UUID; a name without a dot gets no suffix.
            name = UUID.randomUUID().toString().replace("-", "") + suffix;
        }
        return "upload/" + day + "/" + name;
    }
}
