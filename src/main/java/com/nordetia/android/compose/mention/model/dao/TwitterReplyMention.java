/*
 * Represents one Twitter account that a reply can address. It serves both as a Mentionable and as
 * a ReplyMentionable whose checked and hidden flags the presenter toggles, which is why
 * isImmutable reports false. It goes into a parcel as three strings followed by three 1/0 ints.
 */
package com.nordetia.android.compose.mention.model.dao;

import android.os.Parcel;
import android.text.TextUtils;

import com.nordetia.android.compose.mention.presenter.ReplyMentionable;

public class TwitterReplyMention extends Mentionable implements ReplyMentionable {

    private String screenName;
    private String id;
    private boolean isDefault;
    protected String name;

    private boolean isChecked;
    private boolean isHidden;

    /**
     * The mention starts visible; any hiding is applied later by the caller.
     */
    public TwitterReplyMention(String screenName, String name, String id, boolean isDefault, boolean isChecked) {
        this.screenName = screenName;
        this.name = name;
        this.id = id;
        this.isDefault = isDefault;
        this.isChecked = isChecked;
        isHidden = false;
    }

    /**
     * Reads in the order writeToParcel writes: screenName, name, id, then checked, default and
     * hidden, each stored as 1 for true and 0 for false.
     */
    private TwitterReplyMention(Parcel in) {
        screenName = in.readString();
        name = in.readString();
        id = in.readString();
        isChecked = in.readInt() == 1;
        isDefault = in.readInt() == 1;
        isHidden = in.readInt() == 1;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public MentionableFilterType getType() {
        return MentionableFilterType.Twitter.INSTANCE;
    }

    @Override
    public String getDisplayName() {
        // Falls back to the screen name when name is null or empty, e.g. name "" with screenName
        // "abc" gives "abc".
        return !TextUtils.isEmpty(name) ? name : screenName;
    }

    @Override
    public String getPictureUrl() {
        return null;
    }

    /**
     * Shares getDisplayName's fallback, so the result is null or empty only when the screen name
     * is too.
     */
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
    public void setChecked(boolean checked) {
        isChecked = checked;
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
    public boolean isImmutable() {
        return false;
    }

    /**
     * The int order here must match the parcel constructor; swapping two writes would exchange the
     * checked, default or hidden flags on unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenName);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeInt(isDefault ? 1 : 0);
        dest.writeInt(isHidden ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwitterReplyMention> CREATOR = new Creator<TwitterReplyMention>() {
        @Override
        public TwitterReplyMention createFromParcel(Parcel in) {
            return new TwitterReplyMention(in);
        }

        @Override
        public TwitterReplyMention[] newArray(int size) {
            return new TwitterReplyMention[size];
        }
    };
}
