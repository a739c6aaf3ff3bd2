/*
 * Factory for MessageStreamFooterItemDecorator. get fetches Resources from its provider and passes
 * them to newInstance, which calls the constructor directly. Nothing is cached, so each get call
 * yields a separate decorator instance.
 */
package com.nordetia.android.common.itemdecorator;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageStreamFooterItemDecorator_Factory implements Factory<MessageStreamFooterItemDecorator> {
    private final Provider<Resources> resourcesProvider;

    public MessageStreamFooterItemDecorator_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public MessageStreamFooterItemDecorator get() {
        // Resources are looked up at call time through the provider, not captured when the factory
        // is built.
        return newInstance(resourcesProvider.get());
    }

    public static MessageStreamFooterItemDecorator_Factory create(Provider<Resources> resourcesProvider) {
        return new MessageStreamFooterItemDecorator_Factory(resourcesProvider);
    }

    public static MessageStreamFooterItemDecorator newInstance(Resources resources) {
        // Static entry point for building the decorator with already available Resources,
        // bypassing the provider.
        return new MessageStreamFooterItemDecorator(resources);
    }
}
