/*
 * Serializable holder for a list of AddressList entries plus its own int result; the getter
 * returns the stored list itself, not a copy.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class AddressData implements Serializable{
    private List<AddressList> addressList;
    private int result;

    public List<AddressList> getAddressList() {
        return addressList;
    }

    public int getResult() {
        return result;
    }

    public void setAddressList(List<AddressList> addressList) {
        this.addressList = addressList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
