/*
 * Fills the fields of the approval-filter digest fragment from seven Dagger providers. Unlike the
 * bottom sheet injectors, its base is the injectable fragment, whose injector also takes a
 * dispatching Android injector. injectMembers sets the three base-class fields through that base
 * injector, then writes the host context, digest adapter and item decorator as resolved values.
 * The layout manager is the exception: the provider object itself is handed to the fragment, so no
 * layout manager is created during injection and the fragment decides when to obtain one.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview.ApprovalFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApprovalFilterDigestFragment_MembersInjector implements MembersInjector<ApprovalFilterDigestFragment> {
  /**
   * Held only to be passed into the injectable fragment base; none of the bottom sheet injectors
   * have this dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Activity> hostContextProvider;

  private final Provider<ApprovalFilterDigestAdapter> digestAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.digestAdapterProvider = digestAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, digestAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterDigestFragment instance) {
    // The three base-class fields are set through InjectableFragment's own injector, which differs
    // from the bottom sheet base used by the authors and general fragments.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDigestAdapter(instance, digestAdapterProvider.get());
    // The provider is passed without calling get, so the fragment holds a source of layout
    // managers instead of one instance; each get it makes may return a new object, depending on
    // how the binding is scoped.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Host is typed Activity here, the same as for the authors fragment and unlike the MainActivity
   * host of the general bottom sheet.
   */
  public static void injectHostContext(ApprovalFilterDigestFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDigestAdapter(ApprovalFilterDigestFragment instance,
      ApprovalFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  /**
   * Stores the provider itself on the fragment, so the matching field must be typed Provider and
   * not LinearLayoutManager; calling get stays the fragment's job.
   */
  public static void injectLinearLayoutManagerProvider(ApprovalFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Like the other setters, this is a plain field write with no null check, so a null from the
   * provider would be stored as is.
   */
  public static void injectItemDecorator(ApprovalFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
