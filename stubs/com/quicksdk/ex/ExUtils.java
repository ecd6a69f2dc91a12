/* Stand-in for the host SDK's error helper: it logs the stack trace. */
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {
    public static void printThrowableInfo(Throwable e) {
        Log.e("ExUtils", Log.getStackTraceString(e));
    }
}
