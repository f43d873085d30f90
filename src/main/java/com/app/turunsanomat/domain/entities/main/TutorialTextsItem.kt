/*
 * Holds one tutorial text entry, and any of its fields may be null.
 */
package com.app.turunsanomat.domain.entities.main

data class TutorialTextsItem(
    val active: Boolean?,
    val description: String?,
    val id: String?,
    val name: String?,
    val icon: String?
)
