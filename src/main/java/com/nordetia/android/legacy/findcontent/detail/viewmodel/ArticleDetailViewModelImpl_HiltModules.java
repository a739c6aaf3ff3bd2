/*
 * Registers ArticleDetailViewModelImpl with Hilt's view model map through a binds module and a key
 * module that share one lazy class key.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ArticleDetailViewModelImpl_HiltModules {
  private ArticleDetailViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the injectable ArticleDetailViewModelImpl available as a ViewModel value in the
     * HiltViewModelMap map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArticleDetailViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArticleDetailViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
