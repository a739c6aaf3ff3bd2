/*
 * Dagger factory that builds a DocumentFileProvider from an Application and a ContentResolver. get
 * asks both providers for values on every call and passes them to newInstance, which calls the
 * constructor, so each call returns a new instance.
 */
package com.nordetia.android.media;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentFileProvider_Factory implements Factory<DocumentFileProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public DocumentFileProvider_Factory(Provider<Application> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public DocumentFileProvider get() {
    return newInstance(contextProvider.get(), contentResolverProvider.get());
  }

  public static DocumentFileProvider_Factory create(Provider<Application> contextProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new DocumentFileProvider_Factory(contextProvider, contentResolverProvider);
  }

  public static DocumentFileProvider newInstance(Application context,
      ContentResolver contentResolver) {
    return new DocumentFileProvider(context, contentResolver);
  }
}
