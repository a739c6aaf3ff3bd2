package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostStatusViewModel_HiltModules {
  private PostStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class name; the key must match the string in
     * KeyModule exactly, or the lookup fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel.PostStatusViewModel")
    public abstract ViewModel binds(PostStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys, which must stay in step with the map key
     * in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel.PostStatusViewModel";
    }
  }
}
