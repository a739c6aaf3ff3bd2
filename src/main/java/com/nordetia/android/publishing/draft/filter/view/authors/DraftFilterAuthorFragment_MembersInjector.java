/*
 * Fills a DraftFilterAuthorFragment's fields with Dagger dependencies. Six providers are captured
 * at construction, and each injectMembers call resolves them and assigns the results to the
 * fragment. The activity context and view model factory go through
 * InjectableBottomSheetDialogFragment_MembersInjector first. The fragment's own adapter, image
 * loader factory, layout manager and item decorator are then set by this class's static inject
 * methods, which can also be called alone to set one field.
 */
package com.nordetia.android.publishing.draft.filter.view.authors;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.draft.filter.view.authors.recyclerview.DraftFilterAuthorsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFilterAuthorFragment_MembersInjector implements MembersInjector<DraftFilterAuthorFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DraftFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public DraftFilterAuthorFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DraftFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector as a
   * MembersInjector, so callers rely only on the interface.
   */
  public static MembersInjector<DraftFilterAuthorFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DraftFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new DraftFilterAuthorFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, authorsAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Calls get() on every provider once per call, so whether the fragment receives a new or a
   * shared object depends on how each provider is bound. No null checks are made, so a null from a
   * provider is stored as it is.
   */
  @Override
  public void injectMembers(DraftFilterAuthorFragment instance) {
    // Inherited fields are filled before the fragment's own fields, which follow in the order
    // below.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so authorsAdapter must be reachable from this package; the same
   * holds for the other static inject methods below.
   */
  public static void injectAuthorsAdapter(DraftFilterAuthorFragment instance,
      DraftFilterAuthorsAdapter authorsAdapter) {
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectImageLoaderFactory(DraftFilterAuthorFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(DraftFilterAuthorFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(DraftFilterAuthorFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
