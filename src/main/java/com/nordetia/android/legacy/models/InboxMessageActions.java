/*
 * Carries the actions the server offers for one inbox message, one Action per kind, filled by
 * Jackson from JSON keys that match the public field names; unknown keys are skipped and absent
 * ones leave fields null. It is also Parcelable so it can pass between Android components:
 * writeToParcel writes the 27 fields in a fixed order and the Parcel constructor reads them back
 * in that same order. CREATOR is the entry point Android uses to rebuild it.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InboxMessageActions implements Parcelable {
    /**
     * Null when the JSON lacks the key or gives null for it.
     */
    public Action view_conversation;
    public Action related_messages;
    public Action reply;
    public Action favorite;
    public Action delete;
    public Action retweet;
    public Action like;
    public Action reactions;
    public Action unlike;
    public Action hide;
    public Action unhide;

    public Action complete;
    public Action uncomplete;
    public Action save_message;
    public Action unsave_message;
    public Action graph_status;
    public Action view_post_details;
    public Action follow;
    public Action send;
    public Action block_user;
    public Action campaign_dates;
    public Action tag;
    public Action untag;
    public Action reply_via_pm;
    public Action report_spam;
    public Action create_enhanced_task;
    public Action enhanced_detail;

    /**
     * No-arg constructor for Jackson, which then sets the public fields.
     */
    public InboxMessageActions() {

    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a field added to one list
     * but not at the same spot in the other shifts every later field.
     */
    protected InboxMessageActions(Parcel in) {
        // writeParcelable stores a null marker for a null field and readParcelable turns it back
        // into null, so missing actions survive the round trip.
        view_conversation = in.readParcelable(Action.class.getClassLoader());
        related_messages = in.readParcelable(Action.class.getClassLoader());
        reply = in.readParcelable(Action.class.getClassLoader());
        favorite = in.readParcelable(Action.class.getClassLoader());
        delete = in.readParcelable(Action.class.getClassLoader());
        retweet = in.readParcelable(Action.class.getClassLoader());
        like = in.readParcelable(Action.class.getClassLoader());
        reactions = in.readParcelable(Action.class.getClassLoader());
        unlike = in.readParcelable(Action.class.getClassLoader());
        hide = in.readParcelable(Action.class.getClassLoader());
        unhide = in.readParcelable(Action.class.getClassLoader());
        complete = in.readParcelable(Action.class.getClassLoader());
        uncomplete = in.readParcelable(Action.class.getClassLoader());
        save_message = in.readParcelable(Action.class.getClassLoader());
        unsave_message = in.readParcelable(Action.class.getClassLoader());
        graph_status = in.readParcelable(Action.class.getClassLoader());
        view_post_details = in.readParcelable(Action.class.getClassLoader());
        follow = in.readParcelable(Action.class.getClassLoader());
        send = in.readParcelable(Action.class.getClassLoader());
        block_user = in.readParcelable(Action.class.getClassLoader());
        campaign_dates = in.readParcelable(Action.class.getClassLoader());
        tag = in.readParcelable(Action.class.getClassLoader());
        untag = in.readParcelable(Action.class.getClassLoader());
        reply_via_pm = in.readParcelable(Action.class.getClassLoader());
        report_spam = in.readParcelable(Action.class.getClassLoader());
        create_enhanced_task = in.readParcelable(Action.class.getClassLoader());
        enhanced_detail = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on unchanged to each nested Action.
        parcel.writeParcelable(view_conversation, i);
        parcel.writeParcelable(related_messages, i);
        parcel.writeParcelable(reply, i);
        parcel.writeParcelable(favorite, i);
        parcel.writeParcelable(delete, i);
        parcel.writeParcelable(retweet, i);
        parcel.writeParcelable(like, i);
        parcel.writeParcelable(reactions, i);
        parcel.writeParcelable(unlike, i);
        parcel.writeParcelable(hide, i);
        parcel.writeParcelable(unhide, i);
        parcel.writeParcelable(complete, i);
        parcel.writeParcelable(uncomplete, i);
        parcel.writeParcelable(save_message, i);
        parcel.writeParcelable(unsave_message, i);
        parcel.writeParcelable(graph_status, i);
        parcel.writeParcelable(view_post_details, i);
        parcel.writeParcelable(follow, i);
        parcel.writeParcelable(send, i);
        parcel.writeParcelable(block_user, i);
        parcel.writeParcelable(campaign_dates, i);
        parcel.writeParcelable(tag, i);
        parcel.writeParcelable(untag, i);
        parcel.writeParcelable(reply_via_pm, i);
        parcel.writeParcelable(report_spam, i);
        parcel.writeParcelable(create_enhanced_task, i);
        parcel.writeParcelable(enhanced_detail, i);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<InboxMessageActions> CREATOR = new Creator<InboxMessageActions>() {
        @Override
        public InboxMessageActions createFromParcel(Parcel in) {
            return new InboxMessageActions(in);
        }

        @Override
        public InboxMessageActions[] newArray(int size) {
            // Used by Parcel to allocate arrays of this type.
            return new InboxMessageActions[size];
        }
    };
}
