/*
 * Stand-in for OkServer 2.x (com.lzy.okserver, the download part of OkGo), which no registry
 * here serves: one download of a URL into a file in the download folder, run by OkHttp.
 * onStart, onProgress (at most every 200 ms, and at the end), onFinish or onError and onRemove
 * reach the registered listeners on the main thread.
 */
package com.lzy.okserver.download;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one download through OkHttp and posts its events to the listeners on the main thread,
 * keeping the running Call so that start and remove can tell whether the task is active. Unlike
 * OkServer, this stub keeps no download state between runs and cannot resume.
 */
public class DownloadTask {

    private static final long PROGRESS_INTERVAL_MS = 200;

    private final String tag;
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler delivery = OkGo.getInstance().getDelivery();
    private String folder;
    private String fileName;
    private volatile Call call;

    public DownloadTask(String tag, Request<File, ? extends Request> request, String folder) {
        this.tag = tag;
        this.request = request;
        this.folder = folder;
    }

    /** A listener replaces the one registered before with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            for (DownloadListener old : listeners) {
                if (old.tag == null ? listener.tag == null : old.tag.equals(listener.tag)) {
                    listeners.remove(old);
                }
            }
            listeners.add(listener);
        }
        return this;
    }

    /** Tasks live only in OkDownload's in-memory map; there is nothing more to store. */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Starts the download; a task that is already running is left alone. */
    public synchronized void start() {
        if (call != null) {
            return;
        }
        final Progress progress = newProgress();
        delivery.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onStart(progress);
            }
        });
        okhttp3.Request rawRequest;
        try {
            rawRequest = request.generateRequest();
        } catch (RuntimeException e) {
            fail(null, progress, e);
            return;
        }
        // With no fileName set, this stub takes the name only from the last segment of the URL
        // path, while OkServer also reads the response's Content-Disposition header.
        if (progress.fileName == null) {
            List<String> segments = rawRequest.url().pathSegments();
            progress.fileName = segments.get(segments.size() - 1);
            if (progress.fileName.isEmpty()) {
                progress.fileName = "download";
            }
            progress.filePath = new File(folder, progress.fileName).getAbsolutePath();
        }
        call = OkGo.getInstance().getOkHttpClient().newCall(rawRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, progress, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("empty body");
                    }
                    progress.totalSize = body.contentLength();
                    File file = new File(progress.filePath);
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    long lastReport = 0;
                    boolean reported = false;
                    // FileOutputStream writes the file again from its first byte each time the
                    // task starts, and no Range header is sent, whereas OkServer continues a
                    // partly downloaded file.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            progress.add(read);
                            long now = System.nanoTime() / 1_000_000;
                            if (!reported || now - lastReport >= PROGRESS_INTERVAL_MS) {
                                reported = true;
                                lastReport = now;
                                postProgress(progress);
                            }
                        }
                    }
                    progress.fraction = 1f;
                    progress.currentSize = file.length();
                    if (progress.totalSize < 0) {
                        progress.totalSize = progress.currentSize;
                    }
                    postProgress(progress);
                    final Progress done = copy(progress);
                    synchronized (DownloadTask.this) {
                        if (call == c) {
                            call = null;
                        }
                    }
                    delivery.post(() -> {
                        for (DownloadListener listener : listeners) {
                            listener.onFinish(file, done);
                        }
                    });
                } catch (IOException e) {
                    fail(c, progress, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Stops the download if it runs and reports onRemove; the file is kept. */
    public void remove() {
        Call running;
        synchronized (this) {
            running = call;
            call = null;
        }
        if (running != null) {
            running.cancel();
        }
        final Progress progress = newProgress();
        delivery.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onRemove(progress);
            }
        });
    }

    private Progress newProgress() {
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.fileName = fileName;
        if (fileName != null) {
            progress.filePath = new File(folder, fileName).getAbsolutePath();
        }
        return progress;
    }

    private void postProgress(Progress progress) {
        final Progress snapshot = copy(progress);
        delivery.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onProgress(snapshot);
            }
        });
    }

    private void fail(Call failedCall, Progress progress, Throwable error) {
        if (failedCall != null && failedCall.isCanceled()) {
            // removed: onRemove has been reported already
            return;
        }
        synchronized (this) {
            if (call == failedCall) {
                call = null;
            }
        }
        final Progress failed = copy(progress);
        failed.exception = error;
        delivery.post(() -> {
            for (DownloadListener listener : listeners) {
                listener.onError(failed);
            }
        });
    }

    private static Progress copy(Progress progress) {
        Progress copy = new Progress();
        copy.tag = progress.tag;
        copy.url = progress.url;
        copy.fileName = progress.fileName;
        copy.filePath = progress.filePath;
        copy.fraction = progress.fraction;
        copy.currentSize = progress.currentSize;
        copy.totalSize = progress.totalSize;
        copy.exception = progress.exception;
        return copy;
    }
}
