/*
 * Binds one social network row: a LinearLayout with an icon and a name label. SocialNetworkAdapter
 * creates one per ViewHolder and, on each bind, sets the icon from the network's type and the
 * label from the type's value.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.victorramayo.R;

/**
 * View binding for item_social_network.xml, written as the generator would write it.
 */
public final class ItemSocialNetworkBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSocialIcon;

    @NonNull
    public final TextView tvSocialName;

    private ItemSocialNetworkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivSocialIcon = rootView.findViewById(R.id.iv_social_icon);
        this.tvSocialName = rootView.findViewById(R.id.tv_social_name);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The adapter passes false, so the row gets the parent's layout params without being
        // added; RecyclerView attaches it.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_social_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemSocialNetworkBinding(root);
    }
}
