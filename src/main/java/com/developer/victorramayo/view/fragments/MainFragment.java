/*
 * Shows the profile and the social-network list held by the activity-scoped view models that
 * MainActivity loads. All observers are registered in onCreateView against the view lifecycle, so
 * they stop with the view. Each loading flag swaps a progress bar with its content, the profile
 * fills the header image and texts, and errors appear in a shared toast. onViewCreated then
 * attaches the adapter, starts the looping bounce and sets the app bar's expansion, and
 * onDestroyView stops the animation before releasing the binding.
 */
package com.developer.victorramayo.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.developer.victorramayo.adapter.SocialNetworkAdapter;
import com.developer.victorramayo.databinding.FragmentProfileBinding;
import com.developer.victorramayo.model.SocialNetwork;
import com.developer.victorramayo.viewmodel.ContactViewModel;
import com.developer.victorramayo.viewmodel.MainViewModel;
import com.developer.victorramayo.viewmodel.ProfileViewModel;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class MainFragment extends Fragment {

    private final String TAG = MainFragment.class.getName();

    private FragmentProfileBinding binding;

    private ProfileViewModel profileViewModel;

    private ContactViewModel viewModel;
    private MainViewModel mainViewModel;
    private SocialNetworkAdapter mAdapter;
    private Toast toast;
    private YoYo.YoYoString bounce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // One toast is created per view and reused for every error by changing its text.
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);

        Log.d("aqui--->", "Entre FragmentEventsBinding");

        // Scoping to requireActivity() returns the instances MainActivity created, so data already
        // loading there is observed here.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(ContactViewModel.class);

        initProfile();
        initSocialMedia();

        return binding.getRoot();
    }

    private void initProfile(){
        // While loading, the progress bar replaces the scroll content; when loading ends, the
        // content comes back and the progress bar is hidden.
        profileViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.svMain.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.svMain.setVisibility(View.VISIBLE);
            }
        });

        profileViewModel.getProfile().observe(getViewLifecycleOwner(), myProfile -> {
            // The image is requested only for a non-empty URL, and fit() makes Picasso scale it to
            // the view's measured size.
            if(!TextUtils.isEmpty(myProfile.getImageUrl())){
                Picasso.get()
                        .load(myProfile.getImageUrl())
                        .fit()
                        .centerInside()
                        .into(binding.civImageFoto);
            }

            // The name is always shown as names followed by paternal surname, so "Ana" and "Ruiz"
            // give "Ana Ruiz", and a null part prints as "null".
            binding.tvName.setText(String.format("%s %s", myProfile.getNames(), myProfile.getPaternalSurname()));
            binding.tvName.setVisibility(View.VISIBLE);

            // The job title and about-me text are set and made visible only when non-empty;
            // otherwise these views keep whatever state they already had.
            if(!TextUtils.isEmpty(myProfile.getJobPosition())) {
                binding.tvJobTitle.setText(myProfile.getJobPosition());
                binding.tvJobTitle.setVisibility(View.VISIBLE);
            }

            if(!TextUtils.isEmpty(myProfile.getAboutMe())) {
                binding.tvAboutMe.setText(myProfile.getAboutMe());
                binding.tvAboutMe.setVisibility(View.VISIBLE);
            }
        });

        // Null or empty error strings are ignored, so only a real message reaches the toast.
        profileViewModel.getError().observe(getViewLifecycleOwner(), s -> {
            if(!TextUtils.isEmpty(s)){
                toast.setText(s);
                toast.show();
            }
        });
    }

    private void initSocialMedia(){
        // The adapter starts empty and is refilled on each social-network emission; it is attached
        // to the list later, in onViewCreated.
        mAdapter = new SocialNetworkAdapter(Collections.emptyList());

        // recibe el listado de redes sociales
        final Observer<List<SocialNetwork>> socialNetworksListObserver = socialNetworks -> mAdapter.updateItems(socialNetworks);

        viewModel.getSocialNetworks().observe(getViewLifecycleOwner(), socialNetworksListObserver);

        viewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.pgSocial.setVisibility(View.VISIBLE);
                binding.rvSocialMedia.setVisibility(View.GONE);
            } else {
                binding.rvSocialMedia.setVisibility(View.VISIBLE);
                binding.pgSocial.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // YoYo.INFINITE makes the bounce loop until onDestroyView stops it.
        bounce = YoYo.with(Techniques.Bounce).repeat(YoYo.INFINITE).playOn(binding.ivAppbar);
        binding.rvSocialMedia.setAdapter(mAdapter);

        // Boolean.TRUE.equals treats a null or false first-init value the same, so only an
        // explicit true expands the app bar.
        binding.appBar.setExpanded(Boolean.TRUE.equals(mainViewModel.getFirstsInit().getValue()));
        Log.d("aqui--->", "Entre FragmentEventsBinding created");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animation is stopped first because it still targets a view inside the binding that
        // is released next.
        bounce.stop();
        binding = null;
    }
}
