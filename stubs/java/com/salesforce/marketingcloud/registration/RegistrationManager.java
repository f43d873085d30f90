// Stand-in for com.salesforce.marketingcloud.registration.RegistrationManager (Salesforce Marketing Cloud SDK),
// which no registry here serves: it keeps the contact key that identifies the user to the push service.
package com.salesforce.marketingcloud.registration;

import androidx.annotation.Nullable;

/** The device's registration: its contact key, changed through an Editor. */
public class RegistrationManager {
    private volatile String contactKey;

    @Nullable
    public String getContactKey() {
        return contactKey;
    }

    public Editor edit() {
        return new Editor();
    }

    /** Changes that take effect on commit. */
    public class Editor {
        private String newContactKey;

        public Editor setContactKey(String contactKey) {
            newContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            contactKey = newContactKey;
            return true;
        }
    }
}
