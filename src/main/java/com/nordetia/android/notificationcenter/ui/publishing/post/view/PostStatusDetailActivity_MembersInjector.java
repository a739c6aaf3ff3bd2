/*
 * Sets the four dependency fields of a PostStatusDetailActivity: a header adapter, an image loader
 * factory, a divider decoration and a text formatter. Construction only stores the providers.
 * injectMembers then takes one value from each provider, in field order, and passes it to the
 * matching static setter, which assigns the activity's field directly.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.notificationcenter.ui.publishing.post.view.header.PostStatusDetailHeaderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostStatusDetailActivity_MembersInjector implements MembersInjector<PostStatusDetailActivity> {
  private final Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * No provider is invoked here; values are fetched only when injectMembers runs.
   */
  public PostStatusDetailActivity_MembersInjector(
      Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.headerAdapterProvider = headerAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Same as the constructor, exposed as a static method returning the MembersInjector interface.
   */
  public static MembersInjector<PostStatusDetailActivity> create(
      Provider<PostStatusDetailHeaderAdapter> headerAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new PostStatusDetailActivity_MembersInjector(headerAdapterProvider, imageLoaderFactoryProvider, dividerItemDecorationProvider, textFormatterProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites the activity's fields, so
   * injecting the same activity twice replaces the earlier values with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(PostStatusDetailActivity instance) {
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  /**
   * Each setter writes its field without checking for null and can be used on its own when the
   * value is already at hand.
   */
  public static void injectHeaderAdapter(PostStatusDetailActivity instance,
      PostStatusDetailHeaderAdapter headerAdapter) {
    instance.headerAdapter = headerAdapter;
  }

  public static void injectImageLoaderFactory(PostStatusDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDividerItemDecoration(PostStatusDetailActivity instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  public static void injectTextFormatter(PostStatusDetailActivity instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
