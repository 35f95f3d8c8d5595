/*
 * Bundles a msg text, an int result and a list of ProductList entries, each kept exactly as set.
 * The list is held by reference, so changes made through one holder show up in the other.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表
 */
public class Product implements Serializable {

    /**
     * msg
     */
    private String msg;

    /**
     * productList
     */
    private List<ProductList> productList;

    /**
     * result
     */
    private int result;

    public String getMsg() {
        return msg;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
