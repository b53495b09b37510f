/*
 * Watches the project name field. When the text is non-blank and differs from the name last picked
 * from the dropdown, it asks the activity for similar names through checkProject2; otherwise it
 * closes any open suggestion dropdown.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.text.Editable;
import android.text.TextWatcher;

import com.aop.SingleClick;

class ProjectNameWatcher implements TextWatcher {
    final AddProjectActivity activity;
    ProjectNameWatcher(final AddProjectActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @SingleClick
    @Override
    public void afterTextChanged(Editable editable) {
        if (!editable.toString().trim().equals("") && !activity.project_name.equals(activity.et_ghname.getText().toString())) {
            if (editable.toString().length() != 0) {
                activity.checkProject2(editable.toString().trim());
            }
        } else {
            if (activity.listPopup != null) {
                activity.listPopup.dismiss();
            }
        }
    }
}
