/*
 * Injects the dependencies of ApprovalFilterMessageTypesFragment from seven providers supplied
 * through create() or the constructor. injectMembers() resolves them in sequence. First the
 * Android injector, activity context and ViewModelFactory go to the base-class fields through
 * InjectableFragment_MembersInjector. Then the static helpers in this class write the host
 * Activity, the message-types adapter, the layout-manager provider and the item decorator. The
 * helpers assign the fragment's non-private fields directly and can each be called on their own.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview.ApprovalFilterMessageTypesAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApprovalFilterMessageTypesFragment_MembersInjector implements MembersInjector<ApprovalFilterMessageTypesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept apart from activityContextProvider even though both yield an Activity; its value ends up
   * in hostContext on this fragment, not in the base class.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterMessageTypesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterMessageTypesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    // Nothing is resolved here; the providers are only captured for later injectMembers() calls.
    return new ApprovalFilterMessageTypesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, messageTypesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterMessageTypesFragment instance) {
    // Base-class members come first, then this fragment's; every provider except the
    // layout-manager one is asked for a value at the moment of assignment.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    // The layout-manager provider is handed over unresolved, so this step creates no
    // LinearLayoutManager; one exists only once the fragment calls get() on it.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectHostContext(ApprovalFilterMessageTypesFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectMessageTypesAdapter(ApprovalFilterMessageTypesFragment instance,
      ApprovalFilterMessageTypesAdapter messageTypesAdapter) {
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  /**
   * Assigns the Provider itself, so the binding's scope, not this injector, governs whether
   * repeated get() calls share one LinearLayoutManager.
   */
  public static void injectLinearLayoutManagerProvider(ApprovalFilterMessageTypesFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ApprovalFilterMessageTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
