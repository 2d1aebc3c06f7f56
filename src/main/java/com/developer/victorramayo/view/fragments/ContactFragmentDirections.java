/*
 * Supplies the navigation directions out of the contact screen; its one action leads to the
 * portfolio screen and carries no arguments.
 */
package com.developer.victorramayo.view.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.developer.victorramayo.R;

public class ContactFragmentDirections {
    private ContactFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionContactFragmentToPortfolioFragment() {
        return new ActionOnlyNavDirections(R.id.action_contact_fragment_to_portfolio_fragment);
    }
}
