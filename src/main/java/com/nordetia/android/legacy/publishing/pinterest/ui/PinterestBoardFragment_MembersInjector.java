/*
 * Sets the dividerItemDecoration field on an existing PinterestBoardFragment instead of passing it
 * to a constructor. injectMembers pulls one value from the stored provider and hands it to the
 * static setter, which can also be called directly with a decoration the caller already has.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui;

import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinterestBoardFragment_MembersInjector implements MembersInjector<PinterestBoardFragment> {
  private final Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider;

  public PinterestBoardFragment_MembersInjector(
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<PinterestBoardFragment> create(
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    return new PinterestBoardFragment_MembersInjector(dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(PinterestBoardFragment instance) {
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  public static void injectDividerItemDecoration(PinterestBoardFragment instance,
      SimpleDividerItemDecoration dividerItemDecoration) {
    // This writes straight to the field, so dividerItemDecoration must not be private and must be
    // visible from this package.
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
