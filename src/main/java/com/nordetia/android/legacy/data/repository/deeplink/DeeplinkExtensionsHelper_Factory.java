/*
 * Makes DeeplinkExtensionsHelper objects for Dagger from a Resources provider. Each get call
 * fetches Resources and passes it to newInstance, which builds a new helper. The constructor and
 * create only store the provider.
 */
package com.nordetia.android.legacy.data.repository.deeplink;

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

  public static DeeplinkExtensionsHelper newInstance(Resources resources) {
    return new DeeplinkExtensionsHelper(resources);
  }
}
