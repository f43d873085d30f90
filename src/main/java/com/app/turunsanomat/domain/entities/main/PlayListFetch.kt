package com.app.turunsanomat.domain.entities.main

/*
* Tells whether the playlist was fetched from the server or retrieved locally
* */
enum class PlayListFetch {
    /**
     * Playlists parcels these by name and reads them back with valueOf.
     */
    Remote,
    Local
}
