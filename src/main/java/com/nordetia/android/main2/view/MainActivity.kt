package com.nordetia.android.main2.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.activities.DeveloperSettingsActivity
import com.nordetia.android.activities.SplashActivity
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.activities.TaskDetailActivity
import com.nordetia.android.appreview.LoveSproutView
import com.nordetia.android.appreview.PlayStoreReviewHelper
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaActivity
import com.nordetia.android.assetlibrary.upload.view.AssetUploadTextActivity
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure30
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.inbox.views.InboxFragment
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.main2.view.fab.FABFactory
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentViewPagerAdapter
import com.nordetia.android.main2.viewmodel.MainViewModel
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity
import com.nordetia.android.onboarding.view.OnboardingActivity
import com.nordetia.android.profileconnection.view.ProfileConnectionActivity
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.publishing.calendar.content.note.ui.NoteActivity
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.regram.view.InstagramRepostDialogFragment
import com.nordetia.android.search.SearchActivity
import com.nordetia.android.settings.util.SettingsIntentFactory
import com.nordetia.android.settings.view.SettingsGeneralActivity
import com.nordetia.android.settings.view.SettingsHelpActivity
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.usermodal.FeatureModal
import com.nordetia.android.util.ActivityUtils
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import com.nordetia.android.util.ExternalAppLauncher
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.modal.feature.FeatureModalView
import javax.inject.Inject
import kotlinx.android.synthetic.main.main_activity.*
import timber.log.Timber

class MainActivity : SproutBaseActivity(), TaggableView {
	@Inject
	lateinit var context: MainActivity

	@Inject
	lateinit var imageLoaderFactory: ImageLoaderFactory

	@Inject
	lateinit var fabFactory: FABFactory

	@Inject
	lateinit var navigationDrawerPagerAdapter: NavigationDrawerContentViewPagerAdapter

	@Inject
	lateinit var playStoreReviewHelper: PlayStoreReviewHelper

	@Inject
	lateinit var navigationFragmentFactory: NavigationFragmentFactory

	private val viewModel: MainViewModel by ViewModelLazy(
		MainViewModel::class,
		InjectableActivityClosure30(this),
		InjectableActivityBindViewModelClosure(this)
	)
	internal var loveSproutView: LoveSproutView? = null

	override fun getScreenTitle(): String = javaClass.simpleName

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The base class may finish the activity during super.onCreate. Inflating the layout or
		// starting setup after that would touch views and the view model of a dying activity.
		if (isFinishing) {
			return
		}

		setContentView(R.layout.main_activity)
		setup()
	}

	/**
	 * The repost check runs on every regain of window focus, not only once in onCreate. Returning
	 * from another app or a dialog therefore triggers it again.
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)

		if (hasFocus) {
			viewModel.checkIfShouldRepostToInstagram()
		}
	}

	/**
	 * The FAB menu is closed without animation when the activity stops, so it is collapsed when
	 * the user returns.
	 */
	override fun onStop() {
		super.onStop()

		fab_menu_container.close(false)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.activity_main_new, menu)

		// The observer is registered on each onCreateOptionsMenu call. If the menu is recreated,
		// every observer stays registered with this activity until it is destroyed.
		viewModel.toolbarMenuItemsDataLiveData.observe(this, MainActivityOnCreateOptionsMenuInlinedObserveClosure(menu))
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		return when (id) {
			android.R.id.home -> {
				drawer_layout.openDrawer(GravityCompat.START)
				return true
			}

			R.id.menu_search -> {
				viewModel.onClickTwitterSearchMenuItem()
				true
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
		setupLoveSproutCallback()

		// The pre-init observer must be attached before startPreInitSteps runs, so that an event
		// emitted during the steps is not missed.
		setupPreInitObservers()
		viewModel.startPreInitSteps()
	}

	private fun setupToolbarAndNavigationDrawer() {
		setSupportActionBar(toolbar)
		toolbar.setOnClickListener { viewModel.onClickToolbar() }

		with(supportActionBar) {
			this?.title = null
			this?.setDisplayHomeAsUpEnabled(true)
			this?.setHomeAsUpIndicator(R.drawable.fa_5_mobile_24_px_hamburger_regular)
		}

		// Sliding or opening the drawer hides the review popup, so it never overlaps the drawer.
		// The popup can only be shown again after the drawer closes.
		drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
			override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
				loveSproutView?.hidePopup()
			}

			override fun onDrawerOpened(drawerView: View) {
				loveSproutView?.hidePopup()
			}

			// Page 0 is the default drawer content and page 1 is the group picker. This index
			// convention is shared with the group picker click handler and with ToggleGroupPicker.
			override fun onDrawerClosed(drawerView: View) {
				/**
				 * Go back to the first page, so the next time the
				 * Drawer is opened the group picker is hidden.
				 */
				navigation_drawer_content_view_pager.currentItem = 0

				/** Should check if app asks for review */
				if (playStoreReviewHelper.shouldAskUserForReview()) {
					loveSproutView?.showPopup()
				}
			}

			override fun onDrawerStateChanged(newState: Int) {
			}
		})
	}

	private fun setupViewPager() {
		navigation_drawer_content_view_pager.adapter = navigationDrawerPagerAdapter
	}

	private fun setupClickListeners() {
		nav_drawer_header_view.apply {
			setOnClickConnectProfilesListener {
				viewModel.onClickConnectProfiles()
			}

			setOnClickGroupPickerListener {
				/**
				 * The group picker is on the second page.
				 */
				val clickedOnGroupPicker = navigation_drawer_content_view_pager.currentItem == 1

				viewModel.onClickGroupPicker(clickedOnGroupPicker)
			}
		}
	}

	private fun setupLoveSproutCallback() {
		loveSproutView = LoveSproutView(this).apply {
			setPopupWindow(MainActivitySetupLoveSproutCallbackInlinedApplyLambda1(this, this@MainActivity))
		}
	}

	/**
	 * The full observers are registered only after the pre-init steps report AllStepsComplete.
	 * Until then the header, toolbar, FAB and UI events are not observed. The GDPR prompt can
	 * therefore appear before any of that UI is wired.
	 */
	private fun setupPreInitObservers() {
		viewModel.preInitUIEventLiveData
			.observe(context, EventObserver { mainUIPreInitEvents ->
				when (mainUIPreInitEvents) {
					is MainUIPreInitIEvent.AllStepsComplete -> {
						setupObservers()
					}

					is MainUIPreInitIEvent.ShowGDPRPrompt -> {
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
		viewModel.navigationHeaderDataLiveData.observe(this, Observer { itemDataList ->
			nav_drawer_header_view.apply {
				setAvatar(
					avatarUrl = itemDataList.avatarUrl,
					imageLoadAgent = imageLoaderFactory.from(this@MainActivity)
				)
				// An empty username falls back to the plain greeting, so the user never sees a
				// greeting with a blank name.
				setUsername(
					if (itemDataList.username.isNotEmpty()) {
						getString(R.string.hi_x, itemDataList.username)
					} else {
						getString(R.string.hi)
					}
				)
				setGroupName(itemDataList.groupName)
				// The profile connection entry is only ever shown here, never hidden. Once shown,
				// it stays visible even if later data disallows it.
				if (itemDataList.allowProfileConnection) {
					showProfileConnection()
				}
			}
		})
	}

	private fun setupToolbarObservers() {
		with(viewModel) {
			toolbarTitleLiveData.observe(this@MainActivity, Observer {
				toolbar_title.setText(it)
			})

			// A null subtitle means a single-line toolbar: the title uses the larger H6Headline
			// style and both subtitle views are hidden. A non-null subtitle switches the title to
			// the smaller Subtitle1 style.
			toolbarSubTitleLiveData.observe(this@MainActivity, Observer { subtitle ->
				subtitle?.let {
					toolbar_subtitle.visibility = View.VISIBLE

					when (subtitle) {
						is ToolbarSubtitleData.SubtitleData ->
							{
								toolbar_subtitle.text = subtitle.subTitle
								// The icon is optional in both subtitle variants. When it is null,
								// the icon view is set to GONE so that a previous subtitle's icon
								// does not linger.
								subtitle.subTitleIconResId?.let {
									toolbar_subtitle_icon.visibility = View.VISIBLE
									toolbar_subtitle_icon.setImageResource(it)
								} ?: run {
									toolbar_subtitle_icon.visibility = View.GONE
								}
							}

						is ToolbarSubtitleData.SubtitleResourceData ->
							{
								toolbar_subtitle.setText(subtitle.subTitleResId)
								subtitle.subTitleIconResId?.let {
									toolbar_subtitle_icon.visibility = View.VISIBLE
									toolbar_subtitle_icon.setImageResource(it)
								} ?: run {
									toolbar_subtitle_icon.visibility = View.GONE
								}
							}
					}

					// The setTextAppearance(int) overload needs API 23 (M). Older devices need the
					// deprecated overload that takes a Context.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						toolbar_title.setTextAppearance(R.style.Subtitle1)
					} else {
						toolbar_title.setTextAppearance(context, R.style.Subtitle1)
					}
				} ?: run {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						toolbar_title.setTextAppearance(R.style.H6Headline)
					} else {
						toolbar_title.setTextAppearance(context, R.style.H6Headline)
					}

					toolbar_subtitle.visibility = View.GONE
					toolbar_subtitle_icon.visibility = View.GONE
				}
			})

			utilityBarDataLiveData.observe(this@MainActivity, Observer { data ->
				with(utility_bar_view) {
					populate(data)
					// An empty list hides the utility bar completely, rather than showing an empty
					// bar.
					visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
				}
			})
		}
	}

	private fun setupFABObservers() {
		// The sizes are in dp and converted to pixels. For example, 32f becomes 64 px on a
		// density-2.0 screen.
		val fabColor = ResourceUtil.getColor(context, R.color.neutral_0)
		val fabSize = UIUtils.getUnitInPixels(context, 32f)

		val floatingActionMenu = fab_menu_container
		val fabIconView = floatingActionMenu.menuIconView
		val params = fabIconView.layoutParams

		params.apply {
			width = fabSize
			height = fabSize
		}

		fabIconView.layoutParams = params
		// The menu icon is resized to 32dp and its rotation animation is turned off before any FAB
		// data arrives.
		floatingActionMenu.setIconAnimated(false)
		viewModel.fabDataLiveData.observe(
			this,
			MainActivitySetupFABObserversInlinedApplyLambda1(floatingActionMenu, this@MainActivity, params, this@MainActivity, fabColor)
		)
	}

	private fun setupUIEventObservers() {
		viewModel.uiEventLiveData.observe(this, EventObserver { event ->
			when (event) {
				is MainUIEvent.Navigate -> {
					with(navigationFragmentFactory.make(event.navItem)) {
						val fragment = first
						val tag = second

						// The factory may return no fragment for a nav item, in which case
						// navigation is a no-op.
						fragment ?: return@with

						// Replacing only when no fragment with this tag exists keeps a repeat
						// Navigate event from recreating the visible screen and losing its state.
						if (supportFragmentManager.findFragmentByTag(tag) == null) {
							supportFragmentManager.beginTransaction()
								.replace(R.id.fragment_container, fragment, tag)
								.commit()
						}
					}
				}

				is MainUIEvent.RestartApp -> {
					startActivity(
						Intent(this, SplashActivity::class.java)
					)
					finish()
				}

				is MainUIEvent.CloseNavigationDrawer ->
					drawer_layout.closeDrawer(GravityCompat.START)

				is MainUIEvent.SetToolbarTitle ->
					toolbar_title.setText(event.titleResId)

				is MainUIEvent.ToggleGroupPicker ->
					navigation_drawer_content_view_pager.setCurrentItem(if (event.show) 1 else 0)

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
					startActivity(NotificationCenterActivity.getIntentWithTransitionAnimation(this))

				is MainUIEvent.StartNotificationPreferencesSettings -> {
					val intent = SettingsIntentFactory(this).getIntentToSettings()
					startActivity(intent)
				}

				is MainUIEvent.StartTwitterSearch -> {
					// The search screen is always opened with the first-time flag set to true.
					val intent = Intent(this, SearchActivity::class.java)
						.putExtra("extra_first_time_created", true)
					startActivity(intent)
				}

				is MainUIEvent.ToggleActionMode -> {
					// Action mode starts only when both the show flag and a callback are present.
					// Any other combination just restores the utility bar, which is hidden while
					// action mode is active.
					if (event.show && event.actionModeCallback != null) {
						utility_bar_view.visibility = View.GONE
						startSupportActionMode(event.actionModeCallback)
					} else {
						utility_bar_view.visibility = View.VISIBLE
					}
				}

				is MainUIEvent.StartCalendarNote -> {
					ActivityUtils.startActivityWithTransition(this, Intent(this, NoteActivity::class.java))
				}

				is MainUIEvent.StartCompose ->
					startCompose(event.useAnimation)

				is MainUIEvent.StartMiscNavFlow -> {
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
							// Only the Inbox and Publishing sections have dedicated settings
							// screens. Every other section falls back to the general settings
							// screen.
							val intent = when (navFlow.navSection) {
								is MainNavigationItemDTO.Type.Inbox -> SettingsIntentFactory(this).getIntentToNotificationPreferences()
								is MainNavigationItemDTO.Type.Publishing -> SettingsIntentFactory(this).getIntentToPublishing()
								else -> Intent(this, SettingsGeneralActivity::class.java)
							}
							startActivity(intent)
						}

						is MiscNavItem.SharedIntent -> {
							// For an Instagram link in a shared intent, the text in EXTRA_TEXT is
							// sent to the repost flow, with an empty string when it is absent. Any
							// other shared content opens Compose.
							if (navFlow.isInstagramUri()) {
								val message = navFlow.shareIntentData.getString(Intent.EXTRA_TEXT, "")
								viewModel.performInstagramRepostForSharedIntent(message)
							} else {
								startCompose()
							}
						}
					}
				}

				is MainUIEvent.Regram.ShowRegramDialog -> {
					showInstagramRepostDialog(event.text)
				}

				is MainUIEvent.Regram.RequestPermissionsForRepost -> {
					AndroidPermissionsCheckUtil.requestPermissions(
						this@MainActivity,
						AndroidPermissionsCheckUtil.saveImagePerms,
						MainActivitySetupUIEventObserversClosure1x2(event),
						MainActivitySetupUIEventObserversClosure1x3
					)
				}

				is MainUIEvent.UtilityBar.ClearSearchBar ->
					utility_bar_view.clearSearchQuery()

				is MainUIEvent.UtilityBar.PopulateSearchBar ->
					utility_bar_view.setSearchQuery(event.query)
			}
		})
	}

	internal fun showGDPRPrompt(onClickConfirm: () -> Unit) {
		FeatureModal.showGDPRModal(
			context,
			MainActivityShowGDPRPromptClosure(this, onClickConfirm)
		)
	}

	/**
	 * Compose is always given the navigation screen-opened analytics source. By default the
	 * transition animation is skipped.
	 */
	private fun startCompose(useAnimation:Boolean = false) {
		val intent = Intent(this, ComposeActivity::class.java)
			.putExtra(
				"intent_extra_analytics_screen_view_event",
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
		Timber.d("Main Activity Deeplink Data: $deeplinkDetail")
		when (deeplinkDetail) {
			is DeeplinkDestination.MessageDetail ->
				startActivity(
					MessageDetailsActivity.getLaunchIntent(
						this,
						deeplinkDetail.messageId,
						Format.NEW,
						"Email",
						1
					)
				)

			is DeeplinkDestination.ApprovalDetail ->
				if (deeplinkDetail.commentId != null) {
					startActivity(
						MessageDetailsApprovalActivity.getLaunchIntent(
							this,
							deeplinkDetail.approvalId,
							Format.NEW,
							1,
							deeplinkDetail.commentId!!,
							"Email"
						)
					)
				} else {
					startActivity(
						MessageDetailsApprovalActivity.getLaunchIntent(
							this,
							deeplinkDetail.approvalId,
							Format.NEW,
							messageType = "Email"
						)
					)
				}

			is DeeplinkDestination.TaskDetail ->
				startActivity(
					TaskDetailActivity.getLaunchIntent(
						this,
						deeplinkDetail.taskId
					)
				)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			// Request code 2002 is forwarded to both the "inbox_fragment" and "reviews_fragment"
			// fragments, because either may have started the activity. Whichever is not attached
			// is null and skipped.
			2002 -> {
				// These tags must match the tags used when the fragments were added. A mismatch
				// makes the lookup return null, and the result is then silently ignored.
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

			// Request code 2020 is acted on only with RESULT_OK. The inbox list is refreshed
			// before the result is forwarded, and any other result code is dropped without calling
			// super.
			2020 -> {
				if (resultCode == Activity.RESULT_OK) {
					/**
					 * In this case we need to refresh the list
					 */
					val inboxFragment = supportFragmentManager.findFragmentByTag("inbox_fragment") as InboxFragment?
					inboxFragment?.refreshList()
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
		// Tag updates go only to the last attached fragment that implements TaggableView. If no
		// such fragment exists, the update is dropped.
		supportFragmentManager.fragments
			.lastOrNull { it is TaggableView }
			?.let { taggableView ->
				(taggableView as? TaggableView)
					?.onTagsUpdated(messageIds, addedTags, removedTags)
			}
	}

	override fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
		supportFragmentManager.fragments
			.lastOrNull { it is TaggableView }
			?.let { taggableView ->
				(taggableView as? TaggableView)
					?.onTagsUpdated(messageId, addedTags, removedTags)
			}
	}

	/**
	 * The dialog cannot be cancelled, so the user must pick one of the three buttons. "Yes" and
	 * "No" both stop future prompts, while "Later" sets a one-week reminder.
	 */
	internal fun showReviewAlertDialog() {
		val view = layoutInflater.inflate(R.layout.review_dialog_layout, null)

		val builder = AlertDialog.Builder(this)
			.setCancelable(false)
			.setView(view)
			.setTitle(R.string.review_title)
			.setMessage(R.string.review_message)

		val alertDialog = builder.create()

		val yesButton = view.findViewById<View>(R.id.yes_button) as Button
		val noButton = view.findViewById<View>(R.id.no_button) as Button
		val remindButton = view.findViewById<View>(R.id.remind_button) as Button

		yesButton.setOnClickListener {
			playStoreReviewHelper.sendAnalytics("yes")
			launchToAppInPlaystore()
			playStoreReviewHelper.setReminderForNever()
			alertDialog.dismiss()
		}

		noButton.setOnClickListener {
			playStoreReviewHelper.sendAnalytics("no")
			playStoreReviewHelper.setReminderForNever()
			alertDialog.dismiss()
		}

		remindButton.setOnClickListener {
			playStoreReviewHelper.sendAnalytics("later")
			playStoreReviewHelper.setReminderForOneWeek()
			alertDialog.dismiss()
		}

		alertDialog.show()
	}

	private fun showInstagramRepostDialog(clipboardText: String) {
		val fragmentTag = "instagram_repost_dialog_fragment"
		// Showing the dialog only when no fragment with this tag exists prevents stacked copies
		// when the event fires again.
		if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
			InstagramRepostDialogFragment.newInstance(clipboardText)
				.show(supportFragmentManager, fragmentTag)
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
		// The modal's content is bound and onModalShown is called from the show listener, so both
		// happen only once the dialog is actually displayed.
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
		dialog.show()
	}
}
