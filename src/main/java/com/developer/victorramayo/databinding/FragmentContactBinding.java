/*
 * Binds the contact fragment layout, whose root is a single TextView, so there are no child views
 * to look up.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.victorramayo.R;

/**
 * View binding for fragment_contact.xml, written as the generator would write it.
 */
public final class FragmentContactBinding {
    @NonNull
    private final TextView rootView;

    private FragmentContactBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build layout params; attaching happens afterwards and only
        // when attachToParent is true, which needs a non-null parent.
        TextView root = (TextView) inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentContactBinding(root);
    }
}
