/*
 * Custom view that inflates an outlined, rounded button with a text label and styles it from XML
 * attributes. Each constructor runs init, which inflates the layout and reads the label and a
 * color choice into colorState. init then calls setup, which picks the background and text colors
 * from that state. Without attributes the button stays GREEN with no text.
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
import com.nordetia.android.databinding.OutlineButtonBinding;
import com.nordetia.android.legacy.util.UIUtils;

public class OutlineButton extends FrameLayout {

    private State state = State.DEFAULT;
    private ColorState colorState = ColorState.GREEN;

    private FrameLayout root;
    private TextView textView;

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
     * Takes a string resource id, not literal text, since the int goes to TextView.setText(int).
     */
    public void setText(int text) {
        textView.setText(text);
    }

    private void init(@Nullable AttributeSet attrs) {
        OutlineButtonBinding binding = OutlineButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        root = binding.root;
        textView = binding.outlineButtonText;

        // Attributes are read by index in the OutlineButton styleable; a missing text attribute
        // yields null, which shows as empty.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OutlineButton, 0, 0);

            try {
                String buttonText = typedArray.getString(1);
                textView.setText(buttonText);

                // Any non-zero color value selects NEUTRAL; 0 or a missing attribute keeps GREEN.
                int color = typedArray.getInt(0, 0);
                if (color == 0) {
                    colorState = ColorState.GREEN;
                } else {
                    colorState = ColorState.NEUTRAL;
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle();
            }
        }
        setup();
    }

    private void setup() {
        if (state == State.LARGE) {
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // Each color state pairs an outline background with a matching color state list, so the
        // text color can change with the view's state.
        switch (colorState) {
            case GREEN: {
                root.setBackgroundResource(R.drawable.outline_rounded_green_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.outline_button_green_text_colors));
                break;
            }
            default: {
                root.setBackgroundResource(R.drawable.outline_rounded_neutral_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.outline_button_neutral_text_colors));
                break;
            }
        }
    }

    enum State {
        DEFAULT, LARGE
    }

    enum ColorState {
        GREEN, NEUTRAL
    }
}
