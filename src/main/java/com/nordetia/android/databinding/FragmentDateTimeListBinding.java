/*
 * Binds the fragment_date_time_list layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds the ListView child and throws a NullPointerException
 * naming the resource if that child is missing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

@SuppressWarnings("ALL")
public final class FragmentDateTimeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView dateTimeList;

    private FragmentDateTimeListBinding(@NonNull ConstraintLayout rootView,
        @NonNull ListView dateTimeList) {
        this.rootView = rootView;
        this.dateTimeList = dateTimeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater only takes layout params from parent. Adding the
        // view afterwards keeps bind working on the inflated root rather than on parent.
        View root = inflater.inflate(R.layout.fragment_date_time_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDateTimeListBinding bind(@NonNull View rootView) {
        String missingId;

        // 'dateTimeList'
        ListView dateTimeList = ViewBindings.findChildViewById(rootView, R.id.date_time_list);
        if (dateTimeList == null) {
            missingId = rootView.getResources().getResourceName(R.id.date_time_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
        // here.
        return new FragmentDateTimeListBinding((ConstraintLayout) rootView, dateTimeList);
    }
}
