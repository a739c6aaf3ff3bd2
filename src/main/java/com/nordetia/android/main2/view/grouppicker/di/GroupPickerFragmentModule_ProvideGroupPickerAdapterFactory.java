/*
 * Wraps GroupPickerFragmentModule's provider method as a Factory holding three providers. Each
 * get() pulls an inflater, resources and an activity, passes them to the module method, and
 * rejects a null result. The static provideGroupPickerAdapter can also be called directly with
 * concrete values; it still applies the same null check.
 */
package com.nordetia.android.main2.view.grouppicker.di;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.nordetia.android.main2.view.grouppicker.view.GroupPickerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * It holds no adapter itself; caching for the fragment scope, if any, happens outside this class.
 */
public final class GroupPickerFragmentModule_ProvideGroupPickerAdapterFactory implements Factory<GroupPickerAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Activity> activityProvider;

  public GroupPickerFragmentModule_ProvideGroupPickerAdapterFactory(
      Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider,
      Provider<Activity> activityProvider) {
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public GroupPickerAdapter get() {
    // All three providers are queried on every call, in argument order: inflater, then resources,
    // then activity.
    return provideGroupPickerAdapter(inflaterProvider.get(), resourcesProvider.get(), activityProvider.get());
  }

  public static GroupPickerFragmentModule_ProvideGroupPickerAdapterFactory create(
      Provider<LayoutInflater> inflaterProvider, Provider<Resources> resourcesProvider,
      Provider<Activity> activityProvider) {
    return new GroupPickerFragmentModule_ProvideGroupPickerAdapterFactory(inflaterProvider, resourcesProvider, activityProvider);
  }

  public static GroupPickerAdapter provideGroupPickerAdapter(LayoutInflater layoutInflater,
      Resources resources, Activity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the fragment.
    return Preconditions.checkNotNull(GroupPickerFragmentModule.provideGroupPickerAdapter(layoutInflater, resources, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
