/*
 * Shows a message as a short toast on the given context.
 */
package com.tencent.driverlibrary.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
