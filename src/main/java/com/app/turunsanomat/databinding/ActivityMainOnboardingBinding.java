/*
 * Wraps the onboarding layout. bind finds the continue button, the page ViewPager, the page
 * indicator and the skip image under a ConstraintLayout root and keeps them in final fields. The
 * inflate overloads build the view tree from activity_main_onboarding and pass its root to bind. A
 * missing view stops bind with an exception that names the id of the first view not found.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.turunsanomat.R;
import com.rd.PageIndicatorView;

/**
 * A view that contains the following elements:
 * <ul>
 *     <li>
 *         A ViewPager to swipe through the elements in the app's onboarding
 *     </li>
 *     <li>
 *         An indicator that shows the dots while paginating the {@link ViewPager}
 *     </li>
 *     <li>
 *         A continue button and a skip button
 *     </li>
 * </ul>
 */
public final class ActivityMainOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The continue button of the onboarding
   */
  @NonNull
  public final TextView continueButton;

  /**
   * The {@link ViewPager} holding the onboarding pages
   */
  @NonNull
  public final ViewPager onBoardingVp;

  /**
   * Indicates which page is currently showing
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ImageView skipTutorial;

  private ActivityMainOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull ViewPager onBoardingVp,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ImageView skipTutorial) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.onBoardingVp = onBoardingVp;
    this.pageIndicatorView = pageIndicatorView;
    this.skipTutorial = skipTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is the view bind expects; attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and breaks out of the
    // labeled block, id still holds the first missing view for the message below.
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.onBoardingVp;
      ViewPager onBoardingVp = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingVp == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.skipTutorial;
      ImageView skipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (skipTutorial == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new ActivityMainOnboardingBinding((ConstraintLayout) rootView, continueButton,
          onBoardingVp, pageIndicatorView, skipTutorial);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
