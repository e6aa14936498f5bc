/*
 * Carries the logged-in User and a target code. Both are set only in the constructor and have no
 * setters, so every receiver reads the same values.
 */
package com.zendanix.dhs.model.event;

import com.zendanix.dhs.model.user.User;

/**
 * Posted after a login. target 1 asks MainActivity to show the "my" tab.
 */
public class LoginEvent {
    private User user;
    private int target;

    public LoginEvent(User user, int target) {
        this.user = user;
        this.target = target;
    }

    public User getUser() {
        return user;
    }

    public int getTarget() {
        return target;
    }
}
