/*
 * Shows past search terms as tappable tags and returns the chosen text to the caller. The terms
 * are kept in one stored string joined by "&&". When the keyboard search action fires, a new term
 * is put at the front of that string and saved. Both a keyboard search and a tag tap end the
 * screen with result code 1001 and the text in the "search_txt" extra.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;

import java.util.ArrayList;

public class SearchActivity extends MyActivity implements TextView.OnEditorActionListener, TagView.OnTagClickListener {

    @BindView(R.id.et_seatch)
    EditText et_seatch;
    @BindView(R.id.tag_searchlist)
    TagContainerLayout tag_searchlist;

    String search_txt;
    /**
     * Static, so the joined history string is shared across instances of this screen. initView
     * reloads it from storage each time.
     */
    private static String keyString = "";
    private ArrayList<String> kayData = new ArrayList<String>();
    private TusSharedPreference tus = new TusSharedPreference(this);

    private Boolean isKey = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        et_seatch.setOnEditorActionListener(this);
        keyString = tus.getSearchKey();
        // A stored value of the literal text "null" is treated the same as no history.
        if (StrUtils.isString(keyString) ||"null".equals(keyString)) {
            keyString = "";
        } else {
            // Splits the stored history into separate terms, for example "lamp&&fan" becomes
            // ["lamp", "fan"], one tag each.
            String[] datas = keyString.split("&&");
            if (datas.length > 0) {
                for (int i = 0; i < datas.length; i++) {
                    kayData.add(datas[i]);
                }
            }
        }

        tag_searchlist.setTags(kayData);
        tag_searchlist.setOnTagClickListener(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        finish();
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed, so leading or trailing spaces never become part of a stored
            // term.
            search_txt = this.et_seatch.getText().toString().trim();

            // Checks whether the term is already in the loaded history, so an existing term is not
            // stored twice.
            for (int i=0;i<kayData.size();i++) {
                if (kayData.get(i).equals(search_txt)) {
                    isKey = true;
                    break;
                }
            }

            if (!isKey) {
                // The new term goes in front, for example "pump" with history "lamp&&fan" is saved
                // as "pump&&lamp&&fan", so it shows first next time.
                keyString = search_txt+"&&"+keyString;
                tus.saveSearchKey(keyString);
            }

            // The text is returned even when it is empty. The caller receives whatever was typed.
            Intent intent = new Intent();
            intent.putExtra("search_txt", search_txt);
            setResult(1001, intent);
            finish();
            return true;
        }
        // Other editor actions are not consumed, so the default handling still applies to them.
        return false;
    }

    @Override
    public void onTagClick(int position, String text) {
        search_txt = text;
        Intent intent = new Intent();
        intent.putExtra("search_txt", search_txt);
        setResult(1001, intent);
        finish();
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }

    @Override
    public void onSelectedTagDrag(int position, String text) {

    }

    @Override
    public void onTagCrossClick(int position) {

    }

}
