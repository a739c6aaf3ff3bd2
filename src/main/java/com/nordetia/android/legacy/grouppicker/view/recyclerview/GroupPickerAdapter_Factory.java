/*
 * Creates GroupPickerAdapter instances from Resources and a package name string. Each get() call
 * takes one value from each provider and passes them to newInstance, which calls the adapter
 * constructor.
 */
package com.nordetia.android.legacy.grouppicker.view.recyclerview;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickerAdapter_Factory implements Factory<GroupPickerAdapter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<String> packageNameProvider;

  public GroupPickerAdapter_Factory(Provider<Resources> resourcesProvider,
      Provider<String> packageNameProvider) {
    this.resourcesProvider = resourcesProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public GroupPickerAdapter get() {
    return newInstance(resourcesProvider.get(), packageNameProvider.get());
  }

  public static GroupPickerAdapter_Factory create(Provider<Resources> resourcesProvider,
      Provider<String> packageNameProvider) {
    return new GroupPickerAdapter_Factory(resourcesProvider, packageNameProvider);
  }

  public static GroupPickerAdapter newInstance(Resources res, String packageName) {
    // Resources comes first and the package name second, matching the constructor's parameter
    // order.
    return new GroupPickerAdapter(res, packageName);
  }
}
