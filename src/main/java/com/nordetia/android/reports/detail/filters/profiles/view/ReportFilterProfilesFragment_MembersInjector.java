/*
 * Fills the injectable fields of a ReportFilterProfilesFragment. injectMembers reads each of the
 * six providers once and writes the results into the fragment. The activity context and view model
 * factory go through the base bottom-sheet injector's static helpers, and the adapter, image
 * loader factory, layout manager and item decorator are written by the static inject methods
 * below. Because the values arrive by field assignment, injectMembers must run before any fragment
 * code reads those fields, or the fragment will see them as null.
 */
package com.nordetia.android.reports.detail.filters.profiles.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.reports.detail.filters.profiles.view.recyclerview.ReportFilterProfilesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterProfilesFragment_MembersInjector implements MembersInjector<ReportFilterProfilesFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReportFilterProfilesAdapter> profilesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterProfilesFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. It only stores the providers and
   * resolves none of them until injectMembers runs.
   */
  public static MembersInjector<ReportFilterProfilesFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterProfilesFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, profilesAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Base-class fields are written first, then this fragment's own. Each provider's get() is called
   * once per injection, so an unscoped provider gives every fragment instance its own adapter,
   * layout manager and decorator.
   */
  @Override
  public void injectMembers(ReportFilterProfilesFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field must stay non-private. Each of these
   * static setters can also be called on its own to set one dependency without touching the other
   * five.
   */
  public static void injectProfilesAdapter(ReportFilterProfilesFragment instance,
      ReportFilterProfilesAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectImageLoaderFactory(ReportFilterProfilesFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(ReportFilterProfilesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReportFilterProfilesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
