/*
 * Supplies the ImageLoader for the profile list by calling ProfileFragmentModule on the module
 * instance given at creation.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import com.nordetia.expandablerecyclerview.util.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFragmentModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ProfileFragmentModule module;

  public ProfileFragmentModule_ProvideImageLoaderFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // With no providers, each call depends only on the module's state.
    return provideImageLoader(module);
  }

  public static ProfileFragmentModule_ProvideImageLoaderFactory create(ProfileFragmentModule module) {
    return new ProfileFragmentModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideImageLoader(ProfileFragmentModule instance) {
    // A null loader from the module fails here with an exception.
    return Preconditions.checkNotNull(instance.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
