/*
 * Plain bean with getters and setters. The no-argument constructor serves deserialization, and the
 * position constructor builds a query whose image and uri stay null.
 */
package com.zendanix.dhs.model;

/**
 * A banner picture with the link it opens. Sent with only position set to ask for the banners of
 * that place.
 */
public class Banner {
    /**
     * An int, so it reads 0 when never set.
     */
    private int position;
    private String image;
    private String uri;

    public Banner() {
    }

    public Banner(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
