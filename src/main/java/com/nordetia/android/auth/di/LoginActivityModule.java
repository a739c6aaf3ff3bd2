/*
 * Dagger module for the login activity. It provides one pager adapter per activity and binds
 * LoginActivity as the Activity. It also declares injectors for the login, two-factor and
 * backup-code fragments, each fragment getting its own per-fragment scope.
 */
package com.nordetia.android.auth.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.twofactor.view.TwoFactorBackupCodeFragment;
import com.nordetia.android.auth.twofactor.view.TwoFactorFragment;
import com.nordetia.android.auth.view.LoginActivity;
import com.nordetia.android.auth.view.LoginFragment;
import com.nordetia.android.auth.view.LoginViewPagerAdapter;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class LoginActivityModule {
    @PerActivity
    @Provides
    static LoginViewPagerAdapter provideViewPagerAdapter(FragmentManager fm) {
        // A FragmentManager must be bound in the activity graph, and @PerActivity keeps one
        // adapter per activity instance.
        return new LoginViewPagerAdapter(fm);
    }

    @PerActivity
    @Binds
    abstract Activity activity(LoginActivity activity);

    @PerFragment
    @ContributesAndroidInjector
    abstract LoginFragment provideLoginFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract TwoFactorFragment provideTwoFactorFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract TwoFactorBackupCodeFragment provideTwoFactorBackupCodeFragmentInjector();
}
