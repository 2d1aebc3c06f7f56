/*
 * Binds one project row: a LinearLayout holding the project image and name. ProjectsAdapter
 * inflates one per ViewHolder and keeps it, so binding a row reuses these fields instead of
 * searching the view tree again.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.victorramayo.R;

/**
 * View binding for item_project.xml, written as the generator would write it.
 */
public final class ItemProjectBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProject;

    @NonNull
    public final TextView tvProjectName;

    private ItemProjectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivProject = rootView.findViewById(R.id.iv_project);
        this.tvProjectName = rootView.findViewById(R.id.tv_project_name);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // ProjectsAdapter passes false, leaving RecyclerView to attach the row; true would add it
        // to the parent here.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemProjectBinding(root);
    }
}
