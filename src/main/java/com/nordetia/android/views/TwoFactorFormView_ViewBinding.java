/*
 * Connects TwoFactorFormView's fields and click methods to views found under a source view. The
 * constructor looks up each required id, stores it in the target's fields and installs debouncing
 * click listeners that call verifyButtonClicked and backupButtonClicked. unbind undoes this once,
 * nulling the target's fields and removing both listeners; a second call throws
 * IllegalStateException.
 */
package com.nordetia.android.views;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class TwoFactorFormView_ViewBinding implements Unbinder {
  private TwoFactorFormView target;

  /**
   * Kept so unbind can remove the verify button's click listener.
   */
  private View view2131298400;

  /**
   * Kept so unbind can remove the backup row's click listener.
   */
  private View view2131296484;

  /**
   * Searches the target's own view tree for the ids.
   */
  public TwoFactorFormView_ViewBinding(TwoFactorFormView target) {
    this(target, target);
  }

  public TwoFactorFormView_ViewBinding(final TwoFactorFormView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or has the wrong type, so a layout mismatch shows up at bind time.
    target.twoFactorField = Utils.findRequiredViewAsType(source, R.id.two_factor_entry, "field 'twoFactorField'", TextView.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_line_text, "field 'topText'", TextView.class);
    target.contactSupportContainer = Utils.findRequiredViewAsType(source, R.id.contact_support_container, "field 'contactSupportContainer'", RelativeLayout.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.backup_code_text, "field 'bottomText'", TextView.class);
    target.middleText = Utils.findRequiredViewAsType(source, R.id.contact_support_text, "field 'middleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyButton' and method 'verifyButtonClicked'");
    target.verifyButton = Utils.castView(view, R.id.verify_btn, "field 'verifyButton'", Button.class);
    view2131298400 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a fast double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backup_code_container, "method 'backupButtonClicked'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backupButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TwoFactorFormView target = this.target;
    // Clearing target before the rest makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twoFactorField = null;
    target.topText = null;
    target.contactSupportContainer = null;
    target.bottomText = null;
    target.middleText = null;
    target.verifyButton = null;

    view2131298400.setOnClickListener(null);
    view2131298400 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
