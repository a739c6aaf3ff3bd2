/*
 * Callback interface whose single method, onRefresh, takes no arguments and returns nothing.
 */
package com.nordetia.android.legacy.interfaces;

public interface OnRefreshListener
{
    public void onRefresh();
}
