/*
 * Lists projects from the activity-scoped ProjectsViewModel, switching between the progress bar
 * and the list according to its loading flag. Pull-to-refresh requests a new fetch. The adapter
 * receives the NavController so that tapping a project can navigate onward.
 */
package com.developer.victorramayo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.developer.victorramayo.adapter.ProjectsAdapter;
import com.developer.victorramayo.databinding.FragmentPortfolioBinding;
import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.viewmodel.ProjectsViewModel;

import java.util.Collections;
import java.util.List;

public class PortfolioFragment extends Fragment {
    FragmentPortfolioBinding binding;
    private ProjectsViewModel projectsViewModel;
    private ProjectsAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPortfolioBinding.inflate(inflater, container, false);

        projectsViewModel = new ViewModelProvider(requireActivity()).get(ProjectsViewModel.class);

        // Registered against the view lifecycle, so each recreated view subscribes anew and
        // observers from earlier views stop firing.
        projectsViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.portfolioRecycler.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.portfolioRecycler.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.srlList.setOnRefreshListener(() -> {
            projectsViewModel.getProjectsFromApi();
            // The swipe spinner is hidden at once; ongoing progress is shown instead by the
            // loading observer above.
            binding.srlList.setRefreshing(false);
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Looked up from the root view, which needs this view to be hosted inside a
        // NavHostFragment.
        final NavController navController = Navigation.findNavController(binding.getRoot());
        // Starts empty until the view model emits its first list.
        mAdapter = new ProjectsAdapter(Collections.emptyList(), navController);

        // recibe el listado de proyectos
        final Observer<List<Project>> projectListObserver = projects -> mAdapter.updateItems(projects);
        projectsViewModel.getProject().observe(getViewLifecycleOwner(), projectListObserver);

        // enlazo el recycler view al adapter
        binding.portfolioRecycler.setAdapter(mAdapter);
    }
}
