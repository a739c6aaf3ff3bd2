/*
 * A serializable row for the Twitter list picker that holds either an account or one of its lists,
 * with type set to TYPE_USERNAME or TYPE_LIST_NAME.
 */
package com.nordetia.android.legacy.api.handlers;

import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterList;

import java.io.Serializable;

public class TwitterListDisplayItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored items readable after compatible field changes.
     */
    private static final long serialVersionUID = 6662990726722757247L;
    public static final int TYPE_USERNAME = 1;
    public static final int TYPE_LIST_NAME = 2;
    public Network network;
    public TwitterList list;
    public int type;
    public String imageUrl;
    public String name;
    public String screenname;
    public boolean isLoading;
    public boolean isEnabled;
    public boolean checked;
}
