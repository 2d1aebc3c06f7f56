/*
 * Binds the profile fragment layout: a CoordinatorLayout root with an app bar and its image, two
 * progress bars, a NestedScrollView, the photo, the name, job title and about-me texts, and the
 * social networks RecyclerView. All ten views are looked up by id once, in the private
 * constructor, and callers get instances only through inflate. The tests read tv_name and check
 * sv_main's visibility through this layout.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.victorramayo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for fragment_profile.xml, written as the generator would write it.
 */
public final class FragmentProfileBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivAppbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView svMain;

    @NonNull
    public final ImageView civImageFoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final TextView tvAboutMe;

    /**
     * Distinct from progressBar, so each of the two can be shown or hidden on its own.
     */
    @NonNull
    public final ProgressBar pgSocial;

    @NonNull
    public final RecyclerView rvSocialMedia;

    /**
     * An id missing from the layout leaves its field null, since findViewById returns null.
     */
    private FragmentProfileBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.appBar = rootView.findViewById(R.id.app_bar);
        this.ivAppbar = rootView.findViewById(R.id.iv_appbar);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.svMain = rootView.findViewById(R.id.sv_main);
        this.civImageFoto = rootView.findViewById(R.id.civ_image_foto);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvJobTitle = rootView.findViewById(R.id.tv_job_title);
        this.tvAboutMe = rootView.findViewById(R.id.tv_about_me);
        this.pgSocial = rootView.findViewById(R.id.pg_social);
        this.rvSocialMedia = rootView.findViewById(R.id.rv_social_media);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the root must be a CoordinatorLayout or the cast
        // throws.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileBinding(root);
    }
}
