/*
 * Sets the one injected field of a StoryFragment, its gallery adapter. injectMembers takes the
 * adapter from the stored provider and assigns it directly through injectGalleryAdapter.
 */
package com.nordetia.android.legacy.compose.view;

import com.nordetia.android.legacy.views.gallery.GalleryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  private final Provider<GalleryAdapter> galleryAdapterProvider;

  public StoryFragment_MembersInjector(Provider<GalleryAdapter> galleryAdapterProvider) {
    this.galleryAdapterProvider = galleryAdapterProvider;
  }

  public static MembersInjector<StoryFragment> create(Provider<GalleryAdapter> galleryAdapterProvider) {
    return new StoryFragment_MembersInjector(galleryAdapterProvider);
  }

  /**
   * The provider is asked at injection time, not when the injector is built.
   */
  @Override
  public void injectMembers(StoryFragment instance) {
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
  }

  public static void injectGalleryAdapter(StoryFragment instance, GalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }
}
