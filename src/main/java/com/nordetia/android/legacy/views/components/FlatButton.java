/*
 * Custom view that inflates a flat text button with an optional leading icon and configures it
 * from XML attributes. Each constructor runs init, which reads text, text color, icon and size by
 * styleable index and stores the size choice in state. init then calls setup, which applies larger
 * minimum dimensions and text size when that choice is LARGE.
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordetia.android.R;
import com.nordetia.android.databinding.FlatButtonBinding;
import com.nordetia.android.legacy.util.ResourceUtil;
import com.nordetia.android.legacy.util.UIUtils;

public class FlatButton extends ConstraintLayout {

    private State state = State.DEFAULT;

    private ConstraintLayout root;
    private TextView textView;

    public FlatButton(Context context) {
        super(context);
        init(null);
    }

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        FlatButtonBinding binding = FlatButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        root = binding.root;
        textView = binding.flatButtonText;
        ImageView imageView = binding.flatButtonIcon;

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FlatButton, 0, 0);

            try {
                String text = typedArray.getString(2);
                textView.setText(text);

                // Falls back to the green_600 color resource when the attribute is not set.
                int textColor = typedArray.getColor(3, ResourceUtil.getColor(getContext(), R.color.green_600));
                textView.setTextColor(textColor);

                Drawable leftDrawable = typedArray.getDrawable(0);
                // The icon is made visible only when a drawable is supplied; otherwise it keeps
                // the visibility given in the layout.
                if (leftDrawable != null) {
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageDrawable(leftDrawable);
                }

                // Any non-zero size value selects LARGE; 0 or a missing attribute keeps DEFAULT.
                int size = typedArray.getInteger(1, 0);
                if (size == 0) {
                    state = State.DEFAULT;
                } else {
                    state = State.LARGE;
                }
            } finally {
                typedArray.recycle();
            }
        }
        setup();
    }

    private void setup() {
        // For LARGE, sets a minimum of 190 by 40 units converted to pixels and a 16sp label;
        // DEFAULT changes nothing here.
        if (state == State.LARGE) {
            root.setMinimumWidth(UIUtils.getUnitInPixels(getContext(), 190));
            root.setMinimumHeight(UIUtils.getUnitInPixels(getContext(), 40));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    enum State {
        DEFAULT, LARGE
    }
}
