/*
 * Builds a PublishingNotificationsAdapter from five dependencies by passing them to the module's
 * provide method: the host NotificationCenterActivity, the PublishingNotificationsFragment, a
 * LayoutInflater, a TextFormatter and a MediaItemClickListener. The factory holds only providers
 * and resolves none of them until get is called. Each call to get resolves all five again before
 * delegating to the static provide method, which refuses a null result.
 */
package com.nordetia.android.notificationcenter.di;

import android.view.LayoutInflater;

import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity;
import com.nordetia.android.notificationcenter.view.publishing.PublishingNotificationsAdapter;
import com.nordetia.android.notificationcenter.view.publishing.PublishingNotificationsFragment;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishingNotificationsFragmentModule_ProvidePublishingNotificationsAdapter$app_playstoreFactory implements Factory<PublishingNotificationsAdapter> {
  private final PublishingNotificationsFragmentModule module;

  private final Provider<NotificationCenterActivity> hostActivityProvider;

  private final Provider<PublishingNotificationsFragment> fragmentProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> formatterProvider;

  private final Provider<MediaItemClickListener> mediaItemClickListenerProvider;

  public PublishingNotificationsFragmentModule_ProvidePublishingNotificationsAdapter$app_playstoreFactory(
      PublishingNotificationsFragmentModule module,
      Provider<NotificationCenterActivity> hostActivityProvider,
      Provider<PublishingNotificationsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<MediaItemClickListener> mediaItemClickListenerProvider) {
    this.module = module;
    this.hostActivityProvider = hostActivityProvider;
    this.fragmentProvider = fragmentProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.formatterProvider = formatterProvider;
    this.mediaItemClickListenerProvider = mediaItemClickListenerProvider;
  }

  @Override
  public PublishingNotificationsAdapter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: host
    // activity, fragment, inflater, formatter, then listener. A provider that throws stops the
    // later ones from being asked, and no adapter is built.
    return providePublishingNotificationsAdapter$app_playstore(module, hostActivityProvider.get(), fragmentProvider.get(), layoutInflaterProvider.get(), formatterProvider.get(), mediaItemClickListenerProvider.get());
  }

  /**
   * Works the same as calling the constructor: it stores the six references and resolves no
   * provider.
   */
  public static PublishingNotificationsFragmentModule_ProvidePublishingNotificationsAdapter$app_playstoreFactory create(
      PublishingNotificationsFragmentModule module,
      Provider<NotificationCenterActivity> hostActivityProvider,
      Provider<PublishingNotificationsFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<MediaItemClickListener> mediaItemClickListenerProvider) {
    return new PublishingNotificationsFragmentModule_ProvidePublishingNotificationsAdapter$app_playstoreFactory(module, hostActivityProvider, fragmentProvider, layoutInflaterProvider, formatterProvider, mediaItemClickListenerProvider);
  }

  /**
   * Static, so a caller that already holds all five values can build the adapter without going
   * through providers or a factory instance.
   */
  public static PublishingNotificationsAdapter providePublishingNotificationsAdapter$app_playstore(
      PublishingNotificationsFragmentModule instance, NotificationCenterActivity hostActivity,
      PublishingNotificationsFragment fragment, LayoutInflater layoutInflater,
      TextFormatter formatter, MediaItemClickListener mediaItemClickListener) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // adapter reaching the caller.
    return Preconditions.checkNotNull(instance.providePublishingNotificationsAdapter$app_playstore(hostActivity, fragment, layoutInflater, formatter, mediaItemClickListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
