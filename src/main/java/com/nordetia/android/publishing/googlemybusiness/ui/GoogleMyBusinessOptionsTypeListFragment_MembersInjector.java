/*
 * Fills the injectable fields of a GoogleMyBusinessOptionsTypeListFragment, a bottom-sheet dialog
 * fragment. injectMembers sets the activity context and view model factory through the
 * bottom-sheet base class's injector. It then writes the list adapter, layout manager and divider
 * decoration straight into the fragment's fields. The providers are stored at construction and
 * only called during injectMembers, once each.
 */
package com.nordetia.android.publishing.googlemybusiness.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMyBusinessOptionsTypeListFragment_MembersInjector implements MembersInjector<GoogleMyBusinessOptionsTypeListFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider;

  /**
   * A LinearLayoutManager can be attached to only one RecyclerView at a time, so sharing one
   * instance between fragments' lists would make RecyclerView reject it.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> listItemDividerProvider;

  public GoogleMyBusinessOptionsTypeListFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> listItemDividerProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.optionsTypeListAdapterProvider = optionsTypeListAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.listItemDividerProvider = listItemDividerProvider;
  }

  public static MembersInjector<GoogleMyBusinessOptionsTypeListFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OptionsTypeListAdapter> optionsTypeListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> listItemDividerProvider) {
    return new GoogleMyBusinessOptionsTypeListFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, optionsTypeListAdapterProvider, linearLayoutManagerProvider, listItemDividerProvider);
  }

  @Override
  public void injectMembers(GoogleMyBusinessOptionsTypeListFragment instance) {
    // Unlike the options fragment, no android injector is set here; the bottom-sheet base receives
    // only these two members.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The adapter, layout manager and divider are separate fields, each written once in this
    // order; each provider call may create a new object, depending on its binding.
    injectOptionsTypeListAdapter(instance, optionsTypeListAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectListItemDivider(instance, listItemDividerProvider.get());
  }

  /**
   * This is a direct field write, so optionsTypeListAdapter must remain package-visible for this
   * static setter to compile.
   */
  public static void injectOptionsTypeListAdapter(
      GoogleMyBusinessOptionsTypeListFragment instance,
      OptionsTypeListAdapter optionsTypeListAdapter) {
    instance.optionsTypeListAdapter = optionsTypeListAdapter;
  }

  public static void injectLinearLayoutManager(GoogleMyBusinessOptionsTypeListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Only stores the item decoration on the fragment; nothing here adds it to a list.
   */
  public static void injectListItemDivider(GoogleMyBusinessOptionsTypeListFragment instance,
      SimpleDividerItemDecoration listItemDivider) {
    instance.listItemDivider = listItemDivider;
  }
}
