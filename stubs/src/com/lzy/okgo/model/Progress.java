/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: the state of an upload
 * or a download (fraction runs from 0 to 1).
 */
package com.lzy.okgo.model;

public class Progress {

    public String tag;
    public String url;
    public String filePath;
    public String fileName;
    /** Share done, from 0 to 1. */
    public float fraction;
    public long currentSize;
    /** Total size in bytes, or -1 when the server did not say. */
    public long totalSize = -1;
    public Throwable exception;

    /** Records that byteCount more bytes are done and recomputes fraction. */
    public void add(long byteCount) {
        currentSize += byteCount;
        if (totalSize > 0) {
            fraction = Math.min(1f, currentSize * 1f / totalSize);
        }
    }
}
