/*
 * Dagger module that declares no bindings, so including it adds nothing to a component's graph.
 */
package com.nordetia.android.common.di;

@dagger.Module
public abstract class InjectableSupportFragmentModule {
}
