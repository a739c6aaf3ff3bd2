package com.nordetia.android.legacy.tagging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagsViewModel_HiltModules {
  private TagsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule exactly; if they differ the key set
      // and the ViewModel map no longer line up for this class.
      return "com.nordetia.android.legacy.tagging.TagsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts TagsViewModel into the ViewModel map under its class name, the same string KeyModule
     * adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.tagging.TagsViewModel")
    public abstract ViewModel binds(TagsViewModel vm);
  }
}
