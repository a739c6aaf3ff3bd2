/*
 * Supplies the inbox NotificationsAdapter from an InboxNotificationsFragmentModule object plus
 * four provided inputs: the InboxNotificationsFragment, a LayoutInflater, a TextFormatter and a
 * NotificationItemDiffUtil. Unlike the companion-based factories, the provide method here is an
 * instance method. The module object itself is therefore stored and passed to the static helper as
 * instance. get resolves all four providers on every call and forwards them, in order, with the
 * module.
 */
package com.nordetia.android.notificationcenter.di;

import android.view.LayoutInflater;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;
import com.nordetia.android.notificationcenter.view.NotificationsAdapter;
import com.nordetia.android.notificationcenter.view.inbox.InboxNotificationsFragment;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxNotificationsFragmentModule_ProvideInboxNotificationsAdapter$app_playstoreFactory implements Factory<NotificationsAdapter> {
  /**
   * Held directly rather than through a Provider, because the provide method is invoked on this
   * object. A null module makes the call in the static helper throw a NullPointerException.
   */
  private final InboxNotificationsFragmentModule module;

  /**
   * Provider of the fragment the adapter is built for. It is resolved on every get.
   */
  private final Provider<InboxNotificationsFragment> fragmentProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> formatterProvider;

  /**
   * Provider of the diff helper that is passed last, as the itemCallback argument.
   */
  private final Provider<NotificationItemDiffUtil> itemCallbackProvider;

  public InboxNotificationsFragmentModule_ProvideInboxNotificationsAdapter$app_playstoreFactory(
      InboxNotificationsFragmentModule module,
      Provider<InboxNotificationsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.formatterProvider = formatterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public NotificationsAdapter get() {
    // Argument order is module, fragment, inflater, formatter, diff helper, matching the static
    // helper's parameter list. Each provider is resolved freshly here.
    return provideInboxNotificationsAdapter$app_playstore(module, fragmentProvider.get(), layoutInflaterProvider.get(), formatterProvider.get(), itemCallbackProvider.get());
  }

  public static InboxNotificationsFragmentModule_ProvideInboxNotificationsAdapter$app_playstoreFactory create(
      InboxNotificationsFragmentModule module,
      Provider<InboxNotificationsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    // Each create call yields a separate factory instance holding the given module and providers.
    return new InboxNotificationsFragmentModule_ProvideInboxNotificationsAdapter$app_playstoreFactory(module, fragmentProvider, layoutInflaterProvider, formatterProvider, itemCallbackProvider);
  }

  public static NotificationsAdapter provideInboxNotificationsAdapter$app_playstore(
      InboxNotificationsFragmentModule instance, InboxNotificationsFragment fragment,
      LayoutInflater layoutInflater, TextFormatter formatter,
      NotificationItemDiffUtil itemCallback) {
    // Calls the module method on the supplied instance and rejects a null adapter with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInboxNotificationsAdapter$app_playstore(fragment, layoutInflater, formatter, itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
