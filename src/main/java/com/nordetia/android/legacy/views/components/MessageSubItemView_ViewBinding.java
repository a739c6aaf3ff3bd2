/*
 * Connects the child views of a MessageSubItemView to its package-visible fields and clears them
 * again in unbind. The constructor looks up each id under source and throws if one is missing or
 * has the wrong class, using the quoted field name in the message. unbind works once: it nulls
 * target before the fields, so a second call fails the null check.
 */
package com.nordetia.android.legacy.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.expandablerecyclerview.R;

public class MessageSubItemView_ViewBinding implements Unbinder {
    private MessageSubItemView target;

    @UiThread
    public MessageSubItemView_ViewBinding(MessageSubItemView target) {
        // Uses the view as its own lookup root, which fits a layout inflated directly into it.
        this(target, target);
    }

    @UiThread
    public MessageSubItemView_ViewBinding(MessageSubItemView target, View source) {
        this.target = target;

        // container uses the root id from another module's R class and is kept as a plain View, so
        // no class check is made on it.
        target.container = Utils.findRequiredView(source, R.id.root, "field 'container'");
        target.imageContainer = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.imageContainer, "field 'imageContainer'", FrameLayout.class);
        target.image = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.image, "field 'image'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.header_text, "field 'header'", TextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.sub_header, "field 'subHeader'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.body_text, "field 'body'", TextView.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.bottom_label_text, "field 'bottomTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSubItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field is null, so calling a setter on the view would throw.
        target.container = null;
        target.imageContainer = null;
        target.image = null;
        target.header = null;
        target.subHeader = null;
        target.body = null;
        target.bottomTextView = null;
    }
}
