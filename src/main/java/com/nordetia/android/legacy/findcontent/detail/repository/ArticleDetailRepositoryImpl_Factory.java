/*
 * Builds ArticleDetailRepositoryImpl instances from a provider of the send-to-Bambu command and a
 * provider of the global data repository. get resolves both providers and passes the results to
 * newInstance in that order, which matches the constructor's parameter order. create and
 * newInstance are static entry points for building the factory or the repository without going
 * through get.
 */
package com.nordetia.android.legacy.findcontent.detail.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.SendToBambuActionCommand;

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
    // A fresh repository is constructed on each call. The argument order here must stay in step
    // with the constructor.
    return newInstance(sendToBambuCommandProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ArticleDetailRepositoryImpl_Factory create(
      Provider<SendToBambuActionCommand> sendToBambuCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ArticleDetailRepositoryImpl_Factory(sendToBambuCommandProvider, globalDataRepositoryProvider);
  }

  public static ArticleDetailRepositoryImpl newInstance(
      SendToBambuActionCommand sendToBambuCommand, GlobalDataRepository globalDataRepository) {
    return new ArticleDetailRepositoryImpl(sendToBambuCommand, globalDataRepository);
  }
}
