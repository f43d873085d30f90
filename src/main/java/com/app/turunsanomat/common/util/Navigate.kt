package com.app.turunsanomat.common.util

/**
 * Where to go once login is done; destination travels as the "destination" extra.
 */
enum class Navigate(val destination: String) {
    Article("article"),
    Playlist("playlist"),
    WebView("web_view"),
    MenuItem("menu_item")
}
