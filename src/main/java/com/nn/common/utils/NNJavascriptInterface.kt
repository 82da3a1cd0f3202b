package com.nn.common.utils

/**
 * WebActivity 注入网页的 JS 对象 "nn"。应用内没有网页调用的方法，故为空。
 */
class NNJavascriptInterface
