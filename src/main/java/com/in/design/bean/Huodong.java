/*
 * Holds a list of ActivityList entries, three int counters, a message and a result code, each set
 * and read directly with no checks. No value is computed from another.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class Huodong implements Serializable{

    /**
     * Writing this object with Java serialization also writes this list and each element, so every
     * element must be serializable or NotSerializableException is thrown.
     */
    private List<ActivityList> activityList;
    /**
     * The three counters are set separately and never computed from activityList. Their sum need
     * not match the list size: counts of 2, 1 and 0 can sit beside a list of 5.
     */
    private int activity_end_num;
    private int activity_going_num;
    private int activity_ready_num;
    private String msg;
    private int result;

    public List<ActivityList> getActivityList() {
        return activityList;
    }

    public int getActivity_end_num() {
        return activity_end_num;
    }

    public int getActivity_going_num() {
        return activity_going_num;
    }

    public int getActivity_ready_num() {
        return activity_ready_num;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setActivityList(List<ActivityList> activityList) {
        this.activityList = activityList;
    }

    public void setActivity_end_num(int activity_end_num) {
        this.activity_end_num = activity_end_num;
    }

    public void setActivity_going_num(int activity_going_num) {
        this.activity_going_num = activity_going_num;
    }

    public void setActivity_ready_num(int activity_ready_num) {
        this.activity_ready_num = activity_ready_num;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
