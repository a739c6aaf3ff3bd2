/*
 * A contract for a view that sets up its adapter from a config of type C and is told once a filter
 * exists.
 */
package com.nordetia.android.legacy.common.views;

public interface FilterView <C> {

    void setupAdapterWithConfig(C config);
    void notifyFilterCreated();

}
