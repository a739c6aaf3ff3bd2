/*
 * Builds NotificationsHeaderAdapter objects around a NotificationHeaderViewStateItemCallback:
 * get() asks the stored provider for a callback on every call and hands it to newInstance(), which
 * can also be used directly with a callback in hand.
 */
package com.nordetia.android.notificationcenter.ui.header;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsHeaderAdapter_Factory implements Factory<NotificationsHeaderAdapter> {
  private final Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider;

  public NotificationsHeaderAdapter_Factory(
      Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public NotificationsHeaderAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  // Unlike the no-argument factories, there is no shared instance here: each call wraps the given
  // provider in a new factory.
  public static NotificationsHeaderAdapter_Factory create(
      Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider) {
    return new NotificationsHeaderAdapter_Factory(itemCallbackProvider);
  }

  public static NotificationsHeaderAdapter newInstance(
      NotificationHeaderViewStateItemCallback itemCallback) {
    return new NotificationsHeaderAdapter(itemCallback);
  }
}
