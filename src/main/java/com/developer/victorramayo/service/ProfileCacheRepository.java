/*
 * Caches a single Profile in a Preferences DataStore, with each field under its own key. The
 * nested mapper converts in both directions. Reads turn every emission of the store into a
 * Profile. Writes copy the store's current contents, overwrite all eleven profile keys and hand
 * the result back as the new contents. Dates are kept as epoch milliseconds in long keys.
 */
package com.developer.victorramayo.service;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.rxjava3.RxDataStore;

import com.developer.victorramayo.model.Profile;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;
import java.util.Objects;

public class ProfileCacheRepository {
    /**
     * Holds the key definitions that both directions share, so a key's name and type must match on
     * read and write; values written under a renamed key are no longer read.
     */
    private static class ProfileMapper {
        private static final Preferences.Key<Integer> ID_KEY = PreferencesKeys.intKey("id");
        private static final Preferences.Key<String> USERNAME_KEY = PreferencesKeys.stringKey("username");
        private static final Preferences.Key<String> NAMES_KEY = PreferencesKeys.stringKey("names");
        private static final Preferences.Key<String> PATERNAL_SURNAME_KEY = PreferencesKeys.stringKey("paternal_surname");
        private static final Preferences.Key<String> MATERNAL_SURNAME_KEY = PreferencesKeys.stringKey("maternal_surname");
        private static final Preferences.Key<Long> BIRTHDAY_KEY = PreferencesKeys.longKey("birth_day");
        private static final Preferences.Key<String> ABOUT_ME_KEY = PreferencesKeys.stringKey("about_me");
        private static final Preferences.Key<String> JOB_POSITION_KEY = PreferencesKeys.stringKey("job_position");
        private static final Preferences.Key<String> IMAGE_URL_KEY = PreferencesKeys.stringKey("image_url");
        private static final Preferences.Key<Long> CREATED_AT_KEY = PreferencesKeys.longKey("created_at");
        private static final Preferences.Key<Long> UPDATED_AT_KEY = PreferencesKeys.longKey("updated_at");

        /**
         * Absent int and long keys cannot be unboxed, so a missing id becomes 0 and a missing date
         * becomes the current time, while absent string keys pass through as null. For example, an
         * empty store yields id 0, with birthday, created and updated all set to the moment of
         * mapping.
         */
        public static Profile preferencesToProfile(Preferences preferences) {
            final Integer id = preferences.get(ID_KEY);
            final Long birthDay = preferences.get(BIRTHDAY_KEY);
            final Long createdAt = preferences.get(CREATED_AT_KEY);
            final Long updatedAt = preferences.get(UPDATED_AT_KEY);

            return new Profile(Objects.nonNull(id) ? id : 0,
                    preferences.get(USERNAME_KEY),
                    preferences.get(NAMES_KEY),
                    preferences.get(PATERNAL_SURNAME_KEY),
                    preferences.get(MATERNAL_SURNAME_KEY),
                    Objects.nonNull(birthDay) ? new Date(birthDay) : new Date(),
                    preferences.get(ABOUT_ME_KEY),
                    preferences.get(JOB_POSITION_KEY),
                    preferences.get(IMAGE_URL_KEY),
                    Objects.nonNull(createdAt) ? new Date(createdAt) : new Date(),
                    Objects.nonNull(updatedAt) ? new Date(updatedAt) : new Date());
        }

        /**
         * Writes every field into the given preferences and returns that same instance, so the
         * result can serve directly as the update value. Each Date is stored through getTime(), so
         * new Date(0) is stored as 0L.
         */
        public static MutablePreferences profileToPreferences(Profile profile, MutablePreferences preferences) {
            preferences.set(ID_KEY, profile.getId());
            preferences.set(USERNAME_KEY, profile.getUsername());
            preferences.set(NAMES_KEY, profile.getNames());
            preferences.set(PATERNAL_SURNAME_KEY, profile.getPaternalSurname());
            preferences.set(MATERNAL_SURNAME_KEY, profile.getMaternalSurname());
            preferences.set(BIRTHDAY_KEY, profile.getBrithDay().getTime());
            preferences.set(ABOUT_ME_KEY, profile.getAboutMe());
            preferences.set(JOB_POSITION_KEY, profile.getJobPosition());
            preferences.set(IMAGE_URL_KEY, profile.getImageUrl());
            preferences.set(CREATED_AT_KEY, profile.getCreatedAt().getTime());
            preferences.set(UPDATED_AT_KEY, profile.getUpdatedAt().getTime());
            return preferences;
        }
    }

    private final RxDataStore<Preferences> dataStore;

    public ProfileCacheRepository(RxDataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }


    /**
     * Emits a Profile on every change of the store, including a defaulted one when nothing has
     * been cached yet.
     */
    public Flowable<Profile> getUserProfile() {
        return dataStore.data().map(ProfileMapper::preferencesToProfile);
    }

    public void setUserProfile(final Profile profile) {
        // toMutablePreferences gives a mutable copy of the current contents to edit. The Single
        // returned by updateDataAsync is not kept, so the caller is not told when or whether the
        // write completed.
        dataStore.updateDataAsync(mutablePreferences -> Single.just(ProfileMapper.profileToPreferences(profile, mutablePreferences.toMutablePreferences())));
    }
}
