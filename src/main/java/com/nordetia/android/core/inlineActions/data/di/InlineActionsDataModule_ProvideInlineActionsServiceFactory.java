/*
 * Builds the InlineActionsService by giving a Retrofit to
 * InlineActionsDataModule.provideInlineActionsService, and throws NullPointerException on a null
 * result.
 */
package com.nordetia.android.core.inlineActions.data.di;

import com.nordetia.android.core.inlineActions.data.source.network.InlineActionsService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsDataModule_ProvideInlineActionsServiceFactory implements Factory<InlineActionsService> {
  private final InlineActionsDataModule module;
  // The Retrofit comes from this provider on every get(), so the service uses whatever base
  // address and client that Retrofit was built with.
  private final Provider<Retrofit> retrofitProvider;

  public InlineActionsDataModule_ProvideInlineActionsServiceFactory(InlineActionsDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InlineActionsService get() {
    // No service is cached here; each call asks the module again.
    return provideInlineActionsService(module, retrofitProvider.get());
  }

  public static InlineActionsDataModule_ProvideInlineActionsServiceFactory create(InlineActionsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new InlineActionsDataModule_ProvideInlineActionsServiceFactory(module, retrofitProvider);
  }

  // Static form for callers that already hold a Retrofit; get() uses it too.
  public static InlineActionsService provideInlineActionsService(InlineActionsDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInlineActionsService(retrofit));
  }
}
