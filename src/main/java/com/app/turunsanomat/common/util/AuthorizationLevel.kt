/*
 * Ordered authorization tiers, each paired with an integer code 0, 1 or 2.
 */
package com.app.turunsanomat.common.util

enum class AuthorizationLevel(val value: Int) {
    NONE(0),
    LOGIN_REQUIRED(1),
    SUBSCRIPTION_REQUIRED(2)
}
