/*
 * Creates the approval message service by handing a Retrofit instance from its provider to the
 * module's provideApprovalMessageService, and rejects a null result.
 */
package com.nordetia.android.legacy.publishing.approval.di;

import com.nordetia.android.legacy.publishing.approval.data.network.ApprovalService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalServiceModule_ProvideApprovalMessageServiceFactory implements Factory<ApprovalService> {
  private final ApprovalServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApprovalServiceModule_ProvideApprovalMessageServiceFactory(ApprovalServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApprovalService get() {
    // Calls retrofitProvider.get() on every get(), so whether the Retrofit instance is shared
    // depends on that provider's scope.
    return provideApprovalMessageService(module, retrofitProvider.get());
  }

  public static ApprovalServiceModule_ProvideApprovalMessageServiceFactory create(ApprovalServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApprovalServiceModule_ProvideApprovalMessageServiceFactory(module, retrofitProvider);
  }

  // Usable without a factory instance when the caller already holds a module and a Retrofit.
  public static ApprovalService provideApprovalMessageService(ApprovalServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApprovalMessageService(retrofit));
  }
}
