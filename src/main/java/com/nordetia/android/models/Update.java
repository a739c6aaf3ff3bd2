/*
 * Inbox update model that Jackson fills from JSON and that also travels between Android components
 * as a Parcelable. Inside the Parcel, most nested objects go through Java serialization, while
 * message uses its own Parcelable form.
 */
package com.nordetia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Update implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public InboxMessageActions actions;
    public Long date; // timestamp
    public User from;
    public String guid;
    public boolean has_reply;
    public Long id;
    public Message message;
    public String network;
    public Long network_id;
    public SproutUser sent_by_team_member;
    public boolean saved; //Flag marking whether the update is saved
    public Task task;
    public String type;
    public boolean sent;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order and encoding here must match the Parcel constructor exactly: has_reply is
     * written as a byte while saved and sent are written as ints, and writeValue lets the Long
     * fields be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.actions);
        dest.writeValue(this.date);
        dest.writeSerializable(this.from);
        dest.writeString(this.guid);
        dest.writeByte(this.has_reply ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeParcelable(this.message, flags);
        dest.writeString(this.network);
        dest.writeValue(this.network_id);
        dest.writeSerializable(this.sent_by_team_member);
        dest.writeInt(this.saved ? 1 : 0);
        dest.writeSerializable(this.task);
        dest.writeString(this.type);
        dest.writeInt(this.sent ? 1 : 0);
    }

    public Update() {
    }

    /**
     * Reads the fields back in the order they were written; any nonzero byte or int becomes true,
     * so a written 1 restores true.
     */
    protected Update(Parcel in) {
        this.actions = (InboxMessageActions) in.readSerializable();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.from = (User) in.readSerializable();
        this.guid = in.readString();
        this.has_reply = in.readByte() != 0;
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // message is read with Message's class loader, so Message must itself be Parcelable.
        this.message = in.readParcelable(Message.class.getClassLoader());
        this.network = in.readString();
        this.network_id = (Long) in.readValue(Long.class.getClassLoader());
        this.sent_by_team_member = (SproutUser) in.readSerializable();
        this.saved = in.readInt() != 0;
        this.task = (Task) in.readSerializable();
        this.type = in.readString();
        this.sent = in.readInt() != 0;
    }

    /**
     * Android uses this to rebuild Update instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Update> CREATOR = new Parcelable.Creator<Update>() {
        @Override
        public Update createFromParcel(Parcel source) {
            return new Update(source);
        }

        @Override
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };
}
