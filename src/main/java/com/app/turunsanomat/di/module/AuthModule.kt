/*
 * Builds the auth-side objects for the activity-retained component from the singleton
 * AuthApiService. None of these providers is scoped, so each injection point gets a new object,
 * and every ForgotPassUseCase wraps its own new ForgotPassRepository.
 */
package com.app.turunsanomat.di.module

import com.app.turunsanomat.datasource.remote.AuthApiService
import com.app.turunsanomat.domain.repository.ForgotPassRepository
import com.app.turunsanomat.domain.repository.LoginRepository
import com.app.turunsanomat.domain.usecase.ForgotPassUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Login and password-reset repositories over the auth API.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object AuthModule {

    /**
     * LoginRepository is also requested by MainModule's MainUseCase provider, which gets a
     * separate new instance.
     */
    @Provides
    fun provideLoginRepository(authApiService: AuthApiService): LoginRepository =
        LoginRepository(authApiService)

    @Provides
    fun provideForgotPassRepository(authApiService: AuthApiService): ForgotPassRepository =
        ForgotPassRepository(authApiService)

    @Provides
    fun provideForgotPass(forgotPassRepository: ForgotPassRepository): ForgotPassUseCase =
        ForgotPassUseCase(forgotPassRepository)
}
