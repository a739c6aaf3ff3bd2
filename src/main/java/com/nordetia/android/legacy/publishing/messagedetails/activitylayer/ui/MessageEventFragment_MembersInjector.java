/*
 * Fills three fields of an existing MessageEventFragment: a LinearLayoutManager, a
 * SimpleDividerItemDecoration and an ImageLoaderFactory. create() stores one provider for each
 * field. injectMembers asks each provider for a value and passes it to a static setter that writes
 * the matching field directly. The setters are public and static, so code that already holds the
 * values can fill the fields without providers. The fragment must already exist; this class only
 * assigns fields, so the fragment's fields are empty until injectMembers runs.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageEventFragment_MembersInjector implements MembersInjector<MessageEventFragment> {
  private final Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public MessageEventFragment_MembersInjector(
      Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.recyclerViewLinearLayoutManagerProvider = recyclerViewLinearLayoutManagerProvider;
    this.messageEventItemDividerProvider = messageEventItemDividerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<MessageEventFragment> create(
      Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new MessageEventFragment_MembersInjector(recyclerViewLinearLayoutManagerProvider, messageEventItemDividerProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(MessageEventFragment instance) {
    // The fields are set in a fixed order: layout manager, then divider, then image loader. If a
    // provider throws, the fields after it are left unset.
    injectRecyclerViewLinearLayoutManager(instance, recyclerViewLinearLayoutManagerProvider.get());
    injectMessageEventItemDivider(instance, messageEventItemDividerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectRecyclerViewLinearLayoutManager(MessageEventFragment instance,
      LinearLayoutManager recyclerViewLinearLayoutManager) {
    // A direct field write, so this field in MessageEventFragment cannot be private; the same
    // holds for the two fields below.
    instance.recyclerViewLinearLayoutManager = recyclerViewLinearLayoutManager;
  }

  public static void injectMessageEventItemDivider(MessageEventFragment instance,
      SimpleDividerItemDecoration messageEventItemDivider) {
    instance.messageEventItemDivider = messageEventItemDivider;
  }

  public static void injectImageLoaderFactory(MessageEventFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
