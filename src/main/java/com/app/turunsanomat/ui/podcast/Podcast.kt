package com.app.turunsanomat.ui.podcast

/**
 * One playable item as the player screens see it; mediaId matches the session's media id.
 */
data class Podcast(
    val mediaId: String,
    val title: String,
    val description: String = "",
    val mediaUrl: String,
    val imageUrl: String
)
