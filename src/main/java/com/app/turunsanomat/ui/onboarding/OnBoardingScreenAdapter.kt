package com.app.turunsanomat.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Adapter that contains all [Fragment]s to be displayed as onBoarding screens.
 */
class OnBoardingScreenAdapter(
    fm: FragmentManager,
    private val onBoardingScreens: List<OnBoardingScreenContent>,
    private val onBoardingScreenListener: OnBoardingScreenListener
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The position must be a valid index into onBoardingScreens. Any other index throws.
     */
    override fun getItem(position: Int): Fragment =
        OnBoardingScreenFactory.newOnBoardingScreen(onBoardingScreens[position], onBoardingScreenListener)

    override fun getCount(): Int = onBoardingScreens.size

    /**
     * An empty adapter treats every index as the last page.
     */
    fun isLastPage(idx: Int) = count == 0 || idx == count - 1

    interface OnBoardingScreenListener {

        fun navigateToNextScreen()
    }
}
