// Stand-in for RichText's link-tap callback (com.zzhoujay.richtext is not served by any registry here).
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {

    /** Returns true when the tap is handled; false leaves it to the link's default handling. */
    boolean urlClicked(String url);
}
