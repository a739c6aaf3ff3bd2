/*
 * Stores QueueSettings per group, naming the file after the group id; the group may be passed in,
 * or left null and set later through setGroup.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.QueueSettings;

import java.lang.reflect.Type;

public class QueueSettingsDataStorage extends ObjectDataStorage<QueueSettings> {
    private static final String FILENAME_QUEUE_SETTINGS = "queue_settings_";
    private Group group;

    public QueueSettingsDataStorage(Context context) {
        // Delegates with a null group, so the file name stays empty until setGroup is called.
        this(context, null);
    }

    public QueueSettingsDataStorage(Context context, Group group) {
        super(context);
        this.group = group;
    }

    @Override
    public String getFileName() {
        // Group id 3 gives queue_settings_3.
        return group != null ? FILENAME_QUEUE_SETTINGS + group.id.toString() : "";
    }

    @Override
    public Type getObjectType() {
        return QueueSettings.class;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
