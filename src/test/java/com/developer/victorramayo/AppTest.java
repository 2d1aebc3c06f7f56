/*
 * Base class for the Robolectric tests. Before each test it writes the profile, projects and
 * social-networks JSON and a photo into a temporary folder and starts ApiServer on a port fixed
 * for the whole run; after each test it stops the server. Subclasses launch MainActivity, then use
 * waitFor, tapBar, destination, screen and shown to drive the main looper and read what a user
 * would see.
 */
package com.developer.victorramayo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.developer.victorramayo.conection.RetrofitClient;
import com.developer.victorramayo.view.activities.MainActivity;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Launches the app as its users do, against the API stand-in serving a folder of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // ApiService keeps the base URL it was built with, so every test shares one port.
        if (System.getProperty(RetrofitClient.BASE_URL_PROPERTY) == null) {
            // Port 0 lets the system choose a free port, and try-with-resources closes the socket
            // before ApiServer binds that port. This block sits above BASE, so the property is set
            // before BASE reads it.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static final String BASE = System.getProperty(RetrofitClient.BASE_URL_PROPERTY);
    /**
     * Dates follow the client's yyyy-MM-dd'T'HH:mm:ss pattern, and imageUrl points at the photo
     * copied into the served folder.
     */
    protected static final String PROFILE = "{\"id\":7,\"username\":\"ana\",\"names\":\"Ana\",\"paternalSurname\":\"Lopez\","
            + "\"maternalSurname\":\"Diaz\",\"brithDay\":\"1991-02-03T04:05:06\",\"aboutMe\":\"Hola\",\"jobPosition\":\"Dev\","
            + "\"imageUrl\":\"" + BASE + "photo.png\",\"createdAt\":\"2020-01-01T00:00:00\",\"updatedAt\":\"2021-06-07T08:09:10\"}";
    /**
     * Three projects; the third gets an empty url argument, so its JSON has no url key.
     */
    protected static final String PROJECTS = "[" + project("Uno", "\"url\":\"https://example.org/uno\",", "\"Android\",\"Java\"")
            + "," + project("Dos", "\"url\":\"https://example.org/dos\",", "\"Web\"") + "," + project("Tres", "", "\"Kotlin\"") + "]";
    protected static final String NETWORKS = "[{\"name\":\"Github\",\"url\":\"https://example.org/gh\"},"
            + "{\"name\":\"linkedin\",\"url\":\"https://example.org/in\"},{\"name\":\"Mastodon\",\"url\":\"https://example.org/m\"}]";

    /**
     * A fresh folder per test, so files written or deleted by one test do not reach the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected HttpServer server;

    @Before
    public void startApi() throws IOException {
        // Picasso.get takes its context from PicassoProvider, which Robolectric does not start on
        // its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Files.copy(Path.of("stubs/data/photo.png"), data.getRoot().toPath().resolve("photo.png"));
        serve("profile", PROFILE);
        serve("projects", PROJECTS);
        serve("social-networks", NETWORKS);
        server = ApiServer.start(data.getRoot().toPath(), URI.create(BASE).getPort());
    }

    @After
    public void stopApi() {
        server.stop(0);
    }

    protected static String project(String name, String url, String types) {
        // The url argument is spliced in before types, so it must be empty or a whole key ending
        // in a comma.
        return "{\"name\":\"" + name + "\"," + url + "\"types\":[" + types + "],\"description\":\"<p>" + name
                + " <b>app</b></p>\",\"imagen\":\"" + BASE + "photo.png\"}";
    }

    protected void serve(String name, String json) throws IOException {
        Files.writeString(data.getRoot().toPath().resolve(name + ".json"), json);
    }

    protected static MainActivity launch() {
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets network replies and Picasso reach the main thread until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds, each a 10 ms real sleep for the background network threads plus 10
        // ms of looper time for posted callbacks: about ten seconds before the final assertion
        // fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the bottom-bar item for the destination, as a user does. */
    protected static void tapBar(MainActivity activity, int id) {
        activity.findViewById(R.id.bottom_navigation).findViewById(id).performClick();
        // Runs the fragment transactions and other work queued by the click before the caller
        // checks the destination.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_container).getCurrentDestination().getId();
    }

    /** The fragment that the nav host shows now. */
    protected static Fragment screen(MainActivity activity) {
        // Inside the nav host, the fragment on screen is its child manager's primary navigation
        // fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static boolean shown(View view) {
        // INVISIBLE and GONE both count as not shown.
        return view.getVisibility() == View.VISIBLE;
    }
}
