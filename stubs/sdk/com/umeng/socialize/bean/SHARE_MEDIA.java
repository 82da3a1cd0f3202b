package com.umeng.socialize.bean;

/** Stand-in for Umeng U-Share's platforms (see com.umeng.socialize.UMShareAPI). */
public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
