// Stand-in for GSYVideoPlayer's cache choice (com.shuyu.gsyvideoplayer is not served by any registry here): records the class; the stand-in player caches nothing.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {

    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> cacheManagerClass) {
        cacheManager = cacheManagerClass;
    }
}
