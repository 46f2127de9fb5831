// Stand-in for the MSA/OAID kit's LoadJsonUtil (the kit isn't served): reads an asset file's text via context.getAssets().
package com.bun.miitmdid.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class LoadJsonUtil {
    private LoadJsonUtil() {
    }

    /** The whole asset as UTF-8 text; a missing asset throws IOException. */
    public static String LoadJsonFromAsset(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
