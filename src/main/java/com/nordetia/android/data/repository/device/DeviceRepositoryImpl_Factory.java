/*
 * Builds DeviceRepositoryImpl objects for Dagger's Factory interface from eight providers:
 * notification device id storage, the device token removal and registration commands, notification
 * settings, FirebaseInstanceId, coroutine dispatchers, and the group and user repositories. The
 * constructor, or the static create method that wraps it, only stores these providers. Each get()
 * resolves all eight and forwards them to newInstance, the single place where the repository
 * constructor is called. The argument order is identical across the constructor, create, get and
 * newInstance, and that is what lets each value land in the right parameter.
 */
package com.nordetia.android.data.repository.device;

import com.google.firebase.iid.FirebaseInstanceId;
import com.nordetia.android.api.commands.GcmRemoveDeviceTokenCommand;
import com.nordetia.android.api.commands.NotificationDeviceRegistrationCommand;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.datastorage.NotificationDeviceIdStorage;
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  /**
   * Each provider field is final and assigned once. A null provider is not rejected here; it fails
   * with a NullPointerException only when get() dereferences it.
   */
  private final Provider<NotificationDeviceIdStorage> deviceIdStorageProvider;

  private final Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider;

  private final Provider<NotificationDeviceRegistrationCommand> notificationDeviceRegistrationCommandProvider;

  private final Provider<NotificationDeviceSettingsCommand> notificationSettingsCommandProvider;

  /**
   * The FirebaseInstanceId comes through a provider like every other dependency, so a different
   * instance can be supplied by passing another Provider to the constructor or to create.
   */
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeviceRepositoryImpl_Factory(Provider<NotificationDeviceIdStorage> deviceIdStorageProvider,
      Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider,
      Provider<NotificationDeviceRegistrationCommand> notificationDeviceRegistrationCommandProvider,
      Provider<NotificationDeviceSettingsCommand> notificationSettingsCommandProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.deviceIdStorageProvider = deviceIdStorageProvider;
    this.removeDeviceTokenCommandProvider = removeDeviceTokenCommandProvider;
    this.notificationDeviceRegistrationCommandProvider = notificationDeviceRegistrationCommandProvider;
    this.notificationSettingsCommandProvider = notificationSettingsCommandProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // Calls the eight providers one after another in parameter order. If any provider throws, the
    // remaining ones are not called and no repository is built. Every successful call returns a
    // fresh DeviceRepositoryImpl.
    return newInstance(deviceIdStorageProvider.get(), removeDeviceTokenCommandProvider.get(), notificationDeviceRegistrationCommandProvider.get(), notificationSettingsCommandProvider.get(), firebaseInstanceIdProvider.get(), dispatchersProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that has not yet resolved any
   * dependency.
   */
  public static DeviceRepositoryImpl_Factory create(
      Provider<NotificationDeviceIdStorage> deviceIdStorageProvider,
      Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider,
      Provider<NotificationDeviceRegistrationCommand> notificationDeviceRegistrationCommandProvider,
      Provider<NotificationDeviceSettingsCommand> notificationSettingsCommandProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeviceRepositoryImpl_Factory(deviceIdStorageProvider, removeDeviceTokenCommandProvider, notificationDeviceRegistrationCommandProvider, notificationSettingsCommandProvider, firebaseInstanceIdProvider, dispatchersProvider, groupRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable without any providers when the caller already holds all eight dependencies, and it adds
   * no checks of its own.
   */
  public static DeviceRepositoryImpl newInstance(NotificationDeviceIdStorage deviceIdStorage,
      GcmRemoveDeviceTokenCommand removeDeviceTokenCommand,
      NotificationDeviceRegistrationCommand notificationDeviceRegistrationCommand,
      NotificationDeviceSettingsCommand notificationSettingsCommand,
      FirebaseInstanceId firebaseInstanceId, CoroutineDispatchers dispatchers,
      GroupRepository groupRepository, UserRepository userRepository) {
    return new DeviceRepositoryImpl(deviceIdStorage, removeDeviceTokenCommand, notificationDeviceRegistrationCommand, notificationSettingsCommand, firebaseInstanceId, dispatchers, groupRepository, userRepository);
  }
}
