/*
 * Shows a user's influence marker in a row: a text label with the user's custom influence name, or
 * a colored block picked by influence level. Colors are read from resources on first use and
 * cached in static fields shared by every call, with UNDEF (-1) meaning both not yet loaded and no
 * color. Each setup call hides both views first, so a reused row never keeps a marker from its
 * last user, and then shows at most one of them.
 */
package com.nordetia.android.legacy.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.User;

public class InfluenceUtil {
    private static final int UNDEF = -1;
    private static int INF_ONE_COLOR = UNDEF;
    private static int INF_TWO_COLOR = UNDEF;
    private static int INF_THREE_COLOR = UNDEF;
    private static int INF_CUSTOM_COLOR = UNDEF;

    /**
     * The four colors are set together, so checking the first one tells whether all are loaded.
     */
    private static void initColors(Context context) {
        if (INF_ONE_COLOR == UNDEF) {
            INF_ONE_COLOR = context.getResources().getColor(R.color.influence_level_one);
            INF_TWO_COLOR = context.getResources().getColor(R.color.sprout_green);
            INF_THREE_COLOR = context.getResources().getColor(R.color.influence_level_three);
            INF_CUSTOM_COLOR = context.getResources().getColor(R.color.influence_level_custom);
        }
    }

    /**
     * Only "1", "2" and "3" have colors; null or any other level, such as "4", gives UNDEF.
     */
    private static int getColorForInfluenceLevel(String influence, Context context) {
        initColors(context);

        if (influence != null) {
            switch (influence) {
                case "1":
                    return INF_ONE_COLOR;
                case "2":
                    return INF_TWO_COLOR;
                case "3":
                    return INF_THREE_COLOR;
            }
        }
        return UNDEF;
    }

    public static synchronized void setupInfluentialViews(User user, String action, View colorBlock) {
        setupInfluentialViews(user, action, colorBlock, null);
    }


    /**
     * With a text view, a non-null custom name wins: an empty name, e.g. "", shows the default
     * custom text. Without a text view, the same user gets the custom color block instead.
     */
    public static synchronized void setupInfluentialViews(User user, String action, View colorBlock, TextView customTextBlock) {
        hideViews(colorBlock, customTextBlock);
        if (user == null || (action != null && action.equals("retweet"))) {
            return;
        }
        if (user.custom_influence_name != null && customTextBlock != null) {
            String customName = user.custom_influence_name;
            if (!TextUtils.isEmpty(customName)) {
                customTextBlock.setText(customName);
            } else {
                customTextBlock.setText(customTextBlock.getContext().getString(R.string.custom_influence_default));
            }
            customTextBlock.setVisibility(View.VISIBLE);
            return;
        }
        if (colorBlock == null) {
            return;
        }

        int color;
        if (user.custom_influence_name != null) {//if there is a custom name..
            initColors(colorBlock.getContext());
            color = INF_CUSTOM_COLOR; //use custom color
        } else {
            if (user.influence_level == null)  //if there is no influence level...
                return; //return and don't do anything.
            //otherwise get the color based on the level
            color = getColorForInfluenceLevel(user.influence_level, colorBlock.getContext());
        }
        // An unknown level leaves the block hidden from hideViews.
        if (color != UNDEF) {
            colorBlock.setBackgroundColor(color);
            colorBlock.setVisibility(View.VISIBLE);
        }


    }

    private static void hideViews(View colorBlock, View customTextBlock) {
        if (colorBlock != null) {
            colorBlock.setVisibility(View.GONE);
        }
        if (customTextBlock != null) {
            customTextBlock.setVisibility(View.GONE);
        }
    }
}
