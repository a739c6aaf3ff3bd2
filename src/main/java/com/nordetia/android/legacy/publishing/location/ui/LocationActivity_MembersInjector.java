/*
 * Fills a LocationActivity's fragmentFactory field from a Provider. injectMembers fetches one
 * FragmentFactory per call and delegates to the static injectFragmentFactory, which can also be
 * called on its own with a ready instance.
 */
package com.nordetia.android.legacy.publishing.location.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider;

  public LocationActivity_MembersInjector(
      Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<LocationActivity.FragmentFactory> fragmentFactoryProvider) {
    return new LocationActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(LocationActivity instance,
      LocationActivity.FragmentFactory fragmentFactory) {
    // The field is written directly, so fragmentFactory must not be private and must be reachable
    // from this package. Any value already in the field is overwritten, even when the new value is
    // null.
    instance.fragmentFactory = fragmentFactory;
  }
}
