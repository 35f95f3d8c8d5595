/*
 * Serializable data holder for one activity entry: text fields, counters, a sort key, a type code
 * and an availability flag. Each field is reached only through its matching getter and setter,
 * which store and return values as given without checks. Unset String fields read null and unset
 * ints read 0.
 */
package com.in.design.bean;

import java.io.Serializable;

public class ActivityList implements Serializable{
    private  String act_channel;
    /**
     * The URLs are plain strings; nothing here checks their form.
     */
    private String act_detail_url;
    /**
     * Start and end times stay strings exactly as set; nothing here parses or compares them, so
     * ordering them needs parsing first.
     */
    private String act_endtime;
    private String act_img_url;
    private String act_info;
    private String act_label;
    private String act_name;
    private String act_remark;
    private String act_starttime;
    private int act_browse_count;
    private int act_like_count;
    /**
     * Only stored here; this class does no sorting by it.
     */
    private int act_sort;
    /**
     * A type code held as a bare int, with no named constants here.
     */
    private int act_type;
    private int id;
    /**
     * An int flag rather than a boolean; this class puts no range on its value.
     */
    private int isAvaliable;
    /**
     * The getters and setters below pair one to one with the fields above.
     */
    public int getAct_browse_count() {
        return act_browse_count;
    }
    public String getAct_channel() {
        return act_channel;
    }

    public String getAct_detail_url() {
        return act_detail_url;
    }

    public String getAct_endtime() {
        return act_endtime;
    }

    public String getAct_img_url() {
        return act_img_url;
    }

    public String getAct_info() {
        return act_info;
    }

    public String getAct_label() {
        return act_label;
    }

    public int getAct_like_count() {
        return act_like_count;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getAct_remark() {
        return act_remark;
    }
    public int getAct_sort() {
        return act_sort;
    }

    public String getAct_starttime() {
        return act_starttime;
    }

    public int getAct_type() {
        return act_type;
    }

    public int getId() {
        return id;
    }

    public int getIsAvaliable() {
        return isAvaliable;
    }

    public void setAct_browse_count(int act_browse_count) {
        this.act_browse_count = act_browse_count;
    }

    public void setAct_channel(String act_channel) {
        this.act_channel = act_channel;
    }

    public void setAct_detail_url(String act_detail_url) {
        this.act_detail_url = act_detail_url;
    }

    public void setAct_endtime(String act_endtime) {
        this.act_endtime = act_endtime;
    }

    public void setAct_img_url(String act_img_url) {
        this.act_img_url = act_img_url;
    }

    public void setAct_info(String act_info) {
        this.act_info = act_info;
    }

    public void setAct_label(String act_label) {
        this.act_label = act_label;
    }

    public void setAct_like_count(int act_like_count) {
        this.act_like_count = act_like_count;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAct_remark(String act_remark) {
        this.act_remark = act_remark;
    }

    public void setAct_sort(int act_sort) {
        this.act_sort = act_sort;
    }

    public void setAct_starttime(String act_starttime) {
        this.act_starttime = act_starttime;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAvaliable(int isAvaliable) {
        this.isAvaliable = isAvaliable;
    }
}
