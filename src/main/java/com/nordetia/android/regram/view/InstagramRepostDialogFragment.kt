/*
 * Shows a bottom sheet that offers to repost the Instagram post whose permalink arrives in the
 * fragment arguments. Tapping repost shows the button's progress bar and requests the image-saving
 * permissions. If they are granted, the permalink goes to the view model; if they are rejected,
 * the sheet closes with a rationale snackbar. The view model replies through UI events: Repost
 * opens ComposeActivity and closes the sheet, and RepostError closes it with an error snackbar.
 * Observers and listeners are wired in onViewCreated because both look up views through view!!.
 */
package com.nordetia.android.regram.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.regram.viewmodel.InstagramRepostDialogViewModel
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import javax.inject.Inject

class InstagramRepostDialogFragment : InjectableBottomSheetDialogFragment() {

    /**
     * Injected activity used as the context for starting ComposeActivity, requesting permissions
     * and showing snackbars.
     */
    @Inject
    lateinit var hostContext : Activity

    // Layout resource identifier
    override val layoutResourceId: Int = R.layout.instagram_repost_dialog_fragment

    override val isExpandable: Boolean = false

    internal val viewModel by bindViewModel<InstagramRepostDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        super.setupBottomSheetBehavior(behavior)
        // Peek height is one fifth of the screen height, so a 2000 px tall screen peeks 400 px.
        behavior.peekHeight = UIUtils.getScreenHeight(context) / 5
    }

    private fun setup() {
        setupObservers()
        setupClickListners()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observation stops with the fragment's view rather
        // than with the fragment itself.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is InstagramRepostDialogUIEvent.Repost -> {
                    startActivity(Intent(hostContext, ComposeActivity::class.java))
                    // The progress bar is turned off only here, because the error branch dismisses
                    // the sheet without resetting it.
                    view!!.findViewById<FilledButtonView>(R.id.repost_button).toggleProgressBar(false)
                    dialog?.dismiss()
                }
                is InstagramRepostDialogUIEvent.RepostError -> {
                    dialog?.dismiss()
                    SproutSnackbar.showWithFallback(hostContext, R.string.instagram_repost_error)
                }
            }
        })
    }

    private fun setupClickListners() {
        view!!.findViewById<Button>(R.id.no_thanks_button)
                .setOnClickListener{
                    dialog?.dismiss()
                }

        view!!.findViewById<FilledButtonView>(R.id.repost_button)
                .setOnClickListener{
                    // A missing argument or a non-String value falls back to an empty permalink,
                    // which is still passed to repost.
                    val permalink = arguments?.getSerializable(PERMALINK) as? String ?: ""
                    // The progress bar shows before the permission prompt, so it stays visible
                    // while the user decides.
                    view!!.findViewById<FilledButtonView>(R.id.repost_button).toggleProgressBar(true)
                    AndroidPermissionsCheckUtil.requestPermissions(
                            hostContext, AndroidPermissionsCheckUtil.saveImagePerms,
                            object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                                override fun onPermissionGranted() {
                                    viewModel.repost(permalink)
                                }
                            }, object : AndroidPermissionsCheckUtil.PermissionRejectCallback {
                        override fun onPermissionRejected() {
                            // Rejection closes the sheet without turning off the progress bar it
                            // started.
                            dialog?.dismiss()
                            SproutSnackbar.showWithFallback(hostContext, R.string.device_permissions_rationale_attach_media)
                        }
                    })
                }
    }

    companion object {
        /**
         * Fragment tag and the argument key for the permalink.
         */
        const val TAG = "instagram_repost_dialog_fragment"
        const val PERMALINK = "permalink"

        @JvmStatic
        fun newInstance(permalink : String) : DialogFragment {
            val fragment = InstagramRepostDialogFragment()
            val bundle = Bundle()
            // Stored as a Serializable to match the getSerializable read in the repost click
            // handler.
            bundle.putSerializable(PERMALINK, permalink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
