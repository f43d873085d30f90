/*
 * Asks a fragment to update its adapter after an article's bookmark state changes.
 */
package com.app.turunsanomat.common.communicator

import com.app.turunsanomat.domain.entities.main.ArticleContent

interface FragmentCommunicator {
    fun refreshYourAdapter(articleContent: ArticleContent?, isBookMarked: Boolean)
}
