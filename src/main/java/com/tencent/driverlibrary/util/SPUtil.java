/*
 * Lazily creates one shared wrapper over the private "driverlibrary" preferences file. Only the
 * first getInstance call's context is used; later calls ignore theirs.
 */
package com.tencent.driverlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One instance over the library's one SharedPreferences file.
 */
public class SPUtil {
    private static SPUtil instance;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        // Taking the application context keeps the singleton from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("driverlibrary", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        }
        return instance;
    }

    // 没有保存时返回空串
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
