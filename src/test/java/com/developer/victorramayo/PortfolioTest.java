/*
 * Drives the projects screen under Robolectric. Each test opens the list from the bottom bar,
 * reads its rows, then either refreshes it or goes to a project's detail page and back. Three
 * helpers hold the waiting and lookups: list waits for the recycler, its item count and a laid-out
 * child; row scrolls a position into view and lets the main looper run before taking its view
 * holder; detail waits for the detail destination and its toolbar. Assertions cover text, images,
 * shown state and the intents that clicks start.
 */
package com.developer.victorramayo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.victorramayo.view.activities.MainActivity;
import com.developer.victorramayo.viewmodel.ProjectsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

public class PortfolioTest extends AppTest {
    /**
     * The recycler is looked up in two steps because it may not exist yet, and the second wait
     * needs the found view in a final local.
     */
    private static RecyclerView list(MainActivity activity, int projects) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.portfolio_recycler) != null);
        RecyclerView list = activity.findViewById(R.id.portfolio_recycler);
        // Requiring a laid-out child as well as the count keeps the row lookups that follow from
        // meeting an empty layout.
        waitFor(() -> list.getAdapter().getItemCount() == projects && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper for 100 ms lets the scroll's layout pass run. Without it
        // findViewHolderForAdapterPosition can return null for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_project_name)).getText().toString();
    }

    private static MaterialToolbar detail(MainActivity activity) throws InterruptedException {
        waitFor(() -> destination(activity) == R.id.project_detail_fragment && activity.findViewById(R.id.top_app_bar) != null);
        return activity.findViewById(R.id.top_app_bar);
    }

    /**
     * Ends a pull on the list: its refresh listener runs. A finger's pull calls it when the
     * spinner's view animation ends, which Robolectric never runs.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The private field is read by name, so a renamed field fails here with
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void portfolioListsTheProjectsAndRefreshes() throws Exception {
        MainActivity activity = launch();
        tapBar(activity, R.id.projects_navigation);
        RecyclerView list = list(activity, 3);

        assertEquals("Uno", name(list, 0));
        // The row's image is waited for rather than asserted, since it is set later than the row's
        // text.
        waitFor(() -> ((ImageView) row(list, 0).findViewById(R.id.iv_project)).getDrawable() != null);
        assertEquals("Tres", name(list, 2));

        // The projects answer becomes a single project before the refresh, so a count that drops
        // from 3 to 1 shows the list really reloaded.
        serve("projects", "[" + project("Cuatro", "", "\"Go\"") + "]");
        pullToRefresh(activity.findViewById(R.id.srl_list));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Cuatro", name(list, 0));
        // Once the refreshed rows are in, the progress bar must be hidden.
        assertFalse(shown(activity.findViewById(R.id.progress_bar)));
    }

    @Test
    public void projectDetailShowsTheProjectAndItsLink() throws Exception {
        MainActivity activity = launch();
        tapBar(activity, R.id.projects_navigation);
        row(list(activity, 3), 0).performClick();

        MaterialToolbar toolbar = detail(activity);
        assertEquals("Uno", toolbar.getTitle().toString());
        // The list's observers end with its view.
        assertFalse(new ViewModelProvider(activity).get(ProjectsViewModel.class).getLoading().hasObservers());
        ViewGroup chips = activity.findViewById(R.id.ll_title);
        // Exactly two children are expected, and the chip checked is the one at index 1.
        assertEquals(2, chips.getChildCount());
        assertEquals("Java", ((Chip) chips.getChildAt(1)).getText().toString());
        assertEquals("Uno app", ((TextView) activity.findViewById(R.id.tv_description)).getText().toString().trim());
        waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_imagen)).getDrawable() != null);
        activity.findViewById(R.id.btn_link).performClick();
        // Robolectric records started activities instead of launching them, so the link's
        // ACTION_VIEW intent is read back here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/uno", intent.getDataString());

        // The back button is found by type: every ImageButton child of the toolbar is clicked, and
        // the wait below checks that the list screen returns.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitFor(() -> destination(activity) == R.id.portfolio_fragment);
        // The third project is expected to have no link, so its detail page keeps the link button
        // hidden.
        row(list(activity, 3), 2).performClick();
        assertEquals("Tres", detail(activity).getTitle().toString());
        assertFalse(shown(activity.findViewById(R.id.btn_link)));
    }
}
