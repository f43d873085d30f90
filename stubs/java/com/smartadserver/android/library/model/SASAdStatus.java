// Stand-in for com.smartadserver.android.library.model.SASAdStatus (Smart AdServer SDK), which no registry here
// serves.
package com.smartadserver.android.library.model;

/** Whether a loaded ad can be shown. */
public enum SASAdStatus {
    READY,
    NOT_AVAILABLE,
    EXPIRED
}
