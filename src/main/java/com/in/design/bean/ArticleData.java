/*
 * Outer envelope that nests an Article, so the article fields sit two levels down:
 * getData().getData() yields the ArticleResult. It adds a message string beside the result code.
 */
package com.in.design.bean;

import java.io.Serializable;

public class ArticleData implements Serializable {

    private int result;
    private String msg;
    private Article data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Article getData() {
        return data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Article data) {
        this.data = data;
    }
}
