/*
 * Bean for one draw. The three-argument constructor sets the code, number and cities but leaves
 * robUsers null. Lists are stored exactly as given, not copied.
 */
package com.zendanix.dhs.model.luck;

import java.util.List;

/**
 * A draw: its number no, its seven-digit winning code, the cities the code comes from and the
 * winners (robUsers).
 */
public class Lottery {
    /**
     * Draw number as an int; 0 when unset.
     */
    private int no;
    private String code;
    /**
     * Meant to hold the seven cities, one for each digit of the code. Nothing here checks how many
     * there are.
     */
    private List<City> cities;
    /**
     * Null until setRobUsers is called.
     */
    private List<LuckUser> robUsers;

    public Lottery() {
    }

    public Lottery(String code, int no, List<City> cities) {
        this.code = code;
        this.no = no;
        this.cities = cities;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public List<LuckUser> getRobUsers() {
        return robUsers;
    }

    public void setRobUsers(List<LuckUser> robUsers) {
        this.robUsers = robUsers;
    }
}
