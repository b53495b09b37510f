/*
 * Runs LinearLayoutManager's child layout inside a try block. Only IndexOutOfBoundsException is
 * caught, so other layout errors still propagate.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives a list changed under it between notify calls: the
 * inconsistent layout pass is logged and skipped instead of crashing.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the exception's message is logged; the stack trace is dropped.
            Log.w("WrapContentLLM", "layout skipped: " + e.getMessage());
        }
    }
}
