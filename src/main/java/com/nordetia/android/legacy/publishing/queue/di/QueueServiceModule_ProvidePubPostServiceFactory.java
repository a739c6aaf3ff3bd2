/*
 * Supplies a QueueService by handing the Retrofit instance from its provider to the module's
 * providePubPostService method on each get(), with no caching of its own.
 */
package com.nordetia.android.legacy.publishing.queue.di;

import com.nordetia.android.legacy.publishing.queue.data.network.QueueService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueServiceModule_ProvidePubPostServiceFactory implements Factory<QueueService> {
  private final QueueServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public QueueServiceModule_ProvidePubPostServiceFactory(QueueServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QueueService get() {
    // Retrofit is fetched on each call; whether services are reused depends on the module method
    // and on the Retrofit provider.
    return providePubPostService(module, retrofitProvider.get());
  }

  public static QueueServiceModule_ProvidePubPostServiceFactory create(QueueServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new QueueServiceModule_ProvidePubPostServiceFactory(module, retrofitProvider);
  }

  public static QueueService providePubPostService(QueueServiceModule instance, Retrofit retrofit) {
    // A null return from the module method throws here, so the binding never yields a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.providePubPostService(retrofit));
  }
}
