/*
 * Fills the fields of a ReportDetailActivity from nine Dagger providers. The constructor or
 * create() only stores the providers, and injectMembers then takes one value from each and writes
 * it into the activity. It does this first through the injectors of InjectableActivity and the
 * base activity for their four fields, then through this class's own static setters for the list
 * adapter, layout manager, range picker factory, range adapter and footer decorator. The setters
 * assign fields the activity exposes to this package, so other injection code can also call them
 * one at a time.
 */
package com.nordetia.android.reports.detail.view;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportDetailActivity_MembersInjector implements MembersInjector<ReportDetailActivity> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them again; whether that
   * yields a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupAdapter<GroupieViewHolder>> reportDetailAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListPopupWindowFactory<String>> activityRangePickerFactoryProvider;

  private final Provider<ArrayAdapter<String>> activityRangeAdapterProvider;

  private final Provider<MessageStreamFooterItemDecorator> messageStreamFooterItemDecoratorProvider;

  public ReportDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupAdapter<GroupieViewHolder>> reportDetailAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListPopupWindowFactory<String>> activityRangePickerFactoryProvider,
      Provider<ArrayAdapter<String>> activityRangeAdapterProvider,
      Provider<MessageStreamFooterItemDecorator> messageStreamFooterItemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.reportDetailAdapterProvider = reportDetailAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.activityRangePickerFactoryProvider = activityRangePickerFactoryProvider;
    this.activityRangeAdapterProvider = activityRangeAdapterProvider;
    this.messageStreamFooterItemDecoratorProvider = messageStreamFooterItemDecoratorProvider;
  }

  /**
   * Static alternative to the constructor that returns the injector typed as
   * MembersInjector<ReportDetailActivity>; it adds no logic of its own.
   */
  public static MembersInjector<ReportDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupAdapter<GroupieViewHolder>> reportDetailAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListPopupWindowFactory<String>> activityRangePickerFactoryProvider,
      Provider<ArrayAdapter<String>> activityRangeAdapterProvider,
      Provider<MessageStreamFooterItemDecorator> messageStreamFooterItemDecoratorProvider) {
    return new ReportDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, reportDetailAdapterProvider, linearLayoutManagerProvider, activityRangePickerFactoryProvider, activityRangeAdapterProvider, messageStreamFooterItemDecoratorProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, so an unscoped binding gives this activity
   * its own adapter, layout manager and decorator. If a provider throws, injection stops and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(ReportDetailActivity instance) {
    // Fields that belong to the base classes are filled first, through their own injectors, before
    // the five fields declared for this activity.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectReportDetailAdapter(instance, reportDetailAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectActivityRangePickerFactory(instance, activityRangePickerFactoryProvider.get());
    injectActivityRangeAdapter(instance, activityRangeAdapterProvider.get());
    injectMessageStreamFooterItemDecorator(instance, messageStreamFooterItemDecoratorProvider.get());
  }

  /**
   * Writes straight into the activity's field with no null check, so a null coming from a provider
   * is stored as it is.
   */
  public static void injectReportDetailAdapter(ReportDetailActivity instance,
      GroupAdapter<GroupieViewHolder> reportDetailAdapter) {
    // Overwrites whatever the field held before, so injecting the same activity twice replaces the
    // adapter with a second provider result.
    instance.reportDetailAdapter = reportDetailAdapter;
  }

  public static void injectLinearLayoutManager(ReportDetailActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * The popup factory and the adapter set next are both typed on String, so the range picker works
   * with plain string entries.
   */
  public static void injectActivityRangePickerFactory(ReportDetailActivity instance,
      ListPopupWindowFactory<String> activityRangePickerFactory) {
    instance.activityRangePickerFactory = activityRangePickerFactory;
  }

  public static void injectActivityRangeAdapter(ReportDetailActivity instance,
      ArrayAdapter<String> activityRangeAdapter) {
    instance.activityRangeAdapter = activityRangeAdapter;
  }

  /**
   * This is the last field set by injectMembers, so it is assigned only after every earlier
   * provider has returned without throwing.
   */
  public static void injectMessageStreamFooterItemDecorator(ReportDetailActivity instance,
      MessageStreamFooterItemDecorator messageStreamFooterItemDecorator) {
    instance.messageStreamFooterItemDecorator = messageStreamFooterItemDecorator;
  }
}
