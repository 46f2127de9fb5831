// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a picture message.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/**
 * A picture: {@code localUri} is the picture on the sending device, {@code mediaUrl} (also read as
 * {@code remoteUri}) where it was uploaded.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri localUri;

    private ImageMessage() {
    }

    /** A picture to send from the given local file; its local path is the same URI. */
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri;
        message.setLocalPath(localUri);
        return message;
    }

    /** Decodes the JSON wire form made by {@link #encode()}. */
    public ImageMessage(byte[] data) {
        parseMediaJson(parseJson(data));
    }

    public ImageMessage(Parcel in) {
        readMediaParcel(in);
        String local = ParcelUtils.readFromParcel(in);
        localUri = local == null ? null : Uri.parse(local);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /** Where the picture can be fetched from: its uploaded URL. */
    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    @Override
    public byte[] encode() {
        return bytes(mediaJson());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeMediaParcel(dest);
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
