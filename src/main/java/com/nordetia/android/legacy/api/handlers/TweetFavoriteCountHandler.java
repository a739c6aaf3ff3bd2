/*
 * Shows a tweet's like count in two text views when a favorite-count request succeeds. The label
 * view gets the like string, and the value view gets the count formatted by TextFormatter using
 * the permissions given at construction. Failures are only passed to the base handler.
 */
package com.nordetia.android.legacy.api.handlers;

import android.content.Context;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.FavoriteCount;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.util.SproutBaseApiHandler;
import com.nordetia.android.legacy.util.TextFormatter;

import timber.log.Timber;

public class TweetFavoriteCountHandler extends SproutBaseApiHandler {

    private TextView favoriteLabelView;
    private TextView favoriteValueView;
    private PermissionsResult currentPermissions;
    private TextFormatter textFormatter;

    public TweetFavoriteCountHandler(final Context context,
                                TextView favoriteLabelView,
                                TextView favoriteValueView,
                                PermissionsResult permissions) {
        super(context);
        this.favoriteLabelView = favoriteLabelView;
        this.favoriteValueView = favoriteValueView;
        this.currentPermissions = permissions;
        // The formatter is created once, from the context given at construction.
        this.textFormatter = TextFormatter.newInstance(context);
    }

    @Override
    public void onFailure(Object message) {
        super.onFailure(message);
    }

    @Override
    public void onSuccess(Object message) {
        // The payload must be a FavoriteCount, and this cast runs before the context is checked.
        FavoriteCount favoriteCount = (FavoriteCount) message;
        Context context = null;
        try {
            context = getContext();
        } catch (ContextNullException e) {
            Timber.e(e.getMessage());
            return;
        }
        favoriteLabelView.setText(context.getString(R.string.like));
        favoriteValueView.setText(textFormatter.formatSentMessageStat(favoriteCount.favorite_count, currentPermissions));
    }
}
