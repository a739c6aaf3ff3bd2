/*
 * Builds GroupRepositoryImpl objects for Dagger's Factory interface from eight providers: a groups
 * service; DAOs for customers, group metadata, groups, networks, brand keywords and reader
 * accounts; and the user repository. The constructor, or the static create method, only stores the
 * providers. Each get() resolves them all and passes the results to newInstance, the only place
 * where the repository constructor is invoked. Every get() produces a new repository, and the
 * argument order must stay the same across all four signatures.
 */
package com.nordetia.android.data.repository.group;

import com.nordetia.android.data.repository.group.api.GroupsService;
import com.nordetia.android.data.repository.group.db.CustomersDao;
import com.nordetia.android.data.repository.group.db.GroupReaderAccountDao;
import com.nordetia.android.data.repository.group.db.GroupsDao;
import com.nordetia.android.data.repository.group.db.GroupsMetaDataDao;
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao;
import com.nordetia.android.data.repository.group.network.db.NetworksDao;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepositoryImpl_Factory implements Factory<GroupRepositoryImpl> {
  /**
   * Stored unresolved; the service is requested only when get() runs.
   */
  private final Provider<GroupsService> serviceProvider;

  private final Provider<CustomersDao> customersDaoProvider;

  /**
   * Holds the GroupsMetaDataDao provider, whose value newInstance receives as its cacheDao
   * parameter.
   */
  private final Provider<GroupsMetaDataDao> cacheDaoProvider;

  private final Provider<GroupsDao> groupsDaoProvider;

  private final Provider<NetworksDao> networksDaoProvider;

  private final Provider<BrandKeywordsDao> keywordsDaoProvider;

  private final Provider<GroupReaderAccountDao> readerAccountDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GroupRepositoryImpl_Factory(Provider<GroupsService> serviceProvider,
      Provider<CustomersDao> customersDaoProvider, Provider<GroupsMetaDataDao> cacheDaoProvider,
      Provider<GroupsDao> groupsDaoProvider, Provider<NetworksDao> networksDaoProvider,
      Provider<BrandKeywordsDao> keywordsDaoProvider,
      Provider<GroupReaderAccountDao> readerAccountDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.customersDaoProvider = customersDaoProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.groupsDaoProvider = groupsDaoProvider;
    this.networksDaoProvider = networksDaoProvider;
    this.keywordsDaoProvider = keywordsDaoProvider;
    this.readerAccountDaoProvider = readerAccountDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GroupRepositoryImpl get() {
    // Resolves the service first, then the seven remaining providers in parameter order. An
    // exception from any provider stops construction before the repository exists.
    return newInstance(serviceProvider.get(), customersDaoProvider.get(), cacheDaoProvider.get(), groupsDaoProvider.get(), networksDaoProvider.get(), keywordsDaoProvider.get(), readerAccountDaoProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a factory with no dependency resolved yet.
   */
  public static GroupRepositoryImpl_Factory create(Provider<GroupsService> serviceProvider,
      Provider<CustomersDao> customersDaoProvider, Provider<GroupsMetaDataDao> cacheDaoProvider,
      Provider<GroupsDao> groupsDaoProvider, Provider<NetworksDao> networksDaoProvider,
      Provider<BrandKeywordsDao> keywordsDaoProvider,
      Provider<GroupReaderAccountDao> readerAccountDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GroupRepositoryImpl_Factory(serviceProvider, customersDaoProvider, cacheDaoProvider, groupsDaoProvider, networksDaoProvider, keywordsDaoProvider, readerAccountDaoProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold every dependency build the repository without providers, and it
   * performs no validation.
   */
  public static GroupRepositoryImpl newInstance(GroupsService service, CustomersDao customersDao,
      GroupsMetaDataDao cacheDao, GroupsDao groupsDao, NetworksDao networksDao,
      BrandKeywordsDao keywordsDao, GroupReaderAccountDao readerAccountDao,
      UserRepository userRepository) {
    return new GroupRepositoryImpl(service, customersDao, cacheDao, groupsDao, networksDao, keywordsDao, readerAccountDao, userRepository);
  }
}
