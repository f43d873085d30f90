/*
 * Runs repository network calls and reports their outcome by posting NetworkState values (Loading,
 * then Success or Error) into a LiveData the caller passes in, which each explicit method returns
 * once done. The simplest queries hand their LiveData and repository call to performCall from
 * BaseUseCase. Page-list queries share pageResponseHandler, which turns component lists into
 * ComponentBox values through articleFactory. Load-more and article-by-id combine a response with
 * the stored bookmark ids, and the configuration query also saves two URLs to preferences. Failed
 * responses have their error body read on Dispatchers.IO and parsed as JSON for a "UserMessage"
 * field, which becomes the Error message.
 */
package com.app.turunsanomat.domain.usecase

import androidx.lifecycle.MediatorLiveData
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.common.util.ArticleFactory
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.ArticleContent
import com.app.turunsanomat.domain.entities.main.ComponentBox
import com.app.turunsanomat.domain.entities.main.CanDonateResponse
import com.app.turunsanomat.domain.entities.main.Configuration
import com.app.turunsanomat.domain.entities.main.GenerateDonateCodeResponse
import com.app.turunsanomat.domain.entities.main.MenuResponse
import com.app.turunsanomat.domain.entities.main.PageItemResponse
import com.app.turunsanomat.domain.entities.main.PagesResponse
import com.app.turunsanomat.domain.entities.main.UserTagsResponse
import com.app.turunsanomat.domain.repository.BookMarkRepository
import com.app.turunsanomat.domain.repository.LoginRepository
import com.app.turunsanomat.domain.repository.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject
import kotlin.io.readText

/**
 * Holds no state of its own; every result travels only through the LiveData argument of each call,
 * so one LiveData can be reused across repeated requests.
 */
class MainUseCase @Inject constructor(
    private val mainRepository: MainRepository,
    private val bookMarkRepository: BookMarkRepository,
    private val loginRepository: LoginRepository,
    private val preferencesHelper: PreferencesHelper,
    private val articleFactory: ArticleFactory,
) : BaseUseCase() {

    suspend fun executePagesDataQuery(pagesEvents: NonNullMediatorLiveData<NetworkState<PagesResponse>>) =
        performCall(pagesEvents) {
            mainRepository.pagesData()
        }

    /**
     * With isSearchRequest true, the same pageItemId string goes to searchItemData instead of
     * pagesItemsData; both return a PageItemResponse, so the handling after the call is identical.
     */
    suspend fun executePagesItemsDataQuery(
        pageItemId: String,
        pagesEvents: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>>,
        isSearchRequest: Boolean = false,
    ): MediatorLiveData<NetworkState<List<ComponentBox>>> {
        // Loading is posted before the request starts, so observers see it even when the call
        // fails at once.
        pagesEvents.postValue(NetworkState.Loading())
        // pageResponseHandler already catches exceptions from the call, so this outer catch only
        // sees failures that escape it.
        try {
                pageResponseHandler(pagesEvents) {
                    if (isSearchRequest) mainRepository.searchItemData(pageItemId)
                    else mainRepository.pagesItemsData(pageItemId)
                }
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception ends as an Error with code 404 and an empty message, whatever the real
            // cause was.
            pagesEvents.postValue(NetworkState.Error(null, 404, ""))
        }
        return pagesEvents
    }

    /**
     * Same flow as executePagesItemsDataQuery but keyed by tag and without the outer try/catch.
     */
    suspend fun executePagesItemsDataQueryByTag(
        tagKey: String,
        pagesEvents: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>>,
    ): MediatorLiveData<NetworkState<List<ComponentBox>>> {
        pagesEvents.postValue(NetworkState.Loading())
        pageResponseHandler(pagesEvents) {
            mainRepository.pagesByTag(tagKey)
        }
        return pagesEvents
    }

    /**
     * Same flow again, keyed by a numeric user id.
     */
    suspend fun executePagesItemsDataQueryByPersonalization(
        userId: Int,
        pagesEvents: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>>,
    ): MediatorLiveData<NetworkState<List<ComponentBox>>> {
        pagesEvents.postValue(NetworkState.Loading())
        pageResponseHandler(pagesEvents) {
            mainRepository.pagesByPersonalization(userId)
        }
        return pagesEvents
    }

    // Runs the page request and posts the converted components, or an error built from the error body
    private suspend fun pageResponseHandler(
        pagesEvents: NonNullMediatorLiveData<NetworkState<List<ComponentBox>>>,
        call: suspend () -> Response<PageItemResponse>,
    ) {
        try {
            call()
                .run {
                    // A successful response posts Success only when body, pageItems and components
                    // are all non-null; if any is null, nothing is posted after Loading.
                    if (isSuccessful) {
                        body()?.pageItems?.components?.apply {
                            val data = articleFactory.convertArticleResponse(this)
                            pagesEvents.postValue(NetworkState.Success(data))
                        }
                        // This return exits pageResponseHandler itself, because run is inline, so
                        // the error branch below never runs for a successful response.
                        return
                    } else {
                        // Reading errorBody() is blocking I/O, so it is moved onto Dispatchers.IO.
                        withContext(Dispatchers.IO) {
                            errorBody()?.string()?.let {
                                try {
                                    // optString falls back to an empty message when the JSON has
                                    // no "UserMessage" key.
                                    val jObjError = JSONObject(it)
                                    pagesEvents.postValue(
                                        NetworkState.Error(
                                            null,
                                            code(),
                                            jObjError.optString("UserMessage", "")
                                        )
                                    )
                                } catch (e: Exception) {
                                    // An error body that is not valid JSON is logged, and an
                                    // Error with an empty message is posted.
                                    Timber.e(e.message)
                                    pagesEvents.postValue(NetworkState.Error(null, code(), ""))
                                }
                            } ?: (pagesEvents.postValue(
                                NetworkState.Error(
                                    null,
                                    code(),
                                    ""
                                )
                            ))

                        }
                    }
                }

        } catch (e: Exception) {
            // Exceptions from the call or from conversion are all reported as 404 with an empty
            // message.
            pagesEvents.postValue(NetworkState.Error(null, 404, ""))
        }
    }

    /**
     * Loads one more component from the given url and marks it against the current bookmark ids.
     */
    suspend fun executeLoadMoreQuery(
        componentResponse: NonNullMediatorLiveData<NetworkState<ComponentBox>>,
        url: String,
    ): NonNullMediatorLiveData<NetworkState<ComponentBox>> {
        // Bookmarks are read before Loading is posted, so a slow bookmark read delays the Loading
        // state.
        val bookMarks = bookMarkRepository.getAllListIds()
        componentResponse.postValue(NetworkState.Loading())
        mainRepository.pageLinkPulse(url).run {
            if (isSuccessful) {
                // If the body or its component is null, nothing is posted after Loading.
                body()?.component?.run {
                    // parseComponent returning null is reported as an Error with code 0, which
                    // sets it apart from HTTP failures.
                    articleFactory.parseComponent(this, bookMarks)?.run {
                        componentResponse.postValue(NetworkState.Success(this))
                    } ?: componentResponse.postValue(NetworkState.Error(null, 0, ""))
                }
            } else {
                withContext(Dispatchers.IO) {
                    errorBody()?.string()?.let {
                        // Unlike the other handlers, JSON parsing here is not wrapped in try, so
                        // an error body that is not valid JSON throws JSONException out of this
                        // method to the caller.
                        val jObjError = JSONObject(it)
                        componentResponse.postValue(
                            NetworkState.Error(
                                null,
                                code(),
                                jObjError.optString("UserMessage", "")
                            )
                        )
                    } ?: (componentResponse.postValue(NetworkState.Error(null, code(), "")))

                }
            }
        }

        return componentResponse
    }

    /**
     * Loads a single article and wraps its fields in an ArticleContent together with its bookmark
     * flag.
     */
    suspend fun executeLoadArticleById(
        articleId: String,
        articleResponse: NonNullMediatorLiveData<NetworkState<ArticleContent>>,
    ): MediatorLiveData<NetworkState<ArticleContent>> {
        articleResponse.postValue(NetworkState.Loading())
        // Bookmarks are read after Loading is posted. isBookMarked compares them against
        // articleId parsed as Int, so a non-numeric id throws NumberFormatException.
        val bookMarks = bookMarkRepository.getAllListIds()
        mainRepository.pageArticleById(articleId).run {
            if (isSuccessful) {
                // If the body is non-null but its article is null, Success is still posted with
                // every article field null.
                body()?.run {
                    articleResponse.postValue(
                        NetworkState.Success(
                            ArticleContent(
                                articleId = this.article?.articleId,
                                articleUrl = this.article?.articleUrl,
                                articleHeader = this.article?.articleHeader,
                                articleImage = this.article?.articleImage?.imageSizes?.firstOrNull()?.articleImgUrl,
                                articlePublishedDate = this.article?.articlePublishedDate,
                                articleModifiedDate = this.article?.articleModifiedDate,
                                articleDepartment = this.article?.articleDepartment,
                                isBookMarked = bookMarks.contains(articleId.toInt()),
                                webUrl = this.article?.webUrl,
                            )
                        )
                    )
                }
            } else {
                withContext(Dispatchers.IO) {
                    errorBody()?.string()?.let {
                        try {
                            val jObjError = JSONObject(it)
                            articleResponse.postValue(
                                NetworkState.Error(
                                    null,
                                    code(),
                                    jObjError.optString("UserMessage", "")
                                )
                            )

                        } catch (e: Exception) {
                            Timber.e(e.message)
                            articleResponse.postValue(NetworkState.Error(null, code(), ""))
                        }
                    } ?: (articleResponse.postValue(NetworkState.Error(null, code(), "")))

                }
            }
        }

        return articleResponse
    }

    /**
     * Loads the app configuration, saves its tag search and personalization URLs, and posts the
     * configuration.
     */
    suspend fun executeAppConfigurationQuery(pagesEvents: NonNullMediatorLiveData<NetworkState<Configuration>>): MediatorLiveData<NetworkState<Configuration>> {
        pagesEvents.postValue(NetworkState.Loading())
        // A failed call (for example no connection) posts an Error with code -1 and a fixed
        // user-facing message, then returns at once, because there is no response to check below.
        val response = try {
            mainRepository.appConfiguration()
        } catch (e: Exception) {
            Timber.e(e)
            pagesEvents.postValue(
                NetworkState.Error(
                    null,
                    -1,
                    "Yhteytt\u00e4 palvelimeen ei voi muodostaa. Yrit\u00e4 my\u00f6hemmin uudelleen."
                )
            )
            return pagesEvents
        }

        if (response.isSuccessful) {
            response.body()?.run {
                // Both URLs are written under fixed keys before Success is posted, so they are
                // stored even if configuration is null, in which case the value passed is null.
                preferencesHelper.putString(
                    "TagSearchUrl",
                    configuration?.tagSearchUrl
                )
                preferencesHelper.putString(
                    "PersonalizationPageUrl",
                    configuration?.personalizationPageUrl
                )
                // Success is posted only when configuration is non-null; otherwise observers keep
                // the Loading state.
                configuration?.run {
                    pagesEvents.postValue(NetworkState.Success(this))
                }
            }

        } else {
            withContext(Dispatchers.IO) {
                try {
                    // The error body is read through charStream().readText() here, not string() as
                    // in the other handlers; both read the whole body as text.
                    val errorMsg = response.errorBody()?.charStream()?.readText()
                    errorMsg?.let {
                        val jObjError = JSONObject(it)
                        pagesEvents.postValue(
                            NetworkState.Error(
                                null,
                                response.code(),
                                jObjError.optString("UserMessage", "")
                            )
                        )
                    } ?: (pagesEvents.postValue(
                        NetworkState.Error(
                            null,
                            response.code(),
                            ""
                        )
                    ))
                } catch (e: Exception) {
                    // Any failure while reading or parsing the error body falls back to the HTTP
                    // code with an empty message.
                    pagesEvents.postValue(NetworkState.Error(null, response.code(), ""))
                }

            }

        }

        return pagesEvents
    }

    /**
     * Menu, donation and user-tag queries all delegate to performCall with the matching LiveData
     * and repository call.
     */
    suspend fun executeMenuQuery(
        identifier: String,
        menuEvents: NonNullMediatorLiveData<NetworkState<MenuResponse>>,
    ) =
        performCall(menuEvents) {
            mainRepository.getMenuByIdentifier(identifier)
        }

    /**
     * userId is passed unchanged to loginRepository.canDonate.
     */
    suspend fun executeCanDonateQuery(
        userId: Int,
        canDonateEvents: NonNullMediatorLiveData<NetworkState<CanDonateResponse>>,
    ) =
        performCall(canDonateEvents) {
            loginRepository.canDonate(userId)
        }

    suspend fun executeGenerateDonateCode(
        generateDonateCodeEvents: NonNullMediatorLiveData<NetworkState<GenerateDonateCodeResponse>>,
        requestBody: Map<String, @JvmSuppressWildcards Int>,
    ) =
        performCall(generateDonateCodeEvents) {
            loginRepository.generateDonateCode(requestBody)
        }

    /**
     * Both userId and magazineCode go to getUserTags; the LiveData comes first here, unlike in the
     * other methods.
     */
    suspend fun executeGetUserTags(
        userTagsEvents: NonNullMediatorLiveData<NetworkState<UserTagsResponse>>,
        userId: Int,
        magazineCode: String,
    ) =
        performCall(userTagsEvents) {
            loginRepository.getUserTags(userId, magazineCode)
        }
}
