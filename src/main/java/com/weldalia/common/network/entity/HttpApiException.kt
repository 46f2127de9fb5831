package com.weldalia.common.network.entity

/**
 * A response whose code is not the success code: Models throw it, HttpGlobalExceptionHandler shows msg.
 */
class HttpApiException(val code: Int, val msg: String) : RuntimeException(msg)
