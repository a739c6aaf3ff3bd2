/*
 * Sets the networkErrorHelper field on an OnboardingViewModel after it has been constructed.
 * injectMembers pulls a value from the held provider and delegates to the static
 * injectNetworkErrorHelper. OnboardingViewModel_Factory.get() also calls that static method
 * directly with a value it has already resolved.
 */
package com.nordetia.android.legacy.onboarding.viewmodel;

import com.nordetia.android.legacy.api.NetworkErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  public OnboardingViewModel_MembersInjector(
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    return new OnboardingViewModel_MembersInjector(networkErrorHelperProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    injectNetworkErrorHelper(instance, networkErrorHelperProvider.get());
  }

  public static void injectNetworkErrorHelper(OnboardingViewModel instance,
      NetworkErrorHelper networkErrorHelper) {
    // A direct field write, so the field cannot be private and the instance must be non-null.
    instance.networkErrorHelper = networkErrorHelper;
  }
}
