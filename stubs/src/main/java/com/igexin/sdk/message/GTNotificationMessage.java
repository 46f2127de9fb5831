// Stand-in for GeTui's notification message: the app reads none of its fields, and the GeTui SDK can't be had here.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
