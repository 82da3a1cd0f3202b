package com.geetest.onelogin.context;

import android.content.Context;

/** Stand-in for an internal of the Geetest OneLogin SDK (not served): the application context of this process. */
public class ContextHolder {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
