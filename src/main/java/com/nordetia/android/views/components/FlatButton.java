/*
 * A text button with an optional icon, whose label, text color, icon and size are taken from XML
 * attributes at construction. init inflates flat_button into this view, binds its children, reads
 * the attributes and then runs setup, which applies the size state once.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.util.UIUtils;

public class FlatButton extends ConstraintLayout {
    enum State {
        DEFAULT,
        LARGE
    }

    @BindView(R.id.flat_button_text)
    TextView textView;

    @BindView(R.id.flat_button_icon)
    ImageView iconView;

    @BindView(com.nordetia.expandablerecyclerview.R.id.root)
    ConstraintLayout root;

    private State state = State.DEFAULT;

    public FlatButton(Context context) {
        super(context);
        init(null);
    }

    public FlatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FlatButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.flat_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Values are read by position in the FlatButton styleable, so the indices must match
            // its declaration order. The array is recycled in finally even if a read fails.
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FlatButton,
                    0, 0);
            try {
                String text = styledAttributes.getString(2);
                textView.setText(text);

                int defaultColor = ResourceUtil.getColor(getContext(), R.color.green_600);
                // Without a color attribute the text falls back to green_600.
                int color = styledAttributes.getColor(3, defaultColor);
                textView.setTextColor(color);

                Drawable icon = styledAttributes.getDrawable(0);
                // With no icon attribute, the icon view keeps the visibility the layout gave it.
                if (icon != null) {
                    iconView.setVisibility(VISIBLE);
                    iconView.setImageDrawable(icon);
                }

                int filledStyle = styledAttributes.getInteger(1, 0);
                // Any non-zero style selects LARGE.
                if (filledStyle == 0) {
                    state = State.DEFAULT;
                } else {
                    state = State.LARGE;
                }

            } finally {
                styledAttributes.recycle();
            }
        }

        setup();
    }

    private void setup() {
        // LARGE raises the minimum size to 190 by 40 units through UIUtils.getUnitInPixels and
        // sets the text to 16sp; the default state changes nothing here. Without attributes, setup
        // still runs and keeps DEFAULT.
        if (state == State.LARGE) {
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
