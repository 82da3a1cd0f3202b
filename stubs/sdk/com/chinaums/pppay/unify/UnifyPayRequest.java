package com.chinaums.pppay.unify;

/** Stand-in for the ChinaUMS UnifyPay plug-in's request (see UnifyPayPlugin). */
public class UnifyPayRequest {
    /** "01" WeChat, "02" Alipay. */
    public String payChannel;
    /** The order's pay parameters from the server. */
    public String payData;
}
