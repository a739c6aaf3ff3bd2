/*
 * Custom view that inflates a filled, rounded button with a text label and a progress bar, styles
 * it from XML attributes, and lets callers swap the label for the spinner. Each constructor calls
 * init, which inflates the layout into this view and reads the size and color choices into the
 * state and colorState fields. init then calls setup, which applies sizes, background and text
 * colors from those fields. Views built in code without attributes keep the DEFAULT size and GREEN
 * color.
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nordetia.android.R;
import com.nordetia.android.databinding.FilledButtonBinding;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.util.UIUtils;
import com.nordetia.android.legacy.views.SproutProgressBar;

public class FilledButton extends FrameLayout {

    private State state = State.DEFAULT;
    private ColorState colorState = ColorState.GREEN;

    private  FrameLayout root;
    private TextView textView;
    private SproutProgressBar progressBar;

    public FilledButton(@NonNull Context context) {
        super(context);
        init(null);
    }

    public FilledButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FilledButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Dims the inner root rather than this view: 40% opacity when disabled, fully opaque when
     * enabled. This happens after the base class updates its enabled flag.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            root.setAlpha(1f);
        } else {
            root.setAlpha(0.4f);
        }
    }

    private void init(@Nullable AttributeSet attrs) {
        FilledButtonBinding binding = FilledButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        root = binding.root;
        textView = binding.text;
        progressBar = binding.progressBar;

        // Attributes are read by their index in the FilledButton styleable. Absent values fall
        // back to null text, no all-caps, and 0 for size and color.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FilledButton, 0, 0);

            try {
                String buttonText = typedArray.getString(3);
                textView.setText(buttonText);

                boolean isUpperCase = typedArray.getBoolean(0, false);
                textView.setAllCaps(isUpperCase);

                // Any non-zero size selects LARGE and any non-zero color selects NEUTRAL, so only
                // 0 keeps the defaults.
                int size = typedArray.getInteger(2, 0);
                if (size == 0) {
                    state = State.DEFAULT;
                } else {
                    state = State.LARGE;
                }

                int color = typedArray.getInt(1, 0);
                if (color == 0) {
                    colorState = ColorState.GREEN;
                } else {
                    colorState = ColorState.NEUTRAL;
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }
        // Runs after parsing so that the styling below sees the values read from XML.
        setup();
    }

    private void setup() {
        // LARGE enforces a minimum of 190 by 40 units, converted to pixels by UIUtils, and 16sp
        // text. DEFAULT leaves the layout's own sizes.
        if (state == State.LARGE) {
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        progressBar.setTint(ResourceUtil.getColor(getContext(), R.color.neutral_0));

        switch (colorState) {
            case GREEN: {
                root.setBackgroundResource(R.drawable.filled_rounded_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.outline_button_green_text_colors));
                break;
            }
            default: {
                root.setBackgroundResource(R.drawable.filled_rounded_neutral_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.filled_button_neutral_text_colors));
                break;
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden child takes no layout space while the other
     * is shown.
     */
    public void toggleProgressBar(boolean isActive) {
        if (isActive) {
            textView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
    }

    enum State {
        DEFAULT, LARGE
    }

    enum ColorState {
        GREEN, NEUTRAL
    }
}
