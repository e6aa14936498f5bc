/*
 * Holds process-wide login and config state as statics, and keeps the token request header in step
 * with the logged-in user. init reads the stored config and user at start. initLoginUser,
 * clearLoginUser and saveConfig update memory first and storage second, so callers see a change at
 * once. setUser is the only place that writes LOGIN_USER and the header together.
 */
package com.zendanix.dhs;

import android.content.Context;
import android.text.TextUtils;

import com.zendanix.dhs.model.Config;
import com.zendanix.dhs.model.user.User;
import com.zendanix.dhs.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide state: the logged-in user, the headers sent with every request to the app's server and
 * the server's config. init restores the stored user and config at start.
 */
public final class Constant {
    /**
     * Header that carries the logged-in user's token.
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * Sent as the headers of every call to the app's server. Read on network threads, so it is a
     * concurrent map. Holds `token` only while a user with a token is logged in.
     */
    public static final Map<String, String> DefaultHttpHeader = new ConcurrentHashMap<>();

    /**
     * The logged-in user, null when logged out.
     */
    public static volatile User LOGIN_USER;

    /**
     * Volatile so the ad and lottery checks on any thread see the latest saved config. It may be
     * null, and the readers treat null as everything switched off.
     */
    private static volatile Config config;

    private Constant() {
    }

    /**
     * Restores the stored user (and its token header) and the stored config. Called once by
     * MyApplication at start.
     */
    public static void init(Context context) {
        config = Utils.getConfig(context);
        // Goes through setUser rather than initLoginUser, so the user just read is not written
        // back to storage.
        setUser(Utils.getLoginUser(context));
    }

    /**
     * Makes user the logged-in user and stores it; a null user logs out.
     */
    public static void initLoginUser(Context context, User user) {
        // A null user is handled as a logout, which also removes the stored user.
        if (user == null) {
            clearLoginUser(context);
            return;
        }
        setUser(user);
        Utils.saveLoginUser(context, user);
    }

    public static void clearLoginUser(Context context) {
        setUser(null);
        Utils.clearLoginUser(context);
    }

    /**
     * Example: a user whose token is null or empty still becomes LOGIN_USER, but the token header
     * is removed, so requests carry no token while a user is set.
     */
    private static void setUser(User user) {
        LOGIN_USER = user;
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            DefaultHttpHeader.put(HEADER_TOKEN, user.getToken());
        } else {
            DefaultHttpHeader.remove(HEADER_TOKEN);
        }
    }

    /**
     * Stores the server's config; it applies at once and is read back at the next start.
     */
    public static void saveConfig(Context context, Config c) {
        // A null config is ignored, so the previous config stays in force instead of turning ads
        // and the lottery off.
        if (c == null) return;
        config = c;
        Utils.saveConfig(context, c);
    }

    /**
     * Ads are shown only when the server's config says so; without a config, none are shown.
     */
    public static boolean isShowAd() {
        // The config is read into a local once, so the null check and the call see the same object
        // even if saveConfig replaces it in between.
        Config c = config;
        return c != null && c.isShowAd();
    }

    /**
     * The lottery features (draw tab, winners, luck records) are on only when the server's config
     * says so; without a config they stay hidden.
     */
    public static boolean isJiangEnabled() {
        // The same single read as isShowAd, for the same reason.
        Config c = config;
        return c != null && c.isJiangEnabled();
    }
}
