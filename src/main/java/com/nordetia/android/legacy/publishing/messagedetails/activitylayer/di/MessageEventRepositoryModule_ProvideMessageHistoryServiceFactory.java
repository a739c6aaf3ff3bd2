/*
 * Supplies a MessageHistoryService by calling provideMessageHistoryService on the stored
 * MessageEventRepositoryModule, with a Retrofit fetched from its Provider on each get(). The
 * module instance is fixed at construction and is used by every call. Any reuse of the service
 * depends on the module, since nothing is cached here.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.di;

import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageEventRepositoryModule_ProvideMessageHistoryServiceFactory implements Factory<MessageHistoryService> {
  private final MessageEventRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessageEventRepositoryModule_ProvideMessageHistoryServiceFactory(
      MessageEventRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageHistoryService get() {
    return provideMessageHistoryService(module, retrofitProvider.get());
  }

  public static MessageEventRepositoryModule_ProvideMessageHistoryServiceFactory create(
      MessageEventRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageEventRepositoryModule_ProvideMessageHistoryServiceFactory(module, retrofitProvider);
  }

  public static MessageHistoryService provideMessageHistoryService(
      MessageEventRepositoryModule instance, Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw here, so no caller
    // receives a null MessageHistoryService.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageHistoryService(retrofit));
  }
}
