/*
 * Fills the injected fields of LocationActivity. injectMembers sets the Android injector and the
 * view-model factory through the shared InjectableActivity injector, then sets the activity's own
 * fragmentFactory field. Each call reads all three providers once, in that order, and stores the
 * results directly into the instance.
 */
package com.nordetia.android.publishing.location.ui;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read on every injectMembers call, so a reinjected activity gets whatever instance this
   * binding's scope yields, whether shared or new.
   */
  private final Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider;

  public LocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider) {
    return new LocationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // Fields declared by the injectable activity base class are written through that class's own
    // injector, so this class only writes the one field LocationActivity adds.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentFactory must stay visible within this package; making
   * it private would stop this line compiling.
   */
  public static void injectFragmentFactory(LocationActivity instance,
      LocationActivity.FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
