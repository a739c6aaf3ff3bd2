/*
 * Supplies a SocialHTMLParser for Dagger by calling the no-argument provider method on
 * RegramModule's Companion, reusing one factory instance because the factory holds no state.
 */
package com.nordetia.android.regram.di;

import com.nordetia.mobile.commons.scraper.SocialHTMLParser;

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
    // A null from the module method raises a NullPointerException that carries this message.
    return Preconditions.checkNotNull(RegramModule.Companion.provideSocialHTMLParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RegramModule_Companion_ProvideSocialHTMLParserFactory INSTANCE = new RegramModule_Companion_ProvideSocialHTMLParserFactory();
  }
}
