/*
 * Wires the settings activity and its fragments into Dagger. The SettingsActivity instance is
 * exposed as a plain Activity within the per-activity scope. Each @ContributesAndroidInjector
 * method makes Dagger create a per-fragment subcomponent that can inject that fragment type. Some
 * fragments get an extra module with their own bindings, while the rest are injected only with
 * what the activity scope and InjectableActivityModule already provide.
 */
package com.nordetia.android.settings.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.settings.globalpause.view.GlobalPauseSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment;
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkNotificationSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.posts.view.SuccessfulPostsNotificationsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.view.PublishingActivityNotificationsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.InboxSpikeAlertsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.tasks.view.TaskNotificationsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.view.SettingsNotificationPreferencesFragment;
import com.nordetia.android.settings.toplevel.view.SettingsTopLevelFragment;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Including InjectableActivityModule makes its bindings visible to every fragment subcomponent
 * declared below, since those subcomponents inherit from this activity scope.
 */
@Module(includes = InjectableActivityModule.class)
public abstract class SettingsActivityModule {
    @PerActivity
    @Binds
    abstract Activity activity(SettingsActivity activity);

    /**
     * The modules argument is installed on this fragment's own subcomponent only, so the bindings
     * in SettingsInboxBrandKeywordsFragmentModule are not visible to sibling fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = SettingsInboxBrandKeywordsFragmentModule.class)
    abstract InboxBrandKeywordsSettingsFragment inboxBrandKeywordsSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector(modules = SettingsAllNetworksConfigurationFragmentModule.class)
    abstract AllNetworksConfigurationFragment AllNetworksConfigurationFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector(modules = {SettingsNotificationPreferencesFragmentModule.class})
    abstract SettingsNotificationPreferencesFragment settingsNotificationPreferencesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector(modules = SettingsInboxNetworkNotificationsFragmentModule.class)
    abstract InboxNetworkNotificationSettingsFragment inboxNetworkNotificationSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector(modules = SettingsInboxRulesFragmentModule.class)
    abstract InboxRulesSettingsFragment inboxRulesSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector(modules = SettingsSpikeAlertsFragmentModule.class)
    abstract InboxSpikeAlertsSettingsFragment inboxSpikeAlertsSettingsFragmentInjector();

    /**
     * Fragments from here down declare no modules, so everything injected into them must come from
     * the activity scope and its parents.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract GlobalPauseSettingsFragment globalPauseSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SettingsTopLevelFragment settingsTopLevelFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract PublishingActivityNotificationsSettingsFragment publishingActivityNotificationsSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SuccessfulPostsNotificationsSettingsFragment successfulPostsNotificationsSettingsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract TaskNotificationsSettingsFragment taskNotificationsSettingsFragmentInjector();
}
