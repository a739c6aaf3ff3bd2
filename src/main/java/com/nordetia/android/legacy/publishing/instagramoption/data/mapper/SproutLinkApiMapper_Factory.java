/*
 * Builds SproutLinkApiMapper instances for Dagger from an ObjectMapper provider and a LinkUtil
 * provider. create wraps the providers, and get passes one value from each to newInstance, which
 * is the constructor call.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.publishing.util.LinkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SproutLinkApiMapper_Factory implements Factory<SproutLinkApiMapper> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  public SproutLinkApiMapper_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<LinkUtil> linkUtilProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.linkUtilProvider = linkUtilProvider;
  }

  @Override
  public SproutLinkApiMapper get() {
    // Every call reads both providers again and constructs a new mapper.
    return newInstance(objectMapperProvider.get(), linkUtilProvider.get());
  }

  public static SproutLinkApiMapper_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<LinkUtil> linkUtilProvider) {
    return new SproutLinkApiMapper_Factory(objectMapperProvider, linkUtilProvider);
  }

  /**
   * Parameters follow the mapper constructor's order, with the object mapper first.
   */
  public static SproutLinkApiMapper newInstance(ObjectMapper objectMapper, LinkUtil linkUtil) {
    return new SproutLinkApiMapper(objectMapper, linkUtil);
  }
}
