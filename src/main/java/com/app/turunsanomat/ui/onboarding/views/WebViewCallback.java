package com.app.turunsanomat.ui.onboarding.views;

/**
 * Single-method callback; implementers receive one string, named titleId here.
 */
public interface WebViewCallback {
    void updateRemoteToken(String titleId);
}
