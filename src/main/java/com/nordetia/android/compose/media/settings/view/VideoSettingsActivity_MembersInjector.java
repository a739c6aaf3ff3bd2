/*
 * Supplies a VideoSettingsActivity with a dispatching Android injector, a view model factory and a
 * settings fragment factory, each taken from a stored provider. injectMembers calls get() on all
 * three every time it runs. The first two values go to the shared activity injector for the
 * base-class fields. The fragment factory is written into the activity's own field, which must be
 * reachable from this package.
 */
package com.nordetia.android.compose.media.settings.view;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.compose.media.settings.util.VideoSettingsFragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoSettingsActivity_MembersInjector implements MembersInjector<VideoSettingsActivity> {
  /**
   * Typed to dispatch over Object, which matches what the shared activity injector's
   * injectAndroidInjector is given.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider;

  public VideoSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<VideoSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider) {
    return new VideoSettingsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(VideoSettingsActivity instance) {
    // Base-class fields come before the activity's own fragment factory field, the same base-first
    // order the fragment injectors in this package use.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(VideoSettingsActivity instance,
      VideoSettingsFragmentFactory fragmentFactory) {
    // Direct assignment with no null check, and it can be called on its own to set only the
    // fragment factory.
    instance.fragmentFactory = fragmentFactory;
  }
}
