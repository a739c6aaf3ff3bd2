/*
 * Fills the fields of the approval-filter authors bottom sheet fragment from seven Dagger
 * providers. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs. Each injection asks every provider once, sets the two base-class fields
 * through the bottom sheet base injector, and then writes the host context, image loader factory,
 * authors adapter, layout manager and item decorator straight into the fragment. Whether two
 * injections get the same objects depends on how each binding is scoped, not on this class.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview.ApprovalFilterAuthorsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterAuthorsFragment_MembersInjector implements MembersInjector<ApprovalFilterAuthorsFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Unlike the general bottom sheet injector, the host here is typed Activity, so the fragment
   * cannot rely on it being the main activity.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterAuthorsFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterAuthorsFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterAuthorsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, imageLoaderFactoryProvider, authorsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterAuthorsFragment instance) {
    // Base-class fields are written first through the injectable bottom sheet base injector; the
    // remaining writes are independent field assignments, so their order has no effect on the
    // result.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // The adapter arrives already built by its own factory with its item callback and inflater, so
    // the fragment receives a ready adapter instance.
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    // A single LinearLayoutManager instance is resolved at injection time and kept in the field,
    // unlike the digest fragment, which stores the provider itself.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Each of these static setters does only a direct field write, so the target fields must be
   * visible from this package; any of them can be called alone to set one field.
   */
  public static void injectHostContext(ApprovalFilterAuthorsFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectImageLoaderFactory(ApprovalFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthorsAdapter(ApprovalFilterAuthorsFragment instance,
      ApprovalFilterAuthorsAdapter authorsAdapter) {
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectLinearLayoutManager(ApprovalFilterAuthorsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ApprovalFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
