/*
 * Collects one keyword and finishes with it as a result. Search runs from either the search button
 * or the keyboard's search action, and the back image leaves without a result.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Keyword search for the order and report lists: the typed keyword goes back to the caller as the
 * "keyWord" extra with result code 11103. An empty keyword is returned too (the lists then show all
 * rows); leaving by back returns no data, so the caller keeps its list.
 */
public class Quickly_Search extends MyActivity implements TextView.OnEditorActionListener {

    /** The result code the callers check before reading "keyWord". */
    public static final int RESULT_KEYWORD = 11103;

    private EditText et_search;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quickly_search;
    }

    @Override
    protected void initView() {
        et_search = findViewById(R.id.et_search);
        et_search.setOnEditorActionListener(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        showKeyboard(et_search);
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is consumed; other actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // Hides the keyboard before finishing so it does not stay over the caller.
        hideSoftKeyboard();
        Intent intent = new Intent();
        // The keyword is trimmed, so input of only spaces comes back as an empty keyword.
        intent.putExtra("keyWord", et_search.getText().toString().trim());
        setResult(RESULT_KEYWORD, intent);
        finish();
    }
}
