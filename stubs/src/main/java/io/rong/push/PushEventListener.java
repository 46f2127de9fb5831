// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the push event listener type.
package io.rong.push;

/**
 * The type RongPushClient.setPushEventListener takes. The app's implementation
 * (InitSdkPushEventListener) is not written yet and no push arrives here, so it declares no methods.
 */
public interface PushEventListener {
}
