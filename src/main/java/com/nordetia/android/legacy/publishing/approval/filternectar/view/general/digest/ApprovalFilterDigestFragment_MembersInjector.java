/*
 * Fills two fields of an ApprovalFilterDigestFragment: a digest list adapter and a list item
 * decorator. The two providers are fixed at construction, and injectMembers reads one value from
 * each and hands it to the matching static setter. The setters write the fragment's fields
 * directly and can be used on their own.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest;

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview.ApprovalFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the two providers as state, so a single injector may be reused across many fragments.
 */
public final class ApprovalFilterDigestFragment_MembersInjector implements MembersInjector<ApprovalFilterDigestFragment> {
  private final Provider<ApprovalFilterDigestAdapter> digestAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterDigestFragment_MembersInjector(
      Provider<ApprovalFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.digestAdapterProvider = digestAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterDigestFragment> create(
      Provider<ApprovalFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterDigestFragment_MembersInjector(digestAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterDigestFragment instance) {
    // The adapter is set before the decorator; each provider is queried once per injectMembers
    // call.
    injectDigestAdapter(instance, digestAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectDigestAdapter(ApprovalFilterDigestFragment instance,
      ApprovalFilterDigestAdapter digestAdapter) {
    // Direct field assignment means the fragment's field must be visible within this package.
    instance.digestAdapter = digestAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // Overwrites any existing decorator on the fragment without checking for null.
    instance.itemDecorator = itemDecorator;
  }
}
