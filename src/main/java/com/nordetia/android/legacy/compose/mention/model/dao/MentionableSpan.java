/*
 * Paints a text range in a fixed color with a bold typeface, and can be written to a Parcel and
 * restored from it with that color.
 */
package com.nordetia.android.legacy.compose.mention.model.dao;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/**
 * A span used to format mentionable text in a block with styles.
 */
public class MentionableSpan extends ForegroundColorSpan {

    /**
     * The color is kept in its own field because updateDrawState sets it directly instead of
     * calling the superclass.
     */
    private int color;

    public MentionableSpan(int color) {
        super(color);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ds.setColor(color);
    }

    /*
    Parcelable Boilerplate
     */

    public static final Parcelable.Creator<MentionableSpan> CREATOR =
        new Parcelable.Creator<MentionableSpan>() {

            @Override
            public MentionableSpan createFromParcel(Parcel source) {
                return new MentionableSpan(source);
            }

            @Override
            public MentionableSpan[] newArray(int size) {
                return new MentionableSpan[size];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data is written first and the color last. The Parcel constructor reads in
        // the same order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.color);
    }

    protected MentionableSpan(Parcel in) {
        super(in);
        this.color = in.readInt();
    }
}
