package com.tencent.driverlibrary.util;

import android.util.Log;

/**
 * Writes to android.util.Log and appends the same line to the debug console's buffer.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        ConsoleLogUtil.stringBuffer.append(tag).append(": ").append(msg).append("\n");
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        ConsoleLogUtil.stringBuffer.append(tag).append(": ").append(msg).append("\n");
    }
}
