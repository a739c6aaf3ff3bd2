/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for InstagramPreviewViewModel's key-set
 * entry. The factory holds no state, so create hands out one shared instance. Both get and the
 * static provide return whatever KeyModule.provide returns, which is true.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstagramPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramPreviewViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create first touches it. Class
  // initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final InstagramPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
