/*
 * Binds the project detail layout: a LinearLayout root holding a toolbar, the project image, a
 * title container, the description text and a link button, each found by id in the private
 * constructor.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.victorramayo.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_project_detail.xml, written as the generator would write it.
 */
public final class FragmentProjectDetailBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final ImageView ivImagen;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final Button btnLink;

    /**
     * The lookups run once, so every field keeps pointing at the same view for the binding's
     * lifetime, and a field is null if the layout lacks its id.
     */
    private FragmentProjectDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.topAppBar = rootView.findViewById(R.id.top_app_bar);
        this.ivImagen = rootView.findViewById(R.id.iv_imagen);
        this.llTitle = rootView.findViewById(R.id.ll_title);
        this.tvDescription = rootView.findViewById(R.id.tv_description);
        this.btnLink = rootView.findViewById(R.id.btn_link);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent for layout params and attached only when asked; the root
        // must be a LinearLayout or the cast throws.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProjectDetailBinding(root);
    }
}
