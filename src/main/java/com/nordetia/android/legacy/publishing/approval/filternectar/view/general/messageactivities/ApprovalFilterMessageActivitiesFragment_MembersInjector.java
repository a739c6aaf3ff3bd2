/*
 * Fills two fields of an ApprovalFilterMessageActivitiesFragment: its message activities adapter
 * and a list item decorator. The providers are captured when the injector is built, and
 * injectMembers draws one value from each and passes it to a static setter. The setters assign the
 * fragment's fields directly and can be called separately to set just one field.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities;

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview.ApprovalFilterMessageActivitiesAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has no state beyond the two providers, so one instance can inject any number of fragments.
 */
public final class ApprovalFilterMessageActivitiesFragment_MembersInjector implements MembersInjector<ApprovalFilterMessageActivitiesFragment> {
  private final Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterMessageActivitiesFragment_MembersInjector(
      Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.messageActivitiesAdapterProvider = messageActivitiesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterMessageActivitiesFragment> create(
      Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterMessageActivitiesFragment_MembersInjector(messageActivitiesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterMessageActivitiesFragment instance) {
    // Sets the adapter first and the decorator second, asking each provider once per call.
    injectMessageActivitiesAdapter(instance, messageActivitiesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectMessageActivitiesAdapter(
      ApprovalFilterMessageActivitiesFragment instance,
      ApprovalFilterMessageActivitiesAdapter messageActivitiesAdapter) {
    // Writes the field directly, so the fragment must keep this field visible within the package.
    instance.messageActivitiesAdapter = messageActivitiesAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterMessageActivitiesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // Replaces any decorator already set on the fragment, with no null check.
    instance.itemDecorator = itemDecorator;
  }
}
