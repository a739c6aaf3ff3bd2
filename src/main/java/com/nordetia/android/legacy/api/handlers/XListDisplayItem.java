/*
 * Serializable row model for the list adapter: type tells whether the row shows a username
 * (TYPE_USERNAME) or a list name (TYPE_LIST_NAME), and the flags track checked, loading and
 * enabled state.
 */
package com.nordetia.android.legacy.api.handlers;

import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterList;

import java.io.Serializable;

public class XListDisplayItem implements Serializable {
    public static final int TYPE_USERNAME = 1;
    public static final int TYPE_LIST_NAME = 2;
    private static final long serialVersionUID = 6662990726722757247L;

    public Network network;
    public TwitterList list;
    public String name;
    public String screenname;
    public String imageUrl;
    public int type;
    public boolean checked;
    public boolean isLoading;
    public boolean isEnabled;
}
