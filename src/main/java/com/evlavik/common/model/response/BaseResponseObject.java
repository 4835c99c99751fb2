/*
 * Plain Serializable bean holding the status, message and captcha fields that every response
 * subclass inherits. Subclasses such as the login and dictionary responses add their own payload
 * field.
 */
package com.evlavik.common.model.response;

import java.io.Serializable;

/**
 * 返回公共字段：errno 为 "0" 或 success 为 true 表示成功
 */
public class BaseResponseObject implements Serializable {

    /**
     * Held as a String, so any success check against it compares text rather than a number.
     */
    private String errno;
    private boolean success;
    private String msg;
    private String captcha;

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
