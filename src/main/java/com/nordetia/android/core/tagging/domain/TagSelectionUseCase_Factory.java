/*
 * Factory for TagSelectionUseCase, which takes no dependencies: create returns one shared factory,
 * while get and newInstance build a new use case on each call.
 */
package com.nordetia.android.core.tagging.domain;

import dagger.internal.Factory;

public final class TagSelectionUseCase_Factory implements Factory<TagSelectionUseCase> {
  @Override
  public TagSelectionUseCase get() {
    return newInstance();
  }

  public static TagSelectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagSelectionUseCase newInstance() {
    return new TagSelectionUseCase();
  }

  /**
   * The JVM initializes this nested class only on its first use, so the shared factory is created
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final TagSelectionUseCase_Factory INSTANCE = new TagSelectionUseCase_Factory();
  }
}
