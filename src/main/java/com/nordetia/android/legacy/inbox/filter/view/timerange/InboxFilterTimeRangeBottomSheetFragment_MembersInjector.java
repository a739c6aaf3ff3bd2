/*
 * Populates three fields of an InboxFilterTimeRangeBottomSheetFragment: the time range adapter,
 * the list item decorator and the date picker factory. One provider per field is captured at
 * construction. injectMembers takes a value from each provider in that order and stores it through
 * the matching static inject method. Because the static methods write package-visible fields
 * directly, they can also be called with ready objects when no provider is at hand.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange;

import com.nordetia.android.legacy.common.time.DatePickerFactory;
import com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterTimeRangeBottomSheetFragment_MembersInjector implements MembersInjector<InboxFilterTimeRangeBottomSheetFragment> {
  private final Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public InboxFilterTimeRangeBottomSheetFragment_MembersInjector(
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  public static MembersInjector<InboxFilterTimeRangeBottomSheetFragment> create(
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new InboxFilterTimeRangeBottomSheetFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider, datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFilterTimeRangeBottomSheetFragment instance) {
    // Each provider is read once per injectMembers call, in the fixed order adapter, decorator,
    // date picker factory. If a provider throws, the fields after it are left unset for that call.
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException, while a null adapter is assigned without a check.
   */
  public static void injectTimeRangeAdapter(InboxFilterTimeRangeBottomSheetFragment instance,
      InboxFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(InboxFilterTimeRangeBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  /**
   * The date picker factory is the one member this sheet takes beyond what
   * InboxFilterTimeRangeFragment_MembersInjector injects. Like the other fields, it overwrites any
   * earlier value.
   */
  public static void injectDatePickerFactory(InboxFilterTimeRangeBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}
