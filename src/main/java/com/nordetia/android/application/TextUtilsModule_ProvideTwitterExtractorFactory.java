/*
 * Dagger factory that supplies an Extractor by calling TextUtilsModule.provideTwitterExtractor on
 * every get(), with no other dependencies.
 */
package com.nordetia.android.application;

import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextUtilsModule_ProvideTwitterExtractorFactory implements Factory<Extractor> {
  private final TextUtilsModule module;

  public TextUtilsModule_ProvideTwitterExtractorFactory(TextUtilsModule module) {
    this.module = module;
  }

  @Override
  public Extractor get() {
    return provideTwitterExtractor(module);
  }

  public static TextUtilsModule_ProvideTwitterExtractorFactory create(TextUtilsModule module) {
    return new TextUtilsModule_ProvideTwitterExtractorFactory(module);
  }

  public static Extractor provideTwitterExtractor(TextUtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideTwitterExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
