package com.nordetia.android.core.navigation;

import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.FeatureFlags;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.models.QueueSettings;

import java.util.ArrayList;
import java.util.List;

@kotlin.Deprecated(message = "Should be deleted in. Use MainNavigationItemDTO")
public enum MainNavigationItem {
    /**
     * Constructor arguments are the view id, title string, icon drawable and filter-screen title;
     * -1 marks a slot the item has no resource for, so callers must check before resolving it.
     */
    INBOX(R.id.bottom_navigation_inbox, R.string.inbox, R.drawable.inbox_main_nav, R.string.configure_inbox),
    TASKS(R.id.bottom_navigation_tasks, R.string.tasks, R.drawable.tasks_main_nav, R.string.configure_tasks),
    FEEDS(R.id.bottom_navigation_feeds, R.string.feeds, R.drawable.feeds_main_nav, R.string.configure_feeds),
    SENT_MESSAGES(R.id.nav_item_sent, R.string.sent, R.drawable.sent_main_nav, R.string.configure_sent_messages),
    CALENDAR(R.id.nav_item_calendar, R.string.calendar, R.drawable.calendar_main_nav, R.string.configure_calendar),
    SPROUT_QUEUE(R.id.nav_item_queue, R.string.sprout_queue, R.drawable.queue_main_nav, R.string.configure_queue),
    DRAFTS(R.id.nav_item_drafts, R.string.drafts, R.drawable.drafts_main_nav, R.string.choose_profiles),
    MESSAGE_APPROVAL(
            R.id.nav_item_approval,
            R.string.message_approval,
            R.drawable.approve_icon_grey,
            R.string.configure_approval
    ),
    REMINDERS(R.id.nav_item_notifications, R.string.notifications, R.drawable.reminders_main_nav, R.string.filters),
    /**
     * Has no title or filter title, so it must never reach the adapter's main-item rows, which
     * resolve the title string unconditionally.
     */
    NOTIFICATION_CENTER(R.id.menu_notifications, -1, R.drawable.icon_bell_grey, -1),
    PUBLISHING(
            R.id.bottom_navigation_publishing,
            R.string.publishing_title,
            R.drawable.icon_paper_plane,
            R.string.publishing_title
    ),
    COMPOSE(-1, R.string.compose, R.drawable.icon_compose, -1),
    SETTINGS(R.id.menu_settings, R.string.settings_text, R.drawable.settings_gear, -1),
    DEVELOPER_SETTINGS(-1, R.string.dev_settings, R.drawable.logout_power, -1);

    /**
     * Fallback for out-of-range positions in forPos and for divider rows in the adapter.
     */
    public final static MainNavigationItem DEFAULT_NAVIGATION_ITEM = INBOX;

    private final int id;
    private final int titleResourceId;
    private final int drawableResourceId;
    private final int filterTitleResourceId;

    MainNavigationItem(int id, int titleResourceId, int drawableResourceId, int filterTitleResourceId) {
        this.id = id;
        this.titleResourceId = titleResourceId;
        this.drawableResourceId = drawableResourceId;
        this.filterTitleResourceId = filterTitleResourceId;
    }

    /**
     * Maps a position to the constant whose ordinal matches it, so reordering the constants
     * changes what stored positions resolve to. Any position with no match, such as -1 or 14,
     * yields INBOX.
     */
    public static MainNavigationItem forPos(int pos) {
        MainNavigationItem result = INBOX;

        for (MainNavigationItem item : MainNavigationItem.values()) {
            if (item.ordinal() == pos) {
                result = item;
                break;
            }
        }

        return result;
    }

    public int getId() {
        return id;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public int getDrawableResourceId() {
        return drawableResourceId;
    }

    public int getFilterTitleResourceId() {
        return filterTitleResourceId;
    }

    /**
     * Only the three non-publishing sections get their own label; every other constant, including
     * settings and compose, reports as "Publishing".
     */
    public String getAnalyticsSection() {
        switch (this) {
            case INBOX:
                return "Inbox";
            case TASKS:
                return "Tasks";
            case FEEDS:
                return "Feeds";
            default:
                return "Publishing";
        }
    }

    /**
     * Must stay in step with getAnalyticsSection: the same three constants are the non-publishing
     * ones.
     */
    public boolean isPublishingNavigationItem() {
        switch (this) {
            case INBOX:
            case TASKS:
            case FEEDS:
                return false;
            default:
                return true;
        }
    }

    /**
     * Builds the per-group lists of navigation items; the returned list order is the display
     * order.
     */
    public static class Factory {
        private final Group group;
        private final AuthorizedUser authorizedUser;
        private final PermissionsResult permissionsResult;
        private final QueueSettings queueSettings;

        public Factory(
                Group group,
                AuthorizedUser authorizedUser,
                PermissionsResult permissionsResult,
                QueueSettings queueSettings) {
            this.group = group;
            this.authorizedUser = authorizedUser;
            this.permissionsResult = permissionsResult;
            this.queueSettings = queueSettings;
        }

        /**
         * The resulting order is inbox, tasks, feeds, sent, calendar, then the queue, drafts,
         * approval and reminders block for non-personal groups.
         */
        public List<MainNavigationItem> getMainNavigationItems() {
            List<MainNavigationItem> mainNavigationItems = new ArrayList<>();
            boolean hasInboxAndTasksItems = false;

            // add inbox and tasks items if the profile is not a LinkedIn Company only profile
            List<Network> twitterNetworks = group.getXNetworks();
            List<Network> linkedInNetworks = group.getLinkedInNetworks();
            // A LinkedIn-company-only group gets neither inbox nor tasks, and so no sent item
            // either.
            if (!group.containsLinkedInCompanyOnly()) {
                mainNavigationItems.add(INBOX);
                mainNavigationItems.add(TASKS);
                hasInboxAndTasksItems = true;
            }

            // only add the feeds item if we have at least one valid Twitter/LinkedIn network connected
            if ((twitterNetworks.size() > 0 || linkedInNetworks.size() > 0) && (Network.containsValidNetwork(
                    twitterNetworks) || Network.containsValidNetwork(linkedInNetworks))) {
                // A null permissions result hides feeds rather than failing.
                if (permissionsResult != null && permissionsResult.isFeedsAllowed()) {
                    mainNavigationItems.add(FEEDS);
                }
            }

            // add sent after completing the main nav items
            if (hasInboxAndTasksItems) {
                mainNavigationItems.add(SENT_MESSAGES);
            }

            mainNavigationItems.add(CALENDAR);

            if (!group.is_personal) {
                // Missing queue settings or a missing default config counts as enabled; only an
                // explicit disabled flag hides the queue.
                if (queueSettings == null || queueSettings.default_config == null || !queueSettings.default_config.disabled) {
                    mainNavigationItems.add(SPROUT_QUEUE);
                }
                mainNavigationItems.add(DRAFTS);
                if (group.capabilities.features.message_approval) {
                    mainNavigationItems.add(MESSAGE_APPROVAL);
                }
                mainNavigationItems.add(REMINDERS);
            }

            return mainNavigationItems;
        }

        /**
         * Same inclusion rules as the main list, but publishing items only and in a different
         * order; message approval here is not limited to non-personal groups.
         */
        public List<MainNavigationItem> getPublishingNavigationItems() {
            List<MainNavigationItem> mainNavigationItems = new ArrayList<>();
            boolean hasSentMessagePermission = !group.containsLinkedInCompanyOnly();

            mainNavigationItems.add(CALENDAR);

            if (!group.is_personal) {
                if (queueSettings == null || queueSettings.default_config == null || !queueSettings.default_config.disabled) {
                    mainNavigationItems.add(SPROUT_QUEUE);
                }

                mainNavigationItems.add(DRAFTS);
            }

            if (hasSentMessagePermission) {
                mainNavigationItems.add(SENT_MESSAGES);
            }

            if (group.capabilities.features.message_approval) {
                mainNavigationItems.add(MESSAGE_APPROVAL);
            }

            if (!group.is_personal) {
                mainNavigationItems.add(REMINDERS);
            }

            return mainNavigationItems;
        }

        /**
         * May return an empty list, for example a personal group and a user who is not
         * whitelisted.
         */
        public List<MainNavigationItem> getSettingsMainNavigationItems() {
            List<MainNavigationItem> settingsMainNavigationItems = new ArrayList<>();

            if (!group.is_personal) {
                settingsMainNavigationItems.add(SETTINGS);
            }

            if (FeatureFlags.isAllowListedUser(authorizedUser)) {
                settingsMainNavigationItems.add(DEVELOPER_SETTINGS);
            }

            return settingsMainNavigationItems;
        }
    }
}
