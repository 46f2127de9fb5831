// Stand-in for GSYVideoPlayer's ExoPlayer cache (tv.danmaku.ijk.media.exo2 is not served by any registry here): only named as a class; nothing is cached.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
