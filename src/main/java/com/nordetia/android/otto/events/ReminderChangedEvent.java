/*
 * Describes a reminder change as a status, the reminder and an int position, and can be sent
 * through a Parcel. The Builder collects the three values, and build passes the builder to the
 * private constructor, while CREATOR rebuilds an instance from a Parcel instead. writeToParcel and
 * the Parcel constructor must keep the same field order: status ordinal, then the serialized
 * reminder, then position.
 */
package com.nordetia.android.otto.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordetia.android.models.reminders.Reminder;

public class ReminderChangedEvent implements Parcelable {

    private Status status;
    public Reminder reminder;
    public int position;

    private ReminderChangedEvent(Builder builder){
        this.status = builder.status;
        this.reminder = builder.reminder;
        this.position = builder.position;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status is written as -1, so the reader can tell it apart from ordinal 0, which is
        // UPDATED.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeSerializable(this.reminder);
        dest.writeInt(this.position);
    }

    public static final Creator<ReminderChangedEvent> CREATOR = new Creator<ReminderChangedEvent>() {
        @Override
        public ReminderChangedEvent createFromParcel(Parcel source) {
            return new ReminderChangedEvent(source);
        }

        @Override
        public ReminderChangedEvent[] newArray(int size) {
            return new ReminderChangedEvent[size];
        }
    };

    protected ReminderChangedEvent(Parcel in) {
        int tmpStatus = in.readInt();
        // Turns the ordinal back into a Status. Reordering or inserting enum constants changes
        // this mapping, so a parcel written before such a change would decode to the wrong value.
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.reminder = (Reminder) in.readSerializable();
        this.position = in.readInt();
    }

    public enum Status{
        UPDATED, DELETED;
    }

    public static final class Builder {
        private Status status;
        private Reminder reminder;
        private int position;

        public Builder(){
        }

        public Builder status(Status val){
            status = val;
            return this;
        }

        public Builder reminder(Reminder val){
            reminder = val;
            return this;
        }

        public Builder position(int val){
            position = val;
            return this;
        }

        public ReminderChangedEvent build(){
            return new ReminderChangedEvent(this);
        }
    }
}
