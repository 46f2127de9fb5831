/*
 * Uploads a local file to OSS object storage with the temporary STS credentials held by
 * AppDataManager, and reports the resulting download address, or null, through a callback.
 * uploadFile checks the path, the token and the file. If the token has expired, it refreshes the
 * token and calls itself again. It then puts the file under a key with a random UUID folder. The
 * shared ossClient is built once by initClient from the current token and is cleared whenever the
 * token has expired, so the next upload builds a new client with fresh credentials.
 */
package com.weldalia.billiards.buz

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.blankj.utilcode.util.LogUtils
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.mine.bean.UploadFileSignInfo
import java.io.File
import java.util.UUID

object AliFileUploader {

    /**
     * Shared by all uploads and bound to the credentials it was built with until an expired token
     * clears it.
     */
    private var ossClient: OSSClient? = null // oss 远程操作类

    /**
     * 上传文件
     * @param context 上下文对象
     * @param localFile 本地文件路径
     * @param callback 回调，成功时为文件地址，失败时为null
     */
    fun uploadFile(context: Context, localFile: String?, callback: ((String?) -> Unit)? = null) {
        if (localFile.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }
        val appDataManager = AppDataManager.getInstance()
        // Without cached sign info there is nothing to build credentials from, so the upload ends
        // at once with null.
        val token = appDataManager.uploadFileToken ?: run {
            callback?.invoke(null)
            return
        }

        // 查询文件是否存在
        val file = File(localFile)
        if (!file.exists()) {
            callback?.invoke(null)
            return
        }

        // The client is dropped so that initClient rebuilds it with the refreshed credentials, and
        // the same upload is repeated from the callback of queryUploadFileSign.
        if (token.isExpired) {
            ossClient = null
            appDataManager.queryUploadFileSign {
                uploadFile(context, localFile, callback)
            }
            return
        }
        // Object name is the part after the last slash, e.g. "/sdcard/img/a.jpg" gives "a.jpg";
        // with no slash, lastIndexOf is -1, so the whole string is used. A random folder keeps files
        // with the same name apart.
        val fileKey = localFile.substring(localFile.lastIndexOf("/") + 1, localFile.length)
        initClient(context, token)
        // Release builds write to the production bucket and all others write to the test bucket.
        val bucketName = if (Constants.IS_RELEASE) "mmpp-file" else "mmpp-file-test"
        // Example: a path ending in a.jpg gives the key mmpp/msg/<random uuid>/a.jpg.
        val objectKey = "mmpp/msg/${UUID.randomUUID()}/$fileKey"
        //构造上传请求
        val put = PutObjectRequest(bucketName, objectKey, localFile)

        //上传进度回调
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                LogUtils.d("oss-PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }

        ossClient?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                LogUtils.d("oss-PutObject", "UploadSuccess")
                LogUtils.d("oss-ETag", result.eTag)
                LogUtils.d("oss-RequestId", result.requestId)
                // The reported address is the download base URL joined with the object key, so it
                // matches the key built above.
                callback?.invoke("${Constants.DOWNLOAD_RES_URL}/${objectKey}")
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                // 请求异常
                clientExcepion?.printStackTrace()
                // 服务异常
                LogUtils.e("oss-ErrorCode", serviceException?.errorCode)
                LogUtils.e("oss-RequestId", serviceException?.requestId)
                LogUtils.e("oss-HostId", serviceException?.hostId)
                LogUtils.e("oss-RawMessage", serviceException?.rawMessage)
                // Either exception may be null, so each is logged with safe calls, and the caller
                // only learns that the upload failed.
                callback?.invoke(null)
            }
        })
    }

    /**
     * 初始化客户端
     * @param context 上下文对象
     * @param token   服务端返回的token
     */
    private fun initClient(context: Context, token: UploadFileSignInfo) {
        // After the first build, later calls reuse the client even when a different token is
        // passed, which is why the expired-token path clears it beforehand.
        if (ossClient != null) return
        //使用sts
        val credentialProvider = OSSStsTokenCredentialProvider(
            token.accessKeyId, token.accessKeySecret,
            token.securityToken
        )
        val conf = ClientConfiguration()
        conf.signVersion = SignVersion.V4
        conf.maxErrorRetry = 3 // 失败后最大重试次数
        conf.connectionTimeout = 30 // 连接超时
        conf.socketTimeout = 15 // Socket超时
        conf.isCheckCRC64 = true
        ossClient = OSSClient(context, Constants.OSS_ENDPOINT, credentialProvider)
    }
}
