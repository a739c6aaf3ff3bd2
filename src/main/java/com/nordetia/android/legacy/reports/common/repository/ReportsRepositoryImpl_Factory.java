/*
 * Creates ReportsRepositoryImpl objects for Dagger from four providers: the remote ReportsService,
 * the ReportsCacheMetaDataDao, a ReportMapperUseCase and the GlobalDataRepository. get() resolves
 * all four and passes them to newInstance, which calls the constructor. The factory keeps no
 * repository of its own, so each get() yields a new one, while sharing of the four dependencies is
 * left to their providers.
 */
package com.nordetia.android.legacy.reports.common.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsCacheMetaDataDao;
import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService;
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportMapperUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportsRepositoryImpl_Factory implements Factory<ReportsRepositoryImpl> {
  private final Provider<ReportsService> serviceProvider;

  private final Provider<ReportsCacheMetaDataDao> cacheMetaDataDaoProvider;

  private final Provider<ReportMapperUseCase> mapperUseCaseProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public ReportsRepositoryImpl_Factory(Provider<ReportsService> serviceProvider,
      Provider<ReportsCacheMetaDataDao> cacheMetaDataDaoProvider,
      Provider<ReportMapperUseCase> mapperUseCaseProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheMetaDataDaoProvider = cacheMetaDataDaoProvider;
    this.mapperUseCaseProvider = mapperUseCaseProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public ReportsRepositoryImpl get() {
    // Providers are asked in argument order, the service first and the global data repository
    // last. If any of them throws, the repository is not built.
    return newInstance(serviceProvider.get(), cacheMetaDataDaoProvider.get(), mapperUseCaseProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ReportsRepositoryImpl_Factory create(Provider<ReportsService> serviceProvider,
      Provider<ReportsCacheMetaDataDao> cacheMetaDataDaoProvider,
      Provider<ReportMapperUseCase> mapperUseCaseProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ReportsRepositoryImpl_Factory(serviceProvider, cacheMetaDataDaoProvider, mapperUseCaseProvider, globalDataRepositoryProvider);
  }

  // Direct constructor call for objects already in hand. No provider is involved, so each argument
  // reaches ReportsRepositoryImpl exactly as passed.
  public static ReportsRepositoryImpl newInstance(ReportsService service,
      ReportsCacheMetaDataDao cacheMetaDataDao, ReportMapperUseCase mapperUseCase,
      GlobalDataRepository globalDataRepository) {
    return new ReportsRepositoryImpl(service, cacheMetaDataDao, mapperUseCase, globalDataRepository);
  }
}
