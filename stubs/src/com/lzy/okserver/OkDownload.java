/*
 * Stand-in for OkServer 2.x (com.lzy.okserver, the download part of OkGo), which no registry
 * here serves: keeps download tasks by tag. Files go to the public Download folder
 * (Environment.getExternalStorageDirectory()/Download).
 */
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class OkDownload {

    private static volatile OkDownload instance;

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final String folder;

    private OkDownload() {
        folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static OkDownload getInstance() {
        if (instance == null) {
            synchronized (OkDownload.class) {
                if (instance == null) {
                    instance = new OkDownload();
                }
            }
        }
        return instance;
    }

    /** The task kept under tag, or a new one for this request when there is none. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        OkDownload okDownload = getInstance();
        synchronized (okDownload.taskMap) {
            DownloadTask task = okDownload.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request, okDownload.folder);
                okDownload.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public void removeTask(String tag) {
        DownloadTask task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) {
            task.remove();
        }
    }

    public void removeAll() {
        ArrayList<DownloadTask> tasks;
        synchronized (taskMap) {
            tasks = new ArrayList<>(taskMap.values());
            taskMap.clear();
        }
        for (DownloadTask task : tasks) {
            task.remove();
        }
    }
}
