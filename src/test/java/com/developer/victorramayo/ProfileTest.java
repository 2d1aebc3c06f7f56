/*
 * Checks the profile screen and its cache under Robolectric. It covers the launched activity's
 * header and about text, the social-network list with the intents its rows start, and a round trip
 * of a profile through the cache kept in the app's preference store. The screen tests wait for
 * content that arrives later before asserting. The cache test writes with one repository and reads
 * with another over the same store.
 */
package com.developer.victorramayo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import com.developer.victorramayo.model.Profile;
import com.developer.victorramayo.service.ProfileCacheRepository;
import com.developer.victorramayo.utils.ProfileDataStore;
import com.developer.victorramayo.view.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ProfileTest extends AppTest {
    @Test
    public void profileScreenShowsTheApiProfile() throws Exception {
        MainActivity activity = launch();
        TextView name = activity.findViewById(R.id.tv_name);
        ImageView photo = activity.findViewById(R.id.civ_image_foto);

        // The name and the photo are waited for together, since the text and the image can appear
        // at different times. The other fields are then asserted directly.
        waitFor(() -> "Ana Lopez".equals(name.getText().toString()) && photo.getDrawable() != null);
        assertEquals("Dev", ((TextView) activity.findViewById(R.id.tv_job_title)).getText().toString());
        assertEquals("Hola", ((TextView) activity.findViewById(R.id.tv_about_me)).getText().toString());
        // Once the profile has loaded, the scroll view is shown and the progress bar hidden.
        assertTrue(shown(activity.findViewById(R.id.sv_main)));
        assertFalse(shown(activity.findViewById(R.id.progress_bar)));
    }

    @Test
    public void cacheKeepsEveryFieldWithItsDates() {
        // Both repositories below are built on this one store instance, so the read sees the
        // write.
        RxDataStore<Preferences> store = ProfileDataStore.getInstance(RuntimeEnvironment.getApplication());
        // The dates differ (1000, 2000 and 3000 ms after the epoch), so a swapped birth, created
        // or updated date fails one of the checks below.
        Profile saved = new Profile(42, "user", "Names", "Paternal", "Maternal", new Date(1000L), "About", "Job",
                "http://localhost/img.png", new Date(2000L), new Date(3000L));
        new ProfileCacheRepository(store).setUserProfile(saved);

        // Filtering on id 42 skips any emission from before the write lands. The five-second
        // timeout makes a lost write fail with an error instead of blocking forever.
        Profile read = new ProfileCacheRepository(store).getUserProfile().filter(profile -> profile.getId() == 42)
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals("user", read.getUsername());
        assertEquals("Names", read.getNames());
        assertEquals("Paternal", read.getPaternalSurname());
        assertEquals("Maternal", read.getMaternalSurname());
        assertEquals(new Date(1000L), read.getBrithDay());
        assertEquals("About", read.getAboutMe());
        assertEquals("Job", read.getJobPosition());
        assertEquals("http://localhost/img.png", read.getImageUrl());
        assertEquals(new Date(2000L), read.getCreatedAt());
        assertEquals(new Date(3000L), read.getUpdatedAt());
    }

    @Test
    public void socialNetworksAreListedByTypeAndOpenTheirUrl() throws Exception {
        MainActivity activity = launch();
        ViewGroup list = activity.findViewById(R.id.rv_social_media);

        // All three rows must be bound before the loader's state is checked.
        waitFor(() -> list.getChildCount() == 3);
        assertFalse(shown(activity.findViewById(R.id.pg_social)));
        // Rows must appear in this order of type labels, and each row must also show an icon.
        String[] types = {"Github", "LinkedIn", "Other"};
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(types[i], ((TextView) row.findViewById(R.id.tv_social_name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.iv_social_icon)).getDrawable());
        }
        // Clicking the second row should start an ACTION_VIEW intent for that network's URL, which
        // Robolectric records.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/in", intent.getDataString());
    }
}
