/*
 * Persists a ComposeLastReplyNetworks object per group through ObjectDataStorage, in a file named
 * from the fixed prefix constant plus the group's id.
 */
package com.nordetia.android.datastorage;

import android.app.Application;

import com.nordetia.android.models.ComposeLastReplyNetworks;
import com.nordetia.android.models.Group;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ComposeLastReplyNetworksStorage extends ObjectDataStorage {

    private static final String FILENAME_COMPOSE_LAST_REPLY_NETWORK = "complse_last_reply_network_";
    private Group group;

    @Inject
    public ComposeLastReplyNetworksStorage(Application context) {
        super(context);
        // Assigns the inherited context field directly with the given Application.
        this.context = context;
    }

    /**
     * A null group is stored as given, and getFileName then throws NullPointerException. A
     * non-null group must be set before any read or write.
     */
    public void setGroup(Group group) {
        this.group = group;
    }

    @Override
    public String getFileName() {
        return FILENAME_COMPOSE_LAST_REPLY_NETWORK + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return ComposeLastReplyNetworks.class;
    }
}
