/*
 * Supplies the navigation directions out of the main screen; its single action goes to the
 * portfolio screen without arguments.
 */
package com.developer.victorramayo.view.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.developer.victorramayo.R;

public class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMainFragmentToPortfolioFragment() {
        return new ActionOnlyNavDirections(R.id.action_main_fragment_to_portfolio_fragment);
    }
}
