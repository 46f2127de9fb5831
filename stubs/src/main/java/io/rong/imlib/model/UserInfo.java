// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the sender info a message carries.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Fields are final and there are no setters here, unlike the real UserInfo, which also has setName
 * and setPortraitUri.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", name=" + name + ", portraitUri=" + portraitUri + "}";
    }
}
