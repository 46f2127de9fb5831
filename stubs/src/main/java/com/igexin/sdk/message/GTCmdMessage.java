// Stand-in for GeTui's command-result message: the app reads none of its fields, and the GeTui SDK can't be had here.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
