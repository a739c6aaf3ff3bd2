/*
 * Wraps KeyModule.provide in a Dagger factory whose get boxes the constant true as a Boolean.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel;

import dagger.internal.Factory;

public final class ArticleDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Created on the first create call through JVM class initialization, so all callers share one
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
