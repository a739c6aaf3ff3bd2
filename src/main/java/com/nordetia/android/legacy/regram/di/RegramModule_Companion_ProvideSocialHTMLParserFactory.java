/*
 * Exposes RegramModule.Companion.provideSocialHTMLParser as a Dagger Factory that takes no inputs;
 * create returns one shared factory instance from InstanceHolder, and each get calls the module
 * method again.
 */
package com.nordetia.android.legacy.regram.di;

import com.nordetia.android.core.scraper.SocialHTMLParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegramModule_Companion_ProvideSocialHTMLParserFactory implements Factory<SocialHTMLParser> {
  @Override
  public SocialHTMLParser get() {
    return provideSocialHTMLParser();
  }

  public static RegramModule_Companion_ProvideSocialHTMLParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialHTMLParser provideSocialHTMLParser() {
    // If the module method returns null, this throws an exception instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(RegramModule.Companion.provideSocialHTMLParser());
  }

  private static final class InstanceHolder {
    private static final RegramModule_Companion_ProvideSocialHTMLParserFactory INSTANCE = new RegramModule_Companion_ProvideSocialHTMLParserFactory();
  }
}
