/*
 * Fills the androidInjector field of ProfilePickerActivity. The provider is kept at construction
 * and read on each injectMembers call. The static injectAndroidInjector then assigns the result,
 * which requires the field to be reachable from this package.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePickerActivity_MembersInjector implements MembersInjector<ProfilePickerActivity> {
  // Held rather than resolved up front, so an injector is obtained only when an activity is
  // actually injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ProfilePickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ProfilePickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ProfilePickerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ProfilePickerActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ProfilePickerActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
