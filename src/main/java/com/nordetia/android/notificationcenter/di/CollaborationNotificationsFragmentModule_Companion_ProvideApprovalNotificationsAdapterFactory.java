/*
 * Supplies a CollaborationNotificationsAdapter by taking a CollaborationViewStateItemCallback and
 * a LayoutInflater from two providers and passing both to the companion module's
 * provideApprovalNotificationsAdapter. The static create and provideApprovalNotificationsAdapter
 * methods let other code build the factory, or run the module step with ready-made arguments,
 * without holding an instance.
 */
package com.nordetia.android.notificationcenter.di;

import android.view.LayoutInflater;

import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationsAdapter;
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationViewStateItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollaborationNotificationsFragmentModule_Companion_ProvideApprovalNotificationsAdapterFactory implements Factory<CollaborationNotificationsAdapter> {
  /**
   * Source of the item callback, which goes in as the module method's first argument.
   */
  private final Provider<CollaborationViewStateItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public CollaborationNotificationsFragmentModule_Companion_ProvideApprovalNotificationsAdapterFactory(
      Provider<CollaborationViewStateItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public CollaborationNotificationsAdapter get() {
    // The callback provider is resolved before the inflater provider, and the arguments follow the
    // module method's parameter order. Nothing is kept between calls, so each get resolves both
    // providers anew.
    return provideApprovalNotificationsAdapter(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static CollaborationNotificationsFragmentModule_Companion_ProvideApprovalNotificationsAdapterFactory create(
      Provider<CollaborationViewStateItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    // A new factory per create call, since it carries provider references and is not a shared
    // singleton.
    return new CollaborationNotificationsFragmentModule_Companion_ProvideApprovalNotificationsAdapterFactory(itemCallbackProvider, inflaterProvider);
  }

  public static CollaborationNotificationsAdapter provideApprovalNotificationsAdapter(
      CollaborationViewStateItemCallback itemCallback, LayoutInflater inflater) {
    // A null from the module method becomes a NullPointerException with the given message instead
    // of a null adapter reaching the caller.
    return Preconditions.checkNotNull(CollaborationNotificationsFragmentModule.Companion.provideApprovalNotificationsAdapter(itemCallback, inflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
