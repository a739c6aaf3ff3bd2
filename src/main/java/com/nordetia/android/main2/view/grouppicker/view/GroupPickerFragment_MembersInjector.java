/*
 * Fills a GroupPickerFragment's injectable fields from seven Providers passed in through create.
 * injectMembers calls get() on each provider once and writes the results in a fixed order. The
 * shared fragment base injector sets the inherited fields first: the Android injector, the
 * activity context and the view-model factory. This class's static setters then fill the
 * fragment's own fields: context, adapter, layout manager and item decorator. The static setters
 * can also be called on their own to set a single field.
 */
package com.nordetia.android.main2.view.grouppicker.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the seven final provider references, so one instance can serve many fragments.
 */
public final class GroupPickerFragment_MembersInjector implements MembersInjector<GroupPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as a plain Activity and handed to the base injector, apart from the MainActivity-typed
   * contextProvider below.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fills the fragment's own context field, typed as MainActivity, separately from the inherited
   * activity context.
   */
  private final Provider<MainActivity> contextProvider;

  private final Provider<GroupPickerAdapter> groupPickerAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  /**
   * Every parameter type differs, so a misordered argument is a compile error rather than a silent
   * miswiring.
   */
  public GroupPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> contextProvider,
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.groupPickerAdapterProvider = groupPickerAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point matching the constructor's parameter order; it only stores the providers.
   */
  public static MembersInjector<GroupPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> contextProvider,
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new GroupPickerFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider, groupPickerAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Providers are read here, at injection time; an exception from any get() leaves the fields
   * after it unassigned.
   */
  @Override
  public void injectMembers(GroupPickerFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The two activity-like providers are called separately, so the inherited activity context and
    // the context field each get their own get() call.
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContext(instance, contextProvider.get());
    // The adapter comes from whatever provider is bound, for example the module method that
    // rejects a null adapter.
    injectGroupPickerAdapter(instance, groupPickerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * This is a direct field assignment; null is stored without any check.
   */
  public static void injectContext(GroupPickerFragment instance, MainActivity context) {
    instance.context = context;
  }

  public static void injectGroupPickerAdapter(GroupPickerFragment instance,
      GroupPickerAdapter groupPickerAdapter) {
    instance.groupPickerAdapter = groupPickerAdapter;
  }

  public static void injectLinearLayoutManager(GroupPickerFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Overwrites the fragment's layout manager field with the given instance.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(GroupPickerFragment instance,
      ListItemDecorator itemDecorator) {
    // Last field set by injectMembers; afterwards all seven fields the injector covers hold
    // provider values.
    instance.itemDecorator = itemDecorator;
  }
}
