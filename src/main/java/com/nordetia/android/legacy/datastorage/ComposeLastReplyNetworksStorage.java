/*
 * Tells ObjectDataStorage to keep a ComposeLastReplyNetworks per group. The file name is a fixed
 * prefix plus the group id. The group is set after construction, so setGroup has to come before
 * any access that uses the file name.
 */
package com.nordetia.android.legacy.datastorage;

import android.app.Application;

import com.nordetia.android.legacy.models.ComposeLastReplyNetworks;
import com.nordetia.android.legacy.models.Group;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ComposeLastReplyNetworksStorage extends ObjectDataStorage<ComposeLastReplyNetworks> {
    private static final String FILENAME_COMPOSE_LAST_REPLY_NETWORK = "complse_last_reply_network_";
    private Group group;

    @Inject
    public ComposeLastReplyNetworksStorage(Application context) {
        super(context);
    }

    public void setGroup(Group group) {
        // Stores whatever is passed, null included. This differs from
        // ComposeLastNetworkDataStorage, which ignores null. getFileName reads group.id.
        this.group = group;
    }

    @Override
    public String getFileName() {
        // For a group whose id prints as 7, the name is the prefix constant followed by 7.
        return FILENAME_COMPOSE_LAST_REPLY_NETWORK + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return ComposeLastReplyNetworks.class;
    }
}
