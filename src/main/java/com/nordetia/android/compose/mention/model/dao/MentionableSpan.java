/*
 * Parcelable foreground-colour span that also draws its text bold; it keeps its own copy of the
 * colour and restores that copy from a parcel after the superclass state.
 */
package com.nordetia.android.compose.mention.model.dao;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

public class MentionableSpan extends ForegroundColorSpan{

    private int color;
    public MentionableSpan(int color) {
        super(color);
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ds.setColor(color);

    }

    /**
     * This writes the superclass state, then the colour.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(color);
    }

    /**
     * Must read in the order that writeToParcel writes: superclass state first, then the colour
     * int.
     */
    protected MentionableSpan(Parcel in) {
        super(in);
        color = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild the span from a parcel.
     */
    public static final Creator<MentionableSpan> CREATOR = new Creator<MentionableSpan>() {
        @Override
        public MentionableSpan createFromParcel(Parcel in) {
            return new MentionableSpan(in);
        }

        @Override
        public MentionableSpan[] newArray(int size) {
            return new MentionableSpan[size];
        }
    };
}
