package com.nordetia.android.legacy.compose.mention.presenter;

import android.os.Parcelable;

/**
 * Represents replyMentionable entity i.e. SocialNetwork account which can be mentioned in reply
 */
public interface ReplyMentionable extends Parcelable {
    /**
     * Parcelable so the list can be passed through a Bundle into the second presenter constructor.
     */
    String getName();

    String getMentionId();

    String getScreenName();

    boolean isDefault();

    boolean isChecked();

    void setChecked(boolean isChecked);

    /**
     * Hidden entries are left out of counts and are treated as excluded even while checked.
     */
    boolean isHidden();

    void setHidden(boolean hidden);

}
