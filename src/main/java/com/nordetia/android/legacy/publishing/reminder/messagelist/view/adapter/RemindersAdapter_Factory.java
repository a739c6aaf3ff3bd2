/*
 * Builds RemindersAdapter objects for dependency injection from an ImageLoader provider and a
 * RemindersDiffUtilItemCallback provider. Each get call resolves both providers and passes the
 * values to newInstance, which constructs the adapter, so every call yields a separate adapter.
 * create only wraps the constructor.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter;

import com.nordetia.android.legacy.util.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersAdapter_Factory implements Factory<RemindersAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RemindersDiffUtilItemCallback> diffUtilItemCallbackProvider;

  public RemindersAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<RemindersDiffUtilItemCallback> diffUtilItemCallbackProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.diffUtilItemCallbackProvider = diffUtilItemCallbackProvider;
  }

  @Override
  public RemindersAdapter get() {
    // The diff callback provider is queried on every call, so adapters share a callback only if
    // that provider returns the same instance.
    return newInstance(imageLoaderProvider.get(), diffUtilItemCallbackProvider.get());
  }

  public static RemindersAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<RemindersDiffUtilItemCallback> diffUtilItemCallbackProvider) {
    return new RemindersAdapter_Factory(imageLoaderProvider, diffUtilItemCallbackProvider);
  }

  public static RemindersAdapter newInstance(ImageLoader imageLoader,
      RemindersDiffUtilItemCallback diffUtilItemCallback) {
    return new RemindersAdapter(imageLoader, diffUtilItemCallback);
  }
}
