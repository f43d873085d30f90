/*
 * Declares the app's Dagger component tree for Hilt, nested by lifetime: SingletonC is the root,
 * ServiceC and ActivityRetainedC hang off it, ActivityC and ViewModelC hang off ActivityRetainedC,
 * ViewC and FragmentC hang off ActivityC, and ViewWithFragmentC hangs off FragmentC. A parent
 * attaches each child through a small builder module that names the child as a subcomponent and
 * binds the child's Builder to Hilt's generic builder type, which the parent then exposes through
 * an entry point. Which Android classes a component can inject is set by the injector interfaces
 * it implements, and each scope annotation ties scoped bindings to one component instance.
 */
package com.app.turunsanomat;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.app.turunsanomat.common.base.SessionWorker_HiltModule;
import com.app.turunsanomat.di.module.AppModule;
import com.app.turunsanomat.di.module.AuthModule;
import com.app.turunsanomat.di.module.MainModule;
import com.app.turunsanomat.di.module.NetworkModule;
import com.app.turunsanomat.di.module.ServiceModule;
import com.app.turunsanomat.ui.activities.ForgotPasswordActivity_GeneratedInjector;
import com.app.turunsanomat.ui.activities.LoginActivity_GeneratedInjector;
import com.app.turunsanomat.ui.activities.MainActivity_GeneratedInjector;
import com.app.turunsanomat.ui.activities.SignUpActivity_GeneratedInjector;
import com.app.turunsanomat.ui.activities.SplashActivity_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.AlertFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.ArticleFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.ArticleHostFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.BookMarkFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.CategoryWebViewFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.FollowedTopicsFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.LoadByCategoryFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.SearchFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.SettingFragment_GeneratedInjector;
import com.app.turunsanomat.ui.fragments.WebViewFragment_GeneratedInjector;
import com.app.turunsanomat.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.app.turunsanomat.ui.onboarding.views.GDRPScreenFragment_GeneratedInjector;
import com.app.turunsanomat.ui.onboarding.views.LastScreenFragment_GeneratedInjector;
import com.app.turunsanomat.ui.onboarding.views.WelcomeScreenFragment_GeneratedInjector;
import com.app.turunsanomat.ui.podcast.ListPodCastScreen_GeneratedInjector;
import com.app.turunsanomat.ui.podcast.MainPodcastFragment_GeneratedInjector;
import com.app.turunsanomat.ui.podcast.MainPodcastScreenWithPlayer_GeneratedInjector;
import com.app.turunsanomat.ui.podcast.MainPodcastVm_HiltModules;
import com.app.turunsanomat.ui.podcast.MusicService_GeneratedInjector;
import com.app.turunsanomat.ui.podcast.PodcastVm_HiltModules;
import com.app.turunsanomat.ui.viewModel.FollowedTopicsVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.ForgotPasswordVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.LoginVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.MainVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.SearchVM_HiltModules;
import com.app.turunsanomat.ui.viewModel.SplashVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A holder for the nested component and module types; nothing reads or writes state on the class
 * itself.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          SessionWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ServiceCBuilderModule is listed in SingletonC's modules, next to AppModule, NetworkModule and
   * the worker modules, so ServiceC is a child of SingletonC and sees those singleton bindings
   * plus ServiceModule. ServiceC implements only the MusicService injector, so that is the one
   * service this component can inject.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component which lives in the lifetime of a Service.
   */
  @Subcomponent(
      modules = ServiceModule.class
  )
  @ServiceScoped
  public abstract static class ServiceC implements MusicService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The Builder adds no methods, so its inputs and build step are exactly those declared by
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This module is also listed in SingletonC, so ActivityRetainedC is a direct child of the root,
   * and its bindings (AuthModule, MainModule and the view model key modules) are shared by
   * everything below it.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint
     * wrapper it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A component which lives in the lifetime of an Activity's retained instance.
   */
  @Subcomponent(
      modules = {
          AuthModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FollowedTopicsVM_HiltModules.KeyModule.class,
          ForgotPasswordVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MainModule.class,
          MainPodcastVm_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          NetworkConnectivityVM_HiltModules.KeyModule.class,
          PodcastVm_HiltModules.KeyModule.class,
          SearchVM_HiltModules.KeyModule.class,
          SplashVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Like the other Builders here, this one only inherits from Hilt's generic builder and
    // declares nothing of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is a child of the retained component and can use
   * AuthModule and MainModule bindings. It implements injectors for six activities:
   * ForgotPassword, Login, Main, SignUp, Splash and OnBoarding.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component which lives in the lifetime of an Activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityScoped bindings give one instance per ActivityC, so each activity gets a new one.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ViewModelC is also attached to ActivityRetainedC, which makes it a sibling of ActivityC, not
   * its child, so view models cannot depend on activity-, fragment- or view-scoped bindings. Each
   * of the nine view models has its KeyModule in ActivityRetainedC and its BindsModule in
   * ViewModelC, and both lists must be kept in step when a view model is added or removed.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Because the binding sits in ActivityRetainedC, it also resolves in ActivityC, FragmentC and
     * the view components below them.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          FollowedTopicsVM_HiltModules.BindsModule.class,
          ForgotPasswordVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MainPodcastVm_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          NetworkConnectivityVM_HiltModules.BindsModule.class,
          PodcastVm_HiltModules.BindsModule.class,
          SearchVM_HiltModules.BindsModule.class,
          SplashVM_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelScoped bindings give one instance per ViewModelC, so dependencies are shared within
    // one view model but not between view models.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component. ViewC has no modules
   * and implements no injectors; all it adds is the ViewScoped scope over the activity's bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC exposes this builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of a view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The Builder inherits all its methods from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so FragmentC can use activity, retained and singleton bindings.
   * FragmentC injects a fragment only through an injector interface it implements, and it
   * implements sixteen, one for each fragment class imported above, from AlertFragment to
   * MainPodcastScreenWithPlayer.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * ActivityC exposes this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component which lives in the lifetime of a Fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AlertFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      ArticleHostFragment_GeneratedInjector,
      BookMarkFragment_GeneratedInjector,
      CategoryWebViewFragment_GeneratedInjector,
      FollowedTopicsFragment_GeneratedInjector,
      LoadByCategoryFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      GDRPScreenFragment_GeneratedInjector,
      LastScreenFragment_GeneratedInjector,
      WelcomeScreenFragment_GeneratedInjector,
      ListPodCastScreen_GeneratedInjector,
      MainPodcastFragment_GeneratedInjector,
      MainPodcastScreenWithPlayer_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentScoped bindings give one instance per FragmentC, so each fragment gets a new one.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is FragmentC's only module, so ViewWithFragmentC is a child of FragmentC and sees
   * fragment bindings as well as those of its ancestors. It carries the same ViewScoped annotation
   * as ViewC, but the two sit on different branches of the tree, so each keeps its own scoped
   * instances.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of a view attached to a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The Builder inherits all its methods from ViewWithFragmentComponentBuilder; this component
     * implements no injector interfaces of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
