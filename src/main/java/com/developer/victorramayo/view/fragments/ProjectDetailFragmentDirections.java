/*
 * Provides the navigation actions from the project detail screen as NavDirections objects. The
 * portfolio action carries no arguments, so it wraps only its action id; both global actions
 * delegate to ProjectsNavigationDirections.
 */
package com.developer.victorramayo.view.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.developer.victorramayo.ProjectsNavigationDirections;
import com.developer.victorramayo.R;

public class ProjectDetailFragmentDirections {
    private ProjectDetailFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionProjectDetailFragmentToPortfolioFragment() {
        return new ActionOnlyNavDirections(R.id.action_project_detail_fragment_to_portfolio_fragment);
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        return ProjectsNavigationDirections.actionGlobalMainFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactFragment() {
        return ProjectsNavigationDirections.actionGlobalContactFragment();
    }
}
