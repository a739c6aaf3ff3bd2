/*
 * Supplies a NotificationOptionsHeaderAdapter on demand: get takes a LayoutInflater from the
 * stored provider, hands it to the companion module's provideActionsAdapter, and the static helper
 * turns a null result into an exception.
 */
package com.nordetia.android.notificationcenter.di;

import android.view.LayoutInflater;

import com.nordetia.android.notificationcenter.view.common.recyclerview.NotificationOptionsHeaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollaborationNotificationsFragmentModule_Companion_ProvideActionsAdapterFactory implements Factory<NotificationOptionsHeaderAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public CollaborationNotificationsFragmentModule_Companion_ProvideActionsAdapterFactory(
      Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public NotificationOptionsHeaderAdapter get() {
    // This class caches nothing, so every get call resolves the inflater again and runs the module
    // method again.
    return provideActionsAdapter(inflaterProvider.get());
  }

  public static CollaborationNotificationsFragmentModule_Companion_ProvideActionsAdapterFactory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new CollaborationNotificationsFragmentModule_Companion_ProvideActionsAdapterFactory(inflaterProvider);
  }

  public static NotificationOptionsHeaderAdapter provideActionsAdapter(LayoutInflater inflater) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(CollaborationNotificationsFragmentModule.Companion.provideActionsAdapter(inflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
