/*
 * A RelativeLayout that inflates a call-to-action button layout into itself and binds it with
 * ButterKnife. A click on the button reaches callToActionClicked, which passes it to the listener
 * set through setCallToActionListener.
 */
package com.nordetia.android.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;

public class IgPublishingCallToActionView extends RelativeLayout
{
    @BindView(R.id.call_to_action_button) TextView callToActionButton;
    private CallToActionClickedListener listener;

    public IgPublishingCallToActionView(Context context)
    {
        super(context);
        init(context);
    }

    public IgPublishingCallToActionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public IgPublishingCallToActionView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        // Inflating with this as the root attaches the layout's children to this view, so binding
        // can then find the button by id.
        ButterKnife.bind(inflate(context, R.layout.call_to_action_view, this));
    }

    @OnClick(R.id.call_to_action_button) protected void callToActionClicked()
    {
        // The listener must be set before the button can be clicked.
        listener.callToActionClicked();
    }

    public void setCallToActionListener(CallToActionClickedListener listener)
    {
        this.listener = listener;
    }

    public interface CallToActionClickedListener
    {
        void callToActionClicked();
    }
}
