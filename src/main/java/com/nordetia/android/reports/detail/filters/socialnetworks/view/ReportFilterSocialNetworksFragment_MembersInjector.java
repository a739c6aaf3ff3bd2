/*
 * Fills the social-networks filter fragment's injected fields from five providers. The constructor
 * and create() only store the providers. injectMembers then pulls one value from each provider in
 * a fixed order. The activity context and view-model factory go through the shared bottom-sheet
 * fragment injector, and the adapter, layout manager and item decorator go through this class's
 * static setters. Because the setters assign fields directly, those fragment fields cannot be
 * private.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview.ReportFilterSocialNetworksAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterSocialNetworksFragment_MembersInjector
        implements MembersInjector<ReportFilterSocialNetworksFragment> {
  /**
   * Each provider is called once per injectMembers call; whether that yields a new or shared
   * object depends on the binding behind it.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReportFilterSocialNetworksAdapter> socialNetworksAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReportFilterSocialNetworksFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterSocialNetworksAdapter> socialNetworksAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.socialNetworksAdapterProvider = socialNetworksAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, so a component can obtain the
   * injector without calling new.
   */
  public static MembersInjector<ReportFilterSocialNetworksFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterSocialNetworksAdapter> socialNetworksAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReportFilterSocialNetworksFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, socialNetworksAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterSocialNetworksFragment instance) {
    // Superclass fields are injected before the fragment's own fields; the fragment's fields are
    // filled only after both inherited fields are set.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The adapter, layout manager and decorator are fresh lookups for this fragment instance,
    // unless their bindings are scoped.
    injectSocialNetworksAdapter(instance, socialNetworksAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null; it can also
   * be called directly, without a provider.
   */
  public static void injectSocialNetworksAdapter(ReportFilterSocialNetworksFragment instance,
      ReportFilterSocialNetworksAdapter socialNetworksAdapter) {
    instance.socialNetworksAdapter = socialNetworksAdapter;
  }

  public static void injectLinearLayoutManager(ReportFilterSocialNetworksFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReportFilterSocialNetworksFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
