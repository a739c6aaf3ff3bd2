/*
 * Serializable display item that is either a username (TYPE_USERNAME, 1) or a list name
 * (TYPE_LIST_NAME, 2), chosen by type, with public flags for loading, enabled and checked state.
 */
package com.nordetia.android.api.handlers;

import com.nordetia.android.models.Network;
import com.nordetia.android.models.TwitterList;

import java.io.Serializable;

public class TwitterListDisplayItem implements Serializable {

    private static final long serialVersionUID = 6662990726722757247L;

    public static final int TYPE_USERNAME = 1;
    public static final int TYPE_LIST_NAME = 2;

    public Network network;
    public String screenname;
    public String name;
    public String imageUrl;
    public int type;
    public boolean isLoading;
    public boolean isEnabled;
    public boolean checked;
    public TwitterList list;

}
