/*
 * Base task detail model that Jackson fills from JSON and Android parcels. Its fields mirror
 * EnhancedTask, but actions is a Parcelable object and history is a list. isOpen and isCompleted
 * come only from closed_date. writeToParcel and the Parcel constructor walk eleven fields in one
 * order. The message subclass appends its own fields after calling into this pair, so the base
 * order is also the prefix of every subclass Parcel.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson picks the detail subclass from tasked_content_type, the same way EnhancedTask does.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = EnhancedMessageTaskDetail.class, name = "message"),
        @JsonSubTypes.Type(value = EnhancedProfileTaskDetail.class, name = "profile")
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "tasked_content_type")
public class EnhancedTaskDetail implements Parcelable {
    // Parceled with writeParcelable, not writeSerializable as in EnhancedTask.
    public EnhancedTaskDetailActions actions;
    public Integer tasked_by;
    public Boolean high_priority;
    public String tasked_content_type;
    public Integer id;
    public Long closed_date;
    public String for_guid;
    public Long created_date;
    public String type;
    public Integer tasked_for;
    public List<EnhancedTaskHistory> history;

    public EnhancedTaskDetail() {
    }

    // A task is open while it has no closed date; isCompleted is simply the opposite.
    public boolean isOpen() {
        // Any non-null value counts as closed, even 0L: closed_date 0L gives isOpen false and
        // isCompleted true, while null gives true and false.
        return closed_date == null;
    }

    public boolean isCompleted() {
        return !isOpen();
    }

    // Field order must match the Parcel constructor; history is written as a list.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.actions, flags);
        dest.writeValue(this.tasked_by);
        dest.writeValue(this.high_priority);
        dest.writeString(this.tasked_content_type);
        dest.writeValue(this.id);
        dest.writeValue(this.closed_date);
        dest.writeString(this.for_guid);
        dest.writeValue(this.created_date);
        dest.writeString(this.type);
        dest.writeValue(this.tasked_for);
        // writeList writes each entry with writeValue, so the history entries must be types that
        // Parcel can write.
        dest.writeList(this.history);
    }

    protected EnhancedTaskDetail(Parcel in) {
        // Uses the actions class's loader so readParcelable can find its CREATOR.
        this.actions = in.readParcelable(EnhancedTaskDetailActions.class.getClassLoader());
        this.tasked_by = (Integer) in.readValue(Integer.class.getClassLoader());
        this.high_priority = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tasked_content_type = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.closed_date = (Long) in.readValue(Long.class.getClassLoader());
        this.for_guid = in.readString();
        this.created_date = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.tasked_for = (Integer) in.readValue(Integer.class.getClassLoader());
        // history is always non-null after unparceling, even when a null list was written.
        this.history = new ArrayList<EnhancedTaskHistory>();
        // Fills the list created just above; readList appends to the list passed in.
        in.readList(this.history, EnhancedTaskHistory.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Builds a base EnhancedTaskDetail; the message subclass has its own CREATOR that reads its
    // extra fields.
    public static final Parcelable.Creator<EnhancedTaskDetail> CREATOR = new Parcelable.Creator<EnhancedTaskDetail>() {
        @Override
        public EnhancedTaskDetail createFromParcel(Parcel source) {
            return new EnhancedTaskDetail(source);
        }

        @Override
        public EnhancedTaskDetail[] newArray(int size) {
            return new EnhancedTaskDetail[size];
        }
    };
}
