/*
 * Wraps an InboxMessage as a task and answers the text, image and username queries by passing them
 * on to it. The content and its type string are parceled in a fixed order that the Parcel
 * constructor reads back. CREATOR uses that constructor to rebuild instances.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnhancedMessageTask extends EnhancedTask implements Parcelable {
    public InboxMessage tasked_content;
    public String tasked_content_type;

    public EnhancedMessageTask() {
    }

    @Override
    public String getMessageText(Context context) {
        // Passes null as the first argument. tasked_content must be set, or this throws
        // NullPointerException, as do the other two delegating getters.
        return tasked_content.getMessageText(null, context);
    }

    @Override
    public String getImageUrl(String cssSizeClasses) {
        return tasked_content.getAvatarImageUrl(cssSizeClasses);
    }

    @Override
    public String getUsername(Context context) {
        return tasked_content.getUsername(context);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the content first and then the type string; the Parcel constructor reads them in
        // this same order.
        dest.writeParcelable(this.tasked_content, flags);
        dest.writeString(this.tasked_content_type);
    }

    protected EnhancedMessageTask(Parcel in) {
        this.tasked_content = in.readParcelable(InboxMessage.class.getClassLoader());
        this.tasked_content_type = in.readString();
    }

    public static final Parcelable.Creator<EnhancedMessageTask> CREATOR = new Parcelable.Creator<EnhancedMessageTask>() {
        @Override
        public EnhancedMessageTask createFromParcel(Parcel source) {
            return new EnhancedMessageTask(source);
        }

        @Override
        public EnhancedMessageTask[] newArray(int size) {
            return new EnhancedMessageTask[size];
        }
    };
}
