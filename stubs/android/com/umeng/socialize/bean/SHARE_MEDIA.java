/** Stand-in for UMeng share (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize.bean;

/**
 * 分享/登录平台。
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
