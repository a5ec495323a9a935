/*
 * Inflates content_login_zenvarel or wraps a given root; getRoot returns that same root, and the
 * object holds nothing else.
 */
package com.zenvarel.STC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvarel.STC.R;

/**
 * The content_login_zenvarel layout exposes no child views here, so binding only wraps the root.
 */
public final class ContentLoginZenvarelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentLoginZenvarelBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentLoginZenvarelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLoginZenvarelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; the view is attached below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.content_login_zenvarel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLoginZenvarelBinding bind(@NonNull View rootView) {
        // No children are checked, so a null root and a root that is not a ConstraintLayout are
        // the only failures. A null root throws NullPointerException with the message "rootView",
        // and a root of another type fails the cast.
        if (rootView != null) {
            return new ContentLoginZenvarelBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
