/*
 * Produces the ConversationService binding by fetching a Retrofit instance from its provider and
 * handing it to the module's provideConversationService, then rejecting a null result. get repeats
 * this on every call, while create only wires the module and provider together.
 */
package com.nordetia.android.conversation.di;

import com.nordetia.android.conversation.data.source.network.ConversationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConversationDataModule_ProvideConversationServiceFactory implements Factory<ConversationService> {
  private final ConversationDataModule module;

  /**
   * Resolved on each get, so the Retrofit used is whatever the provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConversationDataModule_ProvideConversationServiceFactory(
      ConversationDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationService get() {
    return provideConversationService(module, retrofitProvider.get());
  }

  public static ConversationDataModule_ProvideConversationServiceFactory create(
      ConversationDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ConversationDataModule_ProvideConversationServiceFactory(module, retrofitProvider);
  }

  public static ConversationService provideConversationService(ConversationDataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationService(retrofit));
  }
}
