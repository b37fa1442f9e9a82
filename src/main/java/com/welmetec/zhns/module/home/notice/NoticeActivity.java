/*
 * Shows a single notice (title, time, content, sender) with a three-column grid of image
 * thumbnails, and opens a full-screen preview when a thumbnail is tapped. onCreate fills the views
 * from one of three sources: intent string extras when the "HomeFragment" extra is "home", a
 * serialized ResidentAudit extra, or a network request whose first result initNotice renders. Each
 * source turns its bracketed, comma-separated image path into ThumbViewInfo entries in
 * mThumbViewInfoList, which the grid adapter reads directly. Before a preview starts,
 * computeBoundsBackward records each thumbnail's on-screen rectangle in those same entries.
 */
package com.welmetec.zhns.module.home.notice;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.widget.SodukuGridView;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeActivity extends AppCompatActivity {


    private static final String TAG = "NoticeActivity";
    /**
     * Looked up in onCreate instead of being bound by annotation, so it is null until then. The
     * click listener and computeBoundsBackward both read it.
     */
    SodukuGridView noticeGrid;
    /**
     * Shared by the adapter, the preview builder and computeBoundsBackward. Entries are only
     * appended, so list positions match grid positions.
     */
    private ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();//imageView信息封装集合
    private MyListAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.activity_main)
    LinearLayout mActivityMain;
    private ResidentAudit mResidentAuditData;
    /**
     * Holds the list from the latest successful request. It is cleared before each refill, and
     * only its first element is shown.
     */
    public  List<NoticeBean> notices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_grid);
        ButterKnife.bind(this);
        // May be null. It is only consulted when the "HomeFragment" extra is not "home".
        mResidentAuditData = (ResidentAudit) getIntent().getSerializableExtra("audit");
        String s = getIntent().getStringExtra("HomeFragment");
        if ("home".equals(s)) {
            mTvTitle.setText(getIntent().getStringExtra("title"));
            mTvTime.setText(getIntent().getStringExtra("recordTime"));
            mTvContent.setText(getIntent().getStringExtra("content"));
            mTvSender.setText(getIntent().getStringExtra("sender"));
            String imagePath = getIntent().getStringExtra("imagePath");
            // Requires more than two characters so that stripping the first and last character
            // leaves something, which means "[]" adds no thumbnails.
            if (imagePath != null && imagePath.length() > 2) {
                // The path is taken to be wrapped in one leading and one trailing character. For
                // example, "[a.jpg,b.jpg]" becomes "a.jpg,b.jpg", which splits into two names, and
                // each is appended to the server base to form a URL. Spaces after commas are kept,
                // so "[a.jpg, b.jpg]" yields " b.jpg".
                String substring = imagePath.substring(0, imagePath.length() - 1);
                String substring1 = substring.substring(1, substring.length());
                String[] split = substring1.split(",");
                for (String s1 : split) {
                    String url = Constants.server("http://api.notice-files.example:8020/") + s1;
                    mThumbViewInfoList.add(new ThumbViewInfo(url));
                }
            }

        } else {
            // Without a serialized audit, the notice is fetched from the server instead.
            if (mResidentAuditData != null) {
                mTvTitle.setText(mResidentAuditData.getTitle());
                mTvTime.setText(mResidentAuditData.getRecordTime());
                mTvContent.setText(mResidentAuditData.getContent());
                mTvSender.setText(mResidentAuditData.getSender());
                String imagePath = mResidentAuditData.getImagePath();
                if (imagePath != null) {
                    String substring = imagePath.substring(0, imagePath.length() - 1);
                    String substring1 = substring.substring(1, substring.length());
                    String[] split = substring1.split(",");
                    for (String s1 : split) {
                        String url = Constants.server("http://api.notice-files.example:8020/") + s1;
                        mThumbViewInfoList.add(new ThumbViewInfo(url));
                    }
                }
            } else {
               loadData();
                // The container stays hidden so empty fields are not shown, until initNotice makes
                // it visible once a response arrives.
                mActivityMain.setVisibility(View.GONE);

            }
        }
        // The adapter is created after the intent-based paths have filled the list, so those paths
        // need no refresh call. Only the network path in initNotice calls notifyDataSetChanged.
        adapter = new MyListAdapter();
        noticeGrid = (SodukuGridView) findViewById(R.id.grid_notice);
        noticeGrid.setFocusable(false);
        noticeGrid.setNumColumns(3);
        noticeGrid.setAdapter(adapter);

        noticeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Bounds are captured just before the preview starts. getChildAt indexes only the
                // children on screen, so positions are offset by the first visible item.
                computeBoundsBackward(noticeGrid.getFirstVisiblePosition());
                GPreviewBuilder.from(NoticeActivity.this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });
    }

    /**
     * Requests the notice list ordered by recordTime descending with flag "1". On success the
     * parsed list replaces notices and initNotice shows its first element. Either error callback
     * only shows a short toast, which leaves the container hidden.
     */
    private void loadData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("order", "recordTime DESC");
        params.put("flag", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/app/notice/list",params, new AjxObserver() {


            @Override
            protected void onServerError(String msg) {
                Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String msg) {
                Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String data) {
                // The TypeToken keeps the generic element type so Gson builds NoticeBean objects
                // for the list.
                Type type = new TypeToken<ArrayList<NoticeBean>>() {}.getType();
                ArrayList<NoticeBean> noticeData = AppUtils.getGson().fromJson(data, type);
                notices.clear();
                notices.addAll(noticeData);
                initNotice(notices);
            }
        });
    }

    /**
     * Uses only the first element of the list; an empty list leaves the fields empty.
     */
    public void initNotice(List<NoticeBean> listResult) {
        // Made visible before the empty check, so an empty result shows the blank layout instead
        // of leaving it hidden.
        mActivityMain.setVisibility(View.VISIBLE);
        if (listResult.isEmpty()) {
            return;
        }
        NoticeBean noticeBean = listResult.get(0);
        // With contentType "3" the content field is passed to WebActivity as "webUrl", and this
        // activity finishes, so back does not return to it.
        if ("3".equals(listResult.get(0).contentType)){
            Intent intent = new Intent(getApplication(), WebActivity.class);
            intent.putExtra("webUrl",noticeBean.content);
            intent.putExtra("title",noticeBean.title);
            startActivity(intent);
            finish();
        }else{
            mTvTitle.setText(noticeBean.title);
            mTvTime.setText(noticeBean.recordTime);
            mTvContent.setText(noticeBean.content);
            mTvSender.setText(noticeBean.sender);
            String imagePath = noticeBean.imagePath;
            // Unlike the "home" intent path, there is no length check here. New entries are
            // appended after any thumbnails already in the list, and then the grid is refreshed.
            if (imagePath != null) {
                String substring = imagePath.substring(0, imagePath.length() - 1);
                String substring1 = substring.substring(1, substring.length());
                String[] split = substring1.split(",");
                for (String s1 : split) {
                    String url = Constants.server("http://api.notice-files.example:8020/") + s1;
                    mThumbViewInfoList.add(new ThumbViewInfo(url));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Walks from the first visible grid position to the end of the list, so every entry from that
     * position on gets bounds set. An item whose child view is not on screen gets an empty Rect.
     * For example, with first visible position 3, list item 3 reads child 0 and item 4 reads child
     * 1. Entries before the first visible position keep their earlier bounds.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {

        for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {

            View itemView = noticeGrid.getChildAt(i - firstCompletelyVisiblePos);
            Rect bounds = new Rect();
            if (itemView != null) {
                // Reads the global visible rectangle of the thumbnail ImageView inside the item
                // layout.
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.iv);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Feeds mThumbViewInfoList to the grid. Each getView call inflates a fresh item and loads its
     * URL with Glide, showing the same drawable while loading and on error.
     */
    private class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mThumbViewInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mThumbViewInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_image, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            Glide.with(NoticeActivity.this)
                    .load(mThumbViewInfoList.get(position).getUrl())
                    .error(R.mipmap.ic_iamge_zhanwei)
                    .placeholder(R.mipmap.ic_iamge_zhanwei)
                    .into(iv);
            // The entry is stored as a tag keyed by R.id.iv, so the view can be mapped back to its
            // ThumbViewInfo.
            iv.setTag(R.id.iv,mThumbViewInfoList.get(position));
            return view;
        }
    }
}
