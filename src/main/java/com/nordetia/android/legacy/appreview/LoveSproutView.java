/*
 * Builds a small popup view that inflates its own layout, wraps itself in a PopupWindow and routes
 * taps to a caller-supplied callback. Tapping the heart or the text closes the popup and asks the
 * callback for a dialog, while the dismiss control closes it and reports a dismissal. The class
 * itself never displays the window; showPopup hands it to the callback for that.
 */
package com.nordetia.android.legacy.appreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.nordetia.android.R;
import com.nordetia.android.databinding.LoveSproutPopupBinding;

public class LoveSproutView extends LinearLayout {

    PopupWindow popupWindow;
    private OnShowLoveSproutPopup loveSproutCallback;

    public interface OnShowLoveSproutPopup {
        void showLoveSproutPopup(PopupWindow popupWindow);
        void showLoveSproutDialog();
        void dismissLoveSproutPopup();
    }


    public LoveSproutView(Context context) {
        super(context);
        initialize();
    }

    public LoveSproutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LoveSproutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Each constructor ends here, so the layout is attached to this view (attachToRoot true)
     * before the window that displays this view is created.
     */
    private void initialize() {
        LoveSproutPopupBinding binding =
                LoveSproutPopupBinding.inflate(LayoutInflater.from(getContext()), this, true);

        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.heart.setOnClickListener(view -> {
            hidePopup();
            if (loveSproutCallback != null) {
                loveSproutCallback.showLoveSproutDialog();
            }
        });

        binding.loveSproutPopupText.setOnClickListener(view -> {
            hidePopup();
            if (loveSproutCallback != null) {
                loveSproutCallback.showLoveSproutDialog();
            }
        });

        binding.dismissLoveSprout.setOnClickListener(view -> {
            hidePopup();
            if (loveSproutCallback != null) {
                loveSproutCallback.dismissLoveSproutPopup();
            }
        });
    }

    /**
     * Stores the callback used by the three tap handlers and by showPopup; until it is set, taps
     * only close the popup.
     */
    public void setPopupWindow(OnShowLoveSproutPopup callback) {
        this.loveSproutCallback = callback;
    }

    /**
     * If the window is already up, it is dismissed with the hide style; otherwise the entry style
     * is set. In both cases the window is then passed to the callback, and that step is skipped
     * when no callback is set.
     */
    public void showPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.anim.popup_hide);
            popupWindow.dismiss();
        } else {
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
        }

        if (loveSproutCallback != null) {
            loveSproutCallback.showLoveSproutPopup(popupWindow);
        }
    }

    /**
     * The isShowing guard means a call does nothing while the window is down.
     */
    public void hidePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
