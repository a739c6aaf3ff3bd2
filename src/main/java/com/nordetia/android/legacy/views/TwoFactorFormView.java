/*
 * Shows a two-factor code entry form that switches between a numeric verification-code mode and a
 * text backup-code mode, and reports submissions and help-link taps to a registered listener. The
 * current mode lives in one state field, and setupView reads it to set the hint, the input type,
 * the lower toggle's label and chevron, and which help lines show. Tapping the backup container
 * slides the views sideways. Only when that exit slide ends does the state flip and the field
 * clear, and then the views slide back to their resting position.
 */
package com.nordetia.android.legacy.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.databinding.TwoFactorFormBinding;
import com.nordetia.android.legacy.interfaces.form.FormClear;
import com.nordetia.android.legacy.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FormClear so callers can empty the code field through clearForm.
 */
public class TwoFactorFormView extends RelativeLayout implements FormClear {

    /**
     * Link text inserted into the verify-mode prompt, and the only part of that prompt made
     * clickable.
     */
    private static final String GOOGLE_AUTHENTICATOR = "Google Authenticator";

    // Animations fields
    public static final long ANIMATION_ENTER_DURATION = 350;
    /**
     * Both durations are applied to every animator in their set through
     * setCommonAnimationPropertiesAndPlay.
     */
    public static final long ANIMATION_EXIT_DURATION = 250;

    enum State {
        VERIFY,
        BACKUP
    }

    // Interface fields
    private TwoFactorFormListener listener;

    // View Fields
    private TextView twoFactorField;
    private TextView topText;
    private RelativeLayout contactSupportContainer;
    private TextView bottomText;
    private TextView middleText;
    private Button verifyButton;

    /**
     * Starts in VERIFY and is changed only by toggleState, which runs when the exit animation
     * ends.
     */
    private State state = State.VERIFY;
    /**
     * Read once in init and used to work out how far each view slides out.
     */
    private int screenWidth;

    public interface TwoFactorFormListener {
        void onVerifySubmit(String code);
        void onBackupSubmit(String code);
        void onDeepLinkClicked();
    }

    public TwoFactorFormView(Context context) {
        super(context);
        init(context);
    }

    public TwoFactorFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoFactorFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(TwoFactorFormListener listener) { this.listener = listener; }

    private void init(Context context) {
        // Inflates the layout and attaches it to this view, so the bound children exist before any
        // field below is read.
        TwoFactorFormBinding twoFactorViewInflated = TwoFactorFormBinding.inflate(LayoutInflater.from(context), this, true);

        // Initialize View Fields
        twoFactorField = twoFactorViewInflated.twoFactorEntry;
        topText = twoFactorViewInflated.topLineText;
        contactSupportContainer = twoFactorViewInflated.contactSupportContainer;
        bottomText = twoFactorViewInflated.backupCodeText;
        middleText = twoFactorViewInflated.contactSupportText;
        verifyButton = twoFactorViewInflated.verifyButton;

        screenWidth = UIUtils.getScreenWidth(context);

        String supportCompleteText = context.getString(R.string.contact_support_period);
        // Set here because topText carries a clickable span in VERIFY mode, and LinkMovementMethod
        // is what makes spans respond to taps.
        topText.setMovementMethod(LinkMovementMethod.getInstance());
        // The whole support sentence is passed as the link text, so all of it is clickable and
        // calls deepLinkClicked.
        CharSequence topTextDeepLinkString = getDeepLinkString(supportCompleteText, supportCompleteText);
        middleText.setText(topTextDeepLinkString);
        middleText.setMovementMethod(LinkMovementMethod.getInstance());
        // Applies the initial VERIFY layout, so it must run after the views are bound.
        setupView();

        // Setup Listeners
        twoFactorViewInflated.verifyButton.setOnClickListener(v -> verifyButtonClicked());
        twoFactorViewInflated.backupCodeContainer.setOnClickListener(v -> backupButtonClicked());
    }

    public void requestFocusForInput() {
        twoFactorField.requestFocus();
    }

    private void toggleViewState() {
        toggleState();
        // Clearing here stops a code typed in one mode from being submitted in the other.
        twoFactorField.setText("");
        setupView();
    }

    private void setupView() {
        setupHint();
        setupLowerButtonForState();
        setupDeepLinkForState();
        // Each step reads only the current state, so calling setupView again just reapplies that
        // state.
        setupInputMethod();
    }

    private void setupInputMethod() {
        if (state == State.VERIFY) {
            // BACKUP mode uses a general text keyboard instead of the numeric one.
            twoFactorField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            twoFactorField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void setupHint() {
        int hintTextId = state == State.VERIFY ? R.string.verification_code : R.string.backup_code;
        twoFactorField.setHint(hintTextId);
    }

    private void toggleState() {
        state = state == State.VERIFY ? State.BACKUP : State.VERIFY;
    }

    private void setupDeepLinkForState() {
        if (state == State.VERIFY) {
            // The support container stays visible in both modes; only the middle line's visibility
            // and the top line's text change.
            contactSupportContainer.setVisibility(VISIBLE);
            // Formats the app name into the prompt, and only that name inside the prompt becomes
            // the link.
            String topTextLink = getContext().getString(R.string.link_to_app_for_two_factor, GOOGLE_AUTHENTICATOR);
            topText.setText(getDeepLinkString(topTextLink, GOOGLE_AUTHENTICATOR));
            middleText.setVisibility(GONE);
        } else {
            contactSupportContainer.setVisibility(VISIBLE);
            middleText.setVisibility(VISIBLE);
            // Plain text with no span, so a tap on the top line in BACKUP mode does nothing.
            topText.setText(getContext().getString(R.string.still_having_trouble));
        }
    }

    private void setupLowerButtonForState() {
        if (state == State.VERIFY) {
            // Each call replaces all four drawables, so the chevron from the other mode is
            // removed: it sits on the right in VERIFY and on the left in BACKUP.
            bottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0);
            bottomText.setText(getContext().getString(R.string.use_backup_code_instead));
        } else {
            bottomText.setText(getContext().getString(R.string.use_verification_code_instead));
            bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_left, 0, 0,0);
        }
    }

    /**
     * Returns the description with a ClickableSpan over the first occurrence of linkText. Null
     * inputs become empty strings, and if linkText is not found the text comes back with no span.
     * For example, "Open the app now" with linkText "app" gives start 9 and end 12, so only "app"
     * is tappable.
     */
    private CharSequence getDeepLinkString(String description, String linkText) {
        if (description == null) {
            description = "";
        }
        if (linkText == null) {
            linkText = "";
        }
        SpannableString spannableString = new SpannableString(description);
        int deepLinkStartIndex = description.indexOf(linkText);
        if (deepLinkStartIndex == -1) {
            return spannableString;
        }

        int deepLinkEndIndex = deepLinkStartIndex + linkText.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                deepLinkClicked();
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        spannableString.setSpan(clickableSpan, deepLinkStartIndex, deepLinkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Public, so it can be called directly as well as from a span; it does nothing when no
     * listener is set.
     */
    public void deepLinkClicked() {
        if (listener != null) {
            listener.onDeepLinkClicked();
        }
    }

    /**
     * Sends the raw field text, unvalidated and possibly empty, to the callback for the current
     * mode; with no listener the tap is dropped.
     */
    public void verifyButtonClicked() {
        if (listener != null) {
            if (state == State.VERIFY) {
                listener.onVerifySubmit(twoFactorField.getText().toString());
            } else if (state == State.BACKUP) {
                listener.onBackupSubmit(twoFactorField.getText().toString());
            }
        }
    }

    /**
     * Only starts the exit slide; the mode switch happens in exitTransitionListener once the slide
     * ends.
     */
    public void backupButtonClicked() {
        List<Float> positions = getViewDeltaFromOriginCoordinates();
        startExitTransition(positions);
    }

    /**
     * Builds one slide distance per view in a fixed order (entry, button, top, middle, bottom),
     * and startExitTransition reads them by index, so the two methods must keep the same order.
     */
    private List<Float> getViewDeltaFromOriginCoordinates() {
        List<Float> viewDisplacements = new ArrayList<>();

        float displacementToM = getViewXDelta(twoFactorField);
        float displacementToVB = getViewXDelta(verifyButton);
        float displacementT = getViewXDelta(topText);
        float displacementCS = getViewXDelta(middleText);
        float displacementBC = getViewXDelta(bottomText);

        // In BACKUP mode the distances are negated, so the views leave in the opposite direction
        // from VERIFY mode.
        if (state == State.BACKUP ) {
            displacementToM = -displacementToM;
            displacementToVB = -displacementToVB;
            displacementT = -displacementT;
            displacementCS = -displacementCS;
            displacementBC = -displacementBC;
        }

        viewDisplacements.add(displacementToM);
        viewDisplacements.add(displacementToVB);
        viewDisplacements.add(displacementT);
        viewDisplacements.add(displacementCS);
        viewDisplacements.add(displacementBC);
        return viewDisplacements;
    }

    /**
     * The distance from the view's left edge on screen to the screen width. For example, with
     * screenWidth 1080 and a view at x 40 this gives 1040, enough to move that edge to the right
     * side of the screen.
     */
    private float getViewXDelta(View viewToUse) {
        int[] view = new int[2];
        viewToUse.getLocationOnScreen(view);

        return screenWidth - view[0];
    }

    @Override
    public void clearForm() {
        twoFactorField.setText("");
    }

    // Animations
    private Animator.AnimatorListener exitTransitionListener = new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animator) {}
        @Override public void onAnimationCancel(Animator animator) {}
        @Override public void onAnimationRepeat(Animator animator) {}

        @Override
        public void onAnimationEnd(Animator animator) {
            // Order matters: the state flips and the views are rebuilt while they are displaced,
            // and then the enter animation brings them back to translation 0.
            toggleViewState();
            startEnterTransition();
        }
    };

    private void startExitTransition(List<Float> viewDeltas) {
        // Each animator runs from the view's current translationX to its delta from the list.
        ObjectAnimator exitTwoFactorEntry = ObjectAnimator.ofFloat(twoFactorField, "translationX", viewDeltas.get(0));
        ObjectAnimator exitVerifyButton = ObjectAnimator.ofFloat(verifyButton, "translationX", viewDeltas.get(1));
        ObjectAnimator exitTopText = ObjectAnimator.ofFloat(topText, "translationX", viewDeltas.get(2));
        ObjectAnimator exitMiddleLine = ObjectAnimator.ofFloat(middleText, "translationX", viewDeltas.get(3));
        ObjectAnimator exitBackupCodeText = ObjectAnimator.ofFloat(bottomText, "translationX", viewDeltas.get(4));

        List<Animator> animators = new ArrayList<>();
        animators.add(exitTwoFactorEntry);
        animators.add(exitVerifyButton);
        animators.add(exitTopText);
        animators.add(exitMiddleLine);
        animators.add(exitBackupCodeText);
        setCommonAnimationPropertiesAndPlay(ANIMATION_EXIT_DURATION, exitTransitionListener, animators);
    }

    private void startEnterTransition() {
        // A target of 0 returns each view to its laid-out position, whichever direction it left
        // in.
        ObjectAnimator enterTwoFactorEntry = ObjectAnimator.ofFloat(twoFactorField, "translationX", 0);
        ObjectAnimator enterVerifyButton = ObjectAnimator.ofFloat(verifyButton, "translationX", 0);
        ObjectAnimator enterTopText = ObjectAnimator.ofFloat(topText, "translationX", 0);
        ObjectAnimator enterMiddleLine = ObjectAnimator.ofFloat(middleText, "translationX", 0);
        ObjectAnimator enterBackupCodeText = ObjectAnimator.ofFloat(bottomText, "translationX", 0);

        List<Animator> animators = new ArrayList<>();
        animators.add(enterTwoFactorEntry);
        animators.add(enterVerifyButton);
        animators.add(enterTopText);
        animators.add(enterMiddleLine);
        animators.add(enterBackupCodeText);
        // No listener is passed, so nothing follows the enter slide.
        setCommonAnimationPropertiesAndPlay(ANIMATION_ENTER_DURATION, null, animators);
    }

    private void setCommonAnimationPropertiesAndPlay(long animationDuration, Animator.AnimatorListener listener, List<Animator> animators) {
        // A null or empty list starts nothing, and the given listener is never called.
        if (animators == null || animators.isEmpty()) {
            return;
        }

        for (Animator animator : animators) {
            // Every animator gets the same duration and ease-in-out curve, and playTogether starts
            // them at once so they move as a group.
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(animationDuration);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
