/*
 * A RelativeLayout whose constructors all run init, so it shows the two_factor_setup_view layout
 * whether built in code or from XML.
 */
package com.nordetia.android.views.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.nordetia.android.R;

public class TwoFactorSetupView extends RelativeLayout {

    public TwoFactorSetupView(Context context) {
        super(context);
        init(context);
    }

    public TwoFactorSetupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoFactorSetupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the layout's children directly to this view, and
        // ButterKnife then binds against that inflated view.
        View v = inflate(context, R.layout.two_factor_setup_view, this);
        ButterKnife.bind(v);
    }
}
