/*
 * Builds a TagsRepositoryImpl from seven dependencies, each held as a Provider: the global data
 * repository, two bulk tag commands, the tags and metadata DAOs, the tags service and a tag
 * command. create stores the providers. get resolves all seven and passes them to newInstance,
 * which calls the constructor with them in the same order.
 */
package com.nordetia.android.tagging.v2.common.repository;

import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.tagging.v2.common.repository.api.TagsService;
import com.nordetia.android.tagging.v2.common.repository.db.TagsDao;
import com.nordetia.android.tagging.v2.common.repository.db.TagsMetaDataDao;
import com.nordetia.android.tagging.v2.selectable.repository.api.BulkTagCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsRepositoryImpl_Factory implements Factory<TagsRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Both command fields have the type BulkTagCommand, so the compiler cannot tell them apart. They
   * are matched only by position in create, the constructor and newInstance, and swapping them
   * would still compile but would pass each command where the other is expected.
   */
  private final Provider<BulkTagCommand> bulkTagCommandProvider;

  private final Provider<BulkTagCommand> bulkTagSentCommandProvider;

  private final Provider<TagsDao> daoProvider;

  private final Provider<TagsMetaDataDao> cacheDaoProvider;

  private final Provider<TagsService> serviceProvider;

  private final Provider<TagCommand> tagsCommandProvider;

  public TagsRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BulkTagCommand> bulkTagCommandProvider,
      Provider<BulkTagCommand> bulkTagSentCommandProvider, Provider<TagsDao> daoProvider,
      Provider<TagsMetaDataDao> cacheDaoProvider, Provider<TagsService> serviceProvider,
      Provider<TagCommand> tagsCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.bulkTagCommandProvider = bulkTagCommandProvider;
    this.bulkTagSentCommandProvider = bulkTagSentCommandProvider;
    this.daoProvider = daoProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.serviceProvider = serviceProvider;
    this.tagsCommandProvider = tagsCommandProvider;
  }

  @Override
  public TagsRepositoryImpl get() {
    // The providers are resolved left to right in constructor order on every call, so each get
    // builds a new repository and nothing here caches it.
    return newInstance(globalDataRepositoryProvider.get(), bulkTagCommandProvider.get(), bulkTagSentCommandProvider.get(), daoProvider.get(), cacheDaoProvider.get(), serviceProvider.get(), tagsCommandProvider.get());
  }

  public static TagsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BulkTagCommand> bulkTagCommandProvider,
      Provider<BulkTagCommand> bulkTagSentCommandProvider, Provider<TagsDao> daoProvider,
      Provider<TagsMetaDataDao> cacheDaoProvider, Provider<TagsService> serviceProvider,
      Provider<TagCommand> tagsCommandProvider) {
    return new TagsRepositoryImpl_Factory(globalDataRepositoryProvider, bulkTagCommandProvider, bulkTagSentCommandProvider, daoProvider, cacheDaoProvider, serviceProvider, tagsCommandProvider);
  }

  /**
   * Takes values that are already resolved and passes them unchanged, in this order, to the
   * TagsRepositoryImpl constructor, so code that has no providers can use it too.
   */
  public static TagsRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      BulkTagCommand bulkTagCommand, BulkTagCommand bulkTagSentCommand, TagsDao dao,
      TagsMetaDataDao cacheDao, TagsService service, TagCommand tagsCommand) {
    return new TagsRepositoryImpl(globalDataRepository, bulkTagCommand, bulkTagSentCommand, dao, cacheDao, service, tagsCommand);
  }
}
