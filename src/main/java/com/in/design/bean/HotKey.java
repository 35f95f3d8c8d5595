/*
 * Pairs a result code with a list of HotKeyResult entries, storing and returning the list by
 * reference, so edits made through either side are shared.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class HotKey implements Serializable {
    private List<HotKeyResult> data;
    private int result;

    public List<HotKeyResult> getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<HotKeyResult> data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
