/*
 * Reads device identifiers: the IMEI with empty-string fallbacks, the ANDROID_ID setting as
 * stored, and a new random UUID on each call.
 */
package com.tencent.driverlibrary.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class CommonUtil {

    // IMEI, empty when the device or its permission gives none
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    // ANDROID_ID
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMyUUID() {
        return UUID.randomUUID().toString();
    }
}
