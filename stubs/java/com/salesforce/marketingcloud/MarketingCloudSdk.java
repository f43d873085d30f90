// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk (Salesforce Marketing Cloud SDK), which no registry
// here serves. No push service is rebuilt: the SDK object only keeps the push switch and the contact key.
package com.salesforce.marketingcloud;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

/** The SDK, handed to a WhenReadyListener. */
public class MarketingCloudSdk {
    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk() {
    }

    /** Hands the SDK to the listener (it is always ready here). */
    public static void requestSdk(@NonNull WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    @NonNull
    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    @NonNull
    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public interface WhenReadyListener {
        void ready(@NonNull MarketingCloudSdk sdk);
    }
}
