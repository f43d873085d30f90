package com.app.turunsanomat.ui.onboarding.views;

/**
 * Single-method callback; implementers receive the consent JSON.
 */
public interface WebViewCallback {
    void updateRemoteToken(String consentJson);
}
