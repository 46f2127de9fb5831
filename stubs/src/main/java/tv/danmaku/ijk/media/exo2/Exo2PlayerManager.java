// Stand-in for GSYVideoPlayer's ExoPlayer decoder (tv.danmaku.ijk.media.exo2 is not served by any registry here): only named as a class; nothing is decoded.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
