// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the base of every message content.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message body. Subclasses carry a {@code @MessageTag}, encode themselves to JSON bytes through
 * {@link #encode()} (starting from {@link #getBaseJsonObject()}), decode in a {@code byte[]}
 * constructor (calling {@link #parseBaseJsonObject(JSONObject)}), and parcel themselves starting
 * with {@link #writeToBaseInfoParcel(Parcel)} / {@link #readFromBaseInfoParcel(Parcel)}.
 * The base part is the sender's {@link UserInfo} and the free-form {@code extra} string.
 */
public abstract class MessageContent implements Parcelable {
    private static final String KEY_USER = "user";
    private static final String KEY_USER_ID = "id";
    private static final String KEY_USER_NAME = "name";
    private static final String KEY_USER_PORTRAIT = "portrait";
    private static final String KEY_EXTRA = "extra";

    private UserInfo userInfo;
    private String extra;

    protected MessageContent() {
    }

    /** The JSON wire form of this content, UTF-8 encoded. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** A new JSON object holding the base fields ("user" and "extra", each only when set). */
    protected JSONObject getBaseJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (userInfo != null) {
                JSONObject user = new JSONObject();
                user.put(KEY_USER_ID, userInfo.getUserId());
                user.put(KEY_USER_NAME, userInfo.getName());
                if (userInfo.getPortraitUri() != null) {
                    user.put(KEY_USER_PORTRAIT, userInfo.getPortraitUri().toString());
                }
                json.put(KEY_USER, user);
            }
            if (extra != null) {
                json.put(KEY_EXTRA, extra);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("cannot build the base JSON of " + getClass().getName(), e);
        }
        return json;
    }

    /** Reads the base fields written by {@link #getBaseJsonObject()}; absent keys leave them as they are. */
    protected void parseBaseJsonObject(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject user = json.optJSONObject(KEY_USER);
        if (user != null) {
            String portrait = user.has(KEY_USER_PORTRAIT) ? user.optString(KEY_USER_PORTRAIT) : null;
            userInfo = new UserInfo(
                    user.has(KEY_USER_ID) ? user.optString(KEY_USER_ID) : null,
                    user.has(KEY_USER_NAME) ? user.optString(KEY_USER_NAME) : null,
                    portrait == null ? null : Uri.parse(portrait));
        }
        if (json.has(KEY_EXTRA)) {
            extra = json.optString(KEY_EXTRA);
        }
    }

    /** Writes the base fields; {@link #readFromBaseInfoParcel(Parcel)} reads them in the same order. */
    protected void writeToBaseInfoParcel(Parcel dest) {
        ParcelUtils.writeToParcel(dest, extra);
        if (userInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            ParcelUtils.writeToParcel(dest, userInfo.getUserId());
            ParcelUtils.writeToParcel(dest, userInfo.getName());
            ParcelUtils.writeToParcel(dest,
                    userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
        }
    }

    protected void readFromBaseInfoParcel(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        if (in.readInt() == 1) {
            String id = ParcelUtils.readFromParcel(in);
            String name = ParcelUtils.readFromParcel(in);
            String portrait = ParcelUtils.readFromParcel(in);
            userInfo = new UserInfo(id, name, portrait == null ? null : Uri.parse(portrait));
        } else {
            userInfo = null;
        }
    }
}
