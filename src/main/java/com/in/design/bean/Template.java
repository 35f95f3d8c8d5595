/*
 * Pairs a msg text and a boolean success flag with one TemplateResult payload. All three are plain
 * get/set values: success reads false and result reads null until set, and nothing ties the flag
 * to whether a result is present.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * 模板详情
 */
public class Template implements Serializable {

    /**
     * msg
     */
    private String msg;

    /**
     * result
     */
    private TemplateResult result;

    /**
     * success
     */
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public TemplateResult getResult() {
        return result;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TemplateResult result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
