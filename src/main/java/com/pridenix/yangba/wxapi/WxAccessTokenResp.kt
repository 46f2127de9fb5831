/*
 * Callback for a token request: onSuccess receives a WxAccessToken, onFailed a status code, and
 * both receive requestFlag.
 */
package com.pridenix.yangba.wxapi

interface WxAccessTokenResp {
    /**
     * 接口请求成功
     */
    fun onSuccess(result: WxAccessToken, requestFlag:String)
    /**
     * 请求失败
     */
    fun onFailed(statusCode: Int, requestFlag:String)
}
