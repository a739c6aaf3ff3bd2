/*
 * Fills the injected fields of a ReportsFragment after the fragment exists, since fragments are
 * not built through an injected constructor. The constructor and create only keep eight providers.
 * injectMembers then takes one value from each provider. It passes the first three to
 * InjectableFragment_MembersInjector and writes the other five straight into the fragment through
 * the static inject helpers below. Those helpers can also be called one at a time, for example
 * from tests.
 */
package com.nordetia.android.reports.list.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.reports.list.view.usecases.groupie.ReportListGroupieItemUseCase;
import com.nordetia.babylon.components.view.list.ListDividerItemDecorator;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GroupAdapter<GroupieViewHolder>> reportsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListDividerItemDecorator> dividerItemDecoratorProvider;

  private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

  private final Provider<ReportListGroupieItemUseCase> groupieItemUseCaseProvider;

  /**
   * Only stores the providers. Nothing is requested until injectMembers runs, so any failure or
   * costly construction in a binding shows up at injection time, not here.
   */
  public ReportsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupAdapter<GroupieViewHolder>> reportsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListDividerItemDecorator> dividerItemDecoratorProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ReportListGroupieItemUseCase> groupieItemUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reportsAdapterProvider = reportsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dividerItemDecoratorProvider = dividerItemDecoratorProvider;
    this.footerItemDecoratorProvider = footerItemDecoratorProvider;
    this.groupieItemUseCaseProvider = groupieItemUseCaseProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface so callers
   * need not refer to this class.
   */
  public static MembersInjector<ReportsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GroupAdapter<GroupieViewHolder>> reportsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListDividerItemDecorator> dividerItemDecoratorProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ReportListGroupieItemUseCase> groupieItemUseCaseProvider) {
    return new ReportsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, reportsAdapterProvider, linearLayoutManagerProvider, dividerItemDecoratorProvider, footerItemDecoratorProvider, groupieItemUseCaseProvider);
  }

  /**
   * Each provider is asked exactly once per call, so injecting the same fragment twice replaces
   * every field with fresh values from the bindings.
   */
  @Override
  public void injectMembers(ReportsFragment instance) {
    // The android injector, activity context and view-model factory are assigned through
    // InjectableFragment_MembersInjector's helpers, and they are assigned before the five list
    // fields below.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The five list-specific fields follow, in the order of this class's constructor parameters.
    injectReportsAdapter(instance, reportsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecorator(instance, dividerItemDecoratorProvider.get());
    injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
    injectGroupieItemUseCase(instance, groupieItemUseCaseProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which needs reportsAdapter to be
   * visible from this package, so the field cannot be private.
   */
  public static void injectReportsAdapter(ReportsFragment instance,
      GroupAdapter<GroupieViewHolder> reportsAdapter) {
    instance.reportsAdapter = reportsAdapter;
  }

  /**
   * Like the adapter field, linearLayoutManager is set by direct assignment and must not be
   * private.
   */
  public static void injectLinearLayoutManager(ReportsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecorator(ReportsFragment instance,
      ListDividerItemDecorator dividerItemDecorator) {
    instance.dividerItemDecorator = dividerItemDecorator;
  }

  public static void injectFooterItemDecorator(ReportsFragment instance,
      MessageStreamFooterItemDecorator footerItemDecorator) {
    instance.footerItemDecorator = footerItemDecorator;
  }

  /**
   * Last of the assignments. All eight declared parameter types differ, so swapping two arguments
   * in create fails to compile unless one type is assignable to the other.
   */
  public static void injectGroupieItemUseCase(ReportsFragment instance,
      ReportListGroupieItemUseCase groupieItemUseCase) {
    instance.groupieItemUseCase = groupieItemUseCase;
  }
}
