/*
 * Click callbacks for article lists, covering articles, tags, comics, load-more paging and
 * bookmarks.
 */
package com.app.turunsanomat.common.communicator

import com.app.turunsanomat.domain.entities.main.ArticleContent

interface ArticleClick {
    /**
     * isSubType defaults to false, so callers may pass only the URL and position.
     */
    fun onArticleClickListener(articleUrl: String?, post: Int?, isSubType: Boolean = false)
    fun onArticleClickListener(articleContent: ArticleContent?)
    fun onRightNowClickListener(articleContent: ArticleContent?)
    fun onTagClickListener(metaContentIncl: String)
    fun onOpenComicsClickListener(comicContentUrl: String?)
    fun onLoadMoreClickListener(nextUrl: String?, position: Int?)
    /**
     * The optional AdapterSource lets the implementer refresh the calling list after a bookmark
     * toggle.
     */
    fun onBookMarkClickListener(articleContent: ArticleContent?, adapterSource: AdapterSource? = null)
}
