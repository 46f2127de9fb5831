// Stand-in for Shanyan's init callback; the carrier sign-in SDK can't be had here (see OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
