/*
 * Configures the SSO activity's Dagger graph and includes InjectableActivityModule. It exposes
 * SSOActivity as its Activity, declares per-fragment injectors for the four SSO fragments, and
 * supplies two view pager adapters built from a FragmentManager. The FragmentManager is not
 * provided here, so the surrounding graph must bind one for the adapters to resolve.
 */
package com.nordetia.android.auth.sso.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.sso.view.SSOActivity;
import com.nordetia.android.auth.sso.view.SSOErrorFragment;
import com.nordetia.android.auth.sso.view.SSOIdpAuthFragment;
import com.nordetia.android.auth.sso.view.SSOInterruptFragment;
import com.nordetia.android.auth.sso.view.SSOInterruptViewPagerAdapter;
import com.nordetia.android.auth.sso.view.SSOLoginFragment;
import com.nordetia.android.auth.sso.view.SSOViewPagerAdapter;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class SSOActivityModule {
    /**
     * Binds rather than provides, so every request for Activity resolves to the SSOActivity
     * instance, held once per activity scope.
     */
    @PerActivity
    @Binds
    abstract Activity activity(SSOActivity  activity);

    /**
     * Each injector method gets its own PerFragment subcomponent, so fragment-scoped bindings are
     * not shared across different fragments.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract SSOLoginFragment provideSSOLoginFragmentInjector();

   @PerFragment
    @ContributesAndroidInjector
    abstract SSOIdpAuthFragment provideSSOIdpAuthFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SSOInterruptFragment provideSSOInterruptFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SSOErrorFragment provideSSOErrorFragmentInjector();

    /**
     * Unscoped, so each injection point receives a new adapter.
     */
    @Provides
    static SSOViewPagerAdapter provideSSOViewPagerAdapter(FragmentManager fragmentManager) {
        return new SSOViewPagerAdapter(fragmentManager);
    }

    @Provides
    static SSOInterruptViewPagerAdapter provideSSOInterruptViewPagerAdapter(FragmentManager fragmentManager) {
        return new SSOInterruptViewPagerAdapter(fragmentManager);
    }
}
