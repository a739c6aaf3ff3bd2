/*
 * Binds SelectUserActivity's title, list, spinner and toolbar views and clears them in unbind.
 * SelectSenderActivity_ViewBinding extends it and calls into both the constructor and unbind.
 */
package com.nordetia.android.compose.userlist;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class SelectUserActivity_ViewBinding implements Unbinder {
    private SelectUserActivity target;

    public SelectUserActivity_ViewBinding(final SelectUserActivity activity) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public SelectUserActivity_ViewBinding(final SelectUserActivity activity, View source) {
        target = activity;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has the wrong type.
        activity.titleTextView = Utils.findRequiredViewAsType(source,
                R.id.picker_title_text, "field 'titleTextView'", TextView.class);
        activity.sproutUserListView = Utils.findRequiredViewAsType(source,
                R.id.network_picker_list_view, "field 'sproutUserListView'", ListView.class);
        activity.progressBar =
                Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'",
                        ProgressBar.class);
        // The toolbar id is taken from a library's R class rather than the app's own.
        activity.toolbar =
                Utils.findRequiredViewAsType(source, io.intercom.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Clears each bound field after the target is dropped. A second call throws, and subclasses
     * rely on this through super.unbind().
     */
    public void unbind() {
        SelectUserActivity boundTarget = target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        boundTarget.titleTextView = null;
        boundTarget.sproutUserListView = null;
        boundTarget.progressBar = null;
        boundTarget.toolbar = null;
    }
}
