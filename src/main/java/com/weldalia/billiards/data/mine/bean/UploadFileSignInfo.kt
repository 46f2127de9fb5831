package com.weldalia.billiards.data.mine.bean

/**
 * 上传凭证
 */
data class UploadFileSignInfo(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val expiration: String?,//授权到期时间
    val expire: Long = 0L //到期时间时间戳
){
    /**
     * 凭证是否过期
     * @return true 过期,false 未过期
     */
    val isExpired: Boolean get() {
        //单位 毫秒
        val nowTime = System.currentTimeMillis()
        // Compares milliseconds, so this treats the credential as expired within 5 ms of expire.
        // With the default expire of 0 it always returns true.
        return (expire - nowTime) <= 5
    }
}
