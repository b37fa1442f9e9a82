/*
 * Shows one message in detail: title, time, content and image thumbnails in a three-column grid
 * that open a full-screen preview. For some message codes it also offers a "next" button that
 * opens a dialog for choosing a handling status. onCreate reads the launch extras in one of two
 * shapes, depending on the "activity" extra. It parses the image list and then picks the option
 * list for the code. The dialog adapter's clicks set mSelect and mStatus, and the dialog's submit
 * passes these, with the remark, to putMessageType, which posts them and closes the screen on
 * success.
 */
package com.welmetec.zhns.module.message.detail;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.PeopleDataUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.SodukuGridView;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailActivity extends AppCompatActivity {
    private static final String TAG = "NoticeActivity";

    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Not bound by ButterKnife; it is looked up in onCreate.
     */
    SodukuGridView noticeGrid;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    @BindView(R.id.tv_next)
    Button mTvNext;
    private MyListAdapter adapter;
    private Dialog mDialog;
    private RecyclerView mDialogList;
    private DialogListAdapter mAdapter;
    private ArrayList<String> mListData;
    /**
     * Index of the chosen dialog row, or -1 before any choice; showDialog resets it each time.
     */
    private int mSelect = -1;
    /**
     * Status codes parallel to mListData, where index i in one matches index i in the other.
     */
    private ArrayList<String> mListCode;
    private String mCode;
    private String mStatus;
    private String mRemark;
    private ResidentAudit mData;
    private String mMessageId;
    private String mPeopleId;
    private String mHouseId;
    private String mMessage;
    private String mTime;
    private String mActivity;

    /**
     * Shared by the thumbnail grid's adapter and the preview, which both read it by position.
     */
    private ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();
    public List<NoticeBean> notices = new ArrayList<>();


    /**
     * Records each thumbnail's on-screen rectangle for the preview. A grid child index is the item
     * index minus the first visible position; for example, if the first visible item is 3, item 5
     * is child 2. Items with no child on screen get an empty Rect.
     */
    private void computeBoundsBackward(int firstCompletelyVisibleItemPosition) {
        for (int i = firstCompletelyVisibleItemPosition; i < mThumbViewInfoList.size(); i++) {
            View itemView = noticeGrid.getChildAt(i - firstCompletelyVisibleItemPosition);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(R.id.iv);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * Builds a fresh dialog and adapter on each call, so a new selection is always needed before
     * submitting.
     */
    private void showDialog(String type) {
        //清除上一次选择状态
        mSelect = -1;
        mAdapter = new DialogListAdapter(mListData);
        mDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_detail_declare, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        mDialogList = view.findViewById(R.id.rv_list);

        mDialogList.setLayoutManager(new LinearLayoutManager(this));
        mDialogList.setAdapter(mAdapter);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView mRemarkView = view.findViewById(R.id.et_remark);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks submission until a row has been tapped; the dialog stays open.
                if (mSelect == -1) {
                    Toast.makeText(getApplicationContext(), "请选择处理情况", Toast.LENGTH_SHORT).show();
                } else {
                    mRemark = mRemarkView.getText().toString().trim();
                    putMessageType();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Redraws the dialog rows so the icons follow the new mSelect.
     */
    public void finishDialog() {
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Uses only the first notice; an empty list throws IndexOutOfBoundsException at get(0).
     */
    public void initNotice(List<NoticeBean> noticeBean) {
        mTvTitle.setText(noticeBean.get(0).title);
        mTvTime.setText(noticeBean.get(0).recordTime);
        mTvContent.setText(noticeBean.get(0).content);
        String imagePath = noticeBean.get(0).imagePath;
        if (imagePath != null) {
            // Drops the first and last characters and splits the rest on commas; for example
            // "[a.jpg,b.jpg]" gives "a.jpg" and "b.jpg". Parts are not trimmed.
            String substring = imagePath.substring(0, imagePath.length() - 1);
            String substring1 = substring.substring(1, substring.length());
            String[] array_str = substring1.split(",");
            for (String aArray_str : array_str) {
                mThumbViewInfoList.add(new ThumbViewInfo(Constants.server("http://api.service.example:8020/") + aArray_str));
            }

        }
    }

    /**
     * Chooses the dialog's labels and the matching status codes from the message code. Codes 015,
     * 017 and 019 share one list.
     */
    public void initSelectData(){
        if ("009".equals(mCode)) {
            mListData = PeopleDataUtils.mCloseDoorList();
            mListCode = PeopleDataUtils.mCloseDoorCode();
        } else if ("013".equals(mCode)) {
            mListData = PeopleDataUtils.mMachineNonetWorkList();
            mListCode = PeopleDataUtils.mMachineNonetWorkCode();
        } else if ("015".equals(mCode) ||
                "017".equals(mCode) ||
                "019".equals(mCode)) {
            mListData = PeopleDataUtils.mDayInotuList();
            mListCode = PeopleDataUtils.mDayInotuCode();
        }else{
            // Other codes get no dialog, so mListData and mListCode stay null and the button is
            // hidden.
            mTvNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_detail);
        ButterKnife.bind(this);

        mActivity = getIntent().getStringExtra("activity");
        mCode = getIntent().getStringExtra("code");
        mData = (ResidentAudit) getIntent().getSerializableExtra("data");
        // The MessageActivity launch passes a serialized ResidentAudit in "data" and takes the ids
        // from it, so that extra must be present on this path.
        if ("MessageActivity".equals(mActivity)) {
            //两种Activity传值的方式不一致
            mMessage = getIntent().getStringExtra("message");
            mTime = getIntent().getStringExtra("time");
            mMessageId = mData.getId();
            mPeopleId = mData.getPeopleId();
            mHouseId = mData.getHouseId();
            mTvTime.setText(mTime);
            if ("018".equals(mCode)) {
                // For code 018 the shown text is built from the record's address and room number
                // instead of the passed message.
                mTvContent.setText("您" + mData.getHouseAddress() + mData.getRoomNumber() + "室,所有门禁权限及居住登记信息已注销，请知悉！");

            } else {
                mTvContent.setText(mMessage);
            }
        } else if ("MessageDialogActivity".equals(mActivity)) {
            //两种Activity传值的方式不一致
            String message = getIntent().getStringExtra("content");
            String houseAddress = getIntent().getStringExtra("houseAddress");
            String time = getIntent().getStringExtra("time");
            mMessageId = getIntent().getStringExtra("messageId");
            mPeopleId = getIntent().getStringExtra("peopleId");
            mHouseId = getIntent().getStringExtra("houseId");
            if (message != null) {
                mTvContent.setText(message);
            }
            if (time != null) {
                mTvTime.setText(time);
            }
        }
        String imagePath = getIntent().getStringExtra("imagePath");
        // Same bracket-and-comma parsing as initNotice; each entry is appended to the server base
        // address.
        if (imagePath != null && !"".equals(imagePath)) {
            String substring = imagePath.substring(0, imagePath.length() - 1);
            String substring1 = substring.substring(1, substring.length());
            String[] array_str = substring1.split(",");
            for (String aArray_str : array_str) {
                mThumbViewInfoList.add(new ThumbViewInfo(Constants.server("http://api.service.example:8020/") + aArray_str));
            }
        }


        adapter = new MyListAdapter();
        noticeGrid = findViewById(R.id.grid_notice);
        noticeGrid.setFocusable(false);
        noticeGrid.setNumColumns(3);
        noticeGrid.setAdapter(adapter);
        noticeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Bounds are computed right before starting the preview, so they match the grid's
                // current scroll position.
                computeBoundsBackward(noticeGrid.getFirstVisiblePosition());

                GPreviewBuilder.from(MessageDetailActivity.this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(i)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });
        L.e("消息code："+mCode);
        // Runs after ButterKnife.bind so that mTvNext exists when it may be hidden.
        initSelectData();

    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(value = {R.id.action_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_next:
                // Opens the status dialog; the button is only visible for codes handled in
                // initSelectData.
                showDialog("1");
                break;
        }
    }

    /**
     * Grid adapter over mThumbViewInfoList. It inflates a new view on every getView call and loads
     * the URL with a placeholder image, which is also used on error.
     */
    private class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mThumbViewInfoList.size();
        }

        @Override
        public Object getItem(int i) {
            return mThumbViewInfoList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View contentView = getLayoutInflater().inflate(R.layout.item_image, null);
            final ImageView imageView = contentView.findViewById(R.id.iv);
            Glide.with(MessageDetailActivity.this)
                    .load(mThumbViewInfoList.get(i).getUrl())
                    .error(R.mipmap.ic_iamge_zhanwei)
                    .placeholder(R.mipmap.ic_iamge_zhanwei)
                    .into(imageView);
            // Tags the image with its ThumbViewInfo, using R.id.iv as the key.
            imageView.setTag(R.id.iv, mThumbViewInfoList.get(i));
            return contentView;
        }
    }


    /**
     * Holds one dialog row's label text and selection icon from item_dialog_error.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView srcView;
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            srcView = itemView.findViewById(R.id.iv_src);
        }
    }

    public class DialogListAdapter extends RecyclerView.Adapter<ViewHolder> {

        private ArrayList<String> listData;

        public DialogListAdapter(ArrayList<String> listData) {
            this.listData = listData;
        }

        @Override
        public int getItemCount() {
            // A null list, as for codes with no options, shows as an empty dialog.
            return listData == null ? 0 : listData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.nameView.setText(listData.get(position));
            // While nothing is chosen (-1), the icon keeps the layout's default; once a choice
            // exists, each row gets the selected or unselected image.
            if (mSelect != -1 && mSelect == position) {
                holder.srcView.setImageResource(R.mipmap.single_select2);
            } else if (mSelect != -1 && mSelect != position) {
                holder.srcView.setImageResource(R.mipmap.single_select1);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores both the index and its parallel status code, so putMessageType sends
                    // the code for the last tapped row.
                    mSelect = position;
                    mStatus = mListCode.get(position);
                    finishDialog();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_error, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

    }

    /**
     * Posts the message id, current user id, message code, chosen status and remark. Only success
     * dismisses the dialog and closes the screen; on errors the dialog stays open so the user can
     * submit again.
     */
    public void putMessageType() {
        Map<String, String> maps = new HashMap<>();
        maps.put("messageId", mMessageId);

        maps.put("authId", UserUtils.getPeople().getId());
        maps.put("code", mCode);
        maps.put("status", mStatus);
        maps.put("remark", mRemark);


        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/remind/upMessageWarning",
                maps, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        mDialog.dismiss();
                        finish();
                    }
                });
    }

}
