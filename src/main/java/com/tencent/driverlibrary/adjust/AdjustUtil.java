/*
 * Declares a class with no fields or methods.
 */
package com.tencent.driverlibrary.adjust;

public class AdjustUtil {

}
