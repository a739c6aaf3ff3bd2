/*
 * A framed button label that comes in a green or a neutral color scheme. init inflates the
 * outline_button layout, binds it, reads the text and the color choice from XML attributes when
 * given, then calls setup to apply size, background and text colors. state and colorState have no
 * setters, so setup runs only once, during construction, and setText afterwards changes only the
 * text.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.legacy.util.UIUtils;
import com.nordetia.expandablerecyclerview.R;

public class OutlineButton extends FrameLayout {

    @BindView(R.id.root)
    FrameLayout root;

    @BindView(com.nordetia.android.R.id.outline_button_text)
    TextView textView;

    private State state = State.DEFAULT;
    private ColorState colorState = ColorState.GREEN;

    public OutlineButton(@NonNull Context context) {
        super(context);
        init(null);
    }

    public OutlineButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OutlineButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Takes a string resource id and does not rerun setup, so colors and size stay as they were.
     */
    public void setText(@StringRes int id) {
        textView.setText(id);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), com.nordetia.android.R.layout.outline_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // No default style attribute or style resource is given, so only values in attrs and
            // the theme apply.
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, com.nordetia.android.R.styleable.OutlineButton, 0, 0);

            try {
                // index 1: button text, index 0: color state
                String text = attributes.getString(1);
                textView.setText(text);

                // Any nonzero value selects NEUTRAL: 0, or no value at all, gives GREEN, while
                // e.g. 1 or 2 gives NEUTRAL.
                int colorStateNumber = attributes.getInt(0, 0);
                if (colorStateNumber != 0) {
                    colorState = ColorState.NEUTRAL;
                } else {
                    colorState = ColorState.GREEN;
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                attributes.recycle();
            }
        }

        // Runs without attrs as well, so a button built in code gets the default GREEN look.
        setup();
    }

    private void setup() {
        // The large size is 190 by 40 units, each converted to pixels by UIUtils.getUnitInPixels,
        // with 16sp text.
        if (state == State.LARGE) {
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        switch (colorState) {
            case GREEN:
                root.setBackgroundResource(com.nordetia.android.R.drawable.outline_rounded_green_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), com.nordetia.android.R.color.outline_button_green_text_colors));
            break;
            // default covers NEUTRAL, and any value later added to ColorState would also get the
            // neutral look.
            default:
                root.setBackgroundResource(com.nordetia.android.R.drawable.outline_rounded_neutral_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), com.nordetia.android.R.color.outline_button_neutral_text_colors));
        }
    }

    enum ColorState {
        GREEN, NEUTRAL
    }

    enum State {
        DEFAULT, LARGE
    }
}
