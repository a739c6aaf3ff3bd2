/*
 * Looks up the root frame and the text view of an OutlineButton by id and checked class and stores
 * them in its fields; unbind nulls them. A missing id or a view of another class throws with the
 * quoted field name, and a second unbind throws IllegalStateException.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.expandablerecyclerview.R;

public class OutlineButton_ViewBinding implements Unbinder {
    private OutlineButton target;

    @UiThread
    public OutlineButton_ViewBinding(OutlineButton target) {
        // Searches within the button itself, where init inflated the layout.
        this(target, target);
    }

    @UiThread
    public OutlineButton_ViewBinding(OutlineButton target, View source) {
        this.target = target;

        // root must be a FrameLayout, since setup sets its minimum size and background.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.outline_button_text, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutlineButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.textView = null;
    }
}
