/*
 * Persists a ComposeLastNetwork object per group through ObjectDataStorage, in a file named from a
 * fixed prefix plus the group's id.
 */
package com.nordetia.android.datastorage;

import android.app.Application;

import com.nordetia.android.models.ComposeLastNetwork;
import com.nordetia.android.models.Group;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ComposeLastNetworkDataStorage extends ObjectDataStorage {
    private static final String FILENAME_COMPOSE_LAST_NETWORK = "compose_last_network_";
    private Group group;

    @Inject
    public ComposeLastNetworkDataStorage(Application context) {
        super(context);
    }

    /**
     * A null argument is ignored and the previous group is kept. If no group was ever set,
     * getFileName throws NullPointerException. For a group whose id prints as 7, the file is
     * compose_last_network_7.
     */
    public void setGroup(Group group) {
        if (group != null) {
            this.group = group;
        }
    }


    @Override
    public String getFileName() {
        return FILENAME_COMPOSE_LAST_NETWORK + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return ComposeLastNetwork.class;
    }
}
