package com.geetest.onelogin.identity;

import android.content.Context;

/** Stand-in for an internal of the Geetest OneLogin SDK (not served): identifies the calling app by its package. */
public class AppFingerprint {
    public static String get(Context context) {
        return context.getPackageName();
    }
}
