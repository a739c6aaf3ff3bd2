/*
 * A filled, rounded button with a text label and a progress bar that can replace it. Construction
 * inflates filled_button into this view, binds its children and reads optional XML attributes into
 * the size state and the color state. setup then applies both once, and no method changes them
 * afterwards. Callers can dim the button through setEnabled and swap the label for the spinner
 * with toggleProgressBar.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.UIUtils;
import com.nordetia.android.views.SproutProgressBar;

public class FilledButton extends FrameLayout {
    enum State {
        DEFAULT,
        LARGE
    }

    enum ColorState {
        GREEN,
        NEUTRAL
    }

    @BindView(R.id.text)
    TextView textView;

    @BindView(io.intercom.android.R.id.progress_bar)
    SproutProgressBar progressBar;

    @BindView(com.nordetia.expandablerecyclerview.R.id.root)
    FrameLayout root;

    private State state = State.DEFAULT;
    private ColorState colorState = ColorState.GREEN;

    public FilledButton(Context context) {
        super(context);
        init(null);
    }

    public FilledButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FilledButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Besides the normal enabled flag, the whole content is dimmed to 40% opacity when
        // disabled and restored to full opacity when enabled.
        super.setEnabled(enabled);
        if (enabled) {
            root.setAlpha(1);
        } else {
            root.setAlpha((float) .4);
        }
    }

    private void init(@Nullable AttributeSet attrs) {
        // Passing this as the parent attaches the layout's contents to this view, so the binding
        // can search this view itself.
        inflate(getContext(), R.layout.filled_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Attributes are read by their position in the FilledButton styleable, so these
            // indices must follow that declaration's order. The recycle in finally returns the
            // array even if a read throws.
            TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FilledButton,
                    0, 0);
            try {
                String text = styledAttributes.getString(3);
                textView.setText(text);

                boolean isCaps = styledAttributes.getBoolean(0, false);
                textView.setAllCaps(isCaps);

                // Any non-zero value selects LARGE, e.g. 2 gives LARGE; an absent attribute gives
                // 0 and the default size.
                int filledStyle = styledAttributes.getInteger(2, 0);
                if (filledStyle == 0) {
                    state = State.DEFAULT;
                } else {
                    state = State.LARGE;
                }

                int color = styledAttributes.getInt(1, 0);
                // Same rule for color: zero, or no attribute, keeps GREEN, and any other value
                // gives NEUTRAL.
                if (color != 0) {
                    colorState = ColorState.NEUTRAL;
                } else {
                    colorState = ColorState.GREEN;
                }

            } finally {
                styledAttributes.recycle();
            }
        }

        setup();
    }

    private void setup() {
        if (state == State.LARGE) {
            // The large size only raises the minimums, 190 by 40 in units converted by
            // UIUtils.getUnitInPixels, and sets the label to 16sp; the default size keeps the
            // layout's values.
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // The spinner tint is the same for both color states; only the background and the text
        // color differ below.
        progressBar.setTint(ResourceUtil.getColor(getContext(), R.color.neutral_0));

        switch (colorState) {
            case GREEN:
                root.setBackgroundResource(R.drawable.filled_rounded_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext() ,R.color.outline_button_green_text_colors));
                break;
            case NEUTRAL:
            default:
                root.setBackgroundResource(R.drawable.filled_rounded_neutral_background);
                textView.setTextColor(ContextCompat.getColorStateList(getContext() ,R.color.filled_button_neutral_text_colors));
                break;
        }
    }

    public void toggleProgressBar(boolean show) {
        if (show) {
            textView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
    }
}
