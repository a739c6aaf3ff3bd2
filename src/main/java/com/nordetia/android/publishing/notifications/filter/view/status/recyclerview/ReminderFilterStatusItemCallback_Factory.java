/*
 * Supplies ReminderFilterStatusItemCallback objects, which need no dependencies. create() hands
 * out one shared factory, while get() and newInstance() build a new callback on every call.
 */
package com.nordetia.android.publishing.notifications.filter.view.status.recyclerview;

import dagger.internal.Factory;

public final class ReminderFilterStatusItemCallback_Factory implements Factory<ReminderFilterStatusItemCallback> {
    @Override
    public ReminderFilterStatusItemCallback get() {
        return newInstance();
    }

    public static ReminderFilterStatusItemCallback_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReminderFilterStatusItemCallback newInstance() {
        return new ReminderFilterStatusItemCallback();
    }

    /**
     * The holder class delays creating the shared factory until create() first reads INSTANCE, and
     * JVM class initialization makes that happen once.
     */
    private static final class InstanceHolder {
        private static final ReminderFilterStatusItemCallback_Factory INSTANCE = new ReminderFilterStatusItemCallback_Factory();
    }
}
