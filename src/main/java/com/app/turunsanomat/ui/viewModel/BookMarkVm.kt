/*
 * A bookmark view model that adds no state or methods to BaseViewModel.
 */
package com.app.turunsanomat.ui.viewModel

import android.app.Application
import com.app.turunsanomat.common.base.BaseViewModel

class BookMarkVm(application: Application) : BaseViewModel(application)
