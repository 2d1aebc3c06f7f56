/*
 * Checks the main activity's navigation: the bottom bar's menu and start state, tapping each bar
 * item, and that every generated Directions action exists in the graph, including the global ones
 * reached from the nested projects graph.
 */
package com.developer.victorramayo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.developer.victorramayo.view.activities.MainActivity;
import com.developer.victorramayo.view.fragments.ContactFragmentDirections;
import com.developer.victorramayo.view.fragments.MainFragmentDirections;
import com.developer.victorramayo.view.fragments.PortfolioFragmentDirections;
import com.developer.victorramayo.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.time.Duration;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsProfileScreenUnderTheBottomBar() {
        MainActivity activity = launch();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        Menu menu = bar.getMenu();

        assertEquals(3, menu.size());
        assertEquals("Portfolio", menu.getItem(1).getTitle().toString());
        assertEquals(R.id.main_fragment, destination(activity));
        assertEquals(R.id.main_fragment, bar.getSelectedItemId());
        assertFalse(new ViewModelProvider(activity).get(MainViewModel.class).getFirstsInit().getValue());
        // Lets 200 ms of delayed main-looper work run before the bar's offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(210f, bar.getTranslationY(), 0f);
    }

    @Test
    public void bottomBarOpensPortfolioAndContact() {
        MainActivity activity = launch();

        // The bar item for the nested projects graph lands on that graph's start, the portfolio
        // fragment.
        tapBar(activity, R.id.projects_navigation);
        assertEquals(R.id.portfolio_fragment, destination(activity));

        tapBar(activity, R.id.contact_fragment);
        assertEquals(R.id.contact_fragment, destination(activity));
        // The contact screen's root view is itself the TextView, so it can be cast directly.
        assertEquals("Contact", ((TextView) screen(activity).requireView()).getText().toString());

        tapBar(activity, R.id.main_fragment);
        assertEquals(R.id.main_fragment, destination(activity));
    }

    @Test
    public void graphHoldsEveryActionOfTheDirections() {
        MainActivity activity = launch();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_container);

        nav.navigate(MainFragmentDirections.actionMainFragmentToPortfolioFragment());
        assertEquals(R.id.portfolio_fragment, destination(activity));
        // A global action of the nested graph, reached through the portfolio fragment's directions
        // class.
        nav.navigate(PortfolioFragmentDirections.actionGlobalContactFragment());
        assertEquals(R.id.contact_fragment, destination(activity));
        // Goes back into the nested graph from the contact fragment.
        nav.navigate(ContactFragmentDirections.actionContactFragmentToPortfolioFragment());
        assertEquals(R.id.portfolio_fragment, destination(activity));
        nav.navigate(PortfolioFragmentDirections.actionGlobalMainFragment());
        assertEquals(R.id.main_fragment, destination(activity));
    }
}
