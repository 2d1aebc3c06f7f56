package com.developer.victorramayo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the nested projects graph, usable from any of its destinations.
 */
public class ProjectsNavigationDirections {
    private ProjectsNavigationDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_main_fragment);
    }

    @NonNull
    public static NavDirections actionGlobalContactFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_contact_fragment);
    }
}
