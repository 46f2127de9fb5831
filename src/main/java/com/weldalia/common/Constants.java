/*
 * Shared header name, JSON content type and success code for network calls.
 */
package com.weldalia.common;

public class Constants {
    public static final String CLIENT_ANDROID = "client"; //headers中client的值
    public static final String JSON = "application/json;charset=utf-8";

    //https请求响应码
    public static final int SUCCESS_CODE = 200; //成功

}
