/*
 * Parcelable reply recipient with a name, screen name, mention id, default flag, and checked and
 * hidden flags that callers can set.
 */
package com.nordetia.android.compose.mention.presenter;

import android.os.Parcelable;

public interface ReplyMentionable extends Parcelable{
    boolean isDefault();

    String getName();
    String getScreenName();
    String getMentionId();

    void setChecked(boolean checked);
    boolean isChecked();

    void setHidden(boolean hidden);
    boolean isHidden();
}
