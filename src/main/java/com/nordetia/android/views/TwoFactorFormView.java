/*
 * Drives a sign-in code form that switches between a numeric verification-code mode and a text
 * backup-code mode. The state field decides the hint, input type, link texts and which listener
 * method the verify button calls, and setupView reapplies all of these after each switch. Tapping
 * the backup row slides the field, button and texts sideways over 250 ms; only when that animation
 * ends does the state flip, the field clear and the views slide back to zero offset over 350 ms.
 * Link and button taps go to a TwoFactorFormListener, which may be null.
 */
package com.nordetia.android.views;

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
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.interfaces.form.FormClear;
import com.nordetia.android.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TwoFactorFormView extends RelativeLayout implements FormClear {
    /**
     * Inserted into the link message and also searched for as the clickable span text, so both
     * uses must match for the span to be found.
     */
    private static final String GOOGLE_AUTHENTICATOR = "Google Authenticator";

    public static final long ANIMATION_ENTER_DURATION = 350;
    public static final long ANIMATION_EXIT_DURATION = 250;
	
	/**
	 * Filled by ButterKnife.bind in init; null before that and again after unbinding.
	 */
	@BindView(R.id.two_factor_entry) TextView twoFactorField;
	@BindView(R.id.top_line_text) TextView topText;
	@BindView(R.id.contact_support_container) RelativeLayout contactSupportContainer;
	@BindView(R.id.backup_code_text) TextView bottomText;
	@BindView(R.id.contact_support_text) TextView middleText;
	@BindView(R.id.verify_btn) Button verifyButton;

	/**
	 * Starts in VERIFY; only toggleState changes it.
	 */
	private State state = State.VERIFY;
	private TwoFactorFormListener listener;
	/**
	 * Read once in init and not refreshed; getViewXDelta measures against it.
	 */
	private int screenWidth;

	public TwoFactorFormView(Context context) {
		super(context);
		init(context);
	}

	public TwoFactorFormView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public TwoFactorFormView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void setListener(TwoFactorFormListener l) {
		listener = l;
	}

	private void init(Context context) {
		View view = inflate(context, R.layout.two_factor_form, this);
		// Binds the annotated fields and click methods; it must run before the lines below, which
		// use topText and middleText.
		ButterKnife.bind(view);
		screenWidth = UIUtils.getScreenWidth(context);

		String contactSupport = context.getString(R.string.contact_support_period);
		topText.setMovementMethod(LinkMovementMethod.getInstance());
		// The whole string is both the text and the span, so all of middleText becomes one
		// clickable link.
		CharSequence contactSupportDeepLink = getDeepLinkString(contactSupport, contactSupport);
		middleText.setText(contactSupportDeepLink);
		// LinkMovementMethod lets a ClickableSpan receive taps; without it the spans are drawn but
		// do nothing.
		middleText.setMovementMethod(LinkMovementMethod.getInstance());

		setupView();
	}

	public void requestFocusForInput() {
		twoFactorField.requestFocus();
	}

	/**
	 * State flips first so setupView reads the new mode, and the field is cleared so a code typed
	 * for one mode is not submitted in the other.
	 */
	private void toggleViewState() {
		toggleState();
		twoFactorField.setText("");
		setupView();
	}

	private void setupView() {
		setupHint();
		setupLowerButtonForState();
		setupDeepLinkForState();
		setupInputMethod();
	}

    private void setupInputMethod() {
		if (state == State.VERIFY) {
			twoFactorField.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			twoFactorField.setInputType(InputType.TYPE_CLASS_TEXT);
		}
	}

	private void setupHint() {
		int hint = state == State.VERIFY ? R.string.verification_code : R.string.backup_code;
		twoFactorField.setHint(hint);
	}

	private void toggleState() {
		state = state == State.VERIFY ? State.BACKUP : State.VERIFY;
	}

	/**
	 * Both branches show the container. VERIFY puts the app link in topText and hides middleText;
	 * BACKUP shows plain help text on top with the support link below it.
	 */
	private void setupDeepLinkForState() {
		if (state == State.VERIFY) {
			contactSupportContainer.setVisibility(VISIBLE);

			String deepLinkMessage = getContext().getString(R.string.link_to_app_for_two_factor, GOOGLE_AUTHENTICATOR);
			topText.setText(getDeepLinkString(deepLinkMessage, GOOGLE_AUTHENTICATOR));

			middleText.setVisibility(GONE);
		} else {
			contactSupportContainer.setVisibility(VISIBLE);
			topText.setText(getContext().getString(R.string.still_having_trouble));
			middleText.setVisibility(VISIBLE);
		}
	}

	private void setupLowerButtonForState() {
		if (state == State.VERIFY) {
			bottomText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triangle_right, 0);
			bottomText.setText(getContext().getString(R.string.use_backup_code_instead));
		} else {
			bottomText.setText(getContext().getString(R.string.use_verification_code_instead));
			bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.triangle_left, 0, 0, 0);
		}
	}

	/**
	 * Makes the first occurrence of substring inside fullCopy clickable, calling deepLinkClicked.
	 * Nulls become empty strings, and if substring is absent the text comes back without a span.
	 * E.g. fullCopy "Open App" with substring "App" gives start 5 and a span from 5 to 8.
	 */
	private CharSequence getDeepLinkString(String fullCopy, String substring) {
		if (fullCopy == null) {
			fullCopy = "";
		}
		if (substring == null) {
			substring = "";
		}
		SpannableString ss = new SpannableString(fullCopy);
		int start = fullCopy.indexOf(substring);
		if (start == -1) {
			return ss;
		}
		int length = substring.length();
		ss.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				deepLinkClicked();
			}
		}, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	public void deepLinkClicked() {
		if (listener != null) {
			listener.onDeepLinkClicked();
		}
	}

	/**
	 * Sends the field's text to onVerifySubmit in VERIFY mode or onBackupSubmit in BACKUP mode;
	 * without a listener nothing happens.
	 */
	@OnClick(R.id.verify_btn)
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
	 * Offsets are measured now, from the views' current on-screen positions; the mode switch waits
	 * for the slide-out to end.
	 */
	@OnClick(R.id.backup_code_container)
	public void backupButtonClicked() {
		startExitTransition(getViewDeltaFromOriginCoordinates());
	}

	/**
	 * Returns five offsets in a fixed order (field, button, top, middle, bottom) that
	 * startExitTransition reads by index, so both must change together. In BACKUP mode each value
	 * is negated, so the views slide the other way.
	 */
	private List<Float> getViewDeltaFromOriginCoordinates() {
		List<Float> deltas = new ArrayList<>();

		float twoFactorFieldX = getViewXDelta(twoFactorField);
		float verifyButtonX = getViewXDelta(verifyButton);
		float topTextX = getViewXDelta(topText);
		float middleTextX = getViewXDelta(middleText);
		float bottomTextX = getViewXDelta(bottomText);

		if (state == State.BACKUP) {
			twoFactorFieldX *= -1;
			verifyButtonX *= -1;
			topTextX *= -1;
			middleTextX *= -1;
			bottomTextX *= -1;
		}

		deltas.add(twoFactorFieldX);
		deltas.add(verifyButtonX);
		deltas.add(topTextX);
		deltas.add(middleTextX);
		deltas.add(bottomTextX);

		return deltas;
	}

	/**
	 * Distance from the view's left edge to the screen's right edge. A view at x=100 on a
	 * 1080-pixel screen gives 980, and translating by 980 moves its left edge to the screen edge.
	 */
	private float getViewXDelta(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return (float) (screenWidth - location[0]);
	}

	@Override
	public void clearForm() {
		twoFactorField.setText("");
	}

	/**
	 * Moves each view's translationX to its offset; exitTransitionListener switches the mode when
	 * the whole set ends.
	 */
	private void startExitTransition(List<Float> deltas) {
		ObjectAnimator verificationInputAnimator = ObjectAnimator.ofFloat(twoFactorField, View.TRANSLATION_X, deltas.get(0));
		ObjectAnimator verifyButtonAnimator = ObjectAnimator.ofFloat(verifyButton, View.TRANSLATION_X, deltas.get(1));
		ObjectAnimator topTextAnimator = ObjectAnimator.ofFloat(topText, View.TRANSLATION_X, deltas.get(2));
		ObjectAnimator middleTextAnimator = ObjectAnimator.ofFloat(middleText, View.TRANSLATION_X, deltas.get(3));
		ObjectAnimator bottomTextAnimator = ObjectAnimator.ofFloat(bottomText, View.TRANSLATION_X, deltas.get(4));

		List<Animator> animators = new ArrayList<>();
		animators.add(verificationInputAnimator);
		animators.add(verifyButtonAnimator);
		animators.add(topTextAnimator);
		animators.add(middleTextAnimator);
		animators.add(bottomTextAnimator);
		setCommonAnimationPropertiesAndPlay(ANIMATION_EXIT_DURATION, exitTransitionListener, animators);
	}

	/**
	 * Only onAnimationEnd acts. Android calls it after a cancel as well, so a cancelled exit still
	 * switches the mode.
	 */
	private Animator.AnimatorListener exitTransitionListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animator) {
			//Do nothing
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			toggleViewState();
			startEnterTransition();
		}

		@Override
		public void onAnimationCancel(Animator animator) {
			//Do nothing
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
			//Do nothing
		}
	};

	/**
	 * Returns every view to translationX 0 with no listener, so nothing else happens after this
	 * slide.
	 */
	private void startEnterTransition() {
		ObjectAnimator verificationInputAnimator = ObjectAnimator.ofFloat(twoFactorField, View.TRANSLATION_X, 0);
		ObjectAnimator verifyButtonAnimator = ObjectAnimator.ofFloat(verifyButton, View.TRANSLATION_X, 0);
		ObjectAnimator topTextAnimator = ObjectAnimator.ofFloat(topText, View.TRANSLATION_X, 0);
		ObjectAnimator middleTextAnimator = ObjectAnimator.ofFloat(middleText, View.TRANSLATION_X, 0);
		ObjectAnimator bottomTextAnimator = ObjectAnimator.ofFloat(bottomText, View.TRANSLATION_X, 0);

		List<Animator> animators = new ArrayList<>();
		animators.add(verificationInputAnimator);
		animators.add(verifyButtonAnimator);
		animators.add(topTextAnimator);
		animators.add(middleTextAnimator);
		animators.add(bottomTextAnimator);

		setCommonAnimationPropertiesAndPlay(ANIMATION_ENTER_DURATION, null, animators);
	}

	/**
	 * Gives every animator the same easing and duration and runs them together as one set. The
	 * listener is attached to the set, so it fires once rather than once per view. A null or empty
	 * list starts nothing.
	 */
	private void setCommonAnimationPropertiesAndPlay(long animationDuration, Animator.AnimatorListener listener, List<Animator> animators) {
		if (animators == null || animators.isEmpty()) {
			return;
		}
		for (Animator anim: animators) {
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(animationDuration);
		}
		AnimatorSet as = new AnimatorSet();
		as.playTogether(animators);
		if (listener != null) {
			as.addListener(listener);
		}
		as.start();
	}

	/**
	 * Implemented by the host; each method is called from a click handler on the UI thread.
	 */
	public interface TwoFactorFormListener {
		void onVerifySubmit(String code);
		void onBackupSubmit(String code);
		void onDeepLinkClicked();
	}

	enum State {
		VERIFY, BACKUP;
	}
}
