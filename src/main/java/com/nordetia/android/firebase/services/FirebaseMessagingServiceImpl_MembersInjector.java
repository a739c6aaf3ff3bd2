/*
 * Fills the three dependency fields of a FirebaseMessagingServiceImpl from providers. The
 * constructor or create stores one provider per dependency, and injectMembers draws a value from
 * each and hands it to a matching static setter. The setters write the target's fields directly,
 * so those fields must not be private, and they can also be called on their own with ready-made
 * values.
 */
package com.nordetia.android.firebase.services;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.firebase.managers.PushNotificationManager;

import dagger.MembersInjector;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Provider;

public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector<FirebaseMessagingServiceImpl> {
  private final Provider<PushNotificationManager> managerProvider;

  private final Provider<IntercomPushClient> intercomPushClientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public FirebaseMessagingServiceImpl_MembersInjector(
      Provider<PushNotificationManager> managerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.managerProvider = managerProvider;
    this.intercomPushClientProvider = intercomPushClientProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<FirebaseMessagingServiceImpl> create(
      Provider<PushNotificationManager> managerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FirebaseMessagingServiceImpl_MembersInjector(managerProvider, intercomPushClientProvider, dispatchersProvider);
  }

  /**
   * Each call asks every provider again, so a provider that is not scoped gives each injected
   * service its own instance.
   */
  @Override
  public void injectMembers(FirebaseMessagingServiceImpl instance) {
    // The order is manager, Intercom push client, dispatchers; each setter only assigns, so no
    // field depends on another being set first.
    injectManager(instance, managerProvider.get());
    injectIntercomPushClient(instance, intercomPushClientProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectManager(FirebaseMessagingServiceImpl instance,
      PushNotificationManager manager) {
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
