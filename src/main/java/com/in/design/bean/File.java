/*
 * Wraps a reply made of an int result, a message, a nested FileData and a separate list, all set
 * and read through plain accessors.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class File implements Serializable {
    private FileData data;
    private String msg;
    /**
     * Independent of FileData's own result; setting one leaves the other unchanged, so both may
     * need checking.
     */
    private int result;
    /**
     * Kept apart from data's fileList; the two lists are never merged or compared here.
     */
    private List<UserDesignFileList> userDesignFileList;

    public FileData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public List<UserDesignFileList> getUserDesignFileList() {
        return userDesignFileList;
    }

    public void setData(FileData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUserDesignFileList(List<UserDesignFileList> userDesignFileList) {
        this.userDesignFileList = userDesignFileList;
    }
}
