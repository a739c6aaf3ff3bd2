/*
 * Builds Rules objects for Dagger from two integer providers, a title maximum and a description
 * maximum. Each get call reads both and passes them to newInstance, which calls the Rules
 * constructor.
 */
package com.nordetia.android.publishing.calendar.content.note.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Rules_Factory implements Factory<Rules> {
  private final Provider<Integer> titleCharMaxCountProvider;

  private final Provider<Integer> descriptionMaxCharCountProvider;

  public Rules_Factory(Provider<Integer> titleCharMaxCountProvider,
      Provider<Integer> descriptionMaxCharCountProvider) {
    this.titleCharMaxCountProvider = titleCharMaxCountProvider;
    this.descriptionMaxCharCountProvider = descriptionMaxCharCountProvider;
  }

  /**
   * The providers yield Integer, and newInstance takes int, so the values are unboxed; a provider
   * returning null throws NullPointerException here. The title count goes first, so swapping the
   * bindings would swap the two limits.
   */
  @Override
  public Rules get() {
    return newInstance(titleCharMaxCountProvider.get(), descriptionMaxCharCountProvider.get());
  }

  public static Rules_Factory create(Provider<Integer> titleCharMaxCountProvider,
      Provider<Integer> descriptionMaxCharCountProvider) {
    return new Rules_Factory(titleCharMaxCountProvider, descriptionMaxCharCountProvider);
  }

  /**
   * Builds Rules from plain ints without any provider; the values are passed on unchecked, so zero
   * or negative counts reach the constructor as given.
   */
  public static Rules newInstance(int titleCharMaxCount, int descriptionMaxCharCount) {
    return new Rules(titleCharMaxCount, descriptionMaxCharCount);
  }
}
