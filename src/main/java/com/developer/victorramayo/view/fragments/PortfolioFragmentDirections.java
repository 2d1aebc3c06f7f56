/*
 * Builds the navigation directions out of the portfolio screen: a typed action to project detail
 * that carries one required Project, plus pass-throughs to the global main and contact actions.
 * The typed action keeps its argument in a map keyed "Project". It converts the argument into a
 * Bundle only when navigation calls getArguments, choosing Parcelable or Serializable storage by
 * what the Project class implements.
 */
package com.developer.victorramayo.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.developer.victorramayo.ProjectsNavigationDirections;
import com.developer.victorramayo.R;
import com.developer.victorramayo.model.Project;

import java.io.Serializable;
import java.util.HashMap;

public class PortfolioFragmentDirections {
    private PortfolioFragmentDirections() {
    }

    @NonNull
    public static ActionPortfolioFragmentToProjectDetailFragment actionPortfolioFragmentToProjectDetailFragment(
            @NonNull Project Project) {
        return new ActionPortfolioFragmentToProjectDetailFragment(Project);
    }

    @NonNull
    public static NavDirections actionGlobalMainFragment() {
        // Delegates to the graph-wide directions, so the destination is the same from any screen
        // that uses them.
        return ProjectsNavigationDirections.actionGlobalMainFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactFragment() {
        return ProjectsNavigationDirections.actionGlobalContactFragment();
    }

    /**
     * Equality and hashing cover the action id and the Project argument, so two actions to the
     * same project compare equal.
     */
    public static class ActionPortfolioFragmentToProjectDetailFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at runtime, because the annotation alone does not stop a null argument.
         */
        private ActionPortfolioFragmentToProjectDetailFragment(@NonNull Project Project) {
            if (Project == null) {
                throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Project", Project);
        }

        @NonNull
        public PortfolioFragmentDirections.ActionPortfolioFragmentToProjectDetailFragment setProject(
                @NonNull Project Project) {
            if (Project == null) {
                throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored project and returns this, so calls can be chained.
            this.arguments.put("Project", Project);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("Project")) {
                Project Project = (Project) this.arguments.get("Project");
                // Chooses the storage by the Project class rather than the instance: Parcelable if
                // the class implements it, else Serializable, else an exception naming the class;
                // a null project takes the Parcelable branch.
                if (Parcelable.class.isAssignableFrom(Project.class) || Project == null) {
                    __result.putParcelable("Project", (Parcelable) Parcelable.class.cast(Project));
                } else if (Serializable.class.isAssignableFrom(Project.class)) {
                    __result.putSerializable("Project", (Serializable) Serializable.class.cast(Project));
                } else {
                    throw new UnsupportedOperationException(Project.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        public Project getProject() {
            // The constructor and setProject always store a non-null value under this key.
            return (Project) this.arguments.get("Project");
        }

        @Override
        public int getActionId() {
            return R.id.action_portfolio_fragment_to_project_detail_fragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPortfolioFragmentToProjectDetailFragment that = (ActionPortfolioFragmentToProjectDetailFragment) object;
            if (arguments.containsKey("Project") != that.arguments.containsKey("Project")) {
                return false;
            }
            // Compares projects with their own equals and treats two null projects as equal.
            if (getProject() != null ? !getProject().equals(that.getProject()) : that.getProject() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, a null project gives 31 × (31 × 1 + 0) + actionId, which is 961 plus
            // the action id.
            result = 31 * result + (getProject() != null ? getProject().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPortfolioFragmentToProjectDetailFragment(actionId=" + getActionId() + "){"
                    + "Project=" + getProject()
                    + "}";
        }
    }
}
