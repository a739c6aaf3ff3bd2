/*
 * Backs a ViewPager2 with a fixed list of onboarding pages, creating each page's fragment on
 * demand and mapping between pages and positions.
 */
package com.nordetia.android.legacy.onboarding.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.nordetia.android.legacy.onboarding.model.OnboardingView;

import java.util.Arrays;
import java.util.List;

public class OnboardingPagerAdapter extends FragmentStateAdapter {

    private List<OnboardingView> pages;

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, OnboardingView... pages) {
        super(fragmentActivity);
        // Arrays.asList wraps the varargs array as a fixed-size list, so pages cannot be added or
        // removed later.
        this.pages = Arrays.asList(pages);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public int getPositionFor(OnboardingView page) {
        // Matches with equals and returns -1 when the page is not in the list.
        return pages.indexOf(page);
    }

    public OnboardingView getPageFor(int position) {
        OnboardingView onboardingView = pages.get(position);
        // Only a null entry falls back to EMPTY; a position outside the list still throws.
        return onboardingView == null ? OnboardingView.EMPTY : onboardingView;
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position).getFragment();
    }
}
