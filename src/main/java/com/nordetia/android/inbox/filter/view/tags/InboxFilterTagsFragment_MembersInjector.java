/*
 * Fills the dependency fields of an InboxFilterTagsFragment from six providers. injectMembers
 * first sets the activity context and view-model factory through the static helpers of the
 * bottom-sheet dialog base type. It then sets the four fields this fragment declares. Every
 * provider is resolved with get() once, during that call, and the result is written straight into
 * a field. Unlike the sort-by fragment, no Android injector is set here, and the
 * LinearLayoutManager arrives as a built instance rather than as a provider.
 */
package com.nordetia.android.inbox.filter.view.tags;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.tags.recyclerview.InboxFilterTagsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterTagsFragment_MembersInjector implements MembersInjector<InboxFilterTagsFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxFilterTagsAdapter> tagAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<ArrayAdapter<String>> overflowArrayAdapterProvider;

  public InboxFilterTagsFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterTagsAdapter> tagAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<ArrayAdapter<String>> overflowArrayAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.overflowArrayAdapterProvider = overflowArrayAdapterProvider;
  }

  /**
   * Returns a new injector on each call. The arguments are passed through by position, so their
   * order must match the constructor's.
   */
  public static MembersInjector<InboxFilterTagsFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterTagsAdapter> tagAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<ArrayAdapter<String>> overflowArrayAdapterProvider) {
    return new InboxFilterTagsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, tagAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider, overflowArrayAdapterProvider);
  }

  @Override
  public void injectMembers(InboxFilterTagsFragment instance) {
    // Base-type members are set first, then the subclass fields. Each get() runs here, so a
    // provider that throws aborts injectMembers and leaves the later fields unset.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    // The manager is resolved now, so the fragment receives one instance rather than a provider it
    // can query again.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectOverflowArrayAdapter(instance, overflowArrayAdapterProvider.get());
  }

  public static void injectTagAdapter(InboxFilterTagsFragment instance,
      InboxFilterTagsAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  public static void injectLinearLayoutManager(InboxFilterTagsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(InboxFilterTagsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  /**
   * Writes the field directly, which requires overflowArrayAdapter to be non-private in
   * InboxFilterTagsFragment.
   */
  public static void injectOverflowArrayAdapter(InboxFilterTagsFragment instance,
      ArrayAdapter<String> overflowArrayAdapter) {
    instance.overflowArrayAdapter = overflowArrayAdapter;
  }
}
