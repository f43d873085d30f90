/*
 * Requests the app configuration each time appConfiguration is read, and hands back a LiveData
 * that shows Loading until the use case posts the result from the I/O scope.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import com.app.turunsanomat.common.base.BaseViewModel
import com.app.turunsanomat.common.base.NonNullMediatorLiveData
import com.app.turunsanomat.datasource.remote.NetworkState
import com.app.turunsanomat.domain.entities.main.Configuration
import com.app.turunsanomat.domain.usecase.MainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SplashVM @Inject constructor(
    private val mainUseCase: MainUseCase,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Each read starts a new configuration request and returns its own LiveData, which starts at
     * Loading; the use case posts the outcome.
     */
    val appConfiguration: LiveData<NetworkState<Configuration>>
        get() {
            // Each read makes a new observer, so code that reads the property twice starts two
            // requests.
            val configurationObserver = NonNullMediatorLiveData<NetworkState<Configuration>>()
            configurationObserver.postValue(NetworkState.Loading())
            // The request runs on the I/O scope, and the getter returns without waiting for it.
            ioScope.launch {
                mainUseCase.executeAppConfigurationQuery(configurationObserver)
            }
            return configurationObserver
        }
}
