/*
 * Builds the ApprovalRepository by delegating to the module's providesDraftsRepository. It passes
 * an approval data source and a CoroutineDispatchers instance, both pulled from their providers at
 * get() time. The static method lets a caller that already has both values skip the factory, and a
 * null from the module is rejected.
 */
package com.nordetia.android.legacy.publishing.approval.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.publishing.approval.data.source.ApprovalDataSource;
import com.nordetia.android.legacy.publishing.approval.domain.repository.ApprovalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalsRepositoryModule_ProvidesDraftsRepositoryFactory implements Factory<ApprovalRepository> {
  private final ApprovalsRepositoryModule module;
  private final Provider<ApprovalDataSource> approvalDataSourceProvider;
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ApprovalsRepositoryModule_ProvidesDraftsRepositoryFactory(ApprovalsRepositoryModule module, Provider<ApprovalDataSource> approvalDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.approvalDataSourceProvider = approvalDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ApprovalRepository get() {
    // Both providers are queried on each get(), data source first, so any sharing of the result
    // depends on how the providers and this binding are scoped.
    return providesDraftsRepository(module, approvalDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static ApprovalsRepositoryModule_ProvidesDraftsRepositoryFactory create(ApprovalsRepositoryModule module, Provider<ApprovalDataSource> approvalDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ApprovalsRepositoryModule_ProvidesDraftsRepositoryFactory(module, approvalDataSourceProvider, dispatchersProvider);
  }

  public static ApprovalRepository providesDraftsRepository(ApprovalsRepositoryModule instance, ApprovalDataSource approvalDataSource, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftsRepository(approvalDataSource, dispatchers));
  }
}
