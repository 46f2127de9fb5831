// Stand-in for Agora's RtcEngine: the native engine can't load under the JVM test host, so this records state and posts the natural handler callbacks on the main looper.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final String appId;
    private final IRtcEngineEventHandler handler;
    /**
     * Callbacks come on the main looper here, whereas Agora's SDK calls the handler on its own
     * worker thread.
     */
    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    private boolean destroyed;
    private boolean audioEnabled;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean speakerphone;
    private boolean localAudioMuted;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String channelId;
    private String token;
    private int localUid;
    private long joinedAt;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    /** One engine per process, as with the real SDK; a missing context or app id fails creation. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("RtcEngine.create needs a context and an app id");
        }
        if (instance == null) {
            instance = new RtcEngineEx(context, appId, handler);
        }
        return instance;
    }

    /** Drops the engine; callbacks still pending are not delivered. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.destroyed = true;
            instance.callbackHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    private void post(Runnable callback) {
        if (handler == null) {
            return;
        }
        callbackHandler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }

    /**
     * Any token is accepted and only stored, and success is posted at once; unlike Agora, nothing
     * checks the token and no remote user ever joins.
     */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(channelId)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        this.token = token;
        this.channelId = channelId;
        // uid 0 asks the engine to pick one.
        localUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channelId;
        final int joinedUid = localUid;
        post(() -> handler.onJoinChannelSuccess(joined, joinedUid, (int) (SystemClock.elapsedRealtime() - joinedAt)));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelId == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channelId = null;
        token = null;
        remoteCanvases.clear();
        post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int setClientRole(int role) {
        final int oldRole = clientRole;
        clientRole = role;
        if (channelId != null && oldRole != role) {
            post(() -> handler.onClientRoleChanged(oldRole, role, new ClientRoleOptions()));
        }
        return 0;
    }

    /**
     * This method and setupRemoteVideo only keep the canvases; unlike Agora, nothing is rendered
     * into their views.
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    /**
     * These methods only record a flag; unlike Agora, no camera, audio route or stream actually
     * changes.
     */
    public synchronized int startPreview() {
        previewing = true;
        return 0;
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }
}
