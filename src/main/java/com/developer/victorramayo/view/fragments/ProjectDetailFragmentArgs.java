/*
 * Carries the single required Project navigation argument for the project detail screen and
 * converts it between a Bundle, a SavedStateHandle and this typed holder. fromBundle and
 * fromSavedStateHandle read the "Project" key, reject a missing or null value, and store it in a
 * private map. toBundle and toSavedStateHandle write it back under the same key. Builder starts
 * from an existing instance or a non-null Project and hands its map to the private constructor.
 * equals and hashCode look only at the stored Project.
 */
package com.developer.victorramayo.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.developer.victorramayo.model.Project;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectDetailFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ProjectDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ProjectDetailFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the caller's map, so the Builder that passed it
        // can go on changing its own map without affecting this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ProjectDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProjectDetailFragmentArgs __result = new ProjectDetailFragmentArgs();
        // The class loader is set before reading so that unparcelling a Project value can find the
        // app's model class.
        bundle.setClassLoader(ProjectDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("Project")) {
            // The check is on the class, not the value, so if Project is neither Parcelable nor
            // Serializable, every read fails with UnsupportedOperationException even when the key
            // is present.
            if (Parcelable.class.isAssignableFrom(Project.class) || Serializable.class.isAssignableFrom(Project.class)) {
                Project Project;
                Project = (Project) bundle.get("Project");
                // A key that maps to null is rejected like bad input rather than treated as
                // absent, because this argument has no default.
                if (Project == null) {
                    throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("Project", Project);
            } else {
                throw new UnsupportedOperationException(Project.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error because there is no fallback value for this argument.
            throw new IllegalArgumentException("Required argument \"Project\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ProjectDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ProjectDetailFragmentArgs __result = new ProjectDetailFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable or
        // Serializable check before reading the value.
        if (savedStateHandle.contains("Project")) {
            Project Project;
            Project = savedStateHandle.get("Project");
            if (Project == null) {
                throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Project", Project);
        } else {
            throw new IllegalArgumentException("Required argument \"Project\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Project getProject() {
        // The factories and the Builder either store a non-null Project or throw, so instances
        // obtained through them always return a non-null value here.
        return (Project) arguments.get("Project");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Project")) {
            Project Project = (Project) arguments.get("Project");
            // Parcelable wins when Project implements both interfaces; the null test only routes a
            // null value into putParcelable.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("Project")) {
            Project Project = (Project) arguments.get("Project");
            // Uses the same Parcelable-first order as toBundle, so both conversions store the
            // value the same way.
            if (Parcelable.class.isAssignableFrom(Project.class) || Project == null) {
                __result.set("Project", (Parcelable) Parcelable.class.cast(Project));
            } else if (Serializable.class.isAssignableFrom(Project.class)) {
                __result.set("Project", (Serializable) Serializable.class.cast(Project));
            } else {
                throw new UnsupportedOperationException(Project.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProjectDetailFragmentArgs that = (ProjectDetailFragmentArgs) object;
        // Key presence is compared first. Two instances are equal when both lack the argument, or
        // both hold it and the Projects match by Project.equals.
        if (arguments.containsKey("Project") != that.arguments.containsKey("Project")) {
            return false;
        }
        return getProject() == null ? that.getProject() == null : getProject().equals(that.getProject());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1 and multiplied by 31, so with one field the hash is 31 plus the Project's
        // hash. Instances that are equal get equal hashes as long as Project's equals and hashCode
        // agree.
        result = 31 * result + (getProject() != null ? getProject().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProjectDetailFragmentArgs{" +
                "Project=" + getProject() +
                "}";
    }

    /**
     * Mutable helper for creating or adjusting arguments before build(); it holds its own map,
     * separate from any instance it was seeded from.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ProjectDetailFragmentArgs original) {
            // Copies the original's entries, so a later setProject on this builder leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Project Project) {
            // The explicit check is needed because @NonNull is only an annotation and does not
            // stop a null at run time.
            if (Project == null) {
                throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Project", Project);
        }

        @NonNull
        public ProjectDetailFragmentArgs build() {
            ProjectDetailFragmentArgs result = new ProjectDetailFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setProject(@NonNull Project Project) {
            if (Project == null) {
                throw new IllegalArgumentException("Argument \"Project\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Project", Project);
            // Returns this so calls can be chained before build().
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Project getProject() {
            return (Project) arguments.get("Project");
        }
    }
}
