/*
 * Stores TwitterNetworkLists for one network, fixed at construction, with the network id appended
 * to the file name so each network has its own slot.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.TwitterNetworkLists;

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
        // Network id 5 gives twitter_lists5, with no separator.
        return FILENAME_DRAFTS_CONFIG + network.id.toString();
    }

    @Override
    public Type getObjectType() {
        return TwitterNetworkLists.class;
    }
}
