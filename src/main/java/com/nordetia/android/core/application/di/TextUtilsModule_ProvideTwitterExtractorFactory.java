/*
 * Supplies the twitter-text Extractor from TextUtilsModule.provideTwitterExtractor, and throws
 * NullPointerException on null. It takes no injected inputs, only the module instance.
 */
package com.nordetia.android.core.application.di;

import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextUtilsModule_ProvideTwitterExtractorFactory implements Factory<Extractor> {
  private final TextUtilsModule module;

  public TextUtilsModule_ProvideTwitterExtractorFactory(TextUtilsModule module) {
    this.module = module;
  }

  @Override
  public Extractor get() {
    // Calls the module on every get(); the factory keeps no Extractor of its own.
    return provideTwitterExtractor(module);
  }

  public static TextUtilsModule_ProvideTwitterExtractorFactory create(TextUtilsModule module) {
    return new TextUtilsModule_ProvideTwitterExtractorFactory(module);
  }

  public static Extractor provideTwitterExtractor(TextUtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterExtractor());
  }
}
