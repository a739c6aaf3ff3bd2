/*
 * Declares application-wide data bindings. Repository interfaces are mapped to their
 * implementations, the shared event bus is exposed as a singleton, storage objects are built from
 * the Application, and a SharedPreferences file is supplied. Every module in the includes list
 * joins the graph whenever this module does. Apart from the event bus, every method here is
 * unscoped, so each injection site gets a new storage object.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nordetia.android.assetlibrary.di.AssetLibraryModule;
import com.nordetia.android.data.di.DeeplinkModule;
import com.nordetia.android.data.eventbus.GlobalEventBus;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.GlobalDataRepositoryImpl;
import com.nordetia.android.data.repository.api.APIDataRepository;
import com.nordetia.android.data.repository.api.APIDataRepositoryImpl;
import com.nordetia.android.data.repository.device.DeviceRepository;
import com.nordetia.android.data.repository.device.DeviceRepositoryImpl;
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepositoryImpl;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.group.GroupRepositoryImpl;
import com.nordetia.android.data.repository.group.di.GroupsModule;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.data.repository.permission.PermissionRepositoryImpl;
import com.nordetia.android.data.repository.permission.di.PermissionsModule;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.data.repository.team.TeamRepositoryImpl;
import com.nordetia.android.data.repository.user.UserExtraDataRepository;
import com.nordetia.android.data.repository.user.UserExtraDataRepositoryImpl;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.data.repository.user.UserRepositoryImpl;
import com.nordetia.android.data.repository.user.di.UserModule;
import com.nordetia.android.datastorage.GcmRegistrationDataStorage;
import com.nordetia.android.datastorage.GroupKeywordsStorage;
import com.nordetia.android.datastorage.GroupListDataStorage;
import com.nordetia.android.datastorage.GroupSelectedDataStorage;
import com.nordetia.android.datastorage.KeywordsStorage;
import com.nordetia.android.datastorage.LoginDataStorage;
import com.nordetia.android.datastorage.LoginRateLimitDataStorage;
import com.nordetia.android.datastorage.PermissionsDataStorage;
import com.nordetia.android.datastorage.PushNotificationStorage;
import com.nordetia.android.datastorage.QueueSettingsDataStorage;
import com.nordetia.android.findcontent.di.FindContentModule;
import com.nordetia.android.main2.di.MainModule;
import com.nordetia.android.reports.di.ReportsModule;
import com.nordetia.android.tagging.v2.common.di.TagsModule;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Qualifier;
import javax.inject.Singleton;

/**
 * Including these modules means any component that installs DataModule also gets their bindings. A
 * binding declared both here and in one of them would clash.
 */
@dagger.Module(
    includes = {
        AssetLibraryModule.class,
        FindContentModule.class,
        ReportsModule.class,
        MainModule.class,
        DeeplinkModule.class,
        GroupsModule.class,
        PermissionsModule.class,
        TagsModule.class,
        UserModule.class
    }
)
public abstract class DataModule {
    // The Singleton scope makes the component hold one bus. getInstance() already returns a single
    // shared object, so both paths give the same instance.
    @Singleton
    @Provides
    static GlobalEventBus provideGlobalEventBus() {
        return GlobalEventBus.getInstance();
    }

    // Each Binds line makes a request for the interface return the implementation passed in. The
    // implementation must itself be bound, for example through an injectable constructor, or the
    // graph fails to build.
    @Binds
    abstract APIDataRepository bindAPIDataRepository(APIDataRepositoryImpl repository);

    @Binds
    abstract DeviceRepository bindDeviceRepository(DeviceRepositoryImpl repository);

    @Binds
    abstract FeatureFlagRepository bindFeatureFlagRepositoryWrapper(FeatureFlagRepositoryImpl repository);

    // Like every Binds here, this method is unscoped, so a new implementation object is produced
    // on each request unless the implementation class carries a scope of its own.
    @Binds
    abstract GlobalDataRepository bindGlobalDataRepository(GlobalDataRepositoryImpl repository);

    @Binds
    abstract GroupRepository bindGroupRepository(GroupRepositoryImpl userDataRepositoryWrapper);

    @Binds
    abstract PermissionRepository bindPermissionRepository(PermissionRepositoryImpl repository);

    @Binds
    abstract TeamRepository bindTeamRepository(TeamRepositoryImpl repository);

    @Binds
    abstract UserExtraDataRepository bindUserExtraDataRepository(UserExtraDataRepositoryImpl userExtraDataRepositoryWrapper);

    @Binds
    abstract UserRepository bindUserRepository(UserRepositoryImpl userDataRepositoryWrapper);

    // Each storage provider below builds a new object from the Application on every request,
    // because none of them is scoped.
    @Provides
    static GroupSelectedDataStorage provideGroupSelectedDataStorage(Application application) {
        return new GroupSelectedDataStorage(application);
    }

    @Provides
    static GroupKeywordsStorage provideGroupKeywordsStorage(Application application) {
        return new GroupKeywordsStorage(application);
    }

    @Provides
    static KeywordsStorage provideKeywordsStorage(Application application) {
        return new KeywordsStorage(application);
    }

    @Provides
    static GroupListDataStorage provideGroupListDataStorage(Application application) {
        return new GroupListDataStorage(application);
    }

    @Provides
    static LoginRateLimitDataStorage provideLoginRateLimitDataStorage(Application application) {
        return new LoginRateLimitDataStorage(application);
    }

    @Provides
    static LoginDataStorage provideLoginDataStorage(Application application) {
        return new LoginDataStorage(application);
    }

    @Provides
    static PermissionsDataStorage providePermissionsDataStorage(Application application) {
        return new PermissionsDataStorage(application);
    }

    @Provides
    static QueueSettingsDataStorage provideQueueSettingsDataStorage(Application application) {
        return new QueueSettingsDataStorage(application);
    }

    // Uses the Application as context for the new object, the same way as the other storage
    // providers.
    @Provides
    static GcmRegistrationDataStorage provideGcmRegistrationDataStorage(Application application) {
        return new GcmRegistrationDataStorage(application);
    }

    // The method name says inbox, but the provided type is PushNotificationStorage, and that type
    // is what injection sites request.
    @Provides
    static PushNotificationStorage provideInboxNotificationStorage(Application application) {
        return new PushNotificationStorage(application);
    }

    // Bound without a qualifier, so a request for plain SharedPreferences anywhere in the graph
    // gets this file.
    @Provides
    static SharedPreferences provideSproutActivitySharedPrefs(Application application) {
        String sproutActivitySharedPrefsFile = "SproutActivityCommonFile";
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // object for the same file name within the process, so repeated calls share one set of
        // values.
        return application.getSharedPreferences(sproutActivitySharedPrefsFile, Context.MODE_PRIVATE);
    }

    // A qualifier annotation with no members. A binding or injection site marked with it is a
    // separate key from plain SharedPreferences.
    @Qualifier
    public @interface SproutActivitySharedPrefs {

    }
}
