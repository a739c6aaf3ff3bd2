/*
 * Builds ArticleDetailRepositoryImpl instances for Dagger from two providers, one for the
 * SendToBambuActionCommand and one for the GlobalDataRepository. The container calls create once
 * to keep the providers. It then calls get whenever it needs a repository, and get passes through
 * newInstance.
 */
package com.nordetia.android.findcontent.detail.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.common.repository.api.actions.SendToBambuActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailRepositoryImpl_Factory implements Factory<ArticleDetailRepositoryImpl> {
  private final Provider<SendToBambuActionCommand> sendToBambuCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public ArticleDetailRepositoryImpl_Factory(
      Provider<SendToBambuActionCommand> sendToBambuCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.sendToBambuCommandProvider = sendToBambuCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public ArticleDetailRepositoryImpl get() {
    // Each call asks both providers again, so every get builds a new repository. Whether the two
    // dependencies are shared between calls depends on how their providers are scoped.
    return newInstance(sendToBambuCommandProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ArticleDetailRepositoryImpl_Factory create(
      Provider<SendToBambuActionCommand> sendToBambuCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ArticleDetailRepositoryImpl_Factory(sendToBambuCommandProvider, globalDataRepositoryProvider);
  }

  public static ArticleDetailRepositoryImpl newInstance(SendToBambuActionCommand sendToBambuCommand,
      GlobalDataRepository globalDataRepository) {
    return new ArticleDetailRepositoryImpl(sendToBambuCommand, globalDataRepository);
  }
}
