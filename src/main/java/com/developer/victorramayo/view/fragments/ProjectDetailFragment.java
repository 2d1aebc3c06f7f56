/*
 * Shows one project's details, taken from the navigation arguments in onCreate. onViewCreated
 * fills in the toolbar title, an optional external link button and one chip per project type. It
 * also sets the HTML-rendered description and the image loaded by Picasso, and the toolbar's
 * navigation icon acts as Back.
 */
package com.developer.victorramayo.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.developer.victorramayo.databinding.FragmentProjectDetailBinding;
import com.developer.victorramayo.databinding.ItemProjectTypeBinding;
import com.developer.victorramayo.model.Project;
import com.squareup.picasso.Picasso;

public class ProjectDetailFragment extends Fragment {
    private FragmentProjectDetailBinding binding;
    private Project project;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Without arguments the project stays null, and onViewCreated relies on it being set.
            project = ProjectDetailFragmentArgs.fromBundle(bundle).getProject();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProjectDetailBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.topAppBar.setTitle(project.getName());

        // Hidden when there is no URL; the click handler checks again as well.
        if(TextUtils.isEmpty(project.getUrl())) {
            binding.btnLink.setVisibility(View.GONE);
        }

        binding.btnLink.setOnClickListener(view1 -> {
            if(!TextUtils.isEmpty(project.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK starts the viewer in its own task; the URL is parsed as-is into the
                // intent data.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(project.getUrl()));
                requireActivity().startActivity(intent);
            }
        });

        binding.topAppBar.isClickable();

        binding.topAppBar.setNavigationOnClickListener(
                view12 -> requireActivity().onBackPressed()
        );

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        int dpValue = 8; // margin in dips
        // Converts 8 dp to pixels for the current screen; at a density of 2.0 this gives 16 pixels
        // on each side.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
        layoutParams.setMargins(margin, 0, margin, 0);

        // Adds one chip per type to llTitle in list order; all chips share the same layout params,
        // which have horizontal margins only.
        project.getTypes().forEach(type -> {
            ItemProjectTypeBinding projectTypeBinding = ItemProjectTypeBinding.inflate(getLayoutInflater());
            projectTypeBinding.cProjectType.setText(type);
            projectTypeBinding.getRoot().setLayoutParams(layoutParams);
            binding.llTitle.addView(projectTypeBinding.getRoot());
        });

        // Paragraph separators in the HTML become single line breaks rather than blank lines.
        binding.tvDescription.setText(Html.fromHtml(project.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        Picasso.get().load(project.getImagen()).into(binding.ivImagen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no view references once the view is gone.
        binding = null;
    }
}
