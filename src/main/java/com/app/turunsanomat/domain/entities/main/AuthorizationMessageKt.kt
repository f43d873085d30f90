/*
 * Returns the first message whose level equals the given level's value, or null if none does.
 */
@file:JvmName("AuthorizationMessageKt")

package com.app.turunsanomat.domain.entities.main

import com.app.turunsanomat.common.util.AuthorizationLevel

fun List<AuthorizationMessage>.getMessage(authorizationLevel: AuthorizationLevel): String? {
    return this.firstOrNull { it.authorizationLevel == authorizationLevel.value }?.message

}
