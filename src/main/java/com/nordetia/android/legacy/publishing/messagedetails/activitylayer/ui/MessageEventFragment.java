/*
 * Shows a message's events in a RecyclerView fed by a view model shared with the host activity.
 * onCreateView inflates the layout. onViewCreated finds the recycler, builds the adapter and wires
 * the injected layout manager, divider and image loader. onActivityCreated runs after the view
 * exists; it fetches the view model and starts observing its events. Each emitted list replaces
 * the adapter's contents and scrolls back to the top, and onDestroyView detaches the reused layout
 * manager.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.livedata.ExtensionsKt;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.viewmodel.MessageEventViewModel;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class MessageEventFragment extends Hilt_MessageEventFragment {
    protected RecyclerView messageEventRecyclerView;

    //region DI
    @Inject
    ImageLoaderFactory imageLoaderFactory;
    /**
     * Not injected here: it is created anew in onViewCreated, so it is null until the view exists
     * and the events observer depends on that having happened.
     */
    MessageEventAdapter messageEventAdapter;
    @Inject
    LinearLayoutManager recyclerViewLinearLayoutManager;
    @Inject
    SimpleDividerItemDecoration messageEventItemDivider;
    //endregion

    private MessageEventViewModel messageDetailsEventViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_details_fragment_events, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageEventRecyclerView = view.findViewById(R.id.message_details_event_recycler_view);
        messageEventAdapter = new MessageEventAdapter(requireContext(), TextFormatter.newInstance(requireContext()));
        setupMessageEventRecyclerView();
    }

    private void setupMessageEventRecyclerView() {
        messageEventAdapter.imageLoader = imageLoaderFactory.from(this);
        messageEventRecyclerView.setLayoutManager(recyclerViewLinearLayoutManager);
        messageEventRecyclerView.addItemDecoration(messageEventItemDivider);
        messageEventRecyclerView.setAdapter(messageEventAdapter);
    }

    @Override
    public void onDestroyView() {
        // The injected layout manager outlives the view, and a LayoutManager may be attached to
        // only one RecyclerView at a time, so it is detached here to let the next view this
        // fragment creates reuse it.
        messageEventRecyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance and the same events.
        messageDetailsEventViewModel = new ViewModelProvider(requireActivity())
                .get(MessageEventViewModel.class);

        registerObservers();
    }

    private void registerObservers() {
        ExtensionsKt.nonNullObserve(messageDetailsEventViewModel.getEvents(), this, events -> {
            messageEventAdapter.setEvents(events);
            // Position 0, so the first event of each new list is the one in view.
            recyclerViewLinearLayoutManager.scrollToPosition(0);
            // The Kotlin function type expects a Unit result, which Java has to return explicitly.
            return Unit.INSTANCE;
        });
    }
}
