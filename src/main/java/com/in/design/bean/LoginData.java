/*
 * Holds a result code and five strings, all stored and returned unchanged. Every field is
 * non-transient, so all of them are written when the object is serialized.
 */
package com.in.design.bean;

import java.io.Serializable;

public class LoginData implements Serializable {
    private String msg;
    /**
     * nickName and userName are independent values; neither is filled in from the other when it is
     * missing.
     */
    private String nickName;
    /**
     * Starts at 0 until setResult runs, so 0 cannot show whether a code was supplied.
     */
    private int result;
    private String sid;
    private String userName;
    private String userSupportQQ;

    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    public int getResult() {
        return result;
    }

    public String getSid() {
        return sid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSupportQQ() {
        return userSupportQQ;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSupportQQ(String userSupportQQ) {
        this.userSupportQQ = userSupportQQ;
    }
}
