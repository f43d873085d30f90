/*
 * Shared view-model base that gives screens bookmark storage backed by a Room database and a
 * connection to the podcast music service. Construction opens the bookmark repository, exposes its
 * bookmark LiveData, connects to the service and seeds small UI state holders. bookMarkArticle
 * toggles a bookmark: it looks the article up on viewModelScope, then deletes or inserts on the IO
 * dispatcher and reports the new state through a fresh LiveData. Two hand-made scopes, one for IO
 * with a logging exception handler and one for the main thread, are cancelled in onCleared.
 */
package com.app.turunsanomat.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.turunsanomat.common.extensions.ArticleType
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.BookMark
import com.app.turunsanomat.domain.repository.BookMarkRepository
import com.app.turunsanomat.ui.podcast.Event
import com.app.turunsanomat.ui.podcast.MusicServiceConnection
import com.app.turunsanomat.ui.podcast.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

abstract class BaseViewModel(application : Application) : AndroidViewModel(application) {

    /**
     * Logs uncaught exceptions from ioScope through Timber, and the SupervisorJob keeps one failed
     * child from cancelling its siblings.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

      protected val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + coroutineExceptionHandler)
      val uiScope = CoroutineScope(Dispatchers.Main)

    private val currentArticleIndex = MutableLiveData<Int>()

    private val state = MutableLiveData<String>()

    private val arrayPos = MutableLiveData<Int>()

    protected var musicServiceConnection = MusicServiceConnection(application)

    val allBookMarks: LiveData<List<BookMark>>
    private val allBookMarkIds: LiveData<List<Int>>
    private val bookMarkRepository: BookMarkRepository

    init {
        bookMarkRepository = BookMarkRepository(
            TsRoomDatabase.getDatabase(application).bookMarkDao()
        )
        allBookMarks = bookMarkRepository.bookMarks
        allBookMarkIds = bookMarkRepository.getBookMarkIds()
    }

    /*Podcast Part*/

    private val isConnected: LiveData<Event<Resource<Boolean>>>

    /**
     * Initializer blocks run in declaration order, so this one sees the repository already set and
     * assigns isConnected before any getter reads it.
     */
    init {
        currentArticleIndex.value = 0
        state.value = "default"
        arrayPos.value = 0

        musicServiceConnection.connectToService()
        isConnected = musicServiceConnection.isConnected
    }


    override fun onCleared() {
        super.onCleared()
        // These scopes are not viewModelScope, so they must be cancelled here to stop their work
        // when the view model is cleared.
        ioScope.coroutineContext.cancel()
        uiScope.coroutineContext.cancel()
    }

    fun isConnected(): LiveData<Event<Resource<Boolean>>> {
        return isConnected
    }

    fun getState(): MutableLiveData<String> {
        return state
    }


    /*Book mark CRUD*/

    fun insert(bookMark: BookMark) = viewModelScope.launch(Dispatchers.IO) {
        bookMarkRepository.insert(bookMark)
    }

    fun delete(id: Long) = viewModelScope.launch(Dispatchers.IO) {
        bookMarkRepository.delete(id)
    }

    /**
     * Returns a Deferred on viewModelScope, and the caller awaits it for the stored bookmark or
     * null.
     */
    fun getByIdAsync(id: Long) =
        viewModelScope.async {
            bookMarkRepository.getById(id)
        }

    fun bookMarkArticle(articleContent: ArticleContent?) : MutableLiveData<Boolean> {
        val isBookMarked = MutableLiveData<Boolean>()
        uiScope.launch {
            if(articleContent != null){
                // An article without an id is skipped, and the returned LiveData then never emits.
                val articleId = articleContent.articleId ?: return@launch
                val currentBookMark = getByIdAsync(articleId.toLong()).await()
                // Example: a saved article with id 42 is found, deleted and reported as false,
                // while an unsaved one is inserted and reported as true.
                if(currentBookMark != null){
                    // delete and insert launch their own IO jobs without being awaited, so the
                    // posted result can arrive before the database write finishes.
                    delete(articleId.toLong())
                    isBookMarked.postValue(false)
                } else {
                    // Stores the tags as one comma-joined string (null when absent), along with
                    // the type that ArticleType derives from the article.
                    insert(
                        BookMark(
                            articleContent.articleId,
                            articleContent.articleHeader,
                            articleContent.articleAuthor,
                            articleContent.articlePublishedDate,
                            articleContent.articleUrl,
                            articleContent.isPremiumArticle,
                            articleContent.articleDepartment,
                            articleContent.articleImage,
                            articleContent.isVideoArticle,
                            articleContent.IsImageGallery,
                            articleContent.webUrl,
                            articleContent.tags?.joinToString(","),
                            ArticleType.getTagTypeFromArticleContent(articleContent)
                        )
                    )
                    isBookMarked.postValue(true)
                }
            }
        }

        // Returned at once and still empty, it receives a single value when the toggle finishes.
        return isBookMarked
    }

    fun getBookMarkFlow() : List<BookMark> {
        return bookMarkRepository.getBookMarkList()
    }


    /**
     * Does a linear search by articleId and returns the first matching position, or -1 for a null
     * article or no match. Example: with id 7 at positions 2 and 5, it returns 2.
     */
    fun getIndexList(
        articleContent: ArticleContent?,
        listOfArticles: List<ArticleContent>
    ): Int {
        var index = -1
        articleContent?.let { articleContent ->
            for ((counter, article) in listOfArticles.withIndex()) {
                if (articleContent.articleId == article.articleId) {
                    index = counter
                    break
                }
            }
            return index
        }
        return -1
    }

    fun loadArticlesAsArrayList(listOfArticles: List<ArticleContent>): ArrayList<ArticleContent> {
        // Copies the elements into a new ArrayList, so changes to the copy leave the source list
        // untouched.
        return listOfArticles.toCollection(ArrayList())
    }


}
