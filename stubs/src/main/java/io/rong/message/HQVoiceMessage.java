// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a voice clip message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/** A recorded voice clip: its file ({@code localPath} / {@code mediaUrl}) and its length in seconds. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private static final String KEY_DURATION = "duration";

    private int duration;

    private HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    /** Decodes the JSON wire form made by {@link #encode()}. */
    public HQVoiceMessage(byte[] data) {
        JSONObject json = parseJson(data);
        parseMediaJson(json);
        duration = json.optInt(KEY_DURATION, 0);
    }

    public HQVoiceMessage(Parcel in) {
        readMediaParcel(in);
        duration = ParcelUtils.readIntFromParcel(in);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject json = mediaJson();
        try {
            json.put(KEY_DURATION, duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bytes(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMediaParcel(dest);
        ParcelUtils.writeToParcel(dest, duration);
    }

    public static final Parcelable.Creator<HQVoiceMessage> CREATOR = new Parcelable.Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
