/*
 * Adds the headers that every outgoing request carries: client type, content type, a token when
 * one exists, channel and app version. The headers go onto a copy of the request made with
 * newBuilder, and a POST without a body gets an empty JSON object so the server still receives a
 * JSON body. The rebuilt request is what continues down the chain.
 */
package com.weldalia.common.network.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.weldalia.common.Constants;
import com.weldalia.common.network.service.ApiClient;
import com.weldalia.common.network.service.MainBizService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Request.Builder builder = request.newBuilder();
        builder.addHeader(Constants.CLIENT_ANDROID, "2");
        //Content-Type 请求头
        String requestHeader = request.header("Content-Type");
        // A non-empty Content-Type other than NONE is added again; when there is none, JSON is
        // assumed unless a Content header equals none, e.g. a request with neither header gets
        // application/json.
        if (!TextUtils.isEmpty(requestHeader)) {
            if (!TextUtils.equals("NONE", requestHeader)) {
                builder.addHeader("Content-Type", requestHeader);
            }
        } else {
            String header2 = request.header("Content");
            if (!TextUtils.equals(header2, "none")) {
                builder.addHeader("Content-Type", "application/json");
            }
        }
        MainBizService mainBizService = ApiClient.Companion.getMBizService();
        // The token is sent only when the service exists and its token is non-empty.
        if (mainBizService != null && !TextUtils.isEmpty(mainBizService.getAuthToken())) {
            builder.addHeader("Authorization", mainBizService.getAuthToken()); //token
        }
        // Without the service, the channel falls back to a_website.
        String channel = mainBizService != null ? mainBizService.getChannel() : "a_website";
        String version = AppUtils.getAppVersionName();
        builder.addHeader("clientSource", channel);
        builder.addHeader("version", version);
        //POST 请求没有请求体时补一个空的 JSON 请求体
        if (null == requestBody || requestBody.contentLength() == 0) {
            String method = request.method();
            if (TextUtils.equals(method, "POST")) {
                String json = "{}";
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                builder.post(requestBody);
            }
        }
        return chain.proceed(builder.build());
    }
}
