/*
 * Callback that receives one boolean telling whether refreshing is under way.
 */
package com.nordetia.android.legacy.interfaces;

public interface RefreshStatusCallback
{
    void setRefreshing(boolean refreshing);
}
