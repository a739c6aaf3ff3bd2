/*
 * Shows a settings screen where the user changes the notification state for all profiles of one
 * social network at once. The view manager comes from the activity-scoped SettingsViewModel, and
 * its network mode LiveData decides which network's container becomes visible and which
 * per-category state LiveData get observed. Each category observer shows the current state on a
 * drop-down title. For Google My Business and Tripadvisor it also attaches a click listener that
 * carries that state and its InboxType. The toolbar menu either applies the pending changes or
 * resets them before default handling, and getPopupWindowAdapter refills one shared adapter with
 * the actions that fit a given state.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.views.ListPopupWindowFactory
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class AllNetworksConfigurationFragment : InjectableFragment() {
    /**
     * Returned by getLayoutResourceId, so the base class inflates this layout; every container and
     * drop-down title looked up below must exist in it.
     */
    private val layoutResourceId = R.layout.settings_network_manage_all_fragment
    /**
     * Built on first access, which needs hostContext and viewModelFactory to be injected first.
     * Because the provider is keyed on the host activity, every fragment in that activity shares
     * the same SettingsViewModel and so the same view manager. LazyThreadSafetyMode.NONE means the
     * first access must happen on one thread, which here is the main thread through lifecycle
     * callbacks.
     */
    internal val viewManager: AllNetworksConfigurationViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).run {
            get(SettingsViewModel::class.java).inboxAllNetworksConfigurationViewManager
        }
    }

    /**
     * A single injected adapter that getPopupWindowAdapter clears and refills on each call instead
     * of creating a new one.
     */
    @Inject
    lateinit var listPopupAdapter: ArrayAdapter<String>

    @Inject
    internal lateinit var popupWindowFactory: ListPopupWindowFactory<InboxType>

    /**
     * Also serves as the ViewModelStoreOwner for viewManager, which scopes the shared view model
     * to the settings activity.
     */
    @Inject
    internal lateinit var hostContext: SettingsActivity

    override fun getLayoutResourceId(): Int = layoutResourceId
    /**
     * Uses the class's simple name, so the title is always "AllNetworksConfigurationFragment" and
     * is not a localized string.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    /**
     * setup runs only once the view exists, because the observers below call requireView() and use
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_manage_all, menu)
    }

    /**
     * The apply item returns whatever applyModifiedSettings reports as handled. Any other item,
     * such as the up button, first resets the view manager so pending edits are discarded, then
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply -> {
                viewManager.applyModifiedSettings()
            }
            else -> {
                viewManager.reset()
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setup() {
        // Without this call, onCreateOptionsMenu is never invoked and the apply action never
        // appears.
        setHasOptionsMenu(true)
        viewManager.setupToolbarTitle()
        // Reset runs before any observer is attached, so the observers registered next start from
        // whatever state reset leaves in the LiveData.
        viewManager.reset()
        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // null mode is ignored. Social values without a branch leave every network container at
        // its layout visibility and attach no category observers.
        viewManager.networkModeLiveData.observe(viewLifecycleOwner, object : Observer<Social?> {
            override fun onChanged(t: Social?) {
                t?.let {
                    when (t) {
                        Social.FACEBOOK -> {
                            setupFacebookObservers()
                        }
                        Social.INSTAGRAM -> {
                            setupInstagramObservers()
                        }
                        Social.LINKED_IN_COMPANY -> {
                            setupLinkedInObservers()
                        }
                        Social.TWITTER -> {
                            setupTwitterObservers()
                        }
                        Social.GOOGLE_MY_BUSINESS -> {
                            setupGmbObservers()
                        }
                        Social.TRIPADVISOR -> {
                            setupTripadvisorObservers()
                        }

                        else -> {
                            //do nothing
                        }
                    }
                }
            }
        })
    }

    /**
     * Reveals the Facebook section, sets the shared description line, and binds six Facebook
     * category LiveData. Each one is given an observer object that holds this fragment.
     */
    private fun setupFacebookObservers() {
        requireView().findViewById<View>(R.id.facebook_container).apply {
            visibility = View.VISIBLE
        }

        // The network's display name is passed as the format argument of
        // manage_all_profiles_description. For example, a display name of "Facebook" is inserted
        // into that template. Each network's setup method overwrites the same description_view.
        val network = getString(Social.FACEBOOK.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.run {
            facebookAdCommentsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda1(this@AllNetworksConfigurationFragment))
            facebookCommentsAndRepliesStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda2(this@AllNetworksConfigurationFragment))
            facebookPostsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda3(this@AllNetworksConfigurationFragment))
            facebookPmsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda4(this@AllNetworksConfigurationFragment))
            facebookPositiveReviewsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda5(this@AllNetworksConfigurationFragment))
            facebookNegativeReviewsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupFacebookObserversInlinedApplyLambda6(this@AllNetworksConfigurationFragment))
        }
    }

    /**
     * Reveals the Google My Business section and observes five review states, one per star rating.
     * Each rating is paired with its InboxType, GMB_1_STAR to GMB_5_STAR, and its own drop-down
     * title.
     */
    private fun setupGmbObservers() {
        requireView().findViewById<View>(R.id.gmb_container).apply {
            visibility = View.VISIBLE
        }

        val network = getString(Social.GOOGLE_MY_BUSINESS.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.run {
            // The LiveData is typed as Any?, so each observer skips null and then casts to
            // SettingsRepository.State. A non-null value of another type would throw
            // ClassCastException here.
            gmbOneStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        gmbObservation(
                                state,
                                InboxType.GMB_1_STAR,
                                requireView().findViewById<TextView>(R.id.gmb_one_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            gmbTwoStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        gmbObservation(
                                state,
                                InboxType.GMB_2_STAR,
                                requireView().findViewById<TextView>(R.id.gmb_two_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            gmbThreeStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        gmbObservation(
                                state,
                                InboxType.GMB_3_STAR,
                                requireView().findViewById<TextView>(R.id.gmb_three_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            gmbFourStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        gmbObservation(
                                state,
                                InboxType.GMB_4_STAR,
                                requireView().findViewById<TextView>(R.id.gmb_four_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            gmbFiveStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        gmbObservation(
                                state,
                                InboxType.GMB_5_STAR,
                                requireView().findViewById<TextView>(R.id.gmb_five_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
        }
    }

    /**
     * Renders one star-rating row. The title text comes from the state's own string resource, and
     * each new emission replaces the previous click listener. This keeps the listener's captured
     * state and inboxType in step with the text on screen.
     */
    private fun gmbObservation(state: SettingsRepository.State, inboxType: InboxType, dropDownTitle: TextView) {
        dropDownTitle.apply {
            text = getString(state.getStateStringRes())

            setOnClickListener(AllNetworksConfigurationFragmentGmbObservationClosure(this@AllNetworksConfigurationFragment, state, inboxType))
        }
    }

    /**
     * Mirrors setupGmbObservers for Tripadvisor. The five star-rating states map to TA_1_STAR
     * through TA_5_STAR and to the ta_* drop-down titles.
     */
    private fun setupTripadvisorObservers() {
        requireView().findViewById<View>(R.id.tripadvisor_container).apply {
            visibility = View.VISIBLE
        }

        val network = getString(Social.TRIPADVISOR.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.run {
            // The same null skip and cast to SettingsRepository.State applies to each Tripadvisor
            // observer below.
            taOneStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        tripadvisorObservation(
                                state,
                                InboxType.TA_1_STAR,
                                requireView().findViewById<TextView>(R.id.ta_one_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            taTwoStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        tripadvisorObservation(
                                state,
                                InboxType.TA_2_STAR,
                                requireView().findViewById<TextView>(R.id.ta_two_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            taThreeStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        tripadvisorObservation(
                                state,
                                InboxType.TA_3_STAR,
                                requireView().findViewById<TextView>(R.id.ta_three_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            taFourStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        tripadvisorObservation(
                                state,
                                InboxType.TA_4_STAR,
                                requireView().findViewById<TextView>(R.id.ta_four_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
            taFiveStarReviewsStateLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t?.let {
                        val state = t as SettingsRepository.State
                        tripadvisorObservation(
                                state,
                                InboxType.TA_5_STAR,
                                requireView().findViewById<TextView>(R.id.ta_five_star_reviews_drop_down_state_title)
                        )
                    }
                }

            })
        }
    }

    /**
     * Same rendering as gmbObservation: the text comes from state.getStateStringRes(), and each
     * emission installs a fresh listener built from the latest state and inboxType.
     */
    private fun tripadvisorObservation(state: SettingsRepository.State, inboxType: InboxType, dropDownTitle: TextView) {
        dropDownTitle.apply {
            text = getString(state.getStateStringRes())

            setOnClickListener(AllNetworksConfigurationFragmentTripadvisorObservationClosure(this@AllNetworksConfigurationFragment, state, inboxType))
        }
    }

    /**
     * Reveals the Instagram section, sets the description, and binds six Instagram category
     * LiveData to observer objects that hold this fragment.
     */
    private fun setupInstagramObservers() {
        requireView().findViewById<View>(R.id.instagram_container).apply {
            visibility = View.VISIBLE
        }

        val network = getString(Social.INSTAGRAM.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.run {
            instagramAdCommentsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda1(this@AllNetworksConfigurationFragment))
            instagramDirectMessagesStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda2(this@AllNetworksConfigurationFragment))
            instagramCommentsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda3(this@AllNetworksConfigurationFragment))
            instagramMentionsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda4(this@AllNetworksConfigurationFragment))
            instagramStoryMentionsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda5(this@AllNetworksConfigurationFragment))
            instagramMediaTagsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupInstagramObserversInlinedApplyLambda6(this@AllNetworksConfigurationFragment))
        }
    }

    /**
     * LinkedIn company pages have a single category here, comments, so only one LiveData is
     * observed.
     */
    private fun setupLinkedInObservers() {
        requireView().findViewById<View>(R.id.linkedin_container).apply {
            visibility = View.VISIBLE
        }

        val network = getString(Social.LINKED_IN_COMPANY.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.linkedInCommentsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupLinkedInObserversInlinedApplyLambda1(this@AllNetworksConfigurationFragment))
    }

    /**
     * Reveals the Twitter section and binds four category LiveData: direct messages, mentions,
     * retweets, and retweets with comments.
     */
    private fun setupTwitterObservers() {
        requireView().findViewById<View>(R.id.twitter_container).apply {
            visibility = View.VISIBLE
        }

        val network = getString(Social.TWITTER.getDisplayNameResId())
        val networkNameDescription = getString(R.string.manage_all_profiles_description, network)
        requireView().findViewById<TextView>(R.id.description_view).apply {
            text = networkNameDescription
        }

        viewManager.run {
            twitterDmsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupTwitterObserversInlinedApplyLambda1(this@AllNetworksConfigurationFragment))
            twitterMentionsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupTwitterObserversInlinedApplyLambda2(this@AllNetworksConfigurationFragment))
            twitterRetweetsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupTwitterObserversInlinedApplyLambda3(this@AllNetworksConfigurationFragment))
            twitterRetweetsWithCommentsStateLiveData.observe(viewLifecycleOwner, AllNetworksConfigurationFragmentSetupTwitterObserversInlinedApplyLambda4(this@AllNetworksConfigurationFragment))
        }
    }

    /**
     * Builds the menu items for a state's drop-down. AllOff offers only "enable all", AllOn offers
     * only "disable all", and any other state offers both, in that order. For example, a mixed
     * state produces two entries at positions 0 and 1.
     */
    internal fun getPopupWindowAdapter(state: SettingsRepository.State): ArrayAdapter<String> {
        val adapter = if (state is SettingsRepository.State.AllOff) {
            // Every branch clears the shared adapter before adding items, so entries from an
            // earlier call never carry over.
            listPopupAdapter.apply {
                clear()
                add(getString(R.string.enable_all))
            }
        } else if (state is SettingsRepository.State.AllOn) {
            listPopupAdapter.apply {
                clear()
                add(getString(R.string.disable_all))
            }
        } else {
            listPopupAdapter.apply {
                clear()
                add(getString(R.string.enable_all))
                add(getString(R.string.disable_all))
            }
        }
        // The returned adapter is always the same injected listPopupAdapter instance. Anything
        // still showing an earlier popup will see its items change when this is called again.
        return adapter
    }
}
