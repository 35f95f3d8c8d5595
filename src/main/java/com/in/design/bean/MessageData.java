/*
 * Holds a message list together with a count and a result code, all set separately.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class MessageData implements Serializable {
    /**
     * Not derived from msgList: setCount(5) followed by a two-element list leaves getCount at 5
     * and the list size at 2.
     */
    private int count;
    private List<MsgList> msgList;
    private int result;

    public int getCount() {
        return count;
    }

    public List<MsgList> getMsgList() {
        return msgList;
    }

    public int getResult() {
        return result;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsgList(List<MsgList> msgList) {
        this.msgList = msgList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
