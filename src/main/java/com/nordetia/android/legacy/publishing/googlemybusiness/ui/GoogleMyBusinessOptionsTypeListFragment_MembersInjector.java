/*
 * Supplies GoogleMyBusinessOptionsTypeListFragment with its list adapter and item divider through
 * Dagger. The two providers are stored at construction, and injectMembers fetches one value from
 * each and hands them to the static setters. The setters assign the fragment's fields directly, so
 * they can also be called on their own with chosen instances.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers; it keeps no reference to any fragment it has injected.
 */
public final class GoogleMyBusinessOptionsTypeListFragment_MembersInjector implements MembersInjector<GoogleMyBusinessOptionsTypeListFragment> {
  private final Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> listItemDividerProvider;

  public GoogleMyBusinessOptionsTypeListFragment_MembersInjector(
      Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider,
      Provider<SimpleDividerItemDecoration> listItemDividerProvider) {
    this.optionsTypeListAdapterProvider = optionsTypeListAdapterProvider;
    this.listItemDividerProvider = listItemDividerProvider;
  }

  public static MembersInjector<GoogleMyBusinessOptionsTypeListFragment> create(
      Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider,
      Provider<SimpleDividerItemDecoration> listItemDividerProvider) {
    return new GoogleMyBusinessOptionsTypeListFragment_MembersInjector(optionsTypeListAdapterProvider, listItemDividerProvider);
  }

  @Override
  public void injectMembers(GoogleMyBusinessOptionsTypeListFragment instance) {
    // The adapter is set before the divider; nothing between the two calls reads either field.
    injectOptionsTypeListAdapter(instance, optionsTypeListAdapterProvider.get());
    injectListItemDivider(instance, listItemDividerProvider.get());
  }

  /**
   * Assigns the field without checks, so a null from the provider is stored as is; the field must
   * stay visible within this package.
   */
  public static void injectOptionsTypeListAdapter(
      GoogleMyBusinessOptionsTypeListFragment instance, OptionsTypeListAdapter optionsTypeListAdapter) {
    instance.optionsTypeListAdapter = optionsTypeListAdapter;
  }

  /**
   * Sets the divider field, which must likewise stay visible within this package for the direct
   * assignment to compile.
   */
  public static void injectListItemDivider(GoogleMyBusinessOptionsTypeListFragment instance,
      SimpleDividerItemDecoration listItemDivider) {
    instance.listItemDivider = listItemDivider;
  }
}
