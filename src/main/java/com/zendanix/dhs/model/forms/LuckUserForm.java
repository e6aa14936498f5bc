/*
 * Filter bean with only a no-argument constructor. no starts at 0 and both ids start null, so
 * callers set only the fields that narrow the list.
 */
package com.zendanix.dhs.model.forms;

/**
 * Filter of the winners and participation lists: draw number no (0 = any), goods hotId (empty =
 * any) and userId (empty = any user).
 */
public class LuckUserForm {
    private int no;
    private String hotId;
    private String userId;

    public LuckUserForm() {
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getHotId() {
        return hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
