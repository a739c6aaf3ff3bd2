/*
 * Supplies TagOptionsUseCase objects, which need no dependencies. create returns one shared
 * factory, and every get() builds a fresh use case through newInstance.
 */
package com.nordetia.android.tagging.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagOptionsUseCase_Factory implements Factory<TagOptionsUseCase> {
  @Override
  public TagOptionsUseCase get() {
    return newInstance();
  }

  public static TagOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagOptionsUseCase newInstance() {
    return new TagOptionsUseCase();
  }

  // The JVM creates the shared factory when create first touches this holder class, and not
  // before.
  private static final class InstanceHolder {
    private static final TagOptionsUseCase_Factory INSTANCE = new TagOptionsUseCase_Factory();
  }
}
