/*
 * Holds the fields of an access-token reply (token, lifetime, refresh token, openid, scope,
 * unionid), plus an error code and message, each read and written through its own getter and
 * setter. Every field starts as an empty string or zero, so a field that was never filled reads as
 * blank rather than null.
 */
package com.pridenix.yangba.wxapi

class WxAccessToken {
    private val serialVersionUID = 1L
    /**
     * 接口调用凭证
     */
    private var access_token: String=""
    /**
     * access_token接口调用凭证超时时间，单位（秒）
     */
    private var expires_in: Long = 0
    /**
     * 用户刷新access_token
     */
    private var refresh_token: String=""
    /**
     * 授权用户唯一标识
     */
    private var openid:String=""
    /**
     * 用户授权的作用域，使用逗号（,）分隔
     */
    private var scope: String=""
    /**
     * 当且仅当该网站应用已获得该用户的userinfo授权时，才会出现该字段
     */
    private var unionid: String=""

    /**
     * 错误码
     */
    private var errcode: Int = 0

    /**
     * 错误信息
     */
    private var errmsg:String=""


    fun getAccess_token(): String {
        return this.access_token
    }

    fun setAccess_token(access_token: String) {
        this.access_token = access_token
    }

    fun getExpires_in(): Long {
        return this.expires_in
    }

    /**
     * Stores the lifetime in seconds exactly as given, with no check on its sign; nothing here
     * turns it into an absolute time, so expiry checks must record when it was set.
     */
    fun setExpires_in(expires_in: Long) {
        this.expires_in = expires_in
    }

    fun getRefresh_token(): String {
        return this.refresh_token
    }

    fun setRefresh_token(refresh_token: String) {
        this.refresh_token = refresh_token
    }

    fun getOpenid(): String {
        return this.openid
    }

    fun setOpenid(openid: String) {
        this.openid = openid
    }

    fun getScope(): String {
        return this.scope
    }

    fun setScope(scope: String) {
        this.scope = scope
    }

    /**
     * Empty string when the reply carried no unionid.
     */
    fun getUnionid(): String {
        return this.unionid
    }

    fun setUnionid(unionid: String) {
        this.unionid = unionid
    }

    /**
     * Returns 0 unless a value was set, so 0 cannot tell an unset code from one set to 0.
     */
    fun getErrcode(): Int {
        return this.errcode
    }

    fun setErrcode(errcode: Int) {
        this.errcode = errcode
    }

    fun getErrmsg(): String {
        return this.errmsg
    }

    fun setErrmsg(errmsg: String) {
        this.errmsg = errmsg
    }

}
