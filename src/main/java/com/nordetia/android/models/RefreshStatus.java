/*
 * Serializable flag telling whether tasks need refreshing; it starts false.
 */
package com.nordetia.android.models;

import java.io.Serializable;

public class RefreshStatus implements Serializable {

    private static final long serialVersionUID = -8634212648861133757L;

    public boolean tasksNeedRefresh = false;
}
