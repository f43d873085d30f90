// Stand-in for com.smartadserver.android.library.model.SASAdElement (Smart AdServer SDK), which no registry here
// serves. No ad is ever served here, so none is made.
package com.smartadserver.android.library.model;

/** A served ad. */
public class SASAdElement {
}
