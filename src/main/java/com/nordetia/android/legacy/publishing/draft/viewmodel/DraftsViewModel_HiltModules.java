package com.nordetia.android.legacy.publishing.draft.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DraftsViewModel_HiltModules {
  private DraftsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts DraftsViewModel in the ViewModel map under its fully qualified class name, which must
     * match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.publishing.draft.viewmodel.DraftsViewModel")
    public abstract ViewModel binds(DraftsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class name to a string set; keep this literal identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.publishing.draft.viewmodel.DraftsViewModel";
    }
  }
}
