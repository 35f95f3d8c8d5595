/*
 * Wraps a LoginData together with link_type, a message and a result code, each stored and returned
 * as given.
 */
package com.in.design.bean;

import java.io.Serializable;

public class Login implements Serializable {
    private LoginData data;
    private String link_type;
    private String msg;
    /**
     * Separate from data's result, so the outer and inner codes can differ, and setting one leaves
     * the other unchanged.
     */
    private int result;

    public LoginData getData() {
        return data;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
