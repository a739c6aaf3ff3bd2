/*
 * Serves one fragment per OnboardingView to a ViewPager, in the order the views were passed to the
 * constructor, and translates between page positions and OnboardingView values.
 */
package com.nordetia.android.onboarding.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordetia.android.onboarding.model.OnboardingView;

import java.util.Arrays;
import java.util.List;

public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {
    private List<OnboardingView> pages;

    public OnboardingPagerAdapter(FragmentManager fm, OnboardingView... views) {
        super(fm);
        // Arrays.asList wraps the varargs array as a fixed-size list, so the set of pages cannot
        // change after construction.
        pages = Arrays.asList(views);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    public int getPositionFor(OnboardingView view) {
        // Returns -1 when the view is not a page; matching uses equals.
        return pages.indexOf(view);
    }

    public OnboardingView getPageFor(int position) {
        OnboardingView view = pages.get(position);
        // EMPTY comes back only for a null constructor argument. A position outside 0 to
        // getCount() minus 1 throws IndexOutOfBoundsException instead.
        return view == null ? OnboardingView.EMPTY : view;
    }
}
