package com.nn.libminecenter.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Alipay and WeChat pay apps (and their SDKs), which don't exist here. A billing
 * stand-in: it never takes a payment. Like the apps, it answers later on the main thread, never inside
 * the call: result code -2 (not paid, the user left the pay app).
 */
public final class PayApp {
    public interface Callback {
        void onResult(int resultCode);
    }

    private PayApp() {
    }

    /** app: "ali" or "wx"; payParam: the order's pay parameters from the server. */
    public static void pay(Activity activity, String app, String payParam, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(-2));
    }
}
