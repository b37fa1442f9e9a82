/*
 * Shows one message's content, time and attached images, and for some message codes offers a
 * dialog to choose how it was handled. onCreate reads the intent extras and parses the bracketed,
 * comma-separated imagePath into mThumbViewInfoList. That list feeds both the three-column
 * thumbnail grid and the full-screen preview opened by tapping a thumbnail. initSelectData picks
 * the handling options from mCode or hides the next button. The button opens showDialog, whose
 * rows write the shared mSelect index and refresh through finishDialog; submitting only shows a
 * toast and closes the dialog.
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
import com.welmetec.zhns.bean.NoticeBean;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.widget.SodukuGridView;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class DialogDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.tv_next)
    Button mTvNext;
    /**
     * Not bound by annotation; onCreate finds it by id before using it.
     */
    SodukuGridView gridNotice;

    private MyListAdapter adapter;
    /**
     * Shared by the grid adapter, the preview and computeBoundsBackward, so all three see the same
     * image order.
     */
    private ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();
    private Dialog mDialog;
    /**
     * Index of the chosen handling option in mListData, with -1 meaning none; the dialog rows and
     * the submit button both read it.
     */
    private int mSelect = -1;
    /**
     * Stays null when mCode matches no option set; the next button is hidden in that case.
     */
    private ArrayList<String> mListData;
    private String mCode;
    private DialogListAdapter mAdapter;


    /**
     * 当图片预览结束后如果原位置不在可视范围内,那么就需要更新开始位置Rect，便于做退出动画
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        // Grid children exist only for cells on screen, so the child index is the position minus
        // the first visible one: with first visible 3, position 5 reads child 2.
        for (int i = firstCompletelyVisiblePos; i < mThumbViewInfoList.size(); i++) {
            View itemView = gridNotice.getChildAt(i - firstCompletelyVisiblePos);
            Rect bounds = new Rect();
            // Positions with no child on screen keep an empty Rect.
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.iv);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
        }
    }


    private class MyListAdapter extends android.widget.BaseAdapter {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_image, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.iv);

            Glide.with(DialogDetailActivity.this)
                    .load(mThumbViewInfoList.get(position).getUrl())
                    .error(R.mipmap.ic_iamge_zhanwei)//异常时候显示的图片
                    .placeholder(R.mipmap.ic_iamge_zhanwei)//加载成功前显示的图片
                    .into(imageView);
            // Tags the image view with its ThumbViewInfo under the R.id.iv key.
            imageView.setTag(R.id.iv, mThumbViewInfoList.get(position));

            return view;
        }
    }


    private void showDialog(String code) {
        // Each opening starts with nothing selected and a new adapter, so an earlier choice does
        // not carry over.
        mSelect = -1;
        mAdapter = new DialogListAdapter(mListData);


        mDialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_detail_declare, null);
        mDialog.setContentView(dialogView);
        // Tapping outside closes the dialog without submitting.
        mDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        TextView tvSubmit = (TextView) dialogView.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the dialog stays open and shows a prompt; with one it shows
                // success and closes, and this listener does nothing more.
                if (mSelect != -1) {
                    Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "请选择处理情况", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mDialog.show();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivSrc;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivSrc = (ImageView) itemView.findViewById(R.id.iv_src);
        }
    }


    /**
     * Rows are the handling option strings; the selected state lives in the activity's mSelect,
     * not in the adapter.
     */
    public class DialogListAdapter extends RecyclerView.Adapter<ViewHolder> {

        private ArrayList<String> listData;

        public DialogListAdapter(ArrayList<String> list) {
            this.listData = list;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return listData == null ? 0 : listData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvName.setText(listData.get(position));
            // While mSelect is -1 neither branch runs, so icons keep the layout default; once a
            // choice exists, every row gets its icon set explicitly.
            if (mSelect != -1 && mSelect == position) {
                holder.ivSrc.setImageResource(R.mipmap.single_select2);
            } else if (mSelect != -1 && mSelect != position) {
                holder.ivSrc.setImageResource(R.mipmap.single_select1);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row; finishDialog then rebinds all rows so each one
                    // redraws its icon against the new mSelect.
                    mSelect = position;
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

    public void finishDialog() {
        // A full refresh, because both the old and the new selected rows need their icons redrawn.
        mAdapter.notifyDataSetChanged();
    }

    public void initNotice(List<NoticeBean> list) {
        // Reads only the first element, so the list must not be empty.
        mTvTitle.setText(list.get(0).title);
        mTvTime.setText(list.get(0).recordTime);
        mTvContent.setText(list.get(0).content);
        String str = list.get(0).imagePath;
        if (str != null) {
            // Drops the first and last character and splits on commas, so "[a.jpg,b.jpg]" becomes
            // a.jpg and b.jpg, each prefixed with the Constants.server result.
            String newStr = str.substring(0, str.length() - 1);
            String newStr2 = newStr.substring(1, newStr.length());
            String[] strs = newStr2.split(",");
            for (String imgUrl : strs) {
                mThumbViewInfoList.add(new ThumbViewInfo(Constants.server("https://api.app-host.example/") + imgUrl));
            }
        }

    }

    public void initSelectData() {
        // Calling equals on the constant keeps a null mCode from throwing; null or any unlisted
        // code falls through to the else branch.
        if ("009".equals(mCode)) {
            mListData = new ArrayList<String>() {
                {
                    add("门未关误报");
                    add("已处理");
                }
            };
        } else if ("013".equals(mCode)) {
            mListData = new ArrayList<String>() {
                {
                    add("离线误报");
                    add("已处理");
                }
            };
        } else if ("015".equals(mCode) || "016".equals(mCode) || "017".equals(mCode)) {
            mListData = new ArrayList<String>() {
                {
                    add("已上门核查");
                    add("人员不在家，需延时处理");
                    add("已处理");
                }
            };
        } else {
            // Codes with no option list hide the next button and leave mListData null.
            mTvNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind must run before anything touches the bound views, including initSelectData's
        // use of mTvNext.
        setContentView(R.layout.activity_manage_detail);
        ButterKnife.bind(this);
        String content = getIntent().getStringExtra("content");
        String houseAddress = getIntent().getStringExtra("houseAddress");
        String time = getIntent().getStringExtra("time");
        mCode = getIntent().getStringExtra("code");
        if (content != null) {
            mTvContent.setText(content);
        }
        if (time != null) {
            mTvTime.setText(time);
        }

        String str = getIntent().getStringExtra("imagePath");
        // The empty-string check matters because substring(0, -1) on "" throws.
        if (str != null && !"".equals(str)) {
            String newStr = str.substring(0, str.length() - 1);
            String newStr2 = newStr.substring(1, newStr.length());
            String[] strs = newStr2.split(",");
            for (String imgUrl : strs) {
                mThumbViewInfoList.add(new ThumbViewInfo(Constants.server("https://api.app-host.example/") + imgUrl));
            }
        }

        adapter = new MyListAdapter();
        gridNotice = (SodukuGridView) findViewById(R.id.grid_notice);
        gridNotice.setFocusable(false);
        // Three thumbnails per row.
        gridNotice.setNumColumns(3);
        gridNotice.setAdapter(adapter);

        gridNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refreshes each ThumbViewInfo's bounds from the cells now on screen before the
                // list goes to the preview.
                computeBoundsBackward(gridNotice.getFirstVisiblePosition());
                GPreviewBuilder.from(DialogDetailActivity.this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }
        });


        L.e("数据："+mCode);
        // Runs last, so mCode is already read and mTvNext is already bound.
        initSelectData();
    }


    @OnClick({R.id.action_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_next:
                showDialog("1");
                break;
            default:
                break;
        }
    }
}
