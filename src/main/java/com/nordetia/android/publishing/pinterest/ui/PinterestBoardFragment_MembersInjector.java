/*
 * Injects seven fields into a PinterestBoardFragment: three through
 * InjectableFragment_MembersInjector (android injector, activity context, view model factory) and
 * four declared on the fragment (host activity, layout manager, board adapter, divider
 * decoration). The constructor stores one provider per field, and injectMembers resolves each
 * provider once and assigns the result, in that order.
 */
package com.nordetia.android.publishing.pinterest.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PinterestBoardFragment_MembersInjector implements MembersInjector<PinterestBoardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The fragment receives its host twice, as a plain Activity here and as the typed
   * PinterestBoardActivity below; these are separate bindings with separate providers.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PinterestBoardActivity> hostActivityProvider;

  /**
   * A LinearLayoutManager can be attached to only one RecyclerView at a time, so the binding
   * behind this provider must not give the same object to two lists that are both attached.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<PinterestBoardRecyclerViewAdapter> pinterestBoardAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Parameter order must match create and the field list; several parameters share the Provider
   * type with different type arguments, so each must go to its matching field.
   */
  public PinterestBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PinterestBoardActivity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PinterestBoardRecyclerViewAdapter> pinterestBoardAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.pinterestBoardAdapterProvider = pinterestBoardAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<PinterestBoardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PinterestBoardActivity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<PinterestBoardRecyclerViewAdapter> pinterestBoardAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    return new PinterestBoardFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, linearLayoutManagerProvider, pinterestBoardAdapterProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(PinterestBoardFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPinterestBoardAdapter(instance, pinterestBoardAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so each field must stay reachable
   * from this package; any one of them can also be called alone to set a single field.
   */
  public static void injectHostActivity(PinterestBoardFragment instance,
      PinterestBoardActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLinearLayoutManager(PinterestBoardFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectPinterestBoardAdapter(PinterestBoardFragment instance,
      PinterestBoardRecyclerViewAdapter pinterestBoardAdapter) {
    instance.pinterestBoardAdapter = pinterestBoardAdapter;
  }

  public static void injectDividerItemDecoration(PinterestBoardFragment instance,
      SimpleDividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
