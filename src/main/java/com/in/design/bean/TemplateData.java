/*
 * Wraps a Template as data, with its own msg and int result. A response therefore reads
 * TemplateData, then Template, then TemplateResult, and each level keeps its own msg and outcome
 * field, set independently.
 */
package com.in.design.bean;

import java.io.Serializable;

/**
 * 模板数据
 */
public class TemplateData implements Serializable {

    /**
     * data
     */
    private Template data;

    /**
     * msg
     */
    private String msg;

    /**
     * result
     */
    private int result;

    public Template getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setData(Template data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
