/*
 * Wraps one injected SharedPreferences: generic typed getters and setters with fixed defaults,
 * plus named readers and writers for the login, subscription, login-required, donation and smart
 * rating flags and two counters. Every write goes through apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a write already sees
 * the new value.
 */
package com.app.turunsanomat.common.util;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * Typed access to the app's SharedPreferences. Java, so that Kotlin callers can read the
 * boolean flags both as isLoggedIn() and as the property isLoggedIn.
 */
public class PreferencesHelper {
    /**
     * These strings are the keys stored on the device; changing one leaves values saved under the
     * old key unread.
     */
    private static final String KEY_LOGGED_IN = "isAppLoggedIn";
    private static final String KEY_SUBSCRIPTION = "user_subscription";
    private static final String KEY_LOGIN_REQUIRED = "LoginRequired";
    private static final String KEY_DONATE_ARTICLE_ENABLED = "DonateArticleEnabled";
    private static final String KEY_SMART_RATING_SHOWN = "smart_rating_shown";
    private static final String KEY_SMART_RATING_ENABLED = "smart_rating_enabled";
    private static final String KEY_SMART_RATING_COUNT = "smart_rating_count";
    private static final String KEY_APP_OPEN_COUNT = "app_open_count";

    private final SharedPreferences preferences;

    @Inject
    public PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // An absent flag reads as false.
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * apply() returns nothing, so a failed disk write is not reported to the caller.
     */
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // An absent number reads as -1, the value written for "no user id".
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Nullable
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Writing null removes the key, after which getString gives null again.
     */
    public void putString(String key, @Nullable String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Each named flag reads false until something has written true under its key.
     */
    public boolean isLoggedIn() {
        return getBoolean(KEY_LOGGED_IN);
    }

    public boolean hasActiveSubscription() {
        return getBoolean(KEY_SUBSCRIPTION);
    }

    public boolean isLoginRequired() {
        return getBoolean(KEY_LOGIN_REQUIRED);
    }

    public boolean isDonateArticleEnabled() {
        return getBoolean(KEY_DONATE_ARTICLE_ENABLED);
    }

    public boolean hasSmartRatingBeenShown() {
        return getBoolean(KEY_SMART_RATING_SHOWN);
    }

    public void setSmartRatingShown() {
        putBoolean(KEY_SMART_RATING_SHOWN, true);
    }

    public boolean isSmartRatingEnabled() {
        return getBoolean(KEY_SMART_RATING_ENABLED);
    }

    public void setSmartRatingEnabled(boolean enabled) {
        putBoolean(KEY_SMART_RATING_ENABLED, enabled);
    }

    /**
     * Counters default to 0 when absent, not to getInt's -1, so counting starts from zero.
     */
    public int getSmartRatingCount() {
        return preferences.getInt(KEY_SMART_RATING_COUNT, 0);
    }

    public void setSmartRatingCount(int count) {
        putInt(KEY_SMART_RATING_COUNT, count);
    }

    public int getAppOpenCount() {
        return preferences.getInt(KEY_APP_OPEN_COUNT, 0);
    }

    public void setAppOpenCount(int count) {
        putInt(KEY_APP_OPEN_COUNT, count);
    }
}
