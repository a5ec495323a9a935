/*
 * Binds the fragment_second2 layout: its NestedScrollView root, a button and a text view. Either
 * inflate overload ends in bind, which looks up button_second and then textview_second. It throws
 * NullPointerException with the resource name of the first one not found; otherwise the three
 * views are stored in final fields.
 */
package com.zenvarel.STC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarel.STC.R;

public final class FragmentSecond2Binding implements ViewBinding {
    @NonNull
    public final Button buttonSecond;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView textviewSecond;

    private FragmentSecond2Binding(@NonNull NestedScrollView rootView, @NonNull Button buttonSecond, @NonNull TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSecond2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, so the view is
        // neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecond2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater use it for layout
        // parameters while returning the layout root itself.
        View root = inflater.inflate(R.layout.fragment_second2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecond2Binding bind(@NonNull View rootView) {
        // If button_second is present but textview_second is not, id has already moved on to
        // textview_second and the exception names that view.
        int id = R.id.button_second;
        Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
        if (buttonSecond != null) {
            id = R.id.textview_second;
            TextView textviewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textviewSecond != null) {
                return new FragmentSecond2Binding((NestedScrollView) rootView, buttonSecond, textviewSecond);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
