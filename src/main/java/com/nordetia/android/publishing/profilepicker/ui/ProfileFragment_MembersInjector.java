/*
 * Fills the injectable fields of a ProfileFragment after it has been built. injectMembers first
 * sets the three fields the fragment inherits, through InjectableFragment_MembersInjector: the
 * Android injector, the activity context and the view-model factory. It then sets the fragment's
 * own profile adapter, header adapter and image loader. Each provider is queried once per
 * injectMembers call, and the static inject methods let callers set one field from a value they
 * already hold.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import android.app.Activity;

import androidx.recyclerview.widget.ConcatAdapter;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.expandablerecyclerview.util.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Feeds the inherited android injector field, set first.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the inherited activity context field.
   */
  private final Provider<Activity> activityContextProvider;

  /**
   * Feeds the inherited view-model factory field, the last of the base-class fields.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Gives the ConcatAdapter stored in profileAdapter.
   */
  private final Provider<ConcatAdapter> profileAdapterProvider;

  /**
   * Gives the header adapter stored in profileHeaderAdapter.
   */
  private final Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider;

  /**
   * Gives the ImageLoader stored in imageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConcatAdapter> profileAdapterProvider,
      Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileAdapterProvider = profileAdapterProvider;
    this.profileHeaderAdapterProvider = profileHeaderAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConcatAdapter> profileAdapterProvider,
      Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, profileAdapterProvider, profileHeaderAdapterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields are filled before the subclass's own, so by the time profileAdapter and
    // the others are set, the inherited fields already hold values.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get here may return a fresh or a shared object, depending on how its binding is scoped.
    injectProfileAdapter(instance, profileAdapterProvider.get());
    injectProfileHeaderAdapter(instance, profileHeaderAdapterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectProfileAdapter(ProfileFragment instance, ConcatAdapter profileAdapter) {
    // Assigns the field directly, so profileAdapter must stay non-private in ProfileFragment for
    // this to compile.
    instance.profileAdapter = profileAdapter;
  }

  public static void injectProfileHeaderAdapter(ProfileFragment instance,
      ProfileHeaderAdapter profileHeaderAdapter) {
    // A direct field write, like profileAdapter, with the same visibility need.
    instance.profileHeaderAdapter = profileHeaderAdapter;
  }

  public static void injectImageLoader(ProfileFragment instance, ImageLoader imageLoader) {
    // The last field to be set; it too is written directly and must not be private.
    instance.imageLoader = imageLoader;
  }
}
