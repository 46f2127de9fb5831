// Stand-in for WeChat pay, a billing service that can't be had here: no payment is ever made, every order stays unpaid.
package com.weldalia.billiards.wxapi;

import android.content.Context;
import android.widget.Toast;

public final class WxManager {
    private static final WxManager INSTANCE = new WxManager();

    private Context mContext;

    public static WxManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Answers unpaid: there is no WeChat app to take the order. */
    public boolean doPay(PayOrderInfo payOrderInfo) {
        if (mContext != null) {
            Toast.makeText(mContext, "WeChat is not installed: not paid", Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
