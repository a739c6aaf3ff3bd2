/*
 * Sets the androidInjector field of GoogleMyBusinessOptionsActivity from a provider. injectMembers
 * fetches a DispatchingAndroidInjector and hands it to the static injectAndroidInjector, which
 * writes the field directly. For that to work, the field must stay visible within this package.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleMyBusinessOptionsActivity_MembersInjector implements MembersInjector<GoogleMyBusinessOptionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GoogleMyBusinessOptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GoogleMyBusinessOptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GoogleMyBusinessOptionsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GoogleMyBusinessOptionsActivity instance) {
    // A new provider lookup happens on every injection, so injecting the same activity twice
    // replaces the field with whatever the provider returns at that time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(GoogleMyBusinessOptionsActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
