/*
 * Models an X reply mention as a mutable Mentionable that can be checked, marked default or hidden
 * in a reply list. The display name falls back to the screen name, and the id also serves as the
 * mention id. State travels through a Parcel as the screen name, name and id, followed by the
 * three flags as 1 or 0 integers.
 */
package com.nordetia.android.legacy.compose.mention.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionable;

public class TwitterReplyMention extends Mentionable implements ReplyMentionable {
    protected String name;
    private String screenName;
    private String id;

    private boolean isChecked;
    private boolean isDefault;
    private boolean isHidden;

    public TwitterReplyMention(String screenName, String name, String id, boolean isDefault, boolean isChecked) {
        this.screenName = screenName;
        this.name = name;
        this.id = id;
        this.isDefault = isDefault;
        this.isChecked = isChecked;
        // The constructor always sets hidden to false; only setHidden or the Parcel constructor
        // can set it otherwise.
        this.isHidden = false;
    }

    public void setDefault(boolean val) {
        isDefault = val;
    }

    // Parcelable setup

    private TwitterReplyMention(Parcel in) {
        screenName = in.readString();
        name = in.readString();
        id = in.readString();
        // Reads in the exact order that writeToParcel writes, and any value other than 1 reads as
        // false.
        isChecked = in.readInt() == 1;
        isDefault = in.readInt() == 1;
        isHidden = in.readInt() == 1;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.X.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        // Uses the screen name when name is null or empty; for example, name "" with screen name
        // "abc" gives "abc".
        return !TextUtils.isEmpty(name) ? name : screenName;
    }

    @Override
    public String getName() {
        return getDisplayName();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getMentionId() {
        return getId();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenName);
        dest.writeString(name);
        dest.writeString(id);
        // Flags are stored as ints, 1 for true and 0 for false, to match the checks in the Parcel
        // constructor.
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeInt(isDefault ? 1 : 0);
        dest.writeInt(isHidden ? 1 : 0);
    }

    public static final Parcelable.Creator<TwitterReplyMention> CREATOR
        = new Parcelable.Creator<TwitterReplyMention>() {
        public TwitterReplyMention createFromParcel(Parcel in) {
            return new TwitterReplyMention(in);
        }

        public TwitterReplyMention[] newArray(int size) {
            return new TwitterReplyMention[size];
        }
    };

    @Override
    public String getPictureUrl() {
        return null;
    }

    @Override
    public boolean isImmutable() {
        // Reports mutable; checked, default and hidden all have setters.
        return false;
    }
}
