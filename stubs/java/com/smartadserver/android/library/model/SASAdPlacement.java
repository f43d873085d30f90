// Stand-in for com.smartadserver.android.library.model.SASAdPlacement (Smart AdServer SDK), which no registry
// here serves.
package com.smartadserver.android.library.model;

import androidx.annotation.NonNull;

/** Where an ad would be served: site, page and format ids, with keyword targeting. */
public class SASAdPlacement {
    private final long siteId;
    private final long pageId;
    private final long formatId;
    private final String keywordTargeting;

    public SASAdPlacement(long siteId, long pageId, long formatId, String keywordTargeting) {
        this.siteId = siteId;
        this.pageId = pageId;
        this.formatId = formatId;
        this.keywordTargeting = keywordTargeting;
    }

    public SASAdPlacement(long siteId, long pageId, long formatId, String keywordTargeting,
            String supplyChainObjectString) {
        this(siteId, pageId, formatId, keywordTargeting);
    }

    @NonNull
    @Override
    public String toString() {
        return "site " + siteId + ", page " + pageId + ", format " + formatId + ", keywords \"" + keywordTargeting + "\"";
    }
}
