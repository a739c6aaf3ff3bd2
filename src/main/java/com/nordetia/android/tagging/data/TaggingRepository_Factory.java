/*
 * Supplies TaggingRepository objects to Dagger from four providers: the network data source, the
 * group and user repositories, and the coroutine dispatchers. The constructor and create only
 * store the providers and do not call them. Each get() call then resolves all four and passes them
 * to newInstance, which calls the TaggingRepository constructor.
 */
package com.nordetia.android.tagging.data;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.tagging.data.source.network.TaggingNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaggingRepository_Factory implements Factory<TaggingRepository> {
  // Kept unresolved until get() runs, like the other three providers, so building the factory does
  // not build any dependency.
  private final Provider<TaggingNetworkDataSource> dataSourceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TaggingRepository_Factory(Provider<TaggingNetworkDataSource> dataSourceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TaggingRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // and if one throws, the later ones are never called. Each call builds a new repository.
    return newInstance(dataSourceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static TaggingRepository_Factory create(
      Provider<TaggingNetworkDataSource> dataSourceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TaggingRepository_Factory(dataSourceProvider, groupRepositoryProvider, userRepositoryProvider, dispatchersProvider);
  }

  // Static path that skips the providers, for callers that already hold all four dependencies.
  public static TaggingRepository newInstance(TaggingNetworkDataSource dataSource,
      GroupRepository groupRepository, UserRepository userRepository,
      CoroutineDispatchers dispatchers) {
    return new TaggingRepository(dataSource, groupRepository, userRepository, dispatchers);
  }
}
