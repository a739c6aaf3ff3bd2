package com.nordetia.android.legacy.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsHelpViewModel_HiltModules {
  private SettingsHelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule.provide(). A mismatch means the ViewModel
     * cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.nordetia.android.legacy.settings.viewmodel.SettingsHelpViewModel")
    public abstract ViewModel binds(SettingsHelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the set of keys that mark Hilt ViewModels.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.nordetia.android.legacy.settings.viewmodel.SettingsHelpViewModel";
    }
  }
}
