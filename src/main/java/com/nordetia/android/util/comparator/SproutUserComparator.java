package com.nordetia.android.util.comparator;

import android.content.Context;

import com.nordetia.android.models.SproutUser;

import java.util.Comparator;

public class SproutUserComparator implements Comparator<SproutUser> {
    private Context context;

    public SproutUserComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(SproutUser a, SproutUser b) {
        // Users with a null online flag (unknown status) sort after all others, and among
        // themselves by case-insensitive display name.
        if (a.getOnline() == null || b.getOnline() == null) {
            if (a.getOnline() == null && b.getOnline() == null) {
                return a.getDisplayName(context).compareToIgnoreCase(b.getDisplayName(context));
            }
            return a.getOnline() == null ? 1 : -1;
        }

        // If two users are the same online, return an
        // alphabetical ordering, or an ordering based on online being first
        if (a.getOnline().equals(b.getOnline())) {
            // Users with the same online status fall back to a case-insensitive display-name
            // order; online users sort before offline ones otherwise.
            return a.getDisplayName(context).compareToIgnoreCase(b.getDisplayName(context));
        } else if (a.getOnline()) {
            return -1;
        } else {
            return 1;
        }
    }
}
