/*
 * Fills three injected fields of CalendarFilterProfilesFragment under Dagger's MembersInjector
 * contract: the profiles adapter, the image loader factory and the item decorator. Each field has
 * its own Provider, stored by the constructor or by create. injectMembers resolves each provider
 * once per call and hands the value to a static setter. The setters assign the fields directly, so
 * those fields must be reachable from this package.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview.CalendarFilterProfilesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterProfilesFragment_MembersInjector implements MembersInjector<CalendarFilterProfilesFragment> {
  // Resolved on each injectMembers call, so repeated injection may yield a different adapter
  // unless the binding is scoped.
  private final Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public CalendarFilterProfilesFragment_MembersInjector(
      Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<CalendarFilterProfilesFragment> create(
      Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new CalendarFilterProfilesFragment_MembersInjector(profilesAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(CalendarFilterProfilesFragment instance) {
    // Fields are assigned in the order adapter, image loader factory, decorator, and all three
    // providers are resolved in this call rather than lazily.
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Static so a component can assign an already resolved adapter without creating this injector;
  // the two setters below follow the same pattern.
  public static void injectProfilesAdapter(CalendarFilterProfilesFragment instance,
      CalendarFilterProfilesAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectImageLoaderFactory(CalendarFilterProfilesFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(CalendarFilterProfilesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
