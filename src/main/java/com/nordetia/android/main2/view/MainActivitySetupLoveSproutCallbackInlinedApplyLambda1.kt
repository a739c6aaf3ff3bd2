/*
 * Love sprout review prompt callback that reports each interaction through the activity's
 * playStoreReviewHelper: showing the popup, tapping the love action, which then opens the review
 * dialog, or closing, which then sets a six-month reminder.
 */
package com.nordetia.android.main2.view

import android.view.Gravity
import android.widget.PopupWindow
import com.nordetia.android.R
import com.nordetia.android.appreview.LoveSproutView

class MainActivitySetupLoveSproutCallbackInlinedApplyLambda1(
    private val view: LoveSproutView,
    private val activity: MainActivity
): LoveSproutView.OnShowLoveSproutPopup {
    override fun showLoveSproutPopup(popupWindow: PopupWindow) {
        // getDimension returns pixels as a float; toInt drops any fraction before it becomes the y
        // offset from the top.
        val density = view.resources.getDimension(R.dimen.love_sprout_offset)
        popupWindow.showAtLocation(activity.loveSproutView, Gravity.TOP, 0, density.toInt())
        activity.playStoreReviewHelper.sendAnalytics("prompt")
    }

    override fun showLoveSproutDialog() {
        activity.playStoreReviewHelper.sendAnalytics("love tap")
        activity.showReviewAlertDialog()
    }

    override fun dismissLoveSproutPopup() {
        activity.playStoreReviewHelper.sendAnalytics("close tap")
        activity.playStoreReviewHelper.setReminderForSixMonths()
    }
}
