/*
 * Supplies the carousel dialog ViewModel's KeyModule marker as a Dagger Factory of Boolean.
 * create() returns one shared instance kept in a nested holder class, which the JVM initialises on
 * first access. get() boxes the result of KeyModule.provide(), which is always true.
 */
package com.nordetia.android.designsystem.component.carousel.dialog;

import dagger.internal.Factory;

public final class CarouselDownloadableRemoteImageDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarouselDownloadableRemoteImageDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarouselDownloadableRemoteImageDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarouselDownloadableRemoteImageDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselDownloadableRemoteImageDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
