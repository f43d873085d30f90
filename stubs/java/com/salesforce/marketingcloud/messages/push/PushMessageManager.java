// Stand-in for com.salesforce.marketingcloud.messages.push.PushMessageManager (Salesforce Marketing Cloud SDK),
// which no registry here serves: it keeps whether push is enabled.
package com.salesforce.marketingcloud.messages.push;

/** The push switch of the SDK. */
public class PushMessageManager {
    private volatile boolean pushEnabled;

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
