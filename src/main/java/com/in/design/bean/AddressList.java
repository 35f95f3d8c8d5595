/*
 * Serializable record for one address entry: text fields, an int id and a double distance. The
 * coordinate is kept as a single String, so any split into parts happens outside this class.
 */
package com.in.design.bean;

import java.io.Serializable;

public class AddressList implements Serializable{
    private String address;
    private String addressCoordinate;
    private int addressId;
    private String addressName;
    /**
     * A double that reads 0.0 until set; no unit is fixed here.
     */
    private double distance;

    public String getAddress() {
        return address;
    }

    public String getAddressCoordinate() {
        return addressCoordinate;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public double getDistance() {
        return distance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCoordinate(String addressCoordinate) {
        this.addressCoordinate = addressCoordinate;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
