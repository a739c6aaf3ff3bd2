/*
 * Message variant of a task detail: it adds the InboxMessage content to the inherited fields. It
 * parcels the parent's fields first, then the message, then the type string. Its CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EnhancedMessageTaskDetail extends EnhancedTaskDetail implements Parcelable {
    public InboxMessage tasked_content;
    /**
     * Hides the parent's field of the same name, so the parent's copy and this one are parceled
     * separately, in that order.
     */
    public String tasked_content_type;

    public EnhancedMessageTaskDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first and the constructor reads them in that order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.tasked_content, flags);
        dest.writeString(this.tasked_content_type);
    }

    protected EnhancedMessageTaskDetail(Parcel in) {
        super(in);
        // Must follow super(in), which reads the parent's fields.
        this.tasked_content = in.readParcelable(InboxMessage.class.getClassLoader());
        this.tasked_content_type = in.readString();
    }

    public static final Parcelable.Creator<EnhancedMessageTaskDetail> CREATOR = new Parcelable.Creator<EnhancedMessageTaskDetail>() {
        @Override
        public EnhancedMessageTaskDetail createFromParcel(Parcel source) {
            return new EnhancedMessageTaskDetail(source);
        }

        @Override
        public EnhancedMessageTaskDetail[] newArray(int size) {
            return new EnhancedMessageTaskDetail[size];
        }
    };
}
