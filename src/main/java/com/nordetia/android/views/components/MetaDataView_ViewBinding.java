/*
 * Connects the six child views of a MetaDataView to its fields by id and checked class, and nulls
 * them in unbind. The one-argument constructor searches under the view itself; a missing id or a
 * view of another class throws with the quoted field name in the message. The ids come from three
 * R classes: root from another module, title from the ButterKnife library's R, and the rest from
 * the app's own R.
 */
package com.nordetia.android.views.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.expandablerecyclerview.R;

public class MetaDataView_ViewBinding implements Unbinder {
    private MetaDataView target;

    @UiThread
    public MetaDataView_ViewBinding(MetaDataView target) {
        this(target, target);
    }

    @UiThread
    public MetaDataView_ViewBinding(MetaDataView target, View source) {
        this.target = target;

        // root and textContentWrapper must both be LinearLayouts, since setupView sets backgrounds
        // on each.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.textContentWrapper = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.text_content_wrapper, "field 'textContentWrapper'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.image, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleView'", TextView.class);
        target.bodyView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.body_text, "field 'bodyView'", TextView.class);
        target.labelView = Utils.findRequiredViewAsType(source, com.nordetia.android.R.id.label_text, "field 'labelView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MetaDataView target = this.target;
        // A second unbind throws here, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the view's fields are null, so setupView or resetState would throw if called.
        target.root  = null;
        target.textContentWrapper = null;
        target.imageView = null;
        target.titleView = null;
        target.bodyView = null;
        target.labelView = null;
    }
}
