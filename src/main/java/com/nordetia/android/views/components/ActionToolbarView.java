/*
 * A toolbar of up to two action icons, complete and delete, whose visibility and icon come from a
 * map of button type to ActionButton that the caller supplies. The constructors inflate the
 * action_toolbar layout and bind its views, setListener and setupButtons configure it, and taps
 * flow from the bound click handlers through actionClicked to the listener. setupButtons must run
 * before any tap, since both handlers read the stored map. The map and its ActionButton objects
 * are shared with the caller, so a completion tap flips the state in the caller's own object.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;

import java.util.Map;

import timber.log.Timber;

public class ActionToolbarView extends FrameLayout {
    @BindView(R.id.delete_button)
    ImageView deleteButton;
    @BindView(R.id.mark_complete_button)
    ImageView markCompleteButton;

    @BindView(R.id.delete_button_layout)
    View deleteLayout;
    @BindView(R.id.complete_button_layout)
    View completeLayout;

    private ActionClickListener listener;
    /**
     * Held by reference, not copied; its keys decide which layouts are shown and its values carry
     * the state passed back on taps.
     */
    private Map<ButtonType, ActionButton> actionButtonsToDisplay;

    public enum ButtonType {
        COMPLETION_BUTTON,
        DELETE
    }

    public enum ButtonState {
        CLICKED,
        UNCLICKED,
        STATELESS
    }

    public static class ActionButton {
        public static ActionButton with (ButtonType type, ButtonState state) {
            return new ActionButton(type, state);
        }

        ButtonType type;
        ButtonState state;

        private ActionButton(final ButtonType type, final ButtonState state) {
            this.type = type;
            this.state = state;
        }

        public ButtonType getButtonType() {
            return type;
        }

        public ButtonState getState() {
            return state;
        }

        /**
         * Toggles between CLICKED and UNCLICKED; STATELESS is left as is, so a stateless button
         * reports the same state on every tap.
         */
        public void flipState() {
            if (state == ButtonState.CLICKED) {
                state = ButtonState.UNCLICKED;
            } else if (state == ButtonState.UNCLICKED) {
                state = ButtonState.CLICKED;
            }
        }
    }

    public ActionToolbarView(Context context) {
        super(context);
        init(context);
    }

    public ActionToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added as the single child, so ButterKnife binds against
        // this inflated view rather than against this.
        View view = inflater.inflate(R.layout.action_toolbar, null);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public interface ActionClickListener {
        void actionClicked(ActionButton buttonClicked);
    }

    public void setListener(@NonNull ActionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only ever sets layouts to VISIBLE: a type missing from the map leaves its layout at whatever
     * visibility it already had. A completion button in any state other than CLICKED, including
     * STATELESS, gets the unselected icon.
     */
    private void updateButtonsUi() {
        if (actionButtonsToDisplay.containsKey(ButtonType.COMPLETION_BUTTON)) {
            completeLayout.setVisibility(VISIBLE);
            ActionButton completionButton = actionButtonsToDisplay.get(ButtonType.COMPLETION_BUTTON);
            if (completionButton.state == ButtonState.CLICKED) {
                markCompleteButton.setImageResource(R.drawable.ic_marked_complete_selected);
            } else  {
                markCompleteButton.setImageResource(R.drawable.ic_mark_complete);
            }
        }

        if (actionButtonsToDisplay.containsKey(ButtonType.DELETE)) {
            deleteLayout.setVisibility(VISIBLE);
        }
    }

    public void setupButtons(@NonNull Map<ButtonType, ActionButton> actionButtonsToDisplay) {
        this.actionButtonsToDisplay = actionButtonsToDisplay;
        updateButtonsUi();
    }

    @OnClick(R.id.delete_button)
    public void onDeleteButtonClicked() {
        actionClicked(actionButtonsToDisplay.get(ButtonType.DELETE));
    }

    /**
     * With no listener set, the tap is logged as an error through Timber and otherwise dropped.
     */
    private void actionClicked(@NonNull ActionButton actionButton) {
        if (listener != null) {
            listener.actionClicked(actionButton);
        } else {
            Timber.e("listener not defined");
        }
    }

    @OnClick(R.id.mark_complete_button)
    public void onCompleteButtonClicked() {
        // The state is flipped before the listener is called, so the listener receives the new
        // state; the icon is not redrawn here, only by a later setupButtons call.
        actionButtonsToDisplay.get(ButtonType.COMPLETION_BUTTON).flipState();
        actionClicked(actionButtonsToDisplay.get(ButtonType.COMPLETION_BUTTON));
    }
}
