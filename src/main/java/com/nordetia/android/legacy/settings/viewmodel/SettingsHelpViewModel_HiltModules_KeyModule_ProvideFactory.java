package com.nordetia.android.legacy.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps KeyModule.provide() for the graph. It has no state, so a single instance is reused.
 */
public final class SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method fails here, at the point of provision, instead of later in
    // consumers.
    return Preconditions.checkNotNullFromProvides(SettingsHelpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
