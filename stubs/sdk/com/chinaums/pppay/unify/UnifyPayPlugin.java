package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ChinaUMS UnifyPay plug-in, which hands a payment to the WeChat / Alipay app. A billing
 * stand-in: it never takes a payment. Like the plug-in, it answers later on the main thread, never inside
 * sendPayRequest: the listener gets result code "9999" (not paid; "0000" would be paid).
 */
public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        UnifyPayListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onResult("9999", "not paid"));
    }
}
