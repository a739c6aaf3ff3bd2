/*
 * Fills an InboxFilterBottomSheetFragment's dialogFactory and datePickerFactory fields from two
 * javax.inject providers. The providers are captured once, by create or the constructor. Each
 * injectMembers call then takes one value from each provider and passes it to the matching static
 * setter. The setters can also be called directly with ready objects. Because they assign the
 * fields directly from another class, those fields cannot be private.
 */
package com.nordetia.android.legacy.inbox.filter.view;

import com.nordetia.android.legacy.common.time.DatePickerFactory;
import com.nordetia.android.legacy.common.views.DialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterBottomSheetFragment_MembersInjector implements MembersInjector<InboxFilterBottomSheetFragment> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public InboxFilterBottomSheetFragment_MembersInjector(
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  public static MembersInjector<InboxFilterBottomSheetFragment> create(
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new InboxFilterBottomSheetFragment_MembersInjector(dialogFactoryProvider, datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFilterBottomSheetFragment instance) {
    // Providers are asked on every injection rather than once here, so whether two fragments share
    // a factory depends on how each provider is scoped; dialogFactory is always set before
    // datePickerFactory.
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  // Overwrites any value already in the field, so calling it again after injection replaces the
  // factory.
  public static void injectDialogFactory(InboxFilterBottomSheetFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDatePickerFactory(InboxFilterBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}
