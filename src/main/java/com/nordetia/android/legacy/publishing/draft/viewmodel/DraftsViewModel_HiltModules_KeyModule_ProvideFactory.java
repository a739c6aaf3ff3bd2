package com.nordetia.android.legacy.publishing.draft.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DraftsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the one shared instance, since the factory holds no state.
  public static DraftsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(DraftsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers creating the instance until create is first called, and class loading
  // makes that creation happen once.
  private static final class InstanceHolder {
    private static final DraftsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
