/*
 * Turns AppBarLayout scroll offsets into coarse states and reports each change to the subclass
 * through onStateChanged. Repeated offsets in the same band fire nothing, since the last state is
 * remembered; setExpanded animates the bar and announces EXPANDING or COLLAPSING at once without
 * storing them.
 */
package com.nordetia.android.publishing.calendar.monthview;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at IDLE, so a first mid-range offset fires no callback.
     */
    private State currentState = State.IDLE;

    public enum State {
        EXPANDING,
        EXPANDED,
        COLLAPSING,
        COLLAPSED,
        IDLE;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        }
        else {
            // With a scroll range of 200, offset -200 counts as collapsed and -120 as idle; abs
            // handles the negative offsets.
            if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                currentState = State.COLLAPSED;
            }
            else {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                currentState = State.IDLE;
            }
        }
    }

    public void setExpanded(AppBarLayout appBarLayout, boolean expanded) {
        appBarLayout.setExpanded(expanded, true);
        onStateChanged(appBarLayout, expanded ? State.EXPANDING : State.COLLAPSING);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public State getCurrentState() {
        return currentState;
    }
}
