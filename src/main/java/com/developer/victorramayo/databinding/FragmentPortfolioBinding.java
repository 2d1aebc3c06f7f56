/*
 * Binds the portfolio fragment layout: a FrameLayout root holding a SwipeRefreshLayout, the
 * projects RecyclerView and a ProgressBar, each found by id when the binding is built.
 */
package com.developer.victorramayo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.developer.victorramayo.R;

/**
 * View binding for fragment_portfolio.xml, written as the generator would write it.
 */
public final class FragmentPortfolioBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlList;

    @NonNull
    public final RecyclerView portfolioRecycler;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each lookup relies on the layout holding that id; findViewById returns null otherwise,
     * despite the NonNull marks.
     */
    private FragmentPortfolioBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.srlList = rootView.findViewById(R.id.srl_list);
        this.portfolioRecycler = rootView.findViewById(R.id.portfolio_recycler);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the root's layout_ attributes,
        // while the flag decides whether the root is added.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPortfolioBinding(root);
    }
}
