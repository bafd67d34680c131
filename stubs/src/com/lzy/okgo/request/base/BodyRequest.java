/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: a request with a body.
 * upJson sends the text as application/json; otherwise files or isMultipart(true) make a
 * multipart form (text fields, then file parts), and plain params make a url-encoded form.
 * While the body is written, uploadProgress is reported on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The body is chosen in this order: upJson text, then a multipart form when there are files or
 * isMultipart(true), then a url-encoded form of the params. In this stub, each chunk that OkHttp
 * writes posts its own uploadProgress with no pause between posts, whereas OkGo spaces its
 * progress updates in time.
 */
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    protected boolean isMultipart;
    protected String json;
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R upJson(JSONObject jsonObject) {
        return upJson(jsonObject == null ? null : jsonObject.toString());
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return (R) this;
    }

    /** Every file goes under the same field name, as repeated parts. */
    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File file : files) {
                params(key, file);
            }
        }
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, json);
        } else if (fileParams.isEmpty() && !isMultipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> param : urlParams.entrySet()) {
                for (String value : param.getValue()) {
                    form.add(param.getKey(), value);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> param : urlParams.entrySet()) {
                for (String value : param.getValue()) {
                    multipart.addFormDataPart(param.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> param : fileParams.entrySet()) {
                for (File file : param.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = type == null ? MEDIA_TYPE_STREAM : MediaType.parse(type);
                    multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = multipart.build();
        }
        return callback == null ? body : new ProgressRequestBody(body, callback);
    }

    /** Counts the bytes written and reports them through uploadProgress. */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<?> callback;

        ProgressRequestBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final Progress progress = new Progress();
            progress.totalSize = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.add(byteCount);
                    final Progress snapshot = new Progress();
                    snapshot.totalSize = progress.totalSize;
                    snapshot.currentSize = progress.currentSize;
                    snapshot.fraction = progress.fraction;
                    OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(snapshot));
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
