/*
 * Runs the app's three API calls end to end in three cases: a normal launch that fills all three
 * view models, a launch with the server stopped after an earlier launch has cached the profile,
 * and a launch where two endpoint files are gone. Each test drives the main looper through waitFor
 * until the replies arrive, then checks LiveData values, loading flags and views.
 */
package com.developer.victorramayo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.developer.victorramayo.model.Profile;
import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.service.ProfileCacheRepository;
import com.developer.victorramayo.utils.ProfileDataStore;
import com.developer.victorramayo.view.activities.MainActivity;
import com.developer.victorramayo.viewmodel.ContactViewModel;
import com.developer.victorramayo.viewmodel.ProfileViewModel;
import com.developer.victorramayo.viewmodel.ProjectsViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApiTest extends AppTest {
    @Test
    public void startFetchesProfileProjectsAndSocialNetworks() throws Exception {
        ViewModelProvider models = new ViewModelProvider(launch());
        ProfileViewModel profile = models.get(ProfileViewModel.class);
        ProjectsViewModel projects = models.get(ProjectsViewModel.class);
        ContactViewModel contact = models.get(ContactViewModel.class);

        // Waits on all three sources together because the replies arrive in any order; the count
        // of 3 and the id 7 match the JSON written by AppTest.
        waitFor(() -> projects.getProject().getValue().size() == 3 && contact.getSocialNetworks().getValue().size() == 3
                && profile.getProfile().getValue().getId() == 7);
        Profile served = profile.getProfile().getValue();
        assertEquals("Lopez", served.getPaternalSurname());
        // Parsed with the same pattern and default zone as the Gson converter, so both sides give
        // the same instant.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2021-06-07T08:09:10"), served.getUpdatedAt());
        Project first = projects.getProject().getValue().get(0);
        assertEquals(List.of("Android", "Java"), first.getTypes());
        assertEquals("https://example.org/uno", first.getUrl());
        assertEquals("https://example.org/in", contact.getSocialNetworks().getValue().get(1).getUrl());
        assertFalse(projects.getLoading().getValue());
        assertFalse(contact.getIsLoading().getValue());
        assertFalse(profile.getLoading().getValue());
    }

    @Test
    public void unreachableApiShowsTheStoredProfileAndTheError() throws Exception {
        launch();
        ProfileCacheRepository cache = new ProfileCacheRepository(ProfileDataStore.getInstance(RuntimeEnvironment.getApplication()));
        // Blocks on the cache's first value until it holds the fetched id 7, so the profile is
        // stored before the server goes away.
        waitFor(() -> cache.getUserProfile().blockingFirst().getId() == 7);
        server.stop(0);

        // This second launch has no server, so the name checked at once must come from the stored
        // profile.
        MainActivity second = launch();
        TextView name = second.findViewById(R.id.tv_name);
        assertEquals("Ana Lopez", name.getText().toString());
        ViewModelProvider models = new ViewModelProvider(second);
        // The error toast shows that the failed calls have completed; the name is then checked
        // again to show that the error left it in place.
        waitFor(() -> "No se pudo obtener informaci\u00f3n".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !models.get(ProjectsViewModel.class).getLoading().getValue()
                && !models.get(ContactViewModel.class).getIsLoading().getValue());
        assertEquals("Ana Lopez", name.getText().toString());
    }

    @Test
    public void errorStatusClearsLoading() throws Exception {
        ProfileCacheRepository cache = new ProfileCacheRepository(ProfileDataStore.getInstance(RuntimeEnvironment.getApplication()));
        // Seeds a blank profile with id 0 and waits until it reads back, so the launch starts with
        // a profile already stored.
        cache.setUserProfile(new Profile(0, "", "", "", "", new Date(), "", "", "", new Date(), new Date()));
        waitFor(() -> cache.getUserProfile().blockingFirst().getId() == 0);
        // Removing these files leaves only social-networks.json and the photo in the served folder
        // for this launch.
        Files.delete(data.getRoot().toPath().resolve("profile.json"));
        Files.delete(data.getRoot().toPath().resolve("projects.json"));

        MainActivity activity = launch();
        ViewModelProvider models = new ViewModelProvider(activity);
        waitFor(() -> !models.get(ProfileViewModel.class).getLoading().getValue()
                && !models.get(ProjectsViewModel.class).getLoading().getValue());
        assertTrue(shown(activity.findViewById(R.id.sv_main)));
    }
}
