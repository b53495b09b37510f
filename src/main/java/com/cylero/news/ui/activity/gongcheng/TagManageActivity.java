/*
 * Shows the server's tag list as colored chips, in one of two modes chosen by whether an
 * order_code extra is present. With an order code, tapping a tag toggles its label code in
 * selectlist, and saving posts the joined codes to the order-tag endpoint, posts an EventBus event
 * and finishes. Without one, the right title and the add row open AddTagActivity, and the edit
 * icon toggles delete crosses on the chips. A cross click asks for confirmation, then checkTag
 * queries the tag's usage and calls deleteTag only when the count is zero. getTag reloads
 * everything on each onResume.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.TagCheckModel;
import com.cylero.news.model.TagModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagManageActivity extends MyActivity implements TagView.OnTagClickListener {

    @BindView(R.id.tagview)
    TagContainerLayout tagview;
    @BindView(R.id.img_bianji)
    ImageView img_bianji;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.ll_tag_null)
    LinearLayout ll_tag_null;

    /**
     * Tag titles in server order, built in step with codelist, tagData and colors; positions from
     * the TagContainerLayout callbacks index into these lists.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Label codes chosen for the order; seeded from the selectlist extra in order mode and changed
     * by onTagClick.
     */
    ArrayList<String> selectlist = new ArrayList<>();
    List<String> codelist = new ArrayList<>();
    List<TagModel.RowsBean> tagData;
    /**
     * One int[4] per tag, passed together with list to setTags.
     */
    List<int[]> colors = new ArrayList<>();
    /**
     * Whether delete crosses are shown; flipped by the edit icon.
     */
    boolean isDelete = false;
    String orderCode;//订单号;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tag_manage;
    }

    @Override
    protected void initView() {
        // A non-null order_code switches the screen to order-tagging mode for its whole lifetime.
        orderCode = getIntent().getStringExtra("order_code");

        if (orderCode != null) {
            getTitleBar().setTitle("添加标签");
            getTitleBar().setRightTitle("保存");
            img_bianji.setVisibility(View.GONE);
            tv_label.setVisibility(View.VISIBLE);
            // Replaces the empty default list with the codes already on the order, so getTag can
            // paint them as selected.
            selectlist = getIntent().getStringArrayListExtra("selectlist");
        }

        tagview.setOnTagClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list each time the screen returns,
        // such as after AddTagActivity.
        getTag();
    }

    @Override
    public void onRightClick(View view) {
        if (orderCode != null) {
            // Saves the current selection; an empty selection sends an empty label_code.
            orderAddTag(is_str(selectlist));
        } else {
            startActivity(AddTagActivity.class);
        }
    }


    @Override
    @OnClick({R.id.img_bianji, R.id.ll_add_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_bianji://编辑
                isDelete = !isDelete;
                // setTags is called again after the toggle so the chips are rebuilt with or
                // without crosses.
                tagview.setEnableCross(isDelete);
                tagview.setTags(list, colors);
                break;
            case R.id.ll_add_tag:
                if (orderCode != null) {
                    orderAddTag(is_str(selectlist));
                } else {
                    startActivity(AddTagActivity.class);
                }
                break;
        }
    }

    /**
     * 给订单添加标签
     */

    private void orderAddTag(String code) {
        showDialog("正在添加标签...");
        OkGo.<String>post(URLinterface.getURL() + Api.SET_ORDER_TAG)
                .params("action", "update")
                .params("order_code", orderCode)
                .params("label_code", code)
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null parse result returns without a toast; onFinish still hides the
                        // dialog.
                        ResultModel result = gson.fromJson(response.body(), ResultModel.class);
                        if (result == null) {
                            return;
                        }
                        if (result.getResult().equals("ok")) {
                            // The string event lets EventBus subscribers react before this screen
                            // closes.
                            EventBus.getDefault().post("添加标签");
                            finish();
                        } else {
                            toast("添加失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });

    }

    /**
     * 获取标签
     */
    private void getTag() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.TAG_MANAGE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TagModel tagRequestModel = gson.fromJson(response.body(), TagModel.class);
                        if (tagRequestModel == null) {
                            return;
                        }
                        // A missing or empty row list clears the chips and shows the empty
                        // placeholder, leaving list, colors and tagData as they were.
                        if (null == tagRequestModel.getRows() || tagRequestModel.getRows().size() == 0) {
                            tagview.removeAllTags();
                            ll_tag_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_tag_null.setVisibility(View.GONE);
                        // list, colors and codelist are rebuilt from scratch on each load.
                        tagData = tagRequestModel.getRows();
                        list = new ArrayList<>();
                        colors = new ArrayList<>();
                        codelist = new ArrayList<>();

                        for (int x = 0; x < tagRequestModel.getRows().size(); x++) {
                            list.add(tagRequestModel.getRows().get(x).getLabel_title());
                            codelist.add(tagRequestModel.getRows().get(x).getLabel_code());
                            // white first, then the tag's own color three times
                            int[] color = new int[]{Color.parseColor("#ffffff"), Color.parseColor(tagRequestModel.getRows().get(x).getLabel_color()), Color.parseColor(tagRequestModel.getRows().get(x).getLabel_color()), Color.parseColor(tagRequestModel.getRows().get(x).getLabel_color())};
                            colors.add(color);
                        }
                        // Every chip starts with the unselected look; the loop below fills the
                        // selected ones.
                        tagview.setTags(list, colors);
                        // Each code in selectlist that matches a loaded tag gets its label color
                        // as background and white text; codes not in codelist are skipped. E.g.
                        // codelist [A, B, C] with selectlist [C] fills only chip 2.
                        for (int j = 0; j < selectlist.size(); j++) {
                            if (codelist.indexOf(selectlist.get(j)) != -1) {
                                tagview.getTagView(codelist.indexOf(selectlist.get(j))).setTagBackgroundColor(Color.parseColor(tagData.get(codelist.indexOf(selectlist.get(j))).getLabel_color()));
                                tagview.getTagView(codelist.indexOf(selectlist.get(j))).setTagTextColor(Color.WHITE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });

    }


    /**
     * 检查标签是否可用
     */
    private void checkTag(String code, int position) {
        showDialog("正在检查标签是否可用...");
        OkGo.<String>post(URLinterface.getURL() + Api.TAG_CHECK)
                .params("label_code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TagCheckModel checkModel = gson.fromJson(response.body(), TagCheckModel.class);
                        if (checkModel == null) {
                            return;
                        }

                        // No rows means no deletion and no message.
                        if (null == checkModel.getRows() || checkModel.getRows().size() == 0) {
                            return;
                        }
                        // Only the first row's num is read; any nonzero count blocks deletion with
                        // a dialog.
                        if (checkModel.getRows().get(0).getNum() != 0) {
                            showTieleDislog("该标签已被使用,不可删除!");
                            return;
                        }

                        deleteTag(code, position);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });

    }

    /**
     * 执行删除操作
     */

    private void deleteTag(String code, int position) {
        showDialog("正在删除...");
        // Deletion uses the ADD_TAG endpoint, told apart by action=delete.
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_TAG)
                .params("action", "delete")
                .params("label_code", code)
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel result = gson.fromJson(response.body(), ResultModel.class);
                        if (result == null) {
                            return;
                        }
                        if (result.getResult().equals("ok")) {
                            // The chip and the list, tagData and colors entries are removed at the
                            // same position so these stay index-aligned with the chips.
                            tagview.removeTag(position);
                            list.remove(position);
                            tagData.remove(position);
                            colors.remove(position);
                            toast("删除成功");
                        } else {
                            toast("删除失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });

    }

    @Override
    public void onTagClick(int position, String text) {
        // Selection toggling happens only in order mode; otherwise a tap does nothing.
        if (orderCode != null) {
            // A selected chip reverts to a white background with text in its label color; an
            // unselected one is filled with the label color and white text, matching the styling
            // getTag applies.
            if (selectlist.contains(tagData.get(position).getLabel_code())) {
                selectlist.remove(tagData.get(position).getLabel_code());
                tagview.getTagView(position).setTagBackgroundColor(Color.WHITE);
                tagview.getTagView(position).setTagTextColor(Color.parseColor(tagData.get(position).getLabel_color()));
            } else {
                selectlist.add(tagData.get(position).getLabel_code());
                tagview.getTagView(position).setTagBackgroundColor(Color.parseColor(tagData.get(position).getLabel_color()));
                tagview.getTagView(position).setTagTextColor(Color.WHITE);
            }

        }
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }

    @Override
    public void onSelectedTagDrag(int position, String text) {

    }

    @Override
    public void onTagCrossClick(int position) {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该标签？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(dialog -> {
                    // The position from the cross click is passed through checkTag to deleteTag,
                    // which uses it to remove the entry.
                    checkTag(tagData.get(position).getLabel_code(), position);
                })
                .show();
    }

    /**
     * Joins codes as quoted, comma-separated text, then drops the first quote and the final quote
     * and comma. E.g. [a, b] builds 'a','b', and returns a','b, while an empty list returns an
     * empty string.
     */
    private String is_str(List<String> list) {
        if (list.size() == 0) {
            return "";
        }
        String nameStr = "";
        for (int i = 0; i < list.size(); i++) {
            nameStr += "'" + list.get(i) + "',";
        }
        nameStr = nameStr.substring(1, nameStr.length() - 2);
        return nameStr;

    }

}
