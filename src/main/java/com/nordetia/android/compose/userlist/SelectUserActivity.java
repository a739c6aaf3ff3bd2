/*
 * Abstract picker screen that lists users and lets a user toggle which user ids are selected.
 * Subclasses supply the title, the limit check, the error message and the save action. onCreate
 * inflates the layout, binds views, sets up the toolbar and restores the selected ids, first from
 * saved state and otherwise from the launching intent. The list is filled only after
 * onUsersRetrieved runs and global data is emitted. Taps on rows toggle ids in selectedUserIds,
 * which is pushed back into the adapter. Back and the toolbar home button both hand off to
 * runSave, and the ids are written into the state bundle so they survive the activity being
 * recreated.
 */
package com.nordetia.android.compose.userlist;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.activities.SproutFragmentActivity;
import com.nordetia.android.adapters.SproutUserAdapter;
import com.nordetia.android.interfaces.OnUsersRetrievedListener;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.comparator.SproutUserComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class SelectUserActivity extends SproutFragmentActivity implements AdapterView.OnItemClickListener, OnUsersRetrievedListener {
    /**
     * One key serves both as the intent extra and as the key in the saved-state bundle.
     */
    public static final String INTENT_EXTRA_SELECTED_USER_IDS = "intent_extra_selected_user_ids";

    private SproutUserAdapter adapter;
    /**
     * Declared as ArrayList because the Bundle and Intent integer-list getters and putters use
     * that type.
     */
    protected ArrayList<Integer> selectedUserIds;
    /**
     * Stays null until onUsersRetrieved supplies the sorted list.
     */
    protected List<SproutUser> users;

    @Inject
    ImageLoaderFactory imageLoaderFactory;

    @BindView(R.id.picker_title_text)
    protected TextView titleTextView;
    @BindView(R.id.network_picker_list_view)
    protected ListView sproutUserListView;
    @BindView(R.id.loading_spinner)
    protected ProgressBar progressBar;
    @BindView(io.intercom.android.R.id.toolbar)
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picker);
        // Must follow setContentView so the bound views exist, and must precede setupToolbar,
        // which uses toolbar and titleTextView.
        ButterKnife.bind(this);

        setupToolbar();

        // Saved state takes priority, so selections made before a recreation replace the ids the
        // screen was launched with.
        if (savedInstanceState != null) {
            selectedUserIds = savedInstanceState.getIntegerArrayList(INTENT_EXTRA_SELECTED_USER_IDS);
        } else {
            selectedUserIds = getIntent().getIntegerArrayListExtra(INTENT_EXTRA_SELECTED_USER_IDS);
        }

        sproutUserListView.setOnItemClickListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // The action bar's own title is hidden and cleared; the bound titleTextView shows
        // getTitleString() instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleTextView.setText(getTitleString());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes users directly, which works because the adapter is built from this
        // same list. userId is a boxed Integer, so the remove below is remove(Object): with ids
        // [3, 5], tapping user 5 removes the value 5 rather than index 5.
        Integer userId = users.get(i).getId();

        if (selectedUserIds.contains(userId)) {
            selectedUserIds.remove(userId);
        } else {

            // The limit is checked only when adding, so a selected user can always be deselected,
            // even at the limit.
            if (hasReachedMaxSelectionLimit()) {
                SproutSnackbar.showWithFallback(this, getSelectionErrorMessage());
                return;
            }
            selectedUserIds.add(userId);
        }

        adapter.setSelectedUserIds(selectedUserIds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if runSave closes it.
        runSave();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                runSave();
                break;
        }

        // Returns true for every item, including items other than home, which are consumed without
        // any action.
        return true;
    }

    //region OnUsersRetrievedListener
    @Override
    public void onUsersRetrieved(List<SproutUser> users) {
        // Sorts the caller's list in place and keeps that same list, with no copy.
        Collections.sort(users, new SproutUserComparator(this));
        this.users = users;
        setupList();

    }

    @Override
    public void onUsersNotRetrieved() {
        progressBar.setVisibility(View.GONE);
    }
    //endregion

    protected void setupList() {

        // The observer is tied to this activity's lifecycle. Each emission builds a fresh adapter
        // from the current users and selectedUserIds and hides the spinner.
        globalDataRepository.getGlobalDataLiveData().observe(this, data -> {
            adapter = new SproutUserAdapter(users, data.getUser(), imageLoaderFactory.from(this), false);
            adapter.setSelectedUserIds(selectedUserIds);
            sproutUserListView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current selection under the same key that onCreate reads back.
        outState.putIntegerArrayList(INTENT_EXTRA_SELECTED_USER_IDS, selectedUserIds);
    }

    //region Abstract
    protected abstract String getTitleString();

    /**
     * Returns a resource id for the snackbar message shown when an add is refused.
     */
    protected abstract int getSelectionErrorMessage();

    /**
     * Checked before each add; returning true blocks the add.
     */
    protected abstract boolean hasReachedMaxSelectionLimit();

    /**
     * Called for both back and toolbar home, so subclasses decide how the screen saves and closes.
     */
    protected abstract void runSave();
    //endregion
}
