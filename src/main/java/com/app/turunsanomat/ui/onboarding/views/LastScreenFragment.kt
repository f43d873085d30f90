/*
 * Shows the final onboarding screen by binding the OnBoardingScreenContent from its arguments to
 * the layout. newInstance puts the content into the arguments Bundle, onCreate reads it back, and
 * onCreateView hands it to data binding. The fragment must therefore be created through
 * newInstance.
 */
package com.app.turunsanomat.ui.onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.turunsanomat.databinding.OnboardingLastScreenBinding
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastScreenFragment : Hilt_LastScreenFragment() {

    private lateinit var onboardLastScreenBinding: OnboardingLastScreenBinding
    private lateinit var screenContent: OnBoardingScreenContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing content argument throws AssertionError at creation, so the lateinit field is
        // always set before onCreateView reads it.
        screenContent = arguments?.getParcelable<OnBoardingScreenContent>(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onboardLastScreenBinding = OnboardingLastScreenBinding.inflate(inflater, container, false)
        onboardLastScreenBinding.content = screenContent
        return onboardLastScreenBinding.root
    }

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"

        /**
         * Uses the same key that onCreate reads. Because the content lives in the arguments, it is
         * still there when the system re-creates the fragment.
         */
        fun newInstance(screenContent: OnBoardingScreenContent): Fragment = LastScreenFragment().apply {
            val args = Bundle()
            args.putParcelable(ARG_SCREEN_CONTENT, screenContent)
            arguments = args
        }
    }

}
