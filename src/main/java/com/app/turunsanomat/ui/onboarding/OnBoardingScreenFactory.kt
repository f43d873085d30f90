/*
 * Turns one OnBoardingScreenContent into its page fragment, chosen by screenType.
 * OnBoardingScreenAdapter.getItem calls this for each position the pager creates.
 */
package com.app.turunsanomat.ui.onboarding

import androidx.fragment.app.Fragment
import com.app.turunsanomat.ui.onboarding.views.GDRPScreenFragment
import com.app.turunsanomat.ui.onboarding.views.LastScreenFragment
import com.app.turunsanomat.ui.onboarding.views.WelcomeScreenFragment

/**
 * Factory for creating specific OnBoarding Screen.
 */
object OnBoardingScreenFactory {

    /**
     * Only welcome pages receive the listener they use to advance the pager. Any type other than
     * the three constants throws AssertionError, so every list entry must use one of them.
     */
    fun newOnBoardingScreen(
        screenContent: OnBoardingScreenContent,
        listener: OnBoardingScreenAdapter.OnBoardingScreenListener
    ): Fragment =
        when (screenContent.screenType) {
            OnBoardingScreenContent.SCREEN_TYPE_WELCOME -> WelcomeScreenFragment.newInstance(screenContent, listener)
            OnBoardingScreenContent.SCREEN_TYPE_GDPR -> GDRPScreenFragment.newInstance(screenContent, true)
            OnBoardingScreenContent.SCREEN_TYPE_LAST -> LastScreenFragment.newInstance(screenContent)
            else -> throw AssertionError("Unknown screen type: ${screenContent.screenType}")
        }
}
