// Stand-in for Agora's RtcEngineEx (the engine type create() hands out): the native engine can't load under the JVM test host; see RtcEngine.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(Context context, String appId, IRtcEngineEventHandler handler) {
        super(context, appId, handler);
    }

    public static synchronized void destroy() {
        RtcEngine.destroy();
    }
}
