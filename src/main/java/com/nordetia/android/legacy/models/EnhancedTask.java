/*
 * Base task model that Jackson fills from JSON and that Android can flatten into a Parcel and
 * rebuild. The type annotations send JSON to a message or profile subclass, which supplies text,
 * image and user name; the base returns null for all three. writeToParcel and the Parcel
 * constructor share one order across twelve fields, and CREATOR feeds that constructor to build a
 * plain EnhancedTask.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Jackson chooses the subclass from tasked_content_type: "message" or "profile".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = EnhancedMessageTask.class, name = "message"),
        @JsonSubTypes.Type(value = EnhancedProfileTask.class, name = "profile")
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "tasked_content_type")
public class EnhancedTask implements Parcelable {
    public String status;
    public EnhancedTaskActions actions;
    public Integer tasked_by;
    public Boolean high_priority;
    // Same name as the Jackson type property, so it matches the subclass that was chosen.
    public String tasked_content_type;
    public Integer id;
    public Long closed_date;
    public String for_guid;
    public Long created_date;
    public String type;
    public Integer tasked_for;
    public EnhancedTaskLastUpdate last_update;

    public EnhancedTask() {
    }

    // The base type has no text, image or name; subclasses override these.
    public String getMessageText(Context context) {
        return null;
    }

    public String getImageUrl(String cssSizeClasses) {
        return null;
    }

    public String getUsername(Context context) {
        return null;
    }

    // actions and last_update are written as Serializable; the constructor must read fields in
    // exactly this order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeSerializable(this.actions);
        // writeValue tags each boxed value with its type, so a null Integer, Boolean or Long reads
        // back as null rather than zero.
        dest.writeValue(this.tasked_by);
        dest.writeValue(this.high_priority);
        dest.writeString(this.tasked_content_type);
        dest.writeValue(this.id);
        dest.writeValue(this.closed_date);
        dest.writeString(this.for_guid);
        dest.writeValue(this.created_date);
        dest.writeString(this.type);
        dest.writeValue(this.tasked_for);
        // last_update goes last, so any new field must be added at the same position in both
        // methods.
        dest.writeSerializable(this.last_update);
    }

    // Each read consumes exactly what one write produced; a read that is missing or out of place
    // shifts every later field.
    protected EnhancedTask(Parcel in) {
        this.status = in.readString();
        // Reads in the same order writeToParcel writes.
        this.actions = (EnhancedTaskActions) in.readSerializable();
        this.tasked_by = (Integer) in.readValue(Integer.class.getClassLoader());
        this.high_priority = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tasked_content_type = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.closed_date = (Long) in.readValue(Long.class.getClassLoader());
        this.for_guid = in.readString();
        this.created_date = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.tasked_for = (Integer) in.readValue(Integer.class.getClassLoader());
        this.last_update = (EnhancedTaskLastUpdate) in.readSerializable();
    }

    // Returns 0 because only strings, boxed values and serialized objects are written, with no
    // file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Android finds this field by name when unparceling; it always returns the base type, built by
    // the protected constructor.
    public static final Creator<EnhancedTask> CREATOR = new Creator<EnhancedTask>() {
        @Override
        public EnhancedTask createFromParcel(Parcel source) {
            return new EnhancedTask(source);
        }

        @Override
        public EnhancedTask[] newArray(int size) {
            return new EnhancedTask[size];
        }
    };
}
