package androidx.datastore.preferences.rxjava3;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import java.io.File;

/**
 * Stand-in for datastore-preferences-rxjava3 (see RxDataStore): builds a preferences store kept in
 * the app's files folder as datastore/NAME.preferences_pb.
 */
public final class RxPreferenceDataStoreBuilder {
    private final File file;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        file = new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }

    public RxDataStore<Preferences> build() {
        return new RxDataStore<>(PreferenceDataStoreFactory.INSTANCE.create(() -> file));
    }
}
