package com.tencent.driverlibrary.util;

/**
 * Holds the text that the debug console (ConsoleActivity) shows. LogUtil appends each line here.
 */
public class ConsoleLogUtil {
    public static StringBuffer stringBuffer = new StringBuffer();
}
