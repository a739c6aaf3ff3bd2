/*
 * Shows a tweet's favorite count in two TextViews when the count arrives. The label gets the like
 * string, and the value gets favorite_count formatted by TextFormatter with the given permissions.
 * A failure gets only the base handling.
 */
package com.nordetia.android.api.handlers;

import android.content.Context;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.models.FavoriteCount;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.TextFormatter;

import timber.log.Timber;

public class TweetFavoriteCountHandler extends SproutBaseApiHandler {
    private TextView favoriteLabelView;
    private TextView favoriteValueView;
    private PermissionsResult currentPermissions;
    private TextFormatter textFormatter;

    public TweetFavoriteCountHandler(Context context, TextView favoriteLabelView, TextView favoriteValueView,
                                     PermissionsResult permissions) {
        super(context);
        this.favoriteLabelView = favoriteLabelView;
        this.favoriteValueView = favoriteValueView;
        this.currentPermissions = permissions;
        // The formatter is built once from the context passed to the constructor.
        this.textFormatter = TextFormatter.newInstance(context);
    }

    @Override
    public void onFailure(Object errorObject) {
        super.onFailure(errorObject);
    }

    @Override
    public void onSuccess(Object responseObject) {
        // The payload must be a FavoriteCount; any other type throws ClassCastException here.
        FavoriteCount favoriteCount = (FavoriteCount) responseObject;
        Context context;
            // If no context is available, the error is logged and both views are left untouched.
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
