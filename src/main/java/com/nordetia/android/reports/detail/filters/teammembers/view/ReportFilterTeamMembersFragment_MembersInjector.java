/*
 * Fills the team-members filter fragment's injected fields from six providers. The constructor and
 * create() only store the providers, and injectMembers reads each one once, in order. The activity
 * context and view-model factory are set through the shared bottom-sheet fragment injector,
 * followed by the image loader factory, adapter, layout manager and item decorator through the
 * static setters here. The setters write the fields directly, so those fields must be visible to
 * this package. Adding a fragment dependency means adding a provider, a constructor and create()
 * parameter, a setter and a line in injectMembers.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview.ReportFilterTeamMembersAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterTeamMembersFragment_MembersInjector implements MembersInjector<ReportFilterTeamMembersFragment> {
  /**
   * Providers are kept rather than values so each injectMembers call looks up the current objects
   * from their bindings.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReportFilterTeamMembersFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.teamMembersAdapterProvider = teamMembersAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Same as calling the constructor; the parameter order must match the constructor's order, since
   * the arguments are passed positionally.
   */
  public static MembersInjector<ReportFilterTeamMembersFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReportFilterTeamMembersFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, teamMembersAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterTeamMembersFragment instance) {
    // Inherited fields are set first, before the fragment's own fields.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The image loader factory is injected before the adapter, but each is assigned independently
    // and neither setter reads the other field.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTeamMembersAdapter(instance, teamMembersAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain assignment with no null check; these setters can also be used on their own to put
   * specific objects into a fragment.
   */
  public static void injectImageLoaderFactory(ReportFilterTeamMembersFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTeamMembersAdapter(ReportFilterTeamMembersFragment instance,
      ReportFilterTeamMembersAdapter teamMembersAdapter) {
    instance.teamMembersAdapter = teamMembersAdapter;
  }

  public static void injectLinearLayoutManager(ReportFilterTeamMembersFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReportFilterTeamMembersFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
