/*
 * Holds a single string id behind a getter and setter. Subclasses such as User inherit it, and it
 * stays null until it is set.
 */
package com.zendanix.dhs.model;

import java.io.Serializable;

/**
 * Common base of the server's models: the record id, sent as a string. Serializable, since models
 * travel in Bundles and through ARouter.
 */
public class BaseModel implements Serializable {
    private String id;

    public BaseModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
