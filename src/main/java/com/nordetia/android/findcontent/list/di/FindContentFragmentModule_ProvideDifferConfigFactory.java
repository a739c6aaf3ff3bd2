/*
 * Lets Dagger obtain an AsyncDifferConfig on demand. Each get call pulls an ArticleItemCallback
 * from its provider and passes it to the static provideDifferConfig. That method forwards to
 * FindContentFragmentModule and rejects a null result.
 */
package com.nordetia.android.findcontent.list.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO;
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentFragmentModule_ProvideDifferConfigFactory implements Factory<AsyncDifferConfig<ArticleDTO>> {
  /**
   * Queried on every get call, so this class caches neither the callback nor the config it builds.
   */
  private final Provider<ArticleItemCallback> callbackProvider;

  public FindContentFragmentModule_ProvideDifferConfigFactory(
      Provider<ArticleItemCallback> callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AsyncDifferConfig<ArticleDTO> get() {
    return provideDifferConfig(callbackProvider.get());
  }

  public static FindContentFragmentModule_ProvideDifferConfigFactory create(
      Provider<ArticleItemCallback> callbackProvider) {
    return new FindContentFragmentModule_ProvideDifferConfigFactory(callbackProvider);
  }

  public static AsyncDifferConfig<ArticleDTO> provideDifferConfig(ArticleItemCallback callback) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(FindContentFragmentModule.provideDifferConfig(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
