/*
 * Supplies SelectedTagsUseCase objects, which need no dependencies. create hands out one shared
 * factory, and each get() still constructs a new use case through newInstance.
 */
package com.nordetia.android.tagging.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedTagsUseCase_Factory implements Factory<SelectedTagsUseCase> {
  @Override
  public SelectedTagsUseCase get() {
    return newInstance();
  }

  public static SelectedTagsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedTagsUseCase newInstance() {
    return new SelectedTagsUseCase();
  }

  // Holder idiom: the shared factory is created on first use of create, with the JVM's class
  // initialisation guarding it.
  private static final class InstanceHolder {
    private static final SelectedTagsUseCase_Factory INSTANCE = new SelectedTagsUseCase_Factory();
  }
}
