/*
 * Fills a QueueFilterProfileFragment's injected fields from six javax.inject providers. The
 * providers are captured once, through create or the constructor, and are read only when
 * injectMembers runs, which calls get() on each exactly once per call. The two inherited
 * dependencies, activity context and view model factory, go to
 * InjectableBottomSheetDialogFragment_MembersInjector before the four fragment-specific fields are
 * set by the static inject methods. Those static methods write the fields directly, so the
 * fragment's fields must stay visible within this package.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview.QueueFilterProfilesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueFilterProfileFragment_MembersInjector implements MembersInjector<QueueFilterProfileFragment> {
  /**
   * Supplies the Activity that is handed to the shared bottom-sheet injector rather than stored by
   * this class.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<QueueFilterProfilesAdapter> profilesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  /**
   * Keeps only the provider references; nothing is fetched here, so no dependency is created when
   * the injector is constructed.
   */
  public QueueFilterProfileFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<QueueFilterProfilesAdapter> profilesAdapterProvider,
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
   * Each parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring a wrong field.
   */
  public static MembersInjector<QueueFilterProfileFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<QueueFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new QueueFilterProfileFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, profilesAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(QueueFilterProfileFragment instance) {
    // Base-class members are set first; calling injectMembers again fetches fresh values from
    // every provider and overwrites all six fields.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field with no null check: a null adapter is stored as is, while a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectProfilesAdapter(QueueFilterProfileFragment instance,
      QueueFilterProfilesAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectImageLoaderFactory(QueueFilterProfileFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(QueueFilterProfileFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(QueueFilterProfileFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
