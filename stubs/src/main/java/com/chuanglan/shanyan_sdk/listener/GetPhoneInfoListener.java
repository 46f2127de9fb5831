// Stand-in for Shanyan's number pre-fetch callback; the carrier sign-in SDK can't be had here (see OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
