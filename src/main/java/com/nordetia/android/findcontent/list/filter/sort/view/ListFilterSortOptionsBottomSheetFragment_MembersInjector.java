/*
 * Fills the injectable fields of a ListFilterSortOptionsBottomSheetFragment from five providers.
 * injectMembers first sets the activity context and view-model factory through the base
 * bottom-sheet injector. It then sets the fragment's own linear layout manager, sort-options
 * adapter and item decorator through the static inject methods here. Each value is written
 * straight into a field, so these fields stay unset until injectMembers has run on the fragment
 * and must remain visible from this package.
 */
package com.nordetia.android.findcontent.list.filter.sort.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.findcontent.list.filter.sort.view.recyclerview.ListFilterSortOptionsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFilterSortOptionsBottomSheetFragment_MembersInjector implements MembersInjector<ListFilterSortOptionsBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ListFilterSortOptionsBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sortOptionsAdapterProvider = sortOptionsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class; like the
   * constructor, it only stores the providers and resolves none of them.
   */
  public static MembersInjector<ListFilterSortOptionsBottomSheetFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ListFilterSortOptionsBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, sortOptionsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterSortOptionsBottomSheetFragment instance) {
    // The two base-class fields are assigned before the fragment's own, and every provider is
    // asked once per call, so each injected fragment gets whatever instances the providers hand
    // out at that time.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Taking the layout manager from its provider on each injection matters because a
    // LinearLayoutManager can only be attached to one RecyclerView at a time.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSortOptionsAdapter(instance, sortOptionsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Being public and static, these setters can assign a field without creating this injector; no
   * null check is made, so a null argument simply leaves the field null.
   */
  public static void injectLinearLayoutManager(
      ListFilterSortOptionsBottomSheetFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSortOptionsAdapter(
      ListFilterSortOptionsBottomSheetFragment instance,
      ListFilterSortOptionsAdapter sortOptionsAdapter) {
    instance.sortOptionsAdapter = sortOptionsAdapter;
  }

  public static void injectItemDecorator(
      ListFilterSortOptionsBottomSheetFragment instance, ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
