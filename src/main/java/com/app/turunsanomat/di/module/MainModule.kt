/*
 * Wires the data layer of the main screens for the activity-retained component. The singleton API
 * services go into MainRepository and PodcastRepository, and the DAOs go into the bookmark and
 * search history repositories. These repositories, together with LoginRepository and
 * PreferencesHelper, then go into ArticleFactory and MainUseCase. No provider here is scoped, so
 * each request builds a new object.
 */
package com.app.turunsanomat.di.module

import android.content.Context
import com.app.turunsanomat.common.util.ArticleFactory
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.datasource.remote.AppApiService
import com.app.turunsanomat.datasource.remote.IPodcastApiService
import com.app.turunsanomat.datasource.room.TsRoomDatabase
import com.app.turunsanomat.domain.dao.BookMarkDao
import com.app.turunsanomat.domain.dao.SearchHistoryDao
import com.app.turunsanomat.domain.repository.BookMarkRepository
import com.app.turunsanomat.domain.repository.LoginRepository
import com.app.turunsanomat.domain.repository.MainRepository
import com.app.turunsanomat.domain.repository.PodcastRepository
import com.app.turunsanomat.domain.repository.SearchHistoryRepository
import com.app.turunsanomat.domain.usecase.MainUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Pages, articles, bookmarks, search history and podcasts: the repositories and use case of the
 * main screens. The DAOs come from the app's Room database.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object MainModule {

    @Provides
    fun provideMainRepository(appApiService: AppApiService): MainRepository =
        MainRepository(appApiService)

    @Provides
    fun providePodcastRepository(iPodcastApiService: IPodcastApiService): PodcastRepository =
        PodcastRepository(iPodcastApiService)

    /**
     * The DAO is fetched through the process-wide database rather than injected, so every DAO here
     * comes from one TsRoomDatabase, whose bookMarkDao returns the same cached object on each
     * call.
     */
    @Provides
    fun provideBookMarkDao(@ApplicationContext appContext: Context): BookMarkDao =
        TsRoomDatabase.getDatabase(appContext).bookMarkDao()

    @Provides
    fun provideBookMarkRepository(bookMarkDao: BookMarkDao): BookMarkRepository =
        BookMarkRepository(bookMarkDao)

    /**
     * This uses the same database instance as the bookmark DAO, so both tables share one
     * invalidation tracker.
     */
    @Provides
    fun provideSearchHistoryDao(@ApplicationContext appContext: Context): SearchHistoryDao =
        TsRoomDatabase.getDatabase(appContext).searchHistoryDao()

    @Provides
    fun provideSearchHistoryRepository(searchHistoryDao: SearchHistoryDao): SearchHistoryRepository =
        SearchHistoryRepository(searchHistoryDao)

    @Provides
    fun provideArticleFactory(bookMarkRepository: BookMarkRepository, preferencesHelper: PreferencesHelper): ArticleFactory =
        ArticleFactory(bookMarkRepository, preferencesHelper)

    /**
     * BookMarkRepository is needed twice here, once directly and once inside ArticleFactory.
     * Without a scope these are two separate objects over the same DAO.
     */
    @Provides
    fun provideMainUseCase(
        mainRepository: MainRepository,
        bookMarkRepository: BookMarkRepository,
        loginRepository: LoginRepository,
        preferencesHelper: PreferencesHelper,
        articleFactory: ArticleFactory
    ): MainUseCase =
        MainUseCase(mainRepository, bookMarkRepository, loginRepository, preferencesHelper, articleFactory)
}
