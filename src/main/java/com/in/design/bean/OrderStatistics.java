/*
 * Wraps an int result code and a list of OrderStatisticsResult entries. The list reference is
 * stored and returned as given, so callers share it, and it stays null until setData is called.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单数目统计
 */
public class OrderStatistics implements Serializable {

    /**
     * data
     */
    private List<OrderStatisticsResult> data;

    /**
     * result
     */
    private int result;

    public List<OrderStatisticsResult> getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<OrderStatisticsResult> data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
