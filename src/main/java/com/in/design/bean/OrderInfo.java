/*
 * Carries a result code and a list of OrderInfoList entries; the reference passed to setOrderList
 * is the same one getOrderList returns.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {
    /**
     * Null until setOrderList runs, so callers that iterate it must check for null first.
     */
    private List<OrderInfoList> orderList;
    private int result;

    public List<OrderInfoList> getOrderList() {
        return orderList;
    }

    public int getResult() {
        return result;
    }

    public void setOrderList(List<OrderInfoList> orderList) {
        this.orderList = orderList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
