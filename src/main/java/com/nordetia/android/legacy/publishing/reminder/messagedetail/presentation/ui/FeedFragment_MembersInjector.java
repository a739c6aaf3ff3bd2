/*
 * Fills a FeedFragment's scrollable media adapter and clipboard helper fields from two Providers.
 * injectMembers resolves each provider once per call and hands the value to a static setter, which
 * writes straight to the fragment's field. Those static setters can also be called on their own
 * with values already in hand.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

import com.nordetia.android.legacy.util.ClipboardUtil;
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider;

  private final Provider<ClipboardUtil> clipboardUtilProvider;

  public FeedFragment_MembersInjector(
      Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider,
      Provider<ClipboardUtil> clipboardUtilProvider) {
    this.scrollableMediaAdapterProvider = scrollableMediaAdapterProvider;
    this.clipboardUtilProvider = clipboardUtilProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider,
      Provider<ClipboardUtil> clipboardUtilProvider) {
    return new FeedFragment_MembersInjector(scrollableMediaAdapterProvider, clipboardUtilProvider);
  }

  /**
   * Each call resolves both providers again, so injecting the same fragment twice replaces both
   * fields with whatever the providers return at that moment; the adapter is set before the
   * clipboard helper.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    injectScrollableMediaAdapter(instance, scrollableMediaAdapterProvider.get());
    injectClipboardUtil(instance, clipboardUtilProvider.get());
  }

  public static void injectScrollableMediaAdapter(FeedFragment instance,
      ScrollableMediaAdapter scrollableMediaAdapter) {
    instance.scrollableMediaAdapter = scrollableMediaAdapter;
  }

  public static void injectClipboardUtil(FeedFragment instance, ClipboardUtil clipboardUtil) {
    instance.clipboardUtil = clipboardUtil;
  }
}
