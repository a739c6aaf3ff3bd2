/*
 * Tells ObjectDataStorage to keep a ComposeLastNetwork per group. Each group gets its own file
 * name built from a fixed prefix and the group id. The group is not injected, so callers must set
 * it before anything reads the file name.
 */
package com.nordetia.android.legacy.datastorage;

import android.app.Application;

import com.nordetia.android.legacy.models.ComposeLastNetwork;
import com.nordetia.android.legacy.models.Group;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ComposeLastNetworkDataStorage  extends ObjectDataStorage<ComposeLastNetwork> {
    private static final String FILENAME_COMPOSE_LAST_NETWORK = "compose_last_network_";
    private Group group;

    @Inject
    public ComposeLastNetworkDataStorage(Application context) {
        super(context);
    }

    /**
     * A null argument is ignored and the earlier group stays in place. A non-null group must have
     * been set before getFileName runs, since it reads group.id.
     */
    public void setGroup(Group group) {
        if (group != null) {
            this.group = group;
        }
    }

    @Override
    public String getFileName() {
        // For a group whose id prints as 42, the file name is compose_last_network_42.
        return FILENAME_COMPOSE_LAST_NETWORK + group.id.toString();
    }

    @Override
    public Type getObjectType() {
        return ComposeLastNetwork.class;
    }
}
