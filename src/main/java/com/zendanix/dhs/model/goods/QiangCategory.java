/*
 * Two strings with getters and setters. Both stay null until set, and the id is kept as a String
 * rather than a number.
 */
package com.zendanix.dhs.model.goods;

/**
 * A rush-buy goods category: category is its id, name its tab title.
 */
public class QiangCategory {
    private String category;
    private String name;

    public QiangCategory() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
