package com.tencent.driverlibrary.http;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient that all requests of the library share.
 */
public class BaseHttp {
    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
