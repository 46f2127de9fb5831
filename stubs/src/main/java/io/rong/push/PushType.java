// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the push channel a notification came by.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM
}
