/*
 * Butter Knife binding that fills the view holder's name text and icon image from the row view and
 * clears them on unbind. The constructor looks up both views by id and fails if either is missing
 * or has the wrong type. unbind may run once only: a second call finds the target already null and
 * throws.
 */
package com.nordetia.android.compose.suggestion.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class SuggestionAutoCompleteAdapter$AutoCompleteViewHolder_ViewBinding implements Unbinder {
  private SuggestionAutoCompleteAdapter.AutoCompleteViewHolder target;

  public SuggestionAutoCompleteAdapter$AutoCompleteViewHolder_ViewBinding(
      SuggestionAutoCompleteAdapter.AutoCompleteViewHolder target, View source) {
    this.target = target;

    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.UsernameText, "field 'userNameTextView'", TextView.class);
    target.userIconImageView = Utils.findRequiredViewAsType(source, R.id.UserIconImageView, "field 'userIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestionAutoCompleteAdapter.AutoCompleteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTextView = null;
    target.userIconImageView = null;
  }
}
