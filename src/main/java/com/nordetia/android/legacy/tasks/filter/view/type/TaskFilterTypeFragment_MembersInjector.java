/*
 * Populates a TaskFilterTypeFragment's type adapter and list decorator using two providers stored
 * at construction. On each injectMembers call, one value comes from each provider and goes to a
 * static setter. That setter writes straight into the fragment's field, so those fields must be
 * visible here. The setters can also be used alone with a ready-made value.
 */
package com.nordetia.android.legacy.tasks.filter.view.type;

import com.nordetia.android.legacy.tasks.filter.view.type.recyclerview.TaskTypeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskFilterTypeFragment_MembersInjector implements MembersInjector<TaskFilterTypeFragment> {
  // The provider is read only during injectMembers.
  private final Provider<TaskTypeAdapter> typeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterTypeFragment_MembersInjector(Provider<TaskTypeAdapter> typeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.typeAdapterProvider = typeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<TaskFilterTypeFragment> create(
      Provider<TaskTypeAdapter> typeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterTypeFragment_MembersInjector(typeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(TaskFilterTypeFragment instance) {
    // The type adapter is assigned before the decorator, and each call asks both providers again
    // for values.
    injectTypeAdapter(instance, typeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTypeAdapter(TaskFilterTypeFragment instance, TaskTypeAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

  public static void injectItemDecorator(TaskFilterTypeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
