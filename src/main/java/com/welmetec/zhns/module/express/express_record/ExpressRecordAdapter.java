/*
 * Turns a list of express records into numbered rows for the record screen. The list is held by
 * reference, so changes its owner makes show up after notifyDataSetChanged. Rows are recycled: a
 * view is inflated and given a bound holder only when none is passed in. Every call rewrites all
 * six fields, so no text carries over from a reused row.
 */
package com.welmetec.zhns.module.express.express_record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.ExpressRecordBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ExpressRecordAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The same list object the caller passed in; it is not copied.
     */
    List<ExpressRecordBean> records;
    private ViewHolder holder;

    public ExpressRecordAdapter(List<ExpressRecordBean> records, Context context) {
        this.records = records;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids shift when earlier records are removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_express_record, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The holder is read from the view's tag rather than the holder field, so a recycled view
        // always uses the holder that was built for it.
        ViewHolder tag = (ViewHolder) view.getTag();
        ExpressRecordBean record = records.get(position);
        // Shows a 1-based row number. The addition happens before the string concatenation, so
        // position 0 displays "1", not "01".
        tag.no.setText(position + 1 + "");
        tag.mTvExpressNo.setText(record.getExpressNo());
        tag.mTvMobile.setText(record.getAddresseeMobile());
        tag.mTvCabinetAddress.setText(record.getCabinetAddress());
        // Box types 1, 2 and 3 become small, medium and large labels. Any other value sets an
        // empty string, which also clears text left from a recycled row.
        String box = "";
        if (record.getBoxType() == 1) {
            box = "小箱";
        } else if (record.getBoxType() == 2) {
            box = "中箱";
        } else if (record.getBoxType() == 3) {
            box = "大箱";
        }
        tag.mTvBoxType.setText(box);
        tag.mTvAddIme.setText(record.getAddTime());
        // Runs on every call, including calls for recycled rows.
        AutoUtils.autoSize(view);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.tv_express_no)
        TextView mTvExpressNo;
        @BindView(R.id.tv_mobile)
        TextView mTvMobile;
        @BindView(R.id.tv_cabinet_address)
        TextView mTvCabinetAddress;
        @BindView(R.id.tv_box_type)
        TextView mTvBoxType;
        @BindView(R.id.tv_add_ime)
        TextView mTvAddIme;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
