/*
 * Builds a GroupPickerAdapter from Android Resources. get() fetches Resources from the stored
 * provider on every call and passes them to newInstance, so each call yields a new adapter. Code
 * that already holds Resources can call newInstance directly and skip the provider.
 */
package com.nordetia.android.legacy.main2.view.grouppicker.view;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickerAdapter_Factory implements Factory<GroupPickerAdapter> {
  private final Provider<Resources> resourcesProvider;

  public GroupPickerAdapter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GroupPickerAdapter get() {
    return newInstance(resourcesProvider.get());
  }

  public static GroupPickerAdapter_Factory create(Provider<Resources> resourcesProvider) {
    return new GroupPickerAdapter_Factory(resourcesProvider);
  }

  public static GroupPickerAdapter newInstance(Resources resources) {
    return new GroupPickerAdapter(resources);
  }
}
