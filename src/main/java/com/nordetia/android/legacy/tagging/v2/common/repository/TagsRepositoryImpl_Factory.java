/*
 * Builds TagsRepositoryImpl from seven Providers held since construction: global data, two
 * BulkTagCommand instances, the tags DAO, the metadata DAO, the tagging service and a TagCommand.
 * get resolves all seven in parameter order and passes the values to newInstance, which only calls
 * the constructor, and create is a static alias for the constructor. A Provider that throws stops
 * construction, and each get resolves the Providers anew.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository;

import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao;
import com.nordetia.android.legacy.tagging.v2.selectable.repository.api.BulkTagCommand;
import com.nordetia.android.tagging.data.source.network.TaggingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsRepositoryImpl_Factory implements Factory<TagsRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<BulkTagCommand> bulkTagCommandProvider;

  /**
   * Has the same type as bulkTagCommandProvider, so swapping the two compiles without error. Keep
   * the order the constructor expects: the regular command comes before the sent command.
   */
  private final Provider<BulkTagCommand> bulkTagSentCommandProvider;

  private final Provider<TagsDao> daoProvider;

  /**
   * Holds the TagsMetaDataDao, which is passed on as the repository's cacheDao parameter.
   */
  private final Provider<TagsMetaDataDao> cacheDaoProvider;

  private final Provider<TaggingService> serviceProvider;

  private final Provider<TagCommand> tagCommandProvider;

  public TagsRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BulkTagCommand> bulkTagCommandProvider,
      Provider<BulkTagCommand> bulkTagSentCommandProvider, Provider<TagsDao> daoProvider,
      Provider<TagsMetaDataDao> cacheDaoProvider, Provider<TaggingService> serviceProvider,
      Provider<TagCommand> tagCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.bulkTagCommandProvider = bulkTagCommandProvider;
    this.bulkTagSentCommandProvider = bulkTagSentCommandProvider;
    this.daoProvider = daoProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.serviceProvider = serviceProvider;
    this.tagCommandProvider = tagCommandProvider;
  }

  @Override
  public TagsRepositoryImpl get() {
    return newInstance(globalDataRepositoryProvider.get(), bulkTagCommandProvider.get(), bulkTagSentCommandProvider.get(), daoProvider.get(), cacheDaoProvider.get(), serviceProvider.get(), tagCommandProvider.get());
  }

  public static TagsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BulkTagCommand> bulkTagCommandProvider,
      Provider<BulkTagCommand> bulkTagSentCommandProvider, Provider<TagsDao> daoProvider,
      Provider<TagsMetaDataDao> cacheDaoProvider, Provider<TaggingService> serviceProvider,
      Provider<TagCommand> tagCommandProvider) {
    return new TagsRepositoryImpl_Factory(globalDataRepositoryProvider, bulkTagCommandProvider, bulkTagSentCommandProvider, daoProvider, cacheDaoProvider, serviceProvider, tagCommandProvider);
  }

  /**
   * Static path that takes values already resolved. The two BulkTagCommand arguments are told
   * apart only by position, so callers must pass the sent command second.
   */
  public static TagsRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      BulkTagCommand bulkTagCommand, BulkTagCommand bulkTagSentCommand, TagsDao dao,
      TagsMetaDataDao cacheDao, TaggingService service, TagCommand tagCommand) {
    return new TagsRepositoryImpl(globalDataRepository, bulkTagCommand, bulkTagSentCommand, dao, cacheDao, service, tagCommand);
  }
}
