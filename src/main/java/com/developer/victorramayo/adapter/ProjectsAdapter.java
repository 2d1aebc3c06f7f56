/*
 * Binds a list of Project objects to RecyclerView rows built from ItemProjectBinding. Each row
 * shows the project name and loads the project image with Picasso, and a tap navigates through the
 * given NavController to the project detail screen, passing the Project itself as the argument.
 * updateItems swaps the whole list and redraws every row.
 */
package com.developer.victorramayo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.victorramayo.databinding.ItemProjectBinding;
import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.view.fragments.PortfolioFragmentDirections;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row per project: its name and image. Tapping a row opens the project's detail.
 */
public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; it must be non-null because getItemCount and onBindViewHolder
     * call it directly.
     */
    private List<Project> projects;
    private final NavController navController;

    public ProjectsAdapter(List<Project> projects, NavController navController) {
        this.projects = projects;
        this.navController = navController;
    }

    public void updateItems(List<Project> projects) {
        this.projects = projects;
        // Redraws all rows, so each click listener is bound again and captures a project from the
        // new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the row is not attached; RecyclerView
        // attaches it itself.
        return new ViewHolder(ItemProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Project project = projects.get(position);
        holder.binding.tvProjectName.setText(project.getName());
        Picasso.get().load(project.getImagen()).into(holder.binding.ivProject);
        holder.binding.getRoot().setOnClickListener(view -> navController.navigate(
                PortfolioFragmentDirections.actionPortfolioFragmentToProjectDetailFragment(project)));
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemProjectBinding binding;

        ViewHolder(ItemProjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
