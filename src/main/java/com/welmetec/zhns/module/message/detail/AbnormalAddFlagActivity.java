/*
 * Shows an abnormal-entry reminder and lets the user tag it with one of four labels picked in a
 * two-column grid, then sends that tag to the server. onCreate builds the grid and adapter, then
 * showInfo reads the message id and title from the "content" extra's JSON. A submit click checks
 * the selection and remark, and submitFlag sends the label as the selected position plus one. On
 * success the matching local push-message row is deleted and the screen closes. The adapter's
 * selPosition is the single shared selection state between the grid and the submit check.
 */
package com.welmetec.zhns.module.message.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AbnormalAddFlagActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Fixed label list shared by the adapter's data and the submit check; its last entry (index 3)
     * is the custom label, which needs a remark.
     */
    List<String> flagLabels;
    {
        // Runs in an instance initializer, before the constructor body and onCreate, so the list
        // exists when the adapter is built.
        flagLabels = new ArrayList<>(Arrays.asList("从业者","经营者", "清洁人员","自定义"));
    }

    private RecyclerView rvFlag;
    private EditText etRemark;
    private AbnormalFlagAdapter adapter;
    private String id;
    private KProgressHUD hud;

    /**
     * Nulls the reference after dismissing, so a second call from another callback does nothing.
     */
    private void hideLoading() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    /**
     * Reads the id and title from the JSON in the "content" extra, and the body text from the
     * separate "message" extra.
     */
    private void showInfo() {
        //获取到维护消息的信息
        String message = getIntent().getStringExtra("content");
        L.e("message content:" + message);
        JSONObject object;
        try {
            // Invalid JSON, or a missing "id" or "title", lands in the catch below; in that case
            // id may stay null and submitFlag would send null in the body and path.
            object = new JSONObject(message);
            // id is needed later as both the request body's "id" and the last segment of the
            // request path.
            id = object.getString("id"); //消息id，这个是关键点
            String content = getIntent().getStringExtra("message");
            if (!TextUtils.isEmpty(content)) {
                TextView tvContent = (TextView) findViewById(R.id.tv_content);
                tvContent.setText(content);
            }

            // The content text is already set before this point, so a missing title only skips the
            // title.
            String title = object.getString("title");
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = (TextView) findViewById(R.id.tv_title);
                tvTitle.setText(title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Not cancellable, so the hud stays up until one of the request callbacks calls hideLoading.
     */
    private void showLoading() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void submitFlag(String flag) {
        showLoading();

        //提交打的标签
        // label：1从业者 2经营者 3清洁人员 4自定义（remark必填）
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        // Label code is the grid position plus one, for example position 2 gives "3". It stays in
        // step with the label order in flagLabels.
        maps.put("label", (adapter.getSelPosition() + 1) + "");
        // The remark is sent even when empty; only the custom label rejects an empty value in
        // onClick.
        maps.put("remark", flag);

        L.e("add flag paras:" + AppUtils.getGson().toJson(maps));

        // Every callback calls hideLoading first, so the hud is closed on success, failure and
        // server error alike.
        AjxApi.putJsonWithToken("/iacs/remind/abnormal/entering/record/" + id, AppUtils.getGson().toJson(maps), new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                hideLoading();
                Toast.makeText(AbnormalAddFlagActivity.this, "操作失败" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String msg) {
                hideLoading();
                Toast.makeText(AbnormalAddFlagActivity.this, "操作失败" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String data) {
                hideLoading();
                Toast.makeText(AbnormalAddFlagActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                try {
                    // Removes the stored push message whose key came in the "msgId" extra, which
                    // defaults to -1 when absent. Exceptions are caught so that finish() still
                    // runs.
                    ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().deleteByKey(getIntent().getLongExtra("msgId", -1L));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_submit) {
            if (adapter != null) {

                // -1 is the adapter's initial value and means no label has been tapped yet.
                int selPosition = adapter.getSelPosition();
                if(selPosition == -1) {
                    Toast.makeText(AbnormalAddFlagActivity.this, "未选择标签", Toast.LENGTH_SHORT).show();
                } else {
                    String remark = etRemark.getText().toString().trim();
                    //最后一个是自定义标签，所以必须填写remark
                    if(selPosition == flagLabels.size() - 1 && TextUtils.isEmpty(remark)) {
                        Toast.makeText(AbnormalAddFlagActivity.this, "自定义标签必填备注", Toast.LENGTH_SHORT).show();
                    } else {
                        submitFlag(remark);
                    }
                }
            }
        } else if (v.getId() == R.id.action_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnomal_add_flag);

        rvFlag = (RecyclerView) findViewById(R.id.rv_flag);
        // Two columns, so the four labels sit in two rows.
        rvFlag.setLayoutManager(new GridLayoutManager(this, 2));
        etRemark = (EditText) findViewById(R.id.et_remark);

        adapter = new AbnormalFlagAdapter();
        // Item clicks arrive here only for the radio button child registered in convertItem.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AbnormalAddFlagActivity.this.adapter.setItemSel(position);
            }
        });
        rvFlag.setAdapter(adapter);

        findViewById(R.id.action_submit).setOnClickListener(this);
        findViewById(R.id.action_back).setOnClickListener(this);

        // Called last, after setContentView, because it looks up the title and content views.
        showInfo();
    }

    /**
     * Single-choice list over flagLabels that draws each item as a radio button checked only at
     * selPosition.
     */
    private class AbnormalFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

         public AbnormalFlagAdapter() {
            super(R.layout.item_abnormal_flag, flagLabels);
        }

        /**
         * Sets the checked state on every bind in both directions, so a reused view never keeps a
         * stale check.
         */
        protected void convertItem(BaseViewHolder helper, String item) {
            int pos = helper.getAdapterPosition();

            helper.setText(R.id.rb, item);
            // Registers the radio button for child clicks so taps reach the activity's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.rb);

            if(selPosition == pos) {
                helper.setChecked(R.id.rb, true);
            } else {
                helper.setChecked(R.id.rb, false);
            }
        }
        private int selPosition = -1;

        @Override
        protected void convert(BaseViewHolder holder, String o) {
            convertItem(holder, o);
        }

        public int getSelPosition() {
            return selPosition;
        }

        /**
         * Refreshes every row so the old choice is unchecked and the new one is checked. For
         * example, going from 0 to 2 redraws both rows.
         */
        public void setItemSel(int pos) {
            this.selPosition = pos;
            notifyDataSetChanged();
        }
    }
}
