/*
 * Lazily creates one process-wide preferences DataStore named "profile"; the first caller's
 * context builds it, and later calls return that same store whatever context they pass.
 */
package com.developer.victorramayo.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava3.RxDataStore;

public class ProfileDataStore {
    private static RxDataStore<Preferences> dataStore;

    private ProfileDataStore() {
    }

    public static RxDataStore<Preferences> getInstance(@NonNull final Context context) {
        if (dataStore == null) {
            dataStore = new RxPreferenceDataStoreBuilder(context, "profile").build();
        }
        return dataStore;
    }
}
