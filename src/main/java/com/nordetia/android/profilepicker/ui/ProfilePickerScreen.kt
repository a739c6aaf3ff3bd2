/*
 * Renders a profile picker: a scaffold with a top bar, a search bar, a selection summary and a
 * lazily built list of grouped social profiles. State comes in as one ProfilePickerUIState and
 * every user action goes out through callbacks, so the screen keeps no selection state of its own
 * beyond a snackbar host and a coroutine scope. Leaving the screen, by system back or by the top
 * bar back action, calls save before back navigation. A profile tap forwards the network id only
 * for a valid profile, and story mode swaps the summary header and adds an info banner under the
 * list.
 */
package com.nordetia.android.profilepicker.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.banner.Banner
import com.nordetia.android.designsystem.component.banner.BannerType
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.component.search.BasicSearchBar
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.spacing
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.profilepicker.ui.components.DefaultSummaryHeader
import com.nordetia.android.profilepicker.ui.components.StorySummaryHeader
import kotlinx.coroutines.launch

@Composable
fun ProfilePickerScreen(
  profilePickerUIState: ProfilePickerUIState,
  onSaveSelectedProfiles: () -> Unit,
  onGroupHeaderClicked: (SocialEnum) -> Unit,
  onProfileSelected: (Int) -> Unit,
  onQueryChanged: (String) -> Unit,
  onClearAllClicked: () -> Unit,
  onBackNav: () -> Unit,
) {
  // Remembered so the same host, and any snackbar it is showing, survives recomposition.
  val snackbarHostState = remember { SnackbarHostState() }
  // The scope is tied to this composition, so coroutines launched from profile taps are cancelled
  // when the screen leaves composition.
  val coroutineScope = rememberCoroutineScope()
  // Resolved here during composition because stringResource is composable and cannot be called
  // inside the coroutine launched on an invalid tap.
  val invalidProfileMessage = stringResource(id = R.string.no_valid_profiles_reconnection_error)

  // Always enabled, so system back is always intercepted and follows the same save-then-navigate
  // order as the top bar back action.
  BackHandler(true) {
    onSaveSelectedProfiles()
    onBackNav()
  }

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      ProfilePickerTopAppBar(
        onBackNav = onBackNav,
        onSaveSelectedProfiles = onSaveSelectedProfiles,
        onClearAllClicked = onClearAllClicked,
      )
    },
    snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
  ) { innerPadding ->
    Column(
      modifier =
        Modifier.fillMaxSize().padding(innerPadding).background(MaterialTheme.colorScheme.surface)
    ) {
      ProfileSearchBar(
        query = profilePickerUIState.query,
        onQueryChanged = onQueryChanged,
      )

      SelectionSummary(
        state = profilePickerUIState.selectedSummaryState,
        isStorySelected = profilePickerUIState.isStorySelected,
      )

      SocialProfilesStatesList(
        socialProfilesStates = profilePickerUIState.socialProfilesStates,
        onGroupHeaderClicked = onGroupHeaderClicked,
        isStorySelected = profilePickerUIState.isStorySelected,
        query = profilePickerUIState.query,
        onProfileSelected = {
          if (it.isValid) {
            // Only valid profiles reach the caller, and only by network id, so the caller never
            // receives a tap on an invalid profile.
            onProfileSelected(it.networkId)
          } else {
            // The block is built from the remembered snackbar host and the pre-resolved message;
            // each invalid tap launches a new coroutine in the composition scope.
            coroutineScope.launch(
              block =
                ProfilePickerScreenProfilePickerScreenClosure4x1x3x1x1(
                  snackbarHostState,
                  invalidProfileMessage,
                )
            )
          }
        },
      )
    }
  }
}

@Composable
private fun ProfileSearchBar(
  modifier: Modifier = Modifier,
  query: String,
  onQueryChanged: (String) -> Unit,
) {
  val placeholder = stringResource(R.string.search_profiles_placeholder)
  // The eight step is used as vertical padding, while the sixteen step is used horizontally.
  val spacing = MaterialTheme.dimension.eight

  BasicSearchBar(
    modifier = modifier.fillMaxWidth().padding(horizontal = MaterialTheme.dimension.sixteen,vertical = spacing),
    query = query,
    onQueryChange = onQueryChanged,
    placeholderText = placeholder,
  )
}

@Composable
internal fun ProfilePickerTopAppBar(
  onBackNav: () -> Unit,
  onSaveSelectedProfiles: () -> Unit,
  onClearAllClicked: () -> Unit,
) {
  TopAppBar(
    title = stringResource(id = R.string.profiles),
    action = TopAppBarAction.BACK,
    onActionEvent = { event ->
      when (event) {
        // Only Back is handled; save runs first, then navigation, and every other event falls
        // through to Unit.
        TopAppBarActionEvent.Back -> {
          onSaveSelectedProfiles()
          onBackNav()
        }
        else -> Unit
      }
    },
    actions = {
      TextButton(text = { Text("Clear all") }, onClick = onClearAllClicked)
    },
  )
}

@Composable
private fun SelectionSummary(
  state: SelectedSummaryState,
  isStorySelected: Boolean,
  modifier: Modifier = Modifier,
) {
  // In story mode the summary state is ignored and the story header is shown instead.
  if (isStorySelected) {
    StorySummaryHeader(modifier = modifier)
  } else {
    DefaultSummaryHeader(selectedProfilesUIState = state, modifier = modifier)
  }
}

@Composable
internal fun SocialProfilesStatesList(
  socialProfilesStates: List<SocialProfilesState>,
  onGroupHeaderClicked: (SocialEnum) -> Unit,
  onProfileSelected: (ProfileState) -> Unit,
  isStorySelected: Boolean,
  query: String,
  modifier: Modifier = Modifier,
) {
  // The LazyColumn takes weight 1f, so it fills whatever height the optional banner leaves, and
  // the banner stays pinned under the list.
  Column {
    LazyColumn(modifier = modifier.weight(1f)) {
      // With key set to null, items are identified by position, so reordering groups recomposes
      // them by index. The caller's modifier goes to the LazyColumn and is also passed into the
      // item block.
      items(
        count = socialProfilesStates.size,
        key = null,
        contentType =
          ProfilePickerScreenSocialProfilesStatesListLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x14x2(
            socialProfilesStates
          ),
        itemContent =
          { ProfilePickerScreenSocialProfilesStatesListLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x14x3(
            socialProfilesStates,
            query,
            onGroupHeaderClicked,
            modifier,
            onProfileSelected,
          )(this, it) },
      )
    }
    // The banner is added only in story mode, below the scrolling list, and is padded by the
    // gutter on the start, end and bottom edges.
    if (isStorySelected) {
      Banner(
        bannerType = BannerType.INFO,
        text = { Text(text = stringResource(id = R.string.story_profile_picker_reduced_functionality_tip)) },
        modifier =
          Modifier.padding(
            start = MaterialTheme.spacing.gutter,
            end = MaterialTheme.spacing.gutter,
            bottom = MaterialTheme.spacing.gutter,
          ),
      )
    }
  }
}

@Preview
@Composable
private fun ProfilePickerScreenPreview() {
  SproutTheme {
    // Renders the screen with a default-constructed state and no-op callbacks.
    ProfilePickerScreen(
      profilePickerUIState = ProfilePickerUIState(),
      onSaveSelectedProfiles = {},
      onGroupHeaderClicked = {},
      onProfileSelected = {},
      onQueryChanged = {},
      onClearAllClicked = {},
      onBackNav = {},
    )
  }
}

@Preview
@Composable
private fun ProfilePickerStorySelectedScreenPreview() {
  SproutTheme {
    // The story flag is set, so the story header and banner render as they would with a story
    // selected.
    ProfilePickerScreen(
      profilePickerUIState = ProfilePickerUIState().copy(isStorySelected = true),
      onSaveSelectedProfiles = {},
      onGroupHeaderClicked = {},
      onProfileSelected = {},
      onQueryChanged = {},
      onClearAllClicked = {},
      onBackNav = {},
    )
  }
}

@Preview
@Composable
private fun ProfilePickerTopAppBarPreview() {
  SproutTheme {
    // Previews the top bar alone; the Clear all button and the back action do nothing here.
    ProfilePickerTopAppBar(onBackNav = {}, onSaveSelectedProfiles = {}, onClearAllClicked = {})
  }
}

@Preview
@Composable
private fun ProfileSearchBarPreview() {
  SproutTheme {
    // Previews the search bar with an empty query, so the placeholder text is shown.
    ProfileSearchBar(
      modifier = Modifier.fillMaxWidth(),
      query = "",
      onQueryChanged = {},
    )
  }
}

@Preview
@Composable
private fun SocialProfilesStatesListPreview() {
  SproutTheme {
    // The preview takes the group at index 1 of the default state and trims it to its first five
    // profiles. If the default state has fewer than two groups, getOrNull returns null and orEmpty
    // yields an empty list, so nothing is rendered.
    SocialProfilesStatesList(
      socialProfilesStates =
        ProfilePickerUIState()
          .socialProfilesStates
          .getOrNull(1)
          ?.let { listOf(it.copy(profiles = it.profiles.take(5))) }
          .orEmpty(),
      onGroupHeaderClicked = {},
      onProfileSelected = {},
      isStorySelected = false,
      query = "",
    )
  }
}
