/*
 * View binding for fragment_calendar, with no data variables. inflate never lets the inflater
 * attach the root; it adds the root to the parent itself when asked and then passes the root to
 * bind, which looks up the single required child and builds the binding.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravino.moneynote.R;

/**
 * View binding for fragment_calendar. It holds only view references.
 */
public final class FragmentCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textCalendar;

    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textCalendar) {
        this.rootView = rootView;
        this.textCalendar = textCalendar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; when attachToParent is true the root is added
        // by addView below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump to the error path below, while a found view
        // returns from inside the block.
        missingId: {
            id = R.id.text_calendar;
            TextView textCalendar = ViewBindings.findChildViewById(rootView, id);
            if (textCalendar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentCalendarBinding((ConstraintLayout) rootView, textCalendar);
        }
        // Puts the missing view's resource name into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
