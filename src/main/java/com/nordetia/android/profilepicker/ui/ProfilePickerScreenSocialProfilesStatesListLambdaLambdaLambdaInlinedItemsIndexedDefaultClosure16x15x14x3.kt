/*
 * Composable item body for an indexed lazy list of social network groups: it draws the group at
 * the given index as a divider above a collapsible section of selectable profile rows. Profiles
 * are narrowed by the stored query before anything is drawn, and a group with no matching profiles
 * emits nothing. Header clicks pass the group's network to onGroupHeaderClick and row clicks pass
 * the profile to onProfileSelection. The class holds no state of its own, so changes to expansion
 * and selection only show once new items are passed in.
 */
package com.nordetia.android.profilepicker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.nordetia.android.designsystem.component.collapsiblesection.CollapsibleSection
import com.nordetia.android.designsystem.component.header.GroupHeader
import com.nordetia.android.designsystem.component.item.SelectableIconItem
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class ProfilePickerScreenSocialProfilesStatesListLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure16x15x14x3(
    private val items: List<SocialProfilesState>,
    private val query: String,
    private val onGroupHeaderClick: (SocialEnum) -> Unit,
    private val modifier: Modifier,
    private val onProfileSelection: (ProfileState) -> Unit,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val socialProfilesState = items[index]
        // Titles and subtitles are resolved through getDisplayName with these resources, both for
        // matching and for display.
        val resources = LocalContext.current.resources
        // Keep only profiles whose title or subtitle matches the query, ignoring case.
        val filteredProfiles = if (query.isNotEmpty()) {
            // For example, the query "ann" keeps a profile whose title resolves to "Joanna",
            // because contains is called with ignoreCase true.
            socialProfilesState.profiles.filter { profile ->
                profile.title.getDisplayName(resources).contains(
                    query,
                    true,
                ) || profile.subtitle.getDisplayName(resources).contains(query, true)
            }
        } else {
            socialProfilesState.profiles
        }
        if (filteredProfiles.isNotEmpty()) {
            // The top padding of eight design-system units separates this group from the row above
            // it.
            HorizontalDivider(modifier = Modifier.padding(top = MaterialTheme.dimension.eight))
            // The caller's modifier is applied only to GroupHeader, not to the section or its
            // rows.
            CollapsibleSection(
                // Sections are always expanded while searching.
                expanded = socialProfilesState.isExpanded || query.isNotEmpty(),
                toggleExpansion = { onGroupHeaderClick(socialProfilesState.social) },
                header = {
                    GroupHeader(
                        modifier = modifier,
                        iconResId = socialProfilesState.social.networkIconDrawableRes(),
                        stringResId = socialProfilesState.social.displayNameStringRes(),
                    )
                },
                content = {
                    filteredProfiles.forEach { profile ->
                        key(
                            profile.networkId,
                            profile.isSelected,
                        ) {
                            // The enclosing key on networkId and isSelected gives each row a new
                            // identity when its selection flips, so the row's remembered state
                            // starts over.
                            SelectableIconItem(
                                title = profile.title.getDisplayName(resources),
                                subTitle = profile.subtitle.getDisplayName(resources),
                                selectionType = socialProfilesState.selectionType,
                                avatarUri = profile.avatarUri,
                                badgeResId = socialProfilesState.social.networkIconDrawableResLarge(),
                                isValid = profile.isValid,
                                selected = profile.isSelected,
                                onItemSelected = { onProfileSelection(profile) },
                            )
                        }
                    }
                },
            )
        }
    }
}
