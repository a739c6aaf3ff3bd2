/*
 * Builds a promotional modal with headers, a message, an optional image, an optional
 * call-to-action and a close button. The constructors are private, so instances come only from
 * Builder. Builder holds resource ids and listeners, then in build creates the view, inflates and
 * binds its children, and applies each setting. Optional settings stay zero or null until their
 * Builder method is called, and build skips any that are still unset.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.UIUtils;

public class FeatureModalView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in init from the inflated layout; none of these are usable before
     * init runs.
     */
    @BindView(R.id.top_section)
    ConstraintLayout topSection;
    @BindView(R.id.header_text_small)
    TextView smallHeaderView;
    @BindView(R.id.header_text_large)
    TextView largeHeaderView;
    @BindView(R.id.modal_message)
    TextView messageView;
    @BindView(R.id.modal_action_text)
    TextView callToActionView;
    @BindView(R.id.modal_arrow)
    ImageView callToActionArrow;
    @BindView(R.id.modal_cancel_container)
    View cancelButton;
    @BindView(R.id.modal_image)
    ImageView modalImage;

    private FeatureModalView(Context context) {
        super(context);
        init();
    }

    private FeatureModalView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        // Inflates feature_modal into this LinearLayout as its children; binding must follow,
        // because it looks the views up in what was just inflated.
        inflate(getContext(), R.layout.feature_modal, this);
        ButterKnife.bind(this);
    }

    /**
     * The text and its arrow share one listener, so a tap on either one triggers the action.
     */
    public void setOnActionClickListener(OnClickListener turnOnClickListener) {
        callToActionView.setOnClickListener(turnOnClickListener);
        callToActionArrow.setOnClickListener(turnOnClickListener);
    }

    public void setOnCloseClickListener(OnClickListener closeClickListener) {
        cancelButton.setOnClickListener(closeClickListener);
    }

    /**
     * Collects resource ids and listeners; nothing touches views until build.
     */
    public static class Builder {
        private int smallHeaderText;
        private int smallHeaderTextColor;
        private int largeHeaderText;
        private int modalMessage;
        private int callToActionTextColor;
        private OnClickListener closeClickListener;
        private Context context;
        private int callToActionText;
        private OnClickListener actionClickListener;
        private int drawableResourceId;
        private float imageWidth;
        private float imageHeight;
        private int backgroundColorId;
        private int backgroundDrawableId;

        /**
         * The four ids here are string or color resource ids that build always applies, and the
         * close listener is always set on the cancel button.
         */
        public Builder(Context context, int smallHeaderText, int smallHeaderTextColor,
                       int largeHeaderText, int modelMessage, OnClickListener onCloseClickListener) {
            this.context = context;
            this.smallHeaderText = smallHeaderText;
            this.smallHeaderTextColor = smallHeaderTextColor;
            this.largeHeaderText = largeHeaderText;
            this.modalMessage = modelMessage;
            this.closeClickListener = onCloseClickListener;
        }

        public Builder callToAction(int callToActionText, int callToActionTextColor, OnClickListener actionClickListener) {
            this.callToActionText = callToActionText;
            this.callToActionTextColor = callToActionTextColor;
            this.actionClickListener = actionClickListener;
            return this;
        }

        /**
         * Width and height are converted to pixels by UIUtils.getUnitInPixels in build; both must
         * be above zero, or the layout's own size is kept.
         */
        public Builder image(int imageResource, float imageWidth, float imageHeight) {
            this.drawableResourceId = imageResource;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder backgroundColor(int resourceId) {
            this.backgroundColorId = resourceId;
            return this;
        }

        public Builder backgroundDrawable(int resourceId) {
            this.backgroundDrawableId = resourceId;
            return this;
        }

        public FeatureModalView build() {
            // Constructing the view runs init, so the bound fields are ready for the calls below.
            FeatureModalView featureModalView = new FeatureModalView(context);
            featureModalView.smallHeaderView.setText(smallHeaderText);
            int color = ResourceUtil.getColor(context, smallHeaderTextColor);
            featureModalView.smallHeaderView.setTextColor(color);
            featureModalView.largeHeaderView.setText(largeHeaderText);
            featureModalView.messageView.setText(modalMessage);

            // A resource id of 0 means no image was given; the image is only shown when one was.
            if (drawableResourceId > 0) {
                featureModalView.modalImage.setImageResource(drawableResourceId);
                featureModalView.modalImage.setVisibility(View.VISIBLE);
            }

            if (imageWidth > 0 && imageHeight > 0) {
                // The cast requires the image's parent in the layout to be a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) featureModalView.modalImage.getLayoutParams();
                layoutParams.width = UIUtils.getUnitInPixels(context, imageWidth);
                layoutParams.height = UIUtils.getUnitInPixels(context, imageHeight);
                featureModalView.modalImage.setLayoutParams(layoutParams);
            }

            // The call-to-action is keyed on its listener: without callToAction, both the text and
            // the arrow are left as the layout defines them.
            if (actionClickListener != null) {
                int textColor = ResourceUtil.getColor(context, callToActionTextColor);
                featureModalView.callToActionView.setTextColor(textColor);
                featureModalView.callToActionView.setText(callToActionText);
                featureModalView.setOnActionClickListener(actionClickListener);
                featureModalView.callToActionView.setVisibility(View.VISIBLE);
                featureModalView.callToActionArrow.setVisibility(View.VISIBLE);
            }

            featureModalView.setOnCloseClickListener(closeClickListener);

            // The color wins when both are set: with backgroundColor(c) and backgroundDrawable(d)
            // both above zero, only c is applied; with neither set, the layout background stays.
            if (backgroundColorId > 0) {
                featureModalView.topSection.setBackgroundResource(backgroundColorId);
            } else if (backgroundDrawableId > 0) {
                featureModalView.topSection.setBackgroundResource(backgroundDrawableId);
            }
            setTypeFace(featureModalView);

            return featureModalView;
        }

        private void setTypeFace(FeatureModalView featureModalView) {
            // Both fonts are loaded from the app's assets on each build; a missing asset file
            // makes createFromAsset throw.
            Typeface semiBold = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-SemiBold.ttf");
            Typeface reg = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova-reg-webfont.ttf");

            featureModalView.smallHeaderView.setTypeface(semiBold);
            featureModalView.largeHeaderView.setTypeface(reg);
            featureModalView.messageView.setTypeface(reg);
            featureModalView.callToActionView.setTypeface(semiBold);
        }
    }
}
