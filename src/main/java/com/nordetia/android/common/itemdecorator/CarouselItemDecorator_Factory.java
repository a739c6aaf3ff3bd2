/*
 * Factory for CarouselItemDecorator. get takes a Context from the provider and hands it to
 * newInstance, which calls the constructor. The factory keeps no instance, so every get returns a
 * new decorator.
 */
package com.nordetia.android.common.itemdecorator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselItemDecorator_Factory implements Factory<CarouselItemDecorator> {
    private final Provider<Context> contextProvider;

    public CarouselItemDecorator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public CarouselItemDecorator get() {
        // The provider is read on each call, not when the factory is constructed.
        return newInstance(contextProvider.get());
    }

    public static CarouselItemDecorator_Factory create(Provider<Context> contextProvider) {
        return new CarouselItemDecorator_Factory(contextProvider);
    }

    public static CarouselItemDecorator newInstance(Context context) {
        // Static so a caller holding a Context can build a decorator without a factory.
        return new CarouselItemDecorator(context);
    }
}
