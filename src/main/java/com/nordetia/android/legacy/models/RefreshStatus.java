package com.nordetia.android.legacy.models;

import java.io.Serializable;

/**
 * A class that holds status information used for refreshing entities.
 * <p>
 * It only tracks lightweight boolean values that represent whether or not a certain entity
 * needs a refresh.
 */
public class RefreshStatus implements Serializable {

    /**
     * Holds only refresh flags; tasks start out as not needing a refresh.
     */
    public boolean tasksNeedRefresh = false;
    private static final long serialVersionUID = -8634212648861133757L;

}
