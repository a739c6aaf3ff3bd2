/*
 * Builds DeeplinkExtensionsHelper objects for Dagger from Android Resources. get resolves the
 * Resources provider on each call and passes the value to newInstance, which constructs a new
 * helper every time.
 */
package com.nordetia.android.data.repository.deeplink;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkExtensionsHelper_Factory implements Factory<DeeplinkExtensionsHelper> {
  private final Provider<Resources> resourcesProvider;

  public DeeplinkExtensionsHelper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeeplinkExtensionsHelper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DeeplinkExtensionsHelper_Factory create(Provider<Resources> resourcesProvider) {
    return new DeeplinkExtensionsHelper_Factory(resourcesProvider);
  }

  /**
   * Direct construction path for when a Resources instance is already available, with no provider
   * involved.
   */
  public static DeeplinkExtensionsHelper newInstance(Resources resources) {
    return new DeeplinkExtensionsHelper(resources);
  }
}
