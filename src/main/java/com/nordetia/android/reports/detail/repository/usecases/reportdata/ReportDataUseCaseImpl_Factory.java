/*
 * Creates ReportDataUseCaseImpl, which ReportDataUseCasesModule binds to ReportDataUseCase, from
 * six dependencies: the global data repository, a localization use case, Android Resources, and
 * the filters, subjects and tags use cases. One Provider is stored per dependency. create records
 * them without resolving anything, and get() resolves all six, then delegates to newInstance. The
 * module's @Binds methods satisfy the filters, subjects and tags providers, routing each interface
 * to its Impl class.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata;

import android.content.res.Resources;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.filters.ReportDataFiltersUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects.ReportDataSubjectUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.tags.ReportDataTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataUseCaseImpl_Factory implements Factory<ReportDataUseCaseImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ReportLocalizationUseCase> localizationUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ReportDataFiltersUseCase> filtersUseCaseProvider;

  private final Provider<ReportDataSubjectUseCase> subjectsUseCaseProvider;

  private final Provider<ReportDataTagsUseCase> tagsUseCaseProvider;

  public ReportDataUseCaseImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReportDataFiltersUseCase> filtersUseCaseProvider,
      Provider<ReportDataSubjectUseCase> subjectsUseCaseProvider,
      Provider<ReportDataTagsUseCase> tagsUseCaseProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.subjectsUseCaseProvider = subjectsUseCaseProvider;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
  }

  @Override
  public ReportDataUseCaseImpl get() {
    // All six providers are resolved left to right before the constructor runs, so an exception
    // from any of them leaves no partly built use case.
    return newInstance(globalDataRepositoryProvider.get(), localizationUseCaseProvider.get(), resourcesProvider.get(), filtersUseCaseProvider.get(), subjectsUseCaseProvider.get(), tagsUseCaseProvider.get());
  }

  public static ReportDataUseCaseImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReportDataFiltersUseCase> filtersUseCaseProvider,
      Provider<ReportDataSubjectUseCase> subjectsUseCaseProvider,
      Provider<ReportDataTagsUseCase> tagsUseCaseProvider) {
    return new ReportDataUseCaseImpl_Factory(globalDataRepositoryProvider, localizationUseCaseProvider, resourcesProvider, filtersUseCaseProvider, subjectsUseCaseProvider, tagsUseCaseProvider);
  }

  /**
   * Parameter order is fixed: repository, localization, resources, then filters, subjects and
   * tags. Both get() and the constructor call depend on this order.
   */
  public static ReportDataUseCaseImpl newInstance(GlobalDataRepository globalDataRepository,
      ReportLocalizationUseCase localizationUseCase, Resources resources,
      ReportDataFiltersUseCase filtersUseCase, ReportDataSubjectUseCase subjectsUseCase,
      ReportDataTagsUseCase tagsUseCase) {
    return new ReportDataUseCaseImpl(globalDataRepository, localizationUseCase, resources, filtersUseCase, subjectsUseCase, tagsUseCase);
  }
}
