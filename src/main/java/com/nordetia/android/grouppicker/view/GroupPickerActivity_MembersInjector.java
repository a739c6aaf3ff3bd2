/*
 * Fills the injectable fields of a GroupPickerActivity that already exists, because Android
 * creates activities itself rather than through the dependency graph. injectMembers first hands
 * values to the InjectableActivity and SproutBaseActivity injectors. It then sets the three list
 * fields the activity declares itself: the adapter, the layout manager and the item decorator.
 * Each value is pulled from its provider at injection time. Until injection has run, those fields
 * are unset, so the activity must be injected before any of its code reads them.
 */
package com.nordetia.android.grouppicker.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.grouppicker.view.recyclerview.GroupPickerAdapter;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupPickerActivity_MembersInjector implements MembersInjector<GroupPickerActivity> {
  // One provider for each injected value: the first four feed the InjectableActivity and
  // SproutBaseActivity injectors, and the last three feed fields declared on GroupPickerActivity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupPickerAdapter> groupPickerAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public GroupPickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupPickerAdapterProvider = groupPickerAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  // Returns the injector typed only as MembersInjector<GroupPickerActivity>; the provider order
  // here must match the constructor's parameter order.
  public static MembersInjector<GroupPickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new GroupPickerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, groupPickerAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(GroupPickerActivity instance) {
    // The base-class injectors run first, so the android injector and view model factory are in
    // place before the SproutBaseActivity and GroupPickerActivity fields are set.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectGroupPickerAdapter(instance, groupPickerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // These static setters write the fields directly, which compiles only because the fields are not
  // private and this class shares the activity's package. They also let other code set a single
  // field without building the full injector.
  public static void injectGroupPickerAdapter(GroupPickerActivity instance,
      GroupPickerAdapter groupPickerAdapter) {
    instance.groupPickerAdapter = groupPickerAdapter;
  }

  public static void injectLinearLayoutManager(GroupPickerActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(GroupPickerActivity instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
