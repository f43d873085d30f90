package com.app.turunsanomat.ui.onboarding

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.turunsanomat.ui.onboarding.views.WelcomeScreenFragment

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
     * A page restored from saved state was not made by getItem, so it gets the listener here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also {
            (it as? WelcomeScreenFragment)?.onBoardingScreenListener = onBoardingScreenListener
        }

    /**
     * An empty adapter treats every index as the last page.
     */
    fun isLastPage(idx: Int) = count == 0 || idx == count - 1

    interface OnBoardingScreenListener {

        fun navigateToNextScreen()
    }
}
