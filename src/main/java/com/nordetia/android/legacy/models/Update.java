/*
 * Holds one inbox update that is decoded from JSON with unknown fields ignored and can be passed
 * between Android components as a Parcelable. A Parcel stores values without names, so
 * writeToParcel and the Parcel constructor must visit the same fields in the same order with
 * matching write and read calls. CREATOR is what Android calls to rebuild an instance from that
 * stream.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Update implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    //Properties
    public Long id;
    public Long date;
    public Message message;
    public User from;
    public boolean has_reply;
    public String guid;
    public String network;
    public InboxMessageActions actions;
    public String type;
    public Long network_id;
    public SproutUser sent_by_team_member;
    public boolean saved;
    public boolean sent;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.actions, flags);
        // writeValue records null distinctly, so a missing date, id or network_id reads back as
        // null rather than zero.
        dest.writeValue(this.date);
        dest.writeParcelable(this.from, flags);
        dest.writeString(this.guid);
        // has_reply travels as a byte while saved and sent travel as ints, so the reads must use
        // readByte and readInt at the same spots.
        dest.writeByte(this.has_reply ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeParcelable(this.message, flags);
        dest.writeString(this.network);
        dest.writeValue(this.network_id);
        dest.writeSerializable(this.sent_by_team_member);
        dest.writeInt(this.saved ? 1 : 0);
        dest.writeString(this.type);
        dest.writeInt(this.sent ? 1 : 0);
    }

    public Update() {
    }

    protected Update(Parcel in) {
        this.actions = in.readParcelable(InboxMessageActions.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.from = in.readParcelable(User.class.getClassLoader());
        this.guid = in.readString();
        this.has_reply = in.readByte() != 0;
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.message = in.readParcelable(Message.class.getClassLoader());
        this.network = in.readString();
        this.network_id = (Long) in.readValue(Long.class.getClassLoader());
        this.sent_by_team_member = (SproutUser) in.readSerializable();
        this.saved = in.readInt() != 0;
        this.type = in.readString();
        this.sent = in.readInt() != 0;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }
}
