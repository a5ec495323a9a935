/*
 * Gives typed access to the views of the activity_login_dlr layout. A caller either inflates the
 * layout through an inflate overload, which ends in bind, or passes an already inflated root to
 * bind directly. bind looks up six child views by id in a fixed order and builds the object only
 * when all are found; the fields are final and set once in the private constructor.
 */
package com.zenvarel.STC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvarel.STC.R;

public final class ActivityLoginDlrBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText password;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final EditText username;

    /**
     * Only bind calls this, after every lookup has returned a view, so none of the fields is ever
     * null.
     */
    private ActivityLoginDlrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull Button login, @NonNull EditText password, @NonNull TextView t1, @NonNull TextView t2, @NonNull EditText username) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.login = login;
        this.password = password;
        this.t1 = t1;
        this.t2 = t2;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginDlrBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginDlrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater but attachment is left false, so the parent only
        // supplies layout parameters and the view is added in the next step. Passing true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_dlr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginDlrBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when one fails the exception below
        // names that view; if several are missing, the first in this order is reported.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login != null) {
                id = R.id.password;
                EditText password = ViewBindings.findChildViewById(rootView, id);
                if (password != null) {
                    id = R.id.t1;
                    TextView t1 = ViewBindings.findChildViewById(rootView, id);
                    if (t1 != null) {
                        id = R.id.t2;
                        TextView t2 = ViewBindings.findChildViewById(rootView, id);
                        if (t2 != null) {
                            id = R.id.username;
                            EditText username = ViewBindings.findChildViewById(rootView, id);
                            if (username != null) {
                                // The root is cast only here, after all lookups succeed; a root of
                                // another type throws ClassCastException.
                                return new ActivityLoginDlrBinding((ConstraintLayout) rootView, imageView, login, password, t1, t2, username);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the six lookups returns null. The message carries the
        // resource name, for example "com.zenvarel.STC:id/password".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
