/*
 * Keeps the mentions drop-down title in step with a settings State and lets the user change that
 * state from a popup. Each delivered state sets the title text from state.stateStringRes and
 * installs a click listener that holds that state. A click builds an adapter with
 * fragment.getPopupWindowAdapter, gets a ListPopupWindow for InboxType.MENTION from
 * fragment.popupWindowFactory, and sends the picked option to
 * fragment.viewManager.onChangeStateMentions. The fragment's view must be present whenever a state
 * arrives.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.repository.SettingsRepository.State
import timber.log.Timber

internal class AllNetworksConfigurationFragmentSetupTwitterObserversInlinedApplyLambda2(private val fragment: AllNetworksConfigurationFragment) : Observer<State> {
    override fun onChanged(state: State) {
        val stateTxt: TextView =
            fragment.view!!.findViewById(R.id.mentions_drop_down_state_title)
        // The label comes from the observed state's string resource, so the title always names the
        // current mentions state.
        stateTxt.setText(fragment.getString(state.stateStringRes))
        // Re-registering on each change replaces the previous listener, so a later click uses this
        // state and not an older one.
        fragment.view!!.findViewById<TextView>(R.id.mentions_drop_down_state_title)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The adapter is rebuilt per click from the captured state, and its item text
                    // decides the outcome below.
                    val adapter =
                        fragment.getPopupWindowAdapter(state)
                    val popupWindow: ListPopupWindow =
                        fragment.popupWindowFactory.get(adapter, InboxType.MENTION)
                    popupWindow.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            l: Long
                        ) {
                            // The chosen row maps to a State by text: if it equals
                            // R.string.enable_all, State.AllOn is sent. A null item or unmatched
                            // text reaches the logging branch and changes nothing.
                            val selectedValue =
                                adapter.getItem(position) as String?
                            if (selectedValue == fragment.getString(R.string.disable_all)) {
                                fragment.viewManager.onChangeStateMentions(State.AllOff)
                            } else if (selectedValue == fragment.getString(R.string.enable_all)) {
                                fragment.viewManager.onChangeStateMentions(State.AllOn)
                            } else {
                                Timber.e(
                                    "Invalid state for popup window for twitter mentions: $selectedValue"
                                )
                            }
                            // Dismissal follows every branch, so the popup closes even after an
                            // unmatched pick.
                            popupWindow.dismiss()
                        }
                    })
                    // Anchoring to the clicked title places the list next to the control that
                    // opened it.
                    popupWindow.setAnchorView(view)
                    popupWindow.show()
                }
            })
    }
}
