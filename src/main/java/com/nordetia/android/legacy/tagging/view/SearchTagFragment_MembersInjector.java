/*
 * Fills the injected fields of a SearchTagFragment that already exists. injectMembers first sets
 * the Android injector and the view model factory through the static helpers of
 * InjectableFragment_MembersInjector. It then sets the divider decoration through this class's own
 * helper. The three providers are stored at construction, and each is asked once per injectMembers
 * call.
 */
package com.nordetia.android.legacy.tagging.view;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector implements MembersInjector<SearchTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider;

  public SearchTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.simpleDividerItemDecorationProvider = simpleDividerItemDecorationProvider;
  }

  public static MembersInjector<SearchTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider) {
    return new SearchTagFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, simpleDividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(SearchTagFragment instance) {
    // These two members go through the InjectableFragment injector's helpers rather than being
    // assigned here, so this class handles only the divider decoration itself.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSimpleDividerItemDecoration(instance, simpleDividerItemDecorationProvider.get());
  }

  public static void injectSimpleDividerItemDecoration(SearchTagFragment instance,
      SimpleDividerItemDecoration simpleDividerItemDecoration) {
    // This is a direct field write, so simpleDividerItemDecoration must be visible from this
    // package; the value is stored as given, with no null check.
    instance.simpleDividerItemDecoration = simpleDividerItemDecoration;
  }
}
