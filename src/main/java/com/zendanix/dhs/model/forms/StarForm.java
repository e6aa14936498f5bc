/*
 * Wraps one hotId string, given at construction and readable or replaceable through its accessor
 * pair.
 */
package com.zendanix.dhs.model.forms;

public class StarForm {
    private String hotId ;

    public StarForm(String hotId) {
        this.hotId = hotId;
    }

    public String getHotId() {
        return hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }
}
