/*
 * Hosts the bottom-navigation screen. It binds the bottom bar to the navigation host's controller,
 * then creates the activity-scoped view models that the fragments share and starts their network
 * loads as soon as the activity is created.
 */
package com.developer.victorramayo.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.developer.victorramayo.databinding.ActivityMainBinding;
import com.developer.victorramayo.viewmodel.ContactViewModel;
import com.developer.victorramayo.viewmodel.MainViewModel;
import com.developer.victorramayo.viewmodel.ProfileViewModel;
import com.developer.victorramayo.viewmodel.ProjectsViewModel;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private ProfileViewModel profileViewModel;
    private ProjectsViewModel projectsViewModel;
    private ContactViewModel contactViewModel;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NavHostFragment navHostFragment = binding.navHostFragmentContainer.getFragment();
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        // ViewModelProvider(this) scopes these to the activity, so fragments that use
        // requireActivity() get the same instances and see the data loaded below.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        projectsViewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);

        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // These calls run on every onCreate, including re-creation after a configuration change,
        // so the loads are requested again each time.
        profileViewModel.getProfileFromApi();
        projectsViewModel.getProjectsFromApi();
        contactViewModel.getFromApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainViewModel.init();
        // On each resume, the bottom bar's vertical offset is animated over 100 ms to 210 pixels
        // below its laid-out position.
        binding.bottomNavigation.animate().translationY(210).setDuration(100);
    }
}
