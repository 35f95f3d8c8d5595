/*
 * Serializable wrapper holding an int result and one ArticleResult as its data; unset, result
 * reads 0 and data reads null.
 */
package com.in.design.bean;

import java.io.Serializable;

public class Article implements Serializable {

    private int result;
    private ArticleResult data;

    public int getResult() {
        return result;
    }

    public ArticleResult getData() {
        return data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setData(ArticleResult data) {
        this.data = data;
    }
}
