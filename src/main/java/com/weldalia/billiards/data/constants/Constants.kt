package com.weldalia.billiards.data.constants

import com.weldalia.billiards.BuildConfig

/**
 * Server and H5 addresses. BASE_URL is a setting (system property "billiards.baseUrl", ending with
 * '/'): it points at the server on this machine; the H5 pages and stored files are served beside it.
 */
object Constants {
    /**
     * This is a var that every getter below reads on each access, so changing it at runtime moves
     * all derived addresses.
     */
    @JvmField
    var BASE_URL: String = System.getProperty("billiards.baseUrl") ?: "http://127.0.0.1:8080/"

    /**
     * True in every non-debug build.
     */
    val IS_RELEASE = !BuildConfig.DEBUG

    /** Object-storage endpoint of AliFileUploader (system property "billiards.ossEndpoint"). */
    @JvmField
    var OSS_ENDPOINT: String = System.getProperty("billiards.ossEndpoint") ?: "https://oss-cn-hangzhou.aliyuncs.com"

    /** Prefix of uploaded files; AliFileUploader appends "/objectKey". */
    val DOWNLOAD_RES_URL get() = BASE_URL + "files"

    /** %1$s: the club's gaode id or "", %2$s: token; callers append more parameters. */
    val TRAINER_APPLY_URL get() = BASE_URL + "h5/trainer/apply?clubGaodeId=%1\$s&token=%2\$s"
    /**
     * Takes the same two parameters as TRAINER_APPLY_URL: the gaode id, then the token.
     */
    val STORE_SHOP_APPLY_JOIN_URL get() = BASE_URL + "h5/club/applyJoin?clubGaodeId=%1\$s&token=%2\$s"
    val TRAINER_JOIN_URL get() = BASE_URL + "h5/trainer/join?clubGaodeId=%1\$s&token=%2\$s"

    /** %1$s: token. */
    val PROFIT_RANK_URL get() = BASE_URL + "h5/profit/rank?token=%1\$s"
    val LOTTERY_WHEEL_URL get() = BASE_URL + "h5/lottery/wheel?token=%1\$s"

    /** Callers append the location parameters. */
    val TIME_SCORE_URL get() = BASE_URL + "h5/timeScore?from=app"

    val SHARE_NOTE_URL get() = BASE_URL + "h5/share/note?id=%s"
    val SHARE_USER_URL get() = BASE_URL + "h5/share/user?id=%s"
    val SHARE_STORE_SHOP get() = BASE_URL + "h5/share/club?gaodeId=%s"
    /**
     * There are two %s, filled in order: the share order id, then the club id.
     */
    val SHARE_SHARE_ORDER get() = BASE_URL + "h5/share/shareOrder?id=%s&clubId=%s"
}
