/*
 * Binds the login layout that holds two spinners, a text field, a button, an image and two text
 * views. inflate creates the root and then calls bind. bind takes the container from the root
 * itself and then checks seven child ids in order. It either returns a filled binding or throws
 * with the name of the first view it could not find.
 */
package com.zenvarel.STC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarel.STC.R;

/**
 * Holds the views of the activity_login_zenvarel layout. The container field and the root are the
 * same view object.
 */
public final class ActivityLoginZenvarelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Spinner distspinner;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button login;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView t2;
    @NonNull
    public final TextView t3;
    @NonNull
    public final EditText username;

    /**
     * Only bind calls this; each child argument has already been checked for null there.
     */
    private ActivityLoginZenvarelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Spinner distspinner, @NonNull ImageView imageView, @NonNull Button login, @NonNull Spinner spinner, @NonNull TextView t2, @NonNull TextView t3, @NonNull EditText username) {
        this.rootView = rootView;
        this.container = container;
        this.distspinner = distspinner;
        this.imageView = imageView;
        this.login = login;
        this.spinner = spinner;
        this.t2 = t2;
        this.t3 = t3;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginZenvarelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no parent-supplied
        // layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginZenvarelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent. The view is attached by hand below only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_login_zenvarel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginZenvarelBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child is present. The container is taken from the
        // root rather than found by id.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id is reassigned before each lookup so that, on failure, the message names the first
        // missing view in this order, starting with distspinner.
        int id = R.id.distspinner;
        Spinner distspinner = ViewBindings.findChildViewById(rootView, id);
        if (distspinner != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.login;
                Button login = ViewBindings.findChildViewById(rootView, id);
                if (login != null) {
                    id = R.id.spinner;
                    Spinner spinner = ViewBindings.findChildViewById(rootView, id);
                    if (spinner != null) {
                        id = R.id.t2;
                        TextView t2 = ViewBindings.findChildViewById(rootView, id);
                        if (t2 != null) {
                            id = R.id.t3;
                            TextView t3 = ViewBindings.findChildViewById(rootView, id);
                            if (t3 != null) {
                                id = R.id.username;
                                EditText username = ViewBindings.findChildViewById(rootView, id);
                                if (username != null) {
                                    // container is passed twice, filling both the private root and
                                    // the public container field.
                                    return new ActivityLoginZenvarelBinding(container, container, distspinner, imageView, login, spinner, t2, t3, username);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the id held at the point of failure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
