package com.app.turunsanomat.common.communicator

/**
 * Fragment refresh event, optionally for a page
 */
class RefreshEvent (){
    /**
     * Null means the refresh is not tied to one page.
     */
    var pageId: Int? = null
}
