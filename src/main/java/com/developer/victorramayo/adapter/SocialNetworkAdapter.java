/*
 * Binds SocialNetwork entries to rows built from ItemSocialNetworkBinding. For each row the raw
 * name is turned into a SocialNetworkType, and that type supplies both the icon, through iconOf,
 * and the label text, so the label shown is the type's value rather than the name sent by the API.
 * A tap builds an ACTION_VIEW intent for the entry's URL and starts it from the row's context.
 * updateItems replaces the list reference and redraws every row.
 */
package com.developer.victorramayo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.victorramayo.R;
import com.developer.victorramayo.databinding.ItemSocialNetworkBinding;
import com.developer.victorramayo.model.SocialNetwork;
import com.developer.victorramayo.model.SocialNetworkType;

import java.util.List;

/**
 * One row per social network, shown by its type: the type's icon and name. Tapping a row opens
 * its URL.
 */
public class SocialNetworkAdapter extends RecyclerView.Adapter<SocialNetworkAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller; getItemCount reads its size, so it must not be null.
     */
    private List<SocialNetwork> socialNetworks;

    public SocialNetworkAdapter(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
    }

    public void updateItems(List<SocialNetwork> socialNetworks) {
        this.socialNetworks = socialNetworks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSocialNetworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SocialNetwork socialNetwork = socialNetworks.get(position);
        final SocialNetworkType type = SocialNetworkType.fromText(socialNetwork.getName());
        holder.binding.ivSocialIcon.setImageResource(iconOf(type));
        // The label comes from the type, so two entries whose names map to the same type show the
        // same text.
        holder.binding.tvSocialName.setText(type.getValue());
        holder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets startActivity work even when the row's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(socialNetwork.getUrl()));
            view.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return socialNetworks.size();
    }

    @DrawableRes
    private static int iconOf(SocialNetworkType type) {
        // Nine types have their own drawable; any other type falls through to ic_other.
        switch (type) {
            case FACEBOOK: return R.drawable.ic_facebook;
            case GITHUB: return R.drawable.ic_github;
            case LINKEDIN: return R.drawable.ic_linkedin;
            case TWITTER: return R.drawable.ic_twitter;
            case YOUTUBE: return R.drawable.ic_youtube;
            case TWITCH: return R.drawable.ic_twitch;
            case INSTAGRAM: return R.drawable.ic_instagram;
            case WHATSAPP: return R.drawable.ic_whatsapp;
            case TELEGRAM: return R.drawable.ic_telegram;
            default: return R.drawable.ic_other;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSocialNetworkBinding binding;

        ViewHolder(ItemSocialNetworkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
