package com.nordetia.android.util;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;

/**
 * Adds panel slide logic for SlideableMessageFragments
 */

public class SproutPanelSlideListener<T> implements SlidingPaneLayout.PanelSlideListener {

    private AbstractConfigurableMessagesFragment<T> messagesFragment;

    /**
     * The fragment is held strongly for as long as this listener lives.
     */
    public SproutPanelSlideListener(final AbstractConfigurableMessagesFragment<T> messagesFragment) {
        this.messagesFragment = messagesFragment;
    }

    @Override
    public void onPanelSlide(View view, float v) {
        //the slide operation should not have major consequences
    }

    @Override
    public void onPanelOpened(View view) {
        //nothing needs to happen when opened
    }

    @Override
    public void onPanelClosed(View view) {
        //check for a dirty config and refetch all new data if necessary
        if (this.messagesFragment.configIsDirty && this.messagesFragment.isSlideable()) {
            this.messagesFragment.clearMessageData();
            this.messagesFragment.fetchMessages();
            // The flag is cleared after fetchMessages returns.
            this.messagesFragment.configIsDirty = false;
        }
    }
}
