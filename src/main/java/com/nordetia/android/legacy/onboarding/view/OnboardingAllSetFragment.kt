/*
 * Shows the final onboarding screen and passes its two button taps to the OnboardingViewModel
 * shared with the activity, which decides where to go next. The binding exists only between
 * onCreateView and onDestroyView, and the binding accessor throws outside that window.
 */
package com.nordetia.android.legacy.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.OnboardingAllSetViewBinding
import com.nordetia.android.legacy.onboarding.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingAllSetFragment : Hilt_OnboardingAllSetFragment() {

    private var _binding: OnboardingAllSetViewBinding? = null

    override fun getScreenTitle() = javaClass.simpleName

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by viewModels({ requireActivity() })

    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws
     * IllegalArgumentException.
     */
    private val binding: OnboardingAllSetViewBinding
        get() {
            return _binding ?: throw IllegalArgumentException("Required value was null.")
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = OnboardingAllSetViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewMyInboxButton.setOnClickListener { onClickViewMyInboxButton() }
        binding.composeMessageButton.setOnClickListener { onClickComposeMessageButton() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the reference to the destroyed view hierarchy while the fragment instance
        // may live on, for example on the back stack.
        _binding = null
    }

    private fun onClickViewMyInboxButton() {
        viewModel.onClickAllSetInbox()
    }

    private fun onClickComposeMessageButton() {
        viewModel.onClickAllSetCompose()
    }
}
