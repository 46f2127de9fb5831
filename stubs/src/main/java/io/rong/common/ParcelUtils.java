// Local stand-in for the Rong IM SDK (the IM cloud can't be had): Parcel helpers for message contents.
package io.rong.common;

import android.os.Parcel;

/**
 * Writes nullable values to a {@link Parcel} as a presence marker (1 or 0) followed by the value,
 * and reads them back in the same layout.
 */
public final class ParcelUtils {
    private static final int PRESENT = 1;
    private static final int ABSENT = 0;

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(PRESENT);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(PRESENT);
            out.writeInt(value);
        }
    }

    /** Reads a string written by {@link #writeToParcel(Parcel, String)}; null when it was null. */
    public static String readFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readString() : null;
    }

    /** Reads an int written by {@link #writeToParcel(Parcel, Integer)}; 0 when it was null. */
    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readInt() : 0;
    }
}
