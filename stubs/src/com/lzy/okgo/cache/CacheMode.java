/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: how a request uses the
 * cache. The cache is kept in memory for the life of the process.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only; nothing is stored or read. */
    NO_CACHE,
    /**
     * Network first. A successful body is stored under the request's cacheKey; when the network
     * fails, the stored copy of that key (if any) is delivered through onCacheSuccess instead of
     * onError.
     */
    REQUEST_FAILED_READ_CACHE
}
