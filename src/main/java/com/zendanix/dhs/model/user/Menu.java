/*
 * One title string per settings row, given in the constructor and changeable later through
 * setTitle.
 */
package com.zendanix.dhs.model.user;

/**
 * A row of the settings list.
 */
public class Menu {
    private String title;

    public Menu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
