// Stand-in for uCrop's crop screen (com.yalantis.ucrop, lucksiege fork, is not served by any registry here): no cropping, the input comes back unchanged as the output.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the input image to the output Uri the caller chose and returns at once with RESULT_OK, the output under
 * "com.yalantis.ucrop.OutputUri" and the input under "com.yalantis.ucrop.CropInputOriginal". Where the copy can't be
 * made the input Uri itself is the output. No input: RESULT_CANCELED.
 */
@SuppressWarnings("deprecation") // getParcelableExtra(String, Class) needs API 33
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri result = output != null && !output.equals(input) && copy(input, output) ? output : input;
        Intent data = new Intent();
        data.putExtra(UCrop.EXTRA_OUTPUT_URI, result);
        data.putExtra(UCrop.EXTRA_CROP_INPUT_ORIGINAL, input.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    private boolean copy(Uri from, Uri to) {
        try (InputStream in = openInput(from); OutputStream out = openOutput(to)) {
            if (in == null || out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static boolean isFile(Uri uri) {
        return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    private InputStream openInput(Uri uri) throws IOException {
        return isFile(uri) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if (isFile(uri)) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(uri);
    }
}
