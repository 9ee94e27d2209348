/*
 * Reports log entries to a remote endpoint through Retrofit. setDeviceId must run before postLog,
 * because it assigns the static BASE_URL and device id that every request uses. getDeviceId
 * resolves an id from shared preferences or device fallbacks and stores it. postLog URL-encodes
 * the text fields, builds a client on the shared OkHttpClient, enqueues the call asynchronously
 * and only logs the outcome.
 */
package com.tencent.driverlibrary.postLog;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.driverlibrary.http.BaseHttp;
import com.tencent.driverlibrary.util.CommonUtil;
import com.tencent.driverlibrary.util.LogUtil;
import com.tencent.driverlibrary.util.SPUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostLogHttp {
    private static String BASE_URL;
    private static String mDeviceId;
    private static String TAG = PostLogHttp.class.getSimpleName();

    public static void setDeviceId(Context context) {
        BASE_URL = "https://report-host.example/";
        mDeviceId = getDeviceId(context);
    }

    // Cached id, otherwise IMEI, device id, then a generated UUID
    public static String getDeviceId(Context context) {
        // Each source is tried only when the previous one gave null or empty, so a stored id wins.
        // The write-back below runs every time, so even a random UUID is reused on later calls.
        String deviceId = SPUtil.getInstance(context).getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CommonUtil.getIMEI(context); //IMEI（imei）
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = CommonUtil.getDeviceId(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = CommonUtil.getMyUUID();
                }
            }
        }
        SPUtil.getInstance(context).putString("deviceId", deviceId);
        return deviceId;
    }

    public static void postLog(String log, String level, String logType, Integer logOrder, String extra) {
        try {
            // If UTF-8 were reported unsupported, the catch leaves the raw strings unchanged and
            // the request still goes out.
            log = URLEncoder.encode(log, "utf-8");  //设置编码格式
            extra = URLEncoder.encode(extra, "utf-8");  //设置编码格式
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A fresh Retrofit instance and service proxy are built for every log, using the BASE_URL
        // assigned in setDeviceId.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(BaseHttp.getOkHttpClient())
                .build();
        PostService moDoService = retrofit.create(PostService.class);
        Call<Object> logCall = moDoService.postLog(mDeviceId, log, level, extra, "27", logType, logOrder);
        logCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Only status 200 counts as success; any other code, including other 2xx codes, is
                // logged as an error with the response.
                if (200 == response.code()) {
                    LogUtil.i(TAG, "日志上报成功");
                } else {
                    LogUtil.e(TAG, "日志上报错误" + response.toString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }
}
