/*
 * A text input field that makes the back key visible to its own key handling while the on-screen
 * keyboard is open.
 */
package com.nordetia.android.legacy.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class EditTextWithBackKey extends TextInputEditText
{
    public EditTextWithBackKey(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public EditTextWithBackKey(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EditTextWithBackKey(Context context)
    {
        super(context);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // The check is only on the key code, so both the press and the release of back are
        // dispatched.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            dispatchKeyEvent(event);

        // Passing the event on still lets the keyboard act on back as usual.
        return super.onKeyPreIme(keyCode, event);
    }
}
