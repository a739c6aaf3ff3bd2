/*
 * Fills six dependency fields of a DeveloperSettingsActivity, each from its own Provider. The
 * constructor and create only store the providers. injectMembers then pulls one value from each
 * provider and hands it to a static setter, in a fixed order. The static setters can also be
 * called alone to set one field without any provider.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.datastorage.APIAddressStorage;
import com.nordetia.android.legacy.pendo.PendoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  /**
   * Each of the six provider fields is final and set once in the constructor, and the values they
   * supply are fetched only during injectMembers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PendoUtil> pendoUtilProvider;

  private final Provider<APIAddressStorage> apiAddressStorageProvider;

  public DeveloperSettingsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<PendoUtil> pendoUtilProvider,
      Provider<APIAddressStorage> apiAddressStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pendoUtilProvider = pendoUtilProvider;
    this.apiAddressStorageProvider = apiAddressStorageProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the interface type so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<DeveloperSettingsActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<PendoUtil> pendoUtilProvider,
      Provider<APIAddressStorage> apiAddressStorageProvider) {
    return new DeveloperSettingsActivity_MembersInjector(userRepositoryProvider, groupRepositoryProvider, globalDataRepositoryProvider, authRepositoryProvider, pendoUtilProvider, apiAddressStorageProvider);
  }

  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // Fields are set one by one in this order, so if a provider's get throws, the fields above are
    // already set and the ones below keep their earlier values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPendoUtil(instance, pendoUtilProvider.get());
    // Each call to injectMembers fetches values again, so injecting the same activity twice
    // replaces all six fields with whatever the providers return at that time.
    injectApiAddressStorage(instance, apiAddressStorageProvider.get());
  }

  public static void injectUserRepository(DeveloperSettingsActivity instance,
      UserRepository userRepository) {
    // None of the setters check for null, so a null value is stored as it is.
    instance.userRepository = userRepository;
  }

  public static void injectGroupRepository(DeveloperSettingsActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }

  public static void injectGlobalDataRepository(DeveloperSettingsActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectAuthRepository(DeveloperSettingsActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPendoUtil(DeveloperSettingsActivity instance, PendoUtil pendoUtil) {
    instance.pendoUtil = pendoUtil;
  }

  public static void injectApiAddressStorage(DeveloperSettingsActivity instance,
      APIAddressStorage apiAddressStorage) {
    instance.apiAddressStorage = apiAddressStorage;
  }
}
