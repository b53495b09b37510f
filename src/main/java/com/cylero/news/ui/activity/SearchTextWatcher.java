/*
 * Debounces typing in the search box for SearchNewActivity. Each edit stores the trimmed text in
 * activity.project_name, then 300 ms later either starts a suggestion search or dismisses the open
 * popup.
 */
package com.cylero.news.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.aop.SingleClick;
import com.cylero.news.utils.UIUtils;

class SearchTextWatcher implements TextWatcher {

    final SearchNewActivity activity;

    SearchTextWatcher(final SearchNewActivity activity) {this.activity = activity;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    @SingleClick
    public void afterTextChanged(Editable s) {
        activity.project_name = s.toString().trim();
        //延时0.3s 搜索
        UIUtils.postTaskDelay(() -> {
            // Searches only if the text is non-empty and still equals project_name; otherwise any
            // visible popup is dismissed, so clearing the box also clears the suggestions.
            if (!s.toString().trim().equals("") && s.toString().length() != 0) {
                if (activity.project_name.equals(s.toString().trim())) {
                    //完成搜索
                    activity.checkProject2(activity.project_name);
                } else {
                    if (activity.listPopup != null) {
                        activity.listPopup.dismiss();
                    }
                }
            } else {
                if (activity.listPopup != null) {
                    activity.listPopup.dismiss();
                }
            }
        }, 300);

    }
}
