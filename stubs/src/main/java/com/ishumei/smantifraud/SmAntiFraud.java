// Stand-in for Shumei's anti-fraud SDK: its risk server can't be reached here, so the device id is a random UUID kept for the process.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class SmAntiFraud {
    /** Error code handed to the server-id callback: no risk server answers here. */
    private static final int ERROR_NO_SERVER = -1;

    /**
     * This id is new on each process start, so it differs between runs; Shumei's device id stays
     * with the device.
     */
    private static final String DEVICE_ID = UUID.randomUUID().toString();
    private static volatile IServerSmidCallback serverIdCallback;
    private static volatile SmOption option;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String boxId);

        void onError(int code);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private Set<String> notCollect = Collections.emptySet();

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganization() {
            return organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect == null ? Collections.<String>emptySet() : new HashSet<>(notCollect);
        }

        public Set<String> getNotCollect() {
            return Collections.unmodifiableSet(notCollect);
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /**
     * Keeps the option and answers the local device id; the server box id can't be had, so a
     * registered callback gets onError.
     */
    public static String create(Context context, SmOption smOption) {
        option = smOption;
        IServerSmidCallback callback = serverIdCallback;
        if (callback != null) {
            callback.onError(ERROR_NO_SERVER);
        }
        return DEVICE_ID;
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    /** The option handed to the last create, or null. */
    public static SmOption getOption() {
        return option;
    }
}
