/*
 * Times each OkHttp call and logs the URL, the request headers and body, the response body and the
 * elapsed milliseconds as one debug message. The request is passed to chain.proceed unchanged, and
 * the response is returned only after its body has been buffered and read from a copy, so later
 * readers still get the full body.
 */
package com.weldalia.common.network.interceptor;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求时间计算、打印
 */
public class HttpLoggerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("Cookie", "aaaa");
        Headers headers = request.headers();
        // nanoTime is used because it is monotonic; t2 - t1 is converted to whole milliseconds,
        // e.g. 1,500,000 ns gives 1.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        long time = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        ResponseBody body = response.body();
        BufferedSource source = body.source();
        // The whole response body is held in memory, however large it is.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer clone = source.buffer();
        // Reading from a clone of the buffer leaves the original bytes in place for whoever reads
        // the response next.
        printLog(String.format("%1$s\nurl=%2$s\n参数：%3$s\n结果：%4$s\n耗时：%5$s\n%6$s\n",
                "*******************************请求*******************************",
                request.url(), "headers:" + headers + "     " + bodyToString(request.body()),
                clone.clone().readString(Charset.forName("UTF-8")), time + "", "*******************************结束*******************************"));
        return response;
    }

    private void printLog(String message) {
        LogUtils.d(message);
    }

    /**
     * Writes the request body into a fresh buffer to get its text; a missing body gives an empty
     * string and a write failure gives a fixed marker instead of an exception.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
