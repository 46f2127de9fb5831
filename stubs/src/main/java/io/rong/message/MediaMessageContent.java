// Local stand-in for the Rong IM SDK (the IM cloud can't be had): base of contents that carry a media file.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A content with a media file: {@code localPath} is the file on this device, {@code mediaUrl}
 * where it was uploaded. Only {@code mediaUrl} goes on the wire.
 */
public abstract class MediaMessageContent extends MessageContent {
    private static final String KEY_MEDIA_URL = "mediaUrl";

    private Uri localPath;
    private Uri mediaUrl;

    protected MediaMessageContent() {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    JSONObject mediaJson() {
        JSONObject json = getBaseJsonObject();
        try {
            if (mediaUrl != null) {
                json.put(KEY_MEDIA_URL, mediaUrl.toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    void parseMediaJson(JSONObject json) {
        parseBaseJsonObject(json);
        if (json.has(KEY_MEDIA_URL)) {
            mediaUrl = Uri.parse(json.optString(KEY_MEDIA_URL));
        }
    }

    void writeMediaParcel(Parcel dest) {
        writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, localPath == null ? null : localPath.toString());
        ParcelUtils.writeToParcel(dest, mediaUrl == null ? null : mediaUrl.toString());
    }

    void readMediaParcel(Parcel in) {
        readFromBaseInfoParcel(in);
        String local = ParcelUtils.readFromParcel(in);
        String remote = ParcelUtils.readFromParcel(in);
        localPath = local == null ? null : Uri.parse(local);
        mediaUrl = remote == null ? null : Uri.parse(remote);
    }

    static JSONObject parseJson(byte[] data) {
        if (data == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(data, java.nio.charset.StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException("message content is not a JSON object", e);
        }
    }

    static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
