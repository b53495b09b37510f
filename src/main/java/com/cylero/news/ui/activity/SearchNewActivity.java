/*
 * Search screen that suggests matches while the user types and returns the chosen keyword to the
 * caller. SearchTextWatcher calls checkProject2 after a short delay; that posts the text to a
 * search endpoint and shows the returned contents in a popup under the title bar. Picking a
 * suggestion, pressing the keyboard's search key or tapping a history tag all put the word in a
 * "keyWord" extra, finish with result code 11103, and prepend the word to a "&&"-separated history
 * string stored through TusSharedPreference. The history is read back in initView and shown as
 * tags; the clear button empties it.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.SearchNewModel;
import com.cylero.news.popup.BasePopupWindow;
import com.cylero.news.popup.ListPopup;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面（产品搜索)
 */
public class SearchNewActivity extends MyActivity implements TextView.OnEditorActionListener, TagView.OnTagClickListener {
    private TextView seatch;
    private ImageView back;
    private EditText seatchInput;
    private RelativeLayout clearhistory;
    private TagContainerLayout tag_searchlist;
    /**
     * Static, so the value is shared by every instance of this screen; initView reloads it from
     * storage each time the screen opens.
     */
    private static String keyString = "";
    /**
     * Latest trimmed input, written by SearchTextWatcher and compared inside its delayed task to
     * decide whether to search.
     */
    String project_name = "";
    /**
     * Suggestion popup currently shown, if any; it is dismissed before a new search runs or a new
     * popup is created.
     */
    BasePopupWindow listPopup;

    private String keyWord = "";
    /**
     * History words shown as tags, in the same newest-first order as keyString.
     */
    private ArrayList<String> kayData = new ArrayList<>();
    private RelativeLayout order_search_top;
    private TusSharedPreference tus = new TusSharedPreference(this);
    /**
     * Set to true when the chosen word already appears in kayData; while it is true the history
     * string is not extended.
     */
    private Boolean isKey = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_new;
    }

    @Override
    protected void initView() {
        init();
        init_OnClick();
        keyString = tus.getSearchKey();
        // When StrUtils.isString(keyString) is true or the stored value is the literal text
        // "null", history starts empty; otherwise the string is split into tags, e.g.
        // "shoes&&bags" gives ["shoes", "bags"].
        if (StrUtils.isString(keyString) || "null".equals(keyString)) {
            keyString = "";
        } else {
            String[] string = keyString.split("&&");

            if (string.length > 0) {
                for (int i = 0; i < string.length; i++) {
                    kayData.add(string[i]);
                }
            }
        }
        tag_searchlist.setTags(kayData);
    }

    /**
     * 延迟弹出键盘 EditText必须已经获取焦点
     */
    Handler handler = new Handler();

    @Override
    protected void initData() {
        seatchInput.addTextChangedListener(new SearchTextWatcher(this));
        seatchInput.requestFocus();
        Runnable runnable = () -> showKeyboard(seatchInput);
        handler.postDelayed(runnable, 300);
    }

    /**
     * Dismisses the old popup first, so stale suggestions vanish while the new request is in
     * flight.
     */
    final void checkProject2(String project) {
        if (listPopup != null) {
            listPopup.dismiss();
        }
        String url = "";
        // The endpoint depends on the stored SERVICE_API_VERSION: exactly "V2.0" uses
        // URLinterface.getURL() with "spu/search", and any other value uses getImage_URL() with
        // "api/spu/search".
        if (TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"))) {
            url = URLinterface.getURL() + "spu/search";
        } else {
            url = URLinterface.getImage_URL() + "api/spu/search";
        }
        // Tagging the request with this activity lets onDestroy cancel it through cancelTag.
        OkGo.<String>post(url)
                .tag(this)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this), new boolean[0])
                .params("key", StrUtils.textToUrlCode_one(project),new boolean[0])
                .params("LS.QXDJ", StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext()), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchNewModel name = gson.fromJson(response.body(), SearchNewModel.class);
                        // A missing body, null rows or an empty row list ends here without showing
                        // a popup, so the old popup (already dismissed) is not replaced.
                        if (name == null)
                            return;
                        if (name.getRows() == null)
                            return;
                        if (name.getRows().size() == 0)
                            return;
                        List<String> mlist = new ArrayList<>();
                        for (int i = 0; i < name.getRows().size(); i++) {
                            mlist.add(name.getRows().get(i).getContent());
                        }
                        showPop(mlist, project);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending for this screen, so their callbacks do not run after the
        // screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    private void showPop(List<String> mlist, String project) {
        ListPopup.Builder mBuilder = new ListPopup.Builder(this, 1);
        mBuilder.setList(mlist);
        mBuilder.setKeyword(project);
        mBuilder.setListener((basePopupWindow, position, data) -> {
            // Position indexes the same list the popup was built from, so the chosen text is the
            // content of that result row.
            keyWord = mlist.get(position);
            Intent intent = new Intent();
            intent.putExtra("keyWord", keyWord);
            for (int i = 0; i < kayData.size(); i++) {
                if (kayData.get(i).equals(keyWord)) {
                    isKey = true;
                    break;
                }
            }

            if (!isKey) {
                // New words go at the front: history "a&&b" plus "c" becomes "c&&a&&b". With empty
                // history the result is "c&&", and String.split drops the trailing empty piece, so
                // it loads back as ["c"].
                keyString = keyWord + "&&" + keyString;
                tus.saveSearchKey(keyString);
            }
            setResult(11103, intent);
            finish();
        });
        if (listPopup != null) {
            listPopup.dismiss();
        }
        listPopup = mBuilder.create();
        if (mlist.size() != 0 && getTitleBar() != null) {
            // Posting waits until the title bar has been laid out; the window-token check skips
            // showing the popup if the bar is not attached to a window, which a popup needs as its
            // anchor.
            getTitleBar().post(() -> {
                if (getTitleBar().getWindowToken() != null) {
                    listPopup.showAsDropDown(getTitleBar());
                }
            });
        }
    }

    private void init_OnClick() {
        back.setOnClickListener(this);
        seatch.setOnClickListener(this);
        clearhistory.setOnClickListener(this);
    }

    private void init() {
        seatch = (TextView) findViewById(R.id.order_prompt_button);
        back = (ImageView) findViewById(R.id.order_back_search);
        seatchInput = (EditText) findViewById(R.id.order_edittext_seatch);
        clearhistory = (RelativeLayout) findViewById(R.id.clearhistorys);
        tag_searchlist = (TagContainerLayout) findViewById(R.id.tag_searchlist);
        // This id comes from the R class of the com.wuhenzhizao.sku package, not this app's R.
        order_search_top = (RelativeLayout) findViewById(com.wuhenzhizao.sku.R.id.order_search_top);
        seatchInput.setOnEditorActionListener(this);
        tag_searchlist.setOnTagClickListener(this);

        Intent it = getIntent();
        // An optional "isHadHint" extra replaces the input's hint; a null or empty value leaves
        // the hint from the layout.
        String isHadHint = it.getStringExtra("isHadHint");
        if (!TextUtils.isEmpty(isHadHint)) {
            seatchInput.setHint(isHadHint);
        }

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and reported as consumed; any other action
        // returns false so the default handling still applies.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Whatever is typed, including an empty string after trimming, is returned as the
                // keyword and, when isKey is false, prepended to the history.
                keyWord = seatchInput.getText().toString().trim();
                if (keyWord == null) {
                    keyWord = "";
                }
                Intent intent = new Intent();
                intent.putExtra("keyWord", keyWord);
                for (int i = 0; i < kayData.size(); i++) {
                    if (kayData.get(i).equals(keyWord)) {
                        isKey = true;
                        break;
                    }
                }
                if (!isKey) {
                    keyString = keyWord + "&&" + keyString;
                    tus.saveSearchKey(keyString);
                }
                setResult(11103, intent);
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back_search:
            // The back icon and the prompt button both close the screen without setting a result.
            case R.id.order_prompt_button:
                finish();
                break;
            case R.id.clearhistorys:
                // Clearing resets the in-memory string, the tag list, the stored value and the
                // shown tags together, so a later save starts from empty history.
                keyString = "";
                kayData.clear();
                tus.saveSearchKey(keyString);
                tag_searchlist.setTags(kayData);
                break;
        }
    }

    @Override
    public void onTagClick(int position, String text) {
        // A tapped history tag is returned the same way as a typed word or a picked suggestion.
        keyWord = text;
        Intent intent = new Intent();
        intent.putExtra("keyWord", keyWord);
        for (int i = 0; i < kayData.size(); i++) {
            if (kayData.get(i).equals(keyWord)) {
                isKey = true;
                break;
            }
        }
        if (!isKey) {
            keyString = keyWord + "&&" + keyString;
            Log.e("保存的关键字xingde shuju ", keyString + "keyWord=" + keyWord);
            tus.saveSearchKey(keyString);
        }

        setResult(11103, intent);
        finish();
    }

    /**
     * These tag events need no handling here and are left empty.
     */
    @Override
    public void onTagLongClick(int position, String text) {
    }

    @Override
    public void onSelectedTagDrag(int position, String text) {
    }

    @Override
    public void onTagCrossClick(int position) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
