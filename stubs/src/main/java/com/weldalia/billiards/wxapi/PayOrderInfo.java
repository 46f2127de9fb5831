// Stand-in for WeChat pay (see WxManager): the app-pay order the server hands back for WeChat to take; the app reads none of its fields.
package com.weldalia.billiards.wxapi;

public class PayOrderInfo {
}
