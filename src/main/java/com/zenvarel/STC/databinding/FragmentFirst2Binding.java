/*
 * Binds the fragment_first2 layout, a NestedScrollView root holding a button and a text view.
 * inflate builds the view tree and calls bind, which finds both children by id and stores them
 * with the root in final fields. A missing child ends in a NullPointerException that names it.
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

public final class FragmentFirst2Binding implements ViewBinding {
    @NonNull
    public final Button buttonFirst;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView textviewFirst;

    private FragmentFirst2Binding(@NonNull NestedScrollView rootView, @NonNull Button buttonFirst, @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFirst2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirst2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned. When attachToParent is true the
        // parent must be non-null, since the view is added to it directly.
        View root = inflater.inflate(R.layout.fragment_first2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirst2Binding bind(@NonNull View rootView) {
        // button_first is checked first, so if both children are missing the message names
        // button_first.
        int id = R.id.button_first;
        Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
        if (buttonFirst != null) {
            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textviewFirst != null) {
                // The cast to NestedScrollView happens only once both children are found.
                return new FragmentFirst2Binding((NestedScrollView) rootView, buttonFirst, textviewFirst);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
