/*
 * Gates one main view on a set of text fields. A Builder collects the fields and the main view,
 * and build() copies them into a new helper, registers that helper as the TextWatcher of every
 * field and runs one check straight away. After that, every finished edit calls afterTextChanged,
 * which runs notifyChanged again. notifyChanged scans all fields and sets the main view's enabled
 * state and alpha together, so the two never disagree.
 */
package com.brarebex.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本输入辅助类: the main view (a submit button) is enabled only while every added field has text.
 */
public final class InputTextHelper implements TextWatcher {

    /**
     * Filled only by Builder.build() as a copy of the builder's list, so calling addView on the
     * same builder afterwards does not reach a helper that is already built.
     */
    private final List<TextView> mViewSet = new ArrayList<>();
    private View mMainView;

    private InputTextHelper() {
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    /**
     * Enables the main view when no field is empty, disables it otherwise.
     */
    private void notifyChanged() {
        // Starts true, so an empty field set leaves the main view enabled. Text made only of
        // spaces counts as filled, because isEmpty does not trim. Example: with fields "abc" and
        // "", the loop stops at the second field and the view ends disabled at alpha 0.5.
        boolean enabled = true;
        for (TextView view : mViewSet) {
            if (view.getText().toString().isEmpty()) {
                enabled = false;
                break;
            }
        }
        // mMainView is used here without a null check, so setMain must be called before build().
        mMainView.setEnabled(enabled);
        // A faded button shows that it can't be pressed yet.
        mMainView.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change callback runs the check, so the scan sees the text after the edit
        // is applied.
        notifyChanged();
    }

    public static final class Builder {

        private final List<TextView> mViewSet = new ArrayList<>();
        private View mMainView;

        private Builder() {
        }

        /**
         * 添加一个要检查的输入框
         */
        public Builder addView(TextView view) {
            mViewSet.add(view);
            return this;
        }

        /**
         * 设置主 View (enabled only when all fields have text)
         */
        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public InputTextHelper build() {
            InputTextHelper helper = new InputTextHelper();
            helper.mViewSet.addAll(mViewSet);
            helper.mMainView = mMainView;
            for (TextView view : mViewSet) {
                // A view added twice gets this listener twice and is checked twice per edit; the
                // result is the same either way.
                view.addTextChangedListener(helper);
            }
            // Sets the correct state before any typing, for example disabled when the fields start
            // blank.
            helper.notifyChanged();
            return helper;
        }
    }
}
