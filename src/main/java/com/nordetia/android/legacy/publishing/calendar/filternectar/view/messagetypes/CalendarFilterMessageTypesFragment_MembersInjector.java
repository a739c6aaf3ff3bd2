/*
 * Fills the two injected fields of CalendarFilterMessageTypesFragment, the list adapter and the
 * item decorator, under Dagger's MembersInjector contract. The constructor and create store one
 * Provider per field. injectMembers pulls a value from each provider and passes it to the static
 * setter for that field. The setters write the fields directly, so those fields cannot be private.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes;

import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview.CalendarFilterMessageTypesAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterMessageTypesFragment_MembersInjector implements MembersInjector<CalendarFilterMessageTypesFragment> {
  // Asked for a new adapter each time injectMembers runs; whether that is a new object or a shared
  // one depends on how the provider is scoped.
  private final Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public CalendarFilterMessageTypesFragment_MembersInjector(
      Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  // Static entry point a component uses to build the injector; it only wraps the two providers and
  // resolves nothing yet.
  public static MembersInjector<CalendarFilterMessageTypesFragment> create(
      Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new CalendarFilterMessageTypesFragment_MembersInjector(messageTypesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(CalendarFilterMessageTypesFragment instance) {
    // The adapter is set before the decorator, and each get runs at injection time, so calling
    // injectMembers again on the same fragment may replace both fields with different objects.
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Static so a component can set the field from an adapter it has already resolved, without
  // building this injector.
  public static void injectMessageTypesAdapter(CalendarFilterMessageTypesFragment instance,
      CalendarFilterMessageTypesAdapter messageTypesAdapter) {
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  public static void injectItemDecorator(CalendarFilterMessageTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
