/*
 * Connects the avatar, name, sub-text and network icon views of a ProfileDetailHeaderView to its
 * fields by id and checked class, and clears them in unbind. The one-argument constructor searches
 * the view itself. The avatar id comes from the imported library R class and the rest from the
 * app's R. A missing id or a view of the wrong class throws with the quoted field name.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.intercom.android.R;

public class ProfileDetailHeaderView_ViewBinding implements Unbinder {
    private ProfileDetailHeaderView target;

    @UiThread
    public ProfileDetailHeaderView_ViewBinding(ProfileDetailHeaderView target) {
        this(target, target);
    }

    @UiThread
    public ProfileDetailHeaderView_ViewBinding(ProfileDetailHeaderView target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.displayName = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.display_name, "field 'displayName'", TextView.class);
        target.userSubText = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.user_sub_text, "field 'userSubText'", TextView.class);
        target.networkIcon = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.network_icon, "field 'networkIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileDetailHeaderView target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, calling setup on the view would throw, since every bound field is null.
        target.avatar = null;
        target.displayName = null;
        target.userSubText = null;
        target.networkIcon = null;
    }
}
