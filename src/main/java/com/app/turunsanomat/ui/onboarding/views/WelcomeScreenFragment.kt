/*
 * Shows the welcome onboarding screen from the OnBoardingScreenContent in its arguments and lets
 * the user move on by tapping anywhere on it. The content goes through the arguments Bundle, is
 * read in onCreate and is bound in onCreateView. The listener is set directly on the instance by
 * newInstance and is called on each tap to ask for the next screen.
 */
package com.app.turunsanomat.ui.onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.turunsanomat.databinding.OnboardingBaseBinding
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenAdapter
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeScreenFragment : Hilt_WelcomeScreenFragment() {

    private lateinit var onboardBaseBinding: OnboardingBaseBinding
    private lateinit var screenContent: OnBoardingScreenContent
    /**
     * Set only by newInstance and not kept in the arguments; while it is null, taps do nothing.
     */
    internal var onBoardingScreenListener: OnBoardingScreenAdapter.OnBoardingScreenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws AssertionError when the content argument is missing, so the fragment must come
        // from newInstance.
        screenContent = arguments?.getParcelable<OnBoardingScreenContent>(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onboardBaseBinding = OnboardingBaseBinding.inflate(inflater, container, false)
        onboardBaseBinding.content = screenContent
        // The whole root view is the tap target; each tap calls the listener once, if one is set.
        onboardBaseBinding.root.setOnClickListener {
            onBoardingScreenListener?.navigateToNextScreen()
        }
        return onboardBaseBinding.root
    }

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"

        fun newInstance(screenContent: OnBoardingScreenContent, listener: OnBoardingScreenAdapter.OnBoardingScreenListener): Fragment = WelcomeScreenFragment().apply {
            val args = Bundle()
            args.putParcelable(ARG_SCREEN_CONTENT, screenContent)
            arguments = args
            this.onBoardingScreenListener = listener
        }
    }

}
