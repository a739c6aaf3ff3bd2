/*
 * Assembles a RecyclerView ConcatAdapter from a NotificationOptionsHeaderAdapter and a
 * CollaborationNotificationsAdapter, each taken from its own provider when get runs. The two
 * pieces are forwarded to the companion module's provideConcatAdapter, which decides how they are
 * joined; this class only fetches, forwards and null-checks.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.recyclerview.widget.ConcatAdapter;

import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationsAdapter;
import com.nordetia.android.notificationcenter.view.common.recyclerview.NotificationOptionsHeaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollaborationNotificationsFragmentModule_Companion_ProvideConcatAdapterFactory implements Factory<ConcatAdapter> {
  /**
   * Provider of the header adapter, which is the first argument to the module method.
   */
  private final Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider;

  /**
   * Provider of the collaboration list adapter, which is the second argument.
   */
  private final Provider<CollaborationNotificationsAdapter> collaborationAdapterProvider;

  public CollaborationNotificationsFragmentModule_Companion_ProvideConcatAdapterFactory(
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider,
      Provider<CollaborationNotificationsAdapter> collaborationAdapterProvider) {
    this.optionsHeaderAdapterProvider = optionsHeaderAdapterProvider;
    this.collaborationAdapterProvider = collaborationAdapterProvider;
  }

  @Override
  public ConcatAdapter get() {
    // The header provider is resolved first, then the collaboration provider. Because the two
    // parameter types differ, swapping the arguments would fail to compile rather than silently
    // reorder the sections.
    return provideConcatAdapter(optionsHeaderAdapterProvider.get(), collaborationAdapterProvider.get());
  }

  public static CollaborationNotificationsFragmentModule_Companion_ProvideConcatAdapterFactory create(
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider,
      Provider<CollaborationNotificationsAdapter> collaborationAdapterProvider) {
    // Each create call builds a separate factory bound to the given providers.
    return new CollaborationNotificationsFragmentModule_Companion_ProvideConcatAdapterFactory(optionsHeaderAdapterProvider, collaborationAdapterProvider);
  }

  public static ConcatAdapter provideConcatAdapter(
      NotificationOptionsHeaderAdapter optionsHeaderAdapter,
      CollaborationNotificationsAdapter collaborationAdapter) {
    // If provideConcatAdapter returns null, a NullPointerException with this message is thrown, so
    // an injected ConcatAdapter is never null.
    return Preconditions.checkNotNull(CollaborationNotificationsFragmentModule.Companion.provideConcatAdapter(optionsHeaderAdapter, collaborationAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
