/*
 * Chat message list laid out in reverse, so adapter position 0 sits at the bottom, which reacts to
 * data change notices by scrolling or by showing a popup. onDataChanged picks the reaction by
 * change type, and shows the popup whenever position 0 is out of view. The popup is hidden by
 * tapping it, or by reaching position 0 and coming to rest. Each constructor calls initialize,
 * which builds the popup view and window once.
 */
package com.nordetia.android.legacy.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.interfaces.DataSubscriber;

public class ChatSubView extends RecyclerView {
	LinearLayoutManager layoutManager;

	PopupWindow newMessagePopup;
	View newMessagePopupView;

	int initialPosition = 0;
	/**
	 * Added only when the first messages arrive, it fires on every later layout pass until
	 * hidePopup removes it, scrolling to initialPosition at position 0 and showing the popup
	 * otherwise.
	 */
	ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// With the reversed layout, position 0 is first visible when the bottom item is on
			// screen.
			boolean isAtTop = layoutManager.findFirstVisibleItemPosition() == 0;
			if (!isAtTop) {
				showPopup();
			} else {
				smoothScrollToPosition(initialPosition);
			}
		}
	};

	public ChatSubView(Context context) {
		super(context);
		initialize();
	}

	public ChatSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ChatSubView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setReverseLayout(true);
		setLayoutManager(layoutManager);

		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		newMessagePopupView = layoutInflater.inflate(R.layout.chat_popup, null);
		newMessagePopup = new PopupWindow(newMessagePopupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public void onDataChanged(DataSubscriber.ChangeType changeType, int positionUpdated) {
		if (changeType == DataSubscriber.ChangeType.FIRST_MESSAGE) {
			initialPosition = positionUpdated;
			getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
		} else if (changeType == DataSubscriber.ChangeType.OLD_MESSAGES) {
			//slide
			smoothScrollBy(0, -100);
		} else if (changeType == DataSubscriber.ChangeType.NEW_MESSAGES) {
			boolean isAtTop = layoutManager.findFirstVisibleItemPosition() == 0;
			if (isAtTop) {
				smoothScrollToPosition(0);
			} else {
				showPopup();
			}
		}
	}

	private void showPopup() {
		// The isShowing guard keeps repeated calls from stacking extra scroll listeners.
		if (!newMessagePopup.isShowing()) {
			TextView newMessagePopupText = newMessagePopupView.findViewById(R.id.popup);
			newMessagePopupText.setOnClickListener((button) -> {
				smoothScrollToPosition(0);
				hidePopup();
			});

			addOnScrollListener(new OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					boolean isAtTop = layoutManager.findFirstVisibleItemPosition() == 0;
					if (isAtTop && newState == SCROLL_STATE_IDLE) {
						hidePopup();
					}
				}
			});

			// Anchored to the bottom of the window, with getBaseline() as the x offset and the
			// view's y as the y offset.
			newMessagePopup.showAtLocation(ChatSubView.this, Gravity.BOTTOM, getBaseline(), (int) getY());
		}
	}

	private void hidePopup() {
		if (newMessagePopup.isShowing()) {
			newMessagePopup.dismiss();
		}
		// Also detaches the first-load layout listener and every scroll listener on this view, so
		// later layouts no longer reopen the popup.
		getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
		clearOnScrollListeners();
	}
}
