package com.nordetia.android.legacy.profile.twitter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model with Hilt's map of view model factories; the outer class is only a
 * holder and cannot be instantiated.
 */
public final class TwitterProfileDetailViewModelImpl_HiltModules {
  private TwitterProfileDetailViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule contributes; if they differ, Hilt cannot look up
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.profile.twitter.viewmodel.TwitterProfileDetailViewModelImpl")
    public abstract ViewModel binds(TwitterProfileDetailViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the fully qualified class name to the set of keys that Hilt consults when creating view
     * models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.profile.twitter.viewmodel.TwitterProfileDetailViewModelImpl";
    }
  }
}
