/*
 * Binds a layout whose root is a single Chip, so cProjectType and getRoot return the same view;
 * inflate takes no parent, so the caller must add the chip to a group itself.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.developer.victorramayo.R;
import com.google.android.material.chip.Chip;

/**
 * View binding for item_project_type.xml, written as the generator would write it.
 */
public final class ItemProjectTypeBinding {
    @NonNull
    private final Chip rootView;

    @NonNull
    public final Chip cProjectType;

    private ItemProjectTypeBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
        this.cProjectType = rootView;
    }

    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return new ItemProjectTypeBinding((Chip) inflater.inflate(R.layout.item_project_type, null, false));
    }
}
