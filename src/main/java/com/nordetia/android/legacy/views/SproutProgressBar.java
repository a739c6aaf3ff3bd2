package com.nordetia.android.legacy.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.legacy.util.ResourceUtil;

/**
 * Sprout styled progress bar
 * Contains both a indeterminate and determinate progress bar, toggleable by "determinateMode"
 * Optional attributes set the mode, the progress message, the tint and the initial progress value
 */

public class SproutProgressBar extends LinearLayout {

    @BindView(R.id.indeterminate_progress_bar)
    ProgressBar indeterminateProgressBar;
    @BindView(R.id.determinate_progress_bar)
    ProgressBar determinateProgressBar;
    @BindView(R.id.progress_bar_text)
    TextView progressBarText;

    private boolean isDeterminateMode;

    public SproutProgressBar(Context context) {
        super(context);
        init();
    }

    /**
     * Styled attributes are read by position: 0 is initial progress, 1 determinate mode, 2
     * message, 3 tint, matching the styleable order.
     */
    public SproutProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        if (attrs != null) {
            final TypedArray a = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.SproutProgressBar, 0, 0);
            // Recycle in finally so the TypedArray is returned even if reading an attribute
            // throws.
            try {
                // allow the display mode to be an attribute
                // if true then use determinate progress mode
                isDeterminateMode = a.getBoolean(1, false);
                // allow the tint to be an attribute
                setTint(a.getColor(3,
                        ResourceUtil.getColor(context, R.color.green_600)));
                String sproutMessage = a.getString(2);
                if (!TextUtils.isEmpty(sproutMessage)) {
                    progressBarText.setText(sproutMessage);
                    progressBarText.setVisibility(VISIBLE);
                }
                // init progress bar mode
                if (isDeterminateMode) {
                    // Only called for determinate mode; the indeterminate bar is the layout's
                    // default, so false needs no toggle.
                    toggleProgressBars();
                    // initial progress value
                    setProgress(a.getInteger(0, 0));
                }
            } finally {
                a.recycle();
            }
        }

    }

    /**
     * Inflates into this layout and binds the fields; must run before any attribute is applied.
     */
    private void init() {
        inflate(getContext(), R.layout.sprout_progress_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * Public setter for determinate mode
     * @param determinate: boolean - true = determinate mode
     */
    public void setDeterminateMode(boolean determinate) {
        this.isDeterminateMode = determinate;
        toggleProgressBars();
    }

    /**
     * Update progress value for determinate mode
     * @param percentage progress value
     */
    public void setProgress(int percentage) {
        // The animated setProgress overload exists from API 24 (N); older versions jump to the
        // value.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            determinateProgressBar.setProgress(percentage, true);
        } else {
            determinateProgressBar.setProgress(percentage);
        }
    }

    /**
     * Update the message contained inside progress bar
     * @param message: String
     */
    public void setMessage(String message) {
        // An empty or null message is ignored, so an already shown message stays visible.
        if (!TextUtils.isEmpty(message)) {
            if (progressBarText.getVisibility() != VISIBLE) {
                progressBarText.setVisibility(VISIBLE);
            }
            progressBarText.setText(message);
        }
    }

    /**
     * Only the indeterminate tint list is set on both bars, so the determinate bar's progress fill
     * keeps its own color.
     */
    public void setTint(int color) {
        indeterminateProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        determinateProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * toggle between progress bar modes (indeterminate if not determinate mode)
     */
    private void toggleProgressBars() {
        if (isDeterminateMode) {
            indeterminateProgressBar.setVisibility(GONE);
            determinateProgressBar.setVisibility(VISIBLE);
        } else {
            determinateProgressBar.setVisibility(GONE);
            indeterminateProgressBar.setVisibility(VISIBLE);
        }
    }

}
