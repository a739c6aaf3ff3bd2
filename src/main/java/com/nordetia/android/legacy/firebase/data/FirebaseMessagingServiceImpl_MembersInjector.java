/*
 * Assigns three dependencies of a FirebaseMessagingServiceImpl: a PushNotificationManagerImpl, an
 * IntercomPushClient and CoroutineDispatchers. The constructor or create stores the providers.
 * injectMembers calls get once on each provider and hands the value to a static setter that writes
 * the service's field directly. The setters can be used alone to set one field, so those fields
 * must be visible from this package.
 */
package com.nordetia.android.legacy.firebase.data;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationManagerImpl;

import dagger.MembersInjector;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Provider;

public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector<FirebaseMessagingServiceImpl> {
  /**
   * Typed to the class PushNotificationManagerImpl rather than an abstraction, so the object graph
   * must offer a binding for that class.
   */
  private final Provider<PushNotificationManagerImpl> managerProvider;

  private final Provider<IntercomPushClient> intercomPushClientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FirebaseMessagingServiceImpl_MembersInjector(
      Provider<PushNotificationManagerImpl> managerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.managerProvider = managerProvider;
    this.intercomPushClientProvider = intercomPushClientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<FirebaseMessagingServiceImpl> create(
      Provider<PushNotificationManagerImpl> managerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FirebaseMessagingServiceImpl_MembersInjector(managerProvider, intercomPushClientProvider, dispatchersProvider);
  }

  /**
   * No null checks are made: whatever each provider returns is stored as is, and the fields are
   * set in declaration order.
   */
  @Override
  public void injectMembers(FirebaseMessagingServiceImpl instance) {
    injectManager(instance, managerProvider.get());
    injectIntercomPushClient(instance, intercomPushClientProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectManager(FirebaseMessagingServiceImpl instance,
      PushNotificationManagerImpl manager) {
    instance.manager = manager;
  }

  public static void injectIntercomPushClient(FirebaseMessagingServiceImpl instance,
      IntercomPushClient intercomPushClient) {
    instance.intercomPushClient = intercomPushClient;
  }

  public static void injectDispatchers(FirebaseMessagingServiceImpl instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
