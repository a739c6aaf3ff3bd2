/*
 * Fills the injected fields of SuggestedLocationFragment. injectMembers sets the injector, the
 * activity context and the view-model factory through the shared InjectableFragment injector. It
 * then sets the fragment's own hostActivity and suggestionSearchViewAdapter fields. Each of the
 * five providers is read once per call, in that order. The adapter comes from the subcomponent's
 * bindings, including the module factory that rejects a null adapter.
 */
package com.nordetia.android.publishing.location.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SuggestedLocationFragment_MembersInjector implements MembersInjector<SuggestedLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocationActivity> hostActivityProvider;

  /**
   * Inside the PerFragment subcomponent this is fed by the module's provideSuggestionsAdapter, not
   * by the constructor-based SuggestedLocationAdapter factory.
   */
  private final Provider<SuggestedLocationAdapter> suggestionSearchViewAdapterProvider;

  public SuggestedLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity> hostActivityProvider,
      Provider<SuggestedLocationAdapter> suggestionSearchViewAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.suggestionSearchViewAdapterProvider = suggestionSearchViewAdapterProvider;
  }

  public static MembersInjector<SuggestedLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity> hostActivityProvider,
      Provider<SuggestedLocationAdapter> suggestionSearchViewAdapterProvider) {
    return new SuggestedLocationFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, suggestionSearchViewAdapterProvider);
  }

  @Override
  public void injectMembers(SuggestedLocationFragment instance) {
    // The three base-class fields are set first through InjectableFragment_MembersInjector. The
    // two fields this fragment declares follow.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    // The adapter is fetched during injection, so its Context comes from the subcomponent at that
    // moment. A reinjected fragment may receive a new adapter.
    injectSuggestionSearchViewAdapter(instance, suggestionSearchViewAdapterProvider.get());
  }

  public static void injectHostActivity(SuggestedLocationFragment instance,
      LocationActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  /**
   * Assigns the field directly, so suggestionSearchViewAdapter must stay non-private and
   * package-visible for this class to compile.
   */
  public static void injectSuggestionSearchViewAdapter(SuggestedLocationFragment instance,
      SuggestedLocationAdapter suggestionSearchViewAdapter) {
    instance.suggestionSearchViewAdapter = suggestionSearchViewAdapter;
  }
}
