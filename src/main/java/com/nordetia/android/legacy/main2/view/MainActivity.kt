/*
 * The activity is the app's main screen: a navigation drawer whose content is a two-page pager, a
 * toolbar, a utility bar, a FAB menu and a fragment container. onCreate inflates the binding and
 * runs setup, which wires the static views, registers the pre-init observer and only then asks the
 * view model to start its pre-init steps. The remaining observers are registered only when the
 * view model reports AllStepsComplete. From then on, view-model events become fragment swaps,
 * activity launches, dialogs and visibility changes. Activity results and tag updates are
 * forwarded to whichever child fragments are attached.
 */
package com.nordetia.android.legacy.main2.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.nordetia.android.R
import com.nordetia.android.databinding.MainActivityBinding
import com.nordetia.android.legacy.activities.DeveloperSettingsActivity
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadMediaActivity
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadTextActivity
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryActivity
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.fullstory.FullstoryManager
import com.nordetia.android.legacy.inbox.views.InboxFragment
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.view.fab.FABFactory
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationDrawerContentViewPagerAdapter
import com.nordetia.android.legacy.main2.view.navigationdrawer.header.NavigationHeaderData
import com.nordetia.android.legacy.main2.viewmodel.MainViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity
import com.nordetia.android.legacy.profileconnection.view.ProfileConnectionActivity
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteActivity
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.settings.ui.SettingsGeneralActivity
import com.nordetia.android.legacy.settings.ui.SettingsHelpActivity
import com.nordetia.android.legacy.settings.util.SettingsIntentFactory
import com.nordetia.android.legacy.tagging.v2.common.view.TaggableView
import com.nordetia.android.legacy.tagging.view.TagsListActivity
import com.nordetia.android.legacy.usermodal.FeatureModal
import com.nordetia.android.legacy.util.ActivityUtils
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.babylon.components.view.modal.feature.FeatureModalView
import com.nordetia.android.notificationcenter.ui.NotificationCenterActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import sdk.pendo.io.Pendo
import timber.log.Timber

/**
 * Implements TaggableView so that tag updates can be relayed to a child fragment, and
 * FSOnReadyListener so that session data reaches fullstoryManager.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), TaggableView, FSOnReadyListener {
	/**
	 * Used only to build the drawer header's image loader, bound to this activity.
	 */
	@Inject
	lateinit var imageLoaderFactory: ImageLoaderFactory

	@Inject
	lateinit var fabFactory: FABFactory

	/**
	 * make(navItem) returns a pair of a nullable fragment and its tag. The tag is used both to add
	 * the fragment and to detect one already shown.
	 */
	@Inject
	lateinit var navigationFragmentFactory: NavigationFragmentFactory

	@Inject
	lateinit var fullstoryManager: FullstoryManager

	/**
	 * Created lazily on first access of viewModel from the class, store, factory and extras
	 * producers given to ViewModelLazy.
	 */
	internal val viewModel: MainViewModel by ViewModelLazy(
		MainViewModel::class,
		MainActivitySpecialInlinedViewModelsDefaultClosure2(this),
		MainActivitySpecialInlinedViewModelsDefaultClosure(this),
		MainActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
	)

	/**
	 * Assigned in onCreate; every view in this class is reached through it.
	 */
	internal lateinit var binding: MainActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// If the activity is already finishing, inflation and setup are skipped, so no observers
		// are registered and the pre-init steps never start.
		if (isFinishing) {
			return
		}

		binding = MainActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// setup reads views from binding, so it has to run after setContentView.
		setup()
	}

	override fun onStop() {
		super.onStop()

		// The FAB menu is closed each time the activity stops, so it is closed again when the user
		// returns.
		binding.fabMenuContainer.close(false)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.activity_main_new, menu)

		// The observer receives this menu, so each emission of toolbar menu data can update the
		// items just inflated.
		viewModel.toolbarMenuItemsDataLiveData.observe(this, MainActivityOnCreateOptionsMenuInlinedObserveClosure(menu))
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		// Home opens the drawer (the hamburger set in setupToolbarAndNavigationDrawer). The
		// notifications item is left to the view model, developer settings opens directly, and
		// anything else goes to super.
		return when (id) {
			android.R.id.home -> {
				binding.drawerLayout.openDrawer(GravityCompat.START)
				return true
			}

			R.id.menu_notifications -> {
				viewModel.onClickNotificationCenterMenuItem()
				true
			}

			R.id.menu_dev_settings -> {
				val intent = Intent(this@MainActivity, DeveloperSettingsActivity::class.java)
				startActivity(intent)
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	private fun setup() {
		setupToolbarAndNavigationDrawer()
		setupViewPager()
		setupClickListeners()

		// The pre-init observer is registered before startPreInitSteps so that the steps' events
		// have a subscriber. The other observers wait for AllStepsComplete.
		setupPreInitObservers()
		viewModel.startPreInitSteps()
		// The FullStory and US-only setup coroutines start here whatever the outcome of the
		// pre-init steps.
		setupFullstory()
		initializeUSOnlyServices()
	}

	private fun setupToolbarAndNavigationDrawer() {
		setSupportActionBar(binding.mainActivityToolbar)
		// Taps anywhere on the toolbar go to the view model.
		binding.mainActivityToolbar.setOnClickListener { viewModel.onClickToolbar() }

		with(supportActionBar) {
			// The built-in title is cleared because the title is shown in binding.toolbarTitle
			// instead.
			this?.title = null
			// The up indicator is replaced with a hamburger icon. Its clicks arrive as
			// android.R.id.home in onOptionsItemSelected.
			this?.setDisplayHomeAsUpEnabled(true)
			this?.setHomeAsUpIndicator(R.drawable.fa_5_mobile_24_px_hamburger_regular)
		}

		binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
			override fun onDrawerClosed(drawerView: View) {
				/**
				 * Go back to the first page, so the next time the
				 * Drawer is opened the group picker is hidden.
				 */
				binding.navigationDrawerContentViewPager.currentItem = 0
			}
		})
	}

	private fun setupViewPager() {
		// Page 0 is the drawer's main content and page 1 is the group picker, as the click
		// listener and the ToggleGroupPicker handler assume.
		binding.navigationDrawerContentViewPager.adapter = NavigationDrawerContentViewPagerAdapter(this)
		// Pages change only through the header's group picker toggle, never by swiping.
		binding.navigationDrawerContentViewPager.isUserInputEnabled = false
	}

	private fun setupClickListeners() {
		binding.navDrawerHeaderView.apply {
			setOnClickConnectProfilesListener {
				viewModel.onClickConnectProfiles()
			}

			setOnClickGroupPickerListener {
				/**
				 * The group picker is on the second page.
				 */
				val clickedOnGroupPicker = binding.navigationDrawerContentViewPager.currentItem == 1

				// Passes whether the picker was already showing. For example, on page 1 this is
				// true, and the view model's reply arrives as a ToggleGroupPicker event.
				viewModel.onClickGroupPicker(clickedOnGroupPicker)
			}
		}
	}

	private fun setupFullstory() {
		// repeatOnLifecycle suspends until the lifecycle reaches CREATED, runs the block, and
		// cancels it when the activity drops below that state.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED, MainActivitySetupFullstoryClosure1x1(this@MainActivity))
		}
	}

	private fun initializeUSOnlyServices() {
		// Follows the same lifecycle pattern as setupFullstory, with a different block.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED, MainActivityInitializeUSOnlyServicesClosure1x1(this@MainActivity))
		}
	}

	/**
	 * Pendo is set up against the application object rather than this activity.
	 */
	internal fun initPendo() {
		Pendo.setup(application, "YOUR_PENDO_APP_KEY", null, null)
	}

	/**
	 * Intercom setup is delegated to the view model, which is given the application rather than
	 * the activity.
	 */
	internal fun initIntercom() {
		viewModel.initializeIntercom(application)
	}

	override fun onReady(sessionData: FSSessionData) {
		// Runs in lifecycleScope, so the forwarded call is cancelled if the activity is destroyed
		// first.
		lifecycleScope.launch {
			fullstoryManager.onReady(sessionData)
		}
	}

	private fun setupPreInitObservers() {
		viewModel.preInitUIEventLiveData
			.observe(this, EventObserver { mainUIPreInitEvents ->
				when (mainUIPreInitEvents) {
					is MainUIPreInitIEvent.AllStepsComplete -> {
						// This is the only place where the main observers are registered.
						setupObservers()
					}

					is MainUIPreInitIEvent.ShowGDPRPrompt -> {
						// The view model's onConfirm callback is handed to the GDPR modal.
						showGDPRPrompt(onClickConfirm = mainUIPreInitEvents.onConfirm)
					}
				}
			})
	}

	private fun setupObservers() {
		setupNavigationHeaderObservers()
		setupToolbarObservers()
		setupFABObservers()
		setupUIEventObservers()
	}

	private fun setupNavigationHeaderObservers() {
		// The emitted value is cast to NavigationHeaderData, so any other type throws
		// ClassCastException.
		viewModel.navigationHeaderDataLiveData.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0 { data ->
			val itemDataList = data as NavigationHeaderData
			binding.navDrawerHeaderView.apply {
				setAvatar(
					avatarUrl = itemDataList.sproutAvatarDTO,
					imageLoader = imageLoaderFactory.from(this@MainActivity)
				)
				setUsername(
					if (itemDataList.firstName.isNotEmpty()) {
						getString(R.string.hi_x, itemDataList.firstName)
					} else {
						getString(R.string.hi)
					}
				)
				setGroupName(itemDataList.currentGroupName)
				// The connect-profiles entry is only ever shown here. A false flag does not hide
				// it.
				if (itemDataList.canConnectProfiles) {
					showProfileConnection()
				}
			}
		})
	}

	private fun setupToolbarObservers() {
		with(viewModel) {
			toolbarTitleLiveData.observe(this@MainActivity) {
				// The emitted value is a string resource id.
				binding.toolbarTitle.setText(it)
			}

			utilityBarDataLiveData.observe(this@MainActivity) { data ->
				with(binding.utilityBarView) {
					populate(data)
					// The bar is hidden whenever the data list is empty, after populate has run.
					visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
				}
			}
		}
	}

	private fun setupFABObservers() {
		lifecycleScope.launch {
			// Tied to STARTED, so the FAB block runs only while the activity is visible and
			// restarts on each start.
			repeatOnLifecycle(Lifecycle.State.STARTED, MainActivitySetupFABObserversClosure1x1(this@MainActivity))
		}
	}

	private fun setupUIEventObservers() {
		viewModel.uiEventLiveData.observe(this, EventObserver { event ->
			when (event) {
				is MainUIEvent.Navigate -> {
					with(navigationFragmentFactory.make(event.navItem)) {
						val fragment = first
						val tag = second

						// A null fragment ends the branch and leaves the current content in place.
						fragment ?: return@with

						// If a fragment with the same tag is already attached, the new one is
						// dropped instead of replacing it.
						if (supportFragmentManager.findFragmentByTag(tag) == null) {
							supportFragmentManager.beginTransaction()
								.replace(R.id.fragment_container, fragment, tag)
								.commit()
						}
					}
				}

				is MainUIEvent.RestartApp -> {
					// The splash screen is started before this activity finishes, which restarts
					// the app's entry flow.
					startActivity(
						Intent(this, SplashActivity::class.java)
					)
					finish()
				}

				is MainUIEvent.CloseNavigationDrawer ->
					binding.drawerLayout.closeDrawer(GravityCompat.START)

				is MainUIEvent.EnableNavigationDrawer ->
					binding.drawerLayout.setDrawerLockMode(
						if (event.enable) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
					)

				is MainUIEvent.SetToolbarTitle ->
					binding.toolbarTitle.setText(event.titleResId)

				is MainUIEvent.ToggleGroupPicker ->
					binding.navigationDrawerContentViewPager.setCurrentItem(if (event.show) 1 else 0)

				is MainUIEvent.ToggleFab ->
					binding.fabMenuContainer.visibility = if (event.show) View.VISIBLE else View.GONE

				is MainUIEvent.ShowErrorMessage ->
					SproutSnackbar.showWithFallback(this, event.errorMessageId)

				is MainUIEvent.ShowFeatureModal ->
					showFeatureModal(
						imageResId = event.imageResId,
						titleResId = event.titleResId,
						descriptionResId = event.descriptionResId,
						callToActionTitleResId = event.callToActionTitleResId,
						onClickCTA = event.onClickCTA,
						onModalShown = event.onModalShown
					)

				is MainUIEvent.StartProfileConnection -> {
					val intent = Intent(this@MainActivity, ProfileConnectionActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.StartAssetLibrary -> {
					val intent = Intent(this@MainActivity, AssetLibraryActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.AssetLibrary.StartUploadMedia -> {
					val intent = Intent(this, AssetUploadMediaActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.AssetLibrary.StartUploadText -> {
					val intent = Intent(this, AssetUploadTextActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.StartHelpAndResources -> {
					val intent = Intent(this@MainActivity, SettingsHelpActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.StartSettings -> {
					val intent = Intent(this@MainActivity, SettingsGeneralActivity::class.java)
					startActivity(intent)
				}

				is MainUIEvent.StartNotificationCenter ->
					startActivity(NotificationCenterActivity.getIntent(this))

				is MainUIEvent.StartNotificationPreferencesSettings -> {
					val intent = SettingsIntentFactory(this).getIntentToSettings()
					startActivity(intent)
				}

				is MainUIEvent.ToggleActionMode -> {
					// The action mode starts only when show is true and a callback is present. The
					// utility bar is hidden while it runs. Any other combination simply makes the
					// bar visible.
					if (event.show && event.actionModeCallback != null) {
						binding.utilityBarView.visibility = View.GONE
						startSupportActionMode(event.actionModeCallback)
					} else {
						binding.utilityBarView.visibility = View.VISIBLE
					}
				}

				is MainUIEvent.StartCalendarNote -> {
					ActivityUtils.startActivityWithTransition(this, Intent(this, NoteActivity::class.java))
				}

				is MainUIEvent.StartCompose ->
					startCompose(event.useAnimation)

				is MainUIEvent.StartMiscNavFlow -> {
					// The misc-nav branches use the defaults of startCompose, so these entries
					// open Compose without animation.
					when (val navFlow = event.navFlow) {
						is MiscNavItem.Compose -> startCompose()

						is MiscNavItem.Deeplink -> openDeeplinkDetail(navFlow.destination)

						is MiscNavItem.Onboarding -> {
							val intent = Intent(this, OnboardingActivity::class.java)
							startActivity(intent)
						}

						is MiscNavItem.NotificationCenter -> {
							startActivity(NotificationCenterActivity.getIntent(this))
						}

						is MiscNavItem.Playstore -> launchToAppInPlaystore()

						is MiscNavItem.Settings -> {
							// The settings screen depends on the nav section. Inbox opens
							// notification preferences, Publishing opens publishing settings, and
							// any other section opens general settings.
							val intent = when (navFlow.navSection) {
								is MainNavigationItemDTO.Type.Inbox -> SettingsIntentFactory(this).intentToNotificationPreferences
								is MainNavigationItemDTO.Type.Publishing -> SettingsIntentFactory(this).intentToPublishing
								else -> Intent(this, SettingsGeneralActivity::class.java)
							}
							startActivity(intent)
						}

						// Shared content opens Compose.
						is MiscNavItem.SharedIntent -> startCompose()
					}
				}

				is MainUIEvent.UtilityBar.ClearSearchBar ->
					binding.utilityBarView.clearSearchQuery()

				is MainUIEvent.UtilityBar.PopulateSearchBar ->
					binding.utilityBarView.setSearchQuery(event.query)

				is MainUIEvent.UtilityBar.ToggleVisibility ->
					binding.utilityBarView.visibility = if (event.show) View.VISIBLE else View.GONE
			}
		})
	}

	internal fun showGDPRPrompt(onClickConfirm: () -> Unit) {
		// The closure receives both onClickConfirm and this activity.
		FeatureModal.showGDPRModal(
			this,
			MainActivityShowGDPRPromptClosure(onClickConfirm, this)
		)
	}

	/**
	 * The intent always carries the navigation screen-opened event as its analytics source.
	 * useAnimation only chooses between a transition launch and a plain startActivity.
	 */
	private fun startCompose(useAnimation:Boolean = false) {
		val intent = Intent(this, ComposeActivity::class.java)
			.putExtra(
				ComposeActivity.INTENT_EXTRA_ANALYTICS_SCREEN_VIEW_EVENT,
				ScreenOpenedEvent.SourceNavigation
			)
		if (useAnimation){
			ActivityUtils.startActivityWithTransition(this, intent)
		} else {
			startActivity(intent)
		}

	}

	private fun launchToAppInPlaystore() {
		ExternalAppLauncher(this)
			.showAppInPlayStore(ExternalAppLauncher.ExternalApp.SPROUT_SOCIAL)
	}

	private fun openDeeplinkDetail(deeplinkDetail: DeeplinkDestination) {
		// The destination is logged before dispatch so it appears in debug logs.
		Timber.d("Main Activity Deeplink Data: $deeplinkDetail")
		// Each destination builds its own launch intent with "Email" as the source string.
		when (deeplinkDetail) {
			is DeeplinkDestination.MessageDetail ->
				startActivity(
					MessageDetailsActivity.getLaunchIntent(
						this,
						deeplinkDetail.messageId.toLong(),
						Format.NEW,
						"Email",
						1
					)
				)

			is DeeplinkDestination.ApprovalDetail ->
				if (deeplinkDetail.commentId != null) {
					// commentId is null-checked and then read again with !!. This relies on the
					// value not changing between the check and the read.
					startActivity(
						MessageDetailsApprovalActivity.getLaunchIntent(
							this,
							deeplinkDetail.approvalId.toLong(),
							Format.NEW,
							1,
							deeplinkDetail.commentId!!,
							"Email"
						)
					)
				} else {
					// Without a comment, the remaining launch arguments keep their defaults.
					startActivity(
						MessageDetailsApprovalActivity.getLaunchIntent(
							this,
							deeplinkDetail.approvalId.toLong(),
							Format.NEW,
							source = "Email"
						)
					)
				}

			is DeeplinkDestination.InboxRule ->
				startActivity(
					EngagementDetailActivity.getLauncherIntent(
						this, deeplinkDetail.inboxMessage, source = "Email"
					)
				)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			// The tags list result is forwarded to both the "inbox_fragment" and "reviews_fragment"
			// fragments, because either may have started the activity. Whichever is not attached
			// is null and skipped.
			TagsListActivity.REQUEST_CODE_UPDATE_TAGS -> {
				// Both lookups go by tag, so fragments added under other tags never receive the
				// tags result.
				val inboxFragment = supportFragmentManager.findFragmentByTag("inbox_fragment")
				val reviewsFragments = supportFragmentManager.findFragmentByTag("reviews_fragment")

				inboxFragment?.onActivityResult(
					requestCode,
					resultCode,
					data
				)

				reviewsFragments?.onActivityResult(
					requestCode,
					resultCode,
					data
				)
			}

			// The task detail result is acted on only with RESULT_OK. The inbox list is refreshed
			// before the result is forwarded, and any other result code is dropped without calling
			// super.
			TaskDetailActivity.REQUEST_CODE_TASK -> {
				if (resultCode == Activity.RESULT_OK) {
					/**
					 * In this case we need to refresh the list
					 */
					val inboxFragment = supportFragmentManager.findFragmentByTag("inbox_fragment") as InboxFragment?
					inboxFragment?.refreshList()
					// The fragment receives the result only after refreshList has run.
					inboxFragment?.onActivityResult(
						requestCode,
						resultCode,
						data
					)

				}
			}

			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
		// Only the last TaggableView in the fragment manager's list receives the update. For
		// example, with two taggable fragments attached, only the later one in that list gets it.
		// With none, the update is dropped.
		supportFragmentManager.fragments
			.lastOrNull { it is TaggableView }
			?.let { taggableView ->
				(taggableView as? TaggableView)
					?.onTagsUpdated(messageIds, addedTags, removedTags)
			}
	}

	private fun showFeatureModal(
		@DrawableRes imageResId: Int,
		@StringRes titleResId: Int,
		@StringRes descriptionResId: Int,
		@StringRes callToActionTitleResId: Int,
		onClickCTA: () -> Unit,
		onModalShown: () -> Unit
	) {
		// The modal view is created empty. Its content is filled in by the show listener, which
		// receives the view, the dialog and every resource id and callback.
		val modalView = FeatureModalView(this)
		val dialog = AlertDialog.Builder(this)
			.setView(modalView)
			.create()
		dialog.setOnShowListener(
			MainActivityShowFeatureModalClosure(
				this,
				onModalShown,
				modalView,
				titleResId,
				descriptionResId,
				callToActionTitleResId,
				imageResId,
				onClickCTA,
				dialog
			)
		)
		// Showing the dialog triggers the show listener, which is where the modal is filled in and
		// onModalShown is handed on.
		dialog.show()
	}
}
