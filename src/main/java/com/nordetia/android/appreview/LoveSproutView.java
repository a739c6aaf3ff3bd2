/*
 * Custom LinearLayout that inflates the love-sprout layout into itself, binds its heart, text and
 * dismiss views with ButterKnife, and wraps itself in a PopupWindow. Showing is delegated:
 * showPopup picks an animation and hands the window to the OnShowLoveSproutPopup callback. Taps on
 * the heart or the text hide the popup and ask for the dialog, while the dismiss icon hides it and
 * reports a dismissal.
 */
package com.nordetia.android.appreview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;

public class LoveSproutView extends LinearLayout {

    PopupWindow popupWindow;
    private OnShowLoveSproutPopup loveSproutCallback;

    @BindView(R.id.heart)
    ImageView heartImageView;
    @BindView(R.id.love_sprout_popup_text)
    TextView pillText;
    @BindView(R.id.dismiss_love_sprout)
    ImageView dismissLoveSproutImageView;

    public LoveSproutView(Context context){
        super(context);
        initialize();
    }

    public LoveSproutView(Context context, AttributeSet attrs){
        super(context, attrs);
        initialize();
    }

    public LoveSproutView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Inflation must come before ButterKnife.bind, otherwise the required @BindView ids are
        // not found and binding fails.
        inflate(getContext(), R.layout.love_sprout_popup, this);
        ButterKnife.bind(this);

        // The popup's content is this view itself, sized to wrap its content.
        popupWindow = new PopupWindow(this, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        heartImageView.setOnClickListener(v -> {
            hidePopup();
            if(loveSproutCallback != null){
                loveSproutCallback.showLoveSproutDialog();
            }
        });

        pillText.setOnClickListener(v -> {
            hidePopup();
            if(loveSproutCallback != null){
                loveSproutCallback.showLoveSproutDialog();
            }
        });

        dismissLoveSproutImageView.setOnClickListener(v -> {
            hidePopup();
            if(loveSproutCallback != null){
                loveSproutCallback.dismissLoveSproutPopup();
            }
        });

    }

    /**
     * Only stores the callback. Until it is set, taps and showPopup just hide or prepare the
     * window without notifying anyone.
     */
    public void setPopupWindow(OnShowLoveSproutPopup loveSproutCallback){
        this.loveSproutCallback = loveSproutCallback;
    }

    /**
     * The callback receives the window on every call; a window that is already open is first
     * dismissed with the hide animation.
     */
    public void showPopup(){
        if (popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.anim.popup_hide);
            popupWindow.dismiss();
        } else {
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
        }
        if(loveSproutCallback != null){
            loveSproutCallback.showLoveSproutPopup(popupWindow);
        }
    }

    public void hidePopup(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnShowLoveSproutPopup {
        void showLoveSproutPopup(PopupWindow popupWindow);
        void showLoveSproutDialog();
        void dismissLoveSproutPopup();
    }

}
