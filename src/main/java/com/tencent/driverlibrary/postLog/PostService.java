/*
 * Declares the Retrofit GET to /log/report, which sends the device id, message, level, extra, game
 * id, log type and order as query parameters.
 */
package com.tencent.driverlibrary.postLog;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PostService {
    @GET("/log/report")
    Call<Object> postLog(@Query("deviceId") String deviceId, @Query("msg") String msg, @Query("level") String level, @Query("extra") String extra, @Query("gameId") String gameId, @Query("logType") String logType, @Query("logOrder") Integer logOrder);
}
