/*
 * Stores Twitter lists for one network in a file named "twitter_lists" followed by the network id.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Network;
import com.nordetia.android.models.TwitterNetworkLists;

import java.lang.reflect.Type;

public class TwitterListsStorage extends ObjectDataStorage {

    private static final String FILENAME_DRAFTS_CONFIG = "twitter_lists";

    private Network network;

    public TwitterListsStorage(Context context, Network network) {
        super(context);
        this.network = network;

    }

    @Override
    public String getFileName() {
        // Dereferences network and its id on every call, so both must be non-null. For example, id
        // 3 gives "twitter_lists3", with no separator.
        return FILENAME_DRAFTS_CONFIG + network.id.toString();
    }

    @Override
    public Type getObjectType() {
        return TwitterNetworkLists.class;
    }
}
