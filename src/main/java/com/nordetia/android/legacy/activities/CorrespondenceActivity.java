/*
 * Shows the message history with one user inside an embedded ProfileHistoryMessagesFragment.
 * onCreate obtains CorrespondenceViewModel, inflates the layout, binds the toolbar and title
 * views, finds the fragment and blanks it, then observes two LiveData streams. When the user
 * arrives, global data and the user are packed into a Bundle for the fragment, the view model is
 * notified, and the title is set. When messages arrive, they are passed to the fragment and the
 * fragment is shown. The activity also exposes a DispatchingAndroidInjector so that children
 * injected through the dagger.android lookup can find their injector here.
 */
package com.nordetia.android.legacy.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.livedata.ExtensionsKt;
import com.nordetia.android.legacy.compose.viewmodel.CorrespondenceViewModel;
import com.nordetia.android.legacy.data.repository.GlobalData;
import com.nordetia.android.legacy.fragments.ProfileHistoryMessagesFragment;
import com.nordetia.android.legacy.models.User;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class CorrespondenceActivity extends Hilt_CorrespondenceActivity implements HasAndroidInjector {

    @Inject DispatchingAndroidInjector<Object> androidInjector;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.title_text) protected TextView titleText;
    protected ProfileHistoryMessagesFragment historyFragment;

    private CorrespondenceViewModel correspondenceViewModel;

    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing once super.onCreate returns, setup stops here, so
        // no view model, layout or observers are created for a closing screen.
        if (isFinishing()) {
            return;
        }
        correspondenceViewModel = new ViewModelProvider(this).get(CorrespondenceViewModel.class);
        setContentView(R.layout.activity_correspondence);
        // Binding must follow setContentView, because the toolbar and title views only exist after
        // inflation.
        ButterKnife.bind(this);

        setupToolbar();
        // setupViews must run before registerObservers, because both observers dereference
        // historyFragment.
        setupViews();
        registerObservers();
    }

    private void registerObservers() {
        // Each message list is pushed into the fragment and then the fragment is shown. The lambda
        // returns Unit.INSTANCE because the observer is a Kotlin function type.
        ExtensionsKt.nonNullObserve(correspondenceViewModel.getHistoryMessages(), this, messages -> {
               historyFragment.updateMessages(messages);
               showFragment();
            return Unit.INSTANCE;
        });

        // For each user value, the fragment is loaded and the title is set from history_with_name
        // formatted with user.screenname.
        ExtensionsKt.nonNullObserve(correspondenceViewModel.getXUser(), this, user -> {
            loadDataFromBundle(user);
            String appbarTitle = getString(R.string.history_with_name, user.screenname);
            titleText.setText(appbarTitle);
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call commits a separate show transaction on the fragment found in setupViews.
     */
    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(historyFragment);
        transaction.commit();
    }

    /**
     * The fragment receives its data only when global data is present. If getGlobalData() has no
     * value yet, the fragment gets no bundle, baseDataLoadedEvent is not sent, and a later user
     * emission is needed to try again.
     */
    private void loadDataFromBundle(User selectedUser) {
        Bundle bundle = new Bundle();
        GlobalData globalData = correspondenceViewModel.getGlobalData().getValue();
        if (globalData != null) {
            bundle.putSerializable("authorized_user", globalData.getUser());
            bundle.putSerializable("current_group", globalData.getCurrentGroup());
            bundle.putSerializable("group_list", (Serializable) globalData.getGroupList());
            bundle.putSerializable("current_permissions", globalData.getPermissionHelper().getPermissions());
            // The selected user goes in as a Parcelable, while the other four values are stored as
            // Serializable.
            bundle.putParcelable("intent_extra_profile", selectedUser);
            historyFragment.loadDataFromBundle(bundle);
            correspondenceViewModel.baseDataLoadedEvent();
        }
    }

    private void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The cast assumes the layout declares compose_history_fragment as a
        // ProfileHistoryMessagesFragment. A missing fragment would fail at setBlankConfig, and a
        // different type would fail at the cast.
        historyFragment = (ProfileHistoryMessagesFragment) fragmentManager.findFragmentById(R.id.compose_history_fragment);
        historyFragment.setBlankConfig();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        // The action bar title is cleared because the screen's title is shown in titleText
        // instead.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes the activity. The method returns true whatever item was selected.
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }
}
