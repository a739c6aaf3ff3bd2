/*
 * Fills three fields of an already constructed RemindersFragment: the image loader factory, the
 * reminders adapter and the item divider decoration. The constructor or create stores one provider
 * per field. injectMembers resolves each provider and passes the value to a static setter that
 * assigns the fragment field directly. The static setters can also be called on their own to set a
 * single field. Values are fetched on every injectMembers call, so injecting the same fragment
 * twice replaces its fields with whatever the providers return the second time.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersAdapter;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersFragment_MembersInjector implements MembersInjector<RemindersFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<RemindersAdapter> remindersPagingAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  public RemindersFragment_MembersInjector(Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<RemindersAdapter> remindersPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.remindersPagingAdapterProvider = remindersPagingAdapterProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
  }

  public static MembersInjector<RemindersFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<RemindersAdapter> remindersPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider) {
    return new RemindersFragment_MembersInjector(imageLoaderFactoryProvider, remindersPagingAdapterProvider, itemDividerDecorationProvider);
  }

  @Override
  public void injectMembers(RemindersFragment instance) {
    // Fields are assigned one after another, starting with the image loader factory, so the
    // fragment has all three only after injectMembers returns.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectRemindersPagingAdapter(instance, remindersPagingAdapterProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
  }

  /**
   * Assigns the fragment field directly, so that field must not be private in RemindersFragment.
   */
  public static void injectImageLoaderFactory(RemindersFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectRemindersPagingAdapter(RemindersFragment instance,
      RemindersAdapter remindersPagingAdapter) {
    instance.remindersPagingAdapter = remindersPagingAdapter;
  }

  public static void injectItemDividerDecoration(RemindersFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }
}
