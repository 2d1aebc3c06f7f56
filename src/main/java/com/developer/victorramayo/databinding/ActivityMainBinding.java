/*
 * Binds the main activity layout: a FrameLayout root that holds the navigation host container and
 * the bottom navigation bar, both looked up by id once, at construction.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.developer.victorramayo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for activity_main.xml, written as the generator would write it.
 */
public final class ActivityMainBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragmentContainer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.navHostFragmentContainer = rootView.findViewById(R.id.nav_host_fragment_container);
        this.bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into params
        // here; the root must be a FrameLayout or the cast throws.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
