package com.chinaums.pppay.unify;

/** Stand-in for the ChinaUMS UnifyPay plug-in's result callback (see UnifyPayPlugin). */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
