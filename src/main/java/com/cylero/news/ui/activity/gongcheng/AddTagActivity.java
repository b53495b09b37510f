/*
 * Lets the user type a tag name, pick one of thirteen fixed colours from an eight-column grid, and
 * post the two to Api.ADD_TAG as an insert. initView creates the adapter and registers this
 * activity as its item listener, and initData then fills the adapter. Each tap stores the chosen
 * hex string in tagColor and tints the text field with it. The OK button checks the name and calls
 * addTag, which closes the screen when the server answers "ok".
 */
package com.cylero.news.ui.activity.gongcheng;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.TagColor;
import com.cylero.news.ui.adapter.TagColorAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AddTagActivity extends MyActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    TagColorAdapter tagColorAdapter;

    @BindView(R.id.et_tagtxt)
    EditText et_tagtxt;
/**
 * Starts as the first palette entry, so a tag saved without tapping a colour gets that colour; it
 * must stay a string that Color.parseColor accepts.
 */
String tagColor="#63A494";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @Override
    protected void initView() {
        tagColorAdapter=new TagColorAdapter(getActivity());
        // Eight columns for thirteen colours give two rows, with five entries in the second.
        rc_list.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        tagColorAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(tagColorAdapter);
    }

    @Override
    protected void initData() {
        // Each entry pairs the hex string sent to the server with the mipmap shown in the grid,
        // and the order here is the adapter position that onItemClick reads.
        List<TagColor> datas = new ArrayList<TagColor>();
        datas.add(new TagColor("#63A494",R.mipmap.tag_color_1));
        datas.add(new TagColor("#E3918D",R.mipmap.tag_color_2));
        datas.add(new TagColor("#5C75E0",R.mipmap.tag_color_3));
        datas.add(new TagColor("#CA5797",R.mipmap.tag_color_4));
        datas.add(new TagColor("#98D778",R.mipmap.tag_color_5));
        datas.add(new TagColor("#EFB85E",R.mipmap.tag_color_6));
        datas.add(new TagColor("#7DB55A",R.mipmap.tag_color_7));
        datas.add(new TagColor("#EC5F54",R.mipmap.tag_color_8));
        datas.add(new TagColor("#B9EB74",R.mipmap.tag_color_9));
        datas.add(new TagColor("#91A0EA",R.mipmap.tag_color_10));
        datas.add(new TagColor("#F5C47D",R.mipmap.tag_color_11));
        datas.add(new TagColor("#71B6DD",R.mipmap.tag_color_12));
        datas.add(new TagColor("#D4463A",R.mipmap.tag_color_13));

        tagColorAdapter.setData(datas);
    }

    @OnClick({R.id.btn_ok})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // Names made only of whitespace are rejected, but addTag sends the untrimmed text.
            if (et_tagtxt.getText().toString().trim().length()==0){
                toast("标签名称不能为空");
            }else {
                addTag();
            }
        }
    }

    private void addTag() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_TAG)
                .params("action","insert")
                .params("label_title",StrUtils.textToUrlCode_one(et_tagtxt.getText().toString()))
                .params("label_color",tagColor)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On any result other than "ok" the screen stays open with the chosen
                        // colour kept, so the user can try again.
                        if (gson.fromJson(response.body(), ResultModel.class).getResult().equals("ok")){
                            finish();
                        }else {
                            toast("添加失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after either outcome, so the dialog opened in addTag is
                        // closed here.
                        super.onFinish();
                        hideDialog();
                    }
                });
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the list set in initData; for example, tapping position 2 stores
        // "#5C75E0".
        tagColor=tagColorAdapter.getItem(position).getColor();

        et_tagtxt.setTextColor(Color.parseColor(tagColor));
    }
}
