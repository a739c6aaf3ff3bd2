/*
 * Supplies a MessageDetailsCommentService by calling provideMessageDetailsCommentService on a
 * MessageEventRepositoryModule held since construction. The Retrofit it passes is fetched from its
 * Provider on each get(). Nothing is cached here, so every get() asks the module again, and
 * whether the same service comes back depends on the module.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.di;

import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageEventRepositoryModule_ProvideMessageDetailsCommentServiceFactory implements Factory<MessageDetailsCommentService> {
  private final MessageEventRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessageEventRepositoryModule_ProvideMessageDetailsCommentServiceFactory(
      MessageEventRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageDetailsCommentService get() {
    return provideMessageDetailsCommentService(module, retrofitProvider.get());
  }

  public static MessageEventRepositoryModule_ProvideMessageDetailsCommentServiceFactory create(
      MessageEventRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageEventRepositoryModule_ProvideMessageDetailsCommentServiceFactory(module, retrofitProvider);
  }

  public static MessageDetailsCommentService provideMessageDetailsCommentService(
      MessageEventRepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null. A null service
    // therefore fails at this call and never reaches code that asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDetailsCommentService(retrofit));
  }
}
