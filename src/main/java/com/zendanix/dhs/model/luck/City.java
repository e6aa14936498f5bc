/*
 * Serializable pair of a city name and a float speed, set through the constructor or the setters.
 * The digit taken from the speed depends on how the float is printed.
 */
package com.zendanix.dhs.model.luck;

import java.io.Serializable;

/**
 * One of a draw's seven cities and its speed; the speed's last digit is one digit of the draw's
 * code.
 */
public class City implements Serializable {
    private String city;
    private float speed;

    public City() {
    }

    public City(String city, float speed) {
        this.city = city;
        this.speed = speed;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
