/*
 * Dagger module that provides the two list decorators, each built from the injected Resources;
 * neither provider has a scope annotation, so every injection gets a new instance.
 */
package com.nordetia.android.core.application

import android.content.res.Resources

import com.nordetia.android.legacy.views.list.ListItemDecorator
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator

import dagger.Module
import dagger.Provides

@Module
class SeedsModule {
    @Provides
    protected fun provideListItemDecorator(resources: Resources): ListItemDecorator = ListItemDecorator(resources)

    @Provides
    protected fun provideListMenuItemDecorator(resources: Resources): ListMenuItemDecorator {
        return ListMenuItemDecorator(resources)
    }
}
