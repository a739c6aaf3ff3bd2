/*
 * Describes a reminder change as a Status, the Reminder and an int position, built through the
 * nested Builder and able to travel in a Parcel. writeToParcel writes status, reminder and
 * position in that order, and the Parcel constructor reads them back in the same order, so the two
 * must always change together. A Builder whose position is never set yields position 0.
 */
package com.nordetia.android.legacy.otto.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordetia.android.legacy.models.reminders.Reminder;

public class ReminderChangedEvent implements Parcelable {

    public static final Parcelable.Creator<ReminderChangedEvent> CREATOR = new Parcelable.Creator<ReminderChangedEvent>() {
        @Override
        public ReminderChangedEvent createFromParcel(Parcel source) {
            return new ReminderChangedEvent(source);
        }

        @Override
        public ReminderChangedEvent[] newArray(int size) {
            return new ReminderChangedEvent[size];
        }
    };
    private Status status;
    public Reminder reminder;
    public int position;

    private ReminderChangedEvent(Builder builder) {
        status = builder.status;
        reminder = builder.reminder;
        position = builder.position;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status is written as -1 so the reader can tell it apart from ordinal 0, which is
        // UPDATED.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeSerializable(this.reminder);
        dest.writeInt(this.position);
    }

    protected ReminderChangedEvent(Parcel in) {
        int tmpStatus = in.readInt();
        // Maps the stored ordinal back through Status.values(), so 1 becomes DELETED; reordering
        // or inserting enum constants changes what an already written parcel decodes to.
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        // The Reminder travels by Java serialization, so it comes back as a plain object and is
        // cast here.
        this.reminder = (Reminder) in.readSerializable();
        this.position = in.readInt();
    }

    public static enum Status {
        UPDATED,
        DELETED
    }

    public static final class Builder {
        private Status status;
        private Reminder reminder;
        private int position;

        public Builder status(Status val) {
            status = val;
            return this;
        }

        public Builder reminder(Reminder val) {
            reminder = val;
            return this;
        }

        public Builder position(int val) {
            position = val;
            return this;
        }

        public ReminderChangedEvent build() {
            return new ReminderChangedEvent(this);
        }
    }
}
