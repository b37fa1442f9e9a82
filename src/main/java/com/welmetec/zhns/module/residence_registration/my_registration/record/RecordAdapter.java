/*
 * Turns the shared list of ResidentAudit records into list rows, recycling inflated rows through a
 * tagged ViewHolder. Each getView call refills every field of the row from the record at that
 * position: a one-based number, room and address, the current user's name, the declaration state,
 * the card type, and the audit status with any rejection reason.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.UserUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RecordAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * This is the same list instance as the activity's, so the activity's clear and addAll calls
     * show up after notifyDataSetChanged.
     */
    List<ResidentAudit> audits;
    private ViewHolder holder;

    public RecordAdapter(List<ResidentAudit> audits, Context context) {
        this.audits = audits;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return audits == null ? 0 : audits.size();
    }

    @Override
    public Object getItem(int position) {
        return audits.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and tagged; a recycled row reuses the ViewHolder stored in
        // its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_record2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();
        final ResidentAudit residentAudit = audits.get(position);

        // Rows are numbered from one: position 0 shows "1".
        holder.no.setText("" + (position + 1));
        holder.roomNumber.setText(residentAudit.getRoomNumber() + "室");
        holder.houseAddress.setText(residentAudit.getHouseAddress());
        // Every row shows the logged-in person's name, not a name taken from the record.
        holder.tvName.setText(UserUtils.getPeople().getName());

        // Compares the text form of the status, so a status of 2, whether it is a number or a
        // string, becomes "2" and matches.
        if ("2".equals("" + residentAudit.getPersonCheckStatus())) {
            holder.tvPeopleType.setText("已提供居住登记信息");
            holder.tvTime.setText(residentAudit.getDeclareTime());
            holder.llTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvPeopleType.setText("未提供居住登记信息");
            holder.llTime.setVisibility(View.GONE);
        }

        // Card types other than 0, 2, 3 and 4 leave the text empty.
        String cardType = "";
        switch (residentAudit.getCardType()) {
            case 0:
                cardType = "APP";
                break;
            case 2:
                cardType = "CPU";
                break;
            case 3:
                cardType = "身份证";
                break;
            case 4:
                cardType = "居住证";
                break;
        }
        holder.tvCardType.setText(cardType);

        // Status values other than "1", "2" and "3" change nothing here, so a recycled row keeps
        // its previous state text, color and remark visibility; case "2" clears the text but not
        // the color.
        switch (residentAudit.getAuditStatus()) {
            case "1"://审核中
                holder.state.setTextColor(Color.parseColor("#5684fe"));
                holder.state.setText("审核中");
                holder.remark.setVisibility(View.GONE);
                break;
            case "2"://通过
                holder.state.setText("");
                holder.remark.setVisibility(View.GONE);
                break;
            case "3"://不通过
                holder.remark.setVisibility(View.VISIBLE);
                holder.state.setTextColor(Color.parseColor("#f73c7b"));
                holder.state.setText("审核不通过");

                // Only an empty or missing remark gets the fallback text.
                if (residentAudit.getRemark() == null || "".equals("" + residentAudit.getRemark())) {
                    holder.yuanyin.setText("没有原因");
                }else {
                    holder.yuanyin.setText(residentAudit.getRemark());
                }
                break;
        }

        holder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Scales the row's sizes through AutoLayout after its contents are set.
        AutoUtils.autoSize(convertView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.house_address)
        TextView houseAddress;
        @BindView(R.id.room_number)
        TextView roomNumber;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.item)
        AutoRelativeLayout relativeLayout;
        @BindView(R.id.remark)
        LinearLayout remark;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.yuanyin)
        TextView yuanyin;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_people_type)
        TextView tvPeopleType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_card_type)
        TextView tvCardType;

        /**
         * Binding runs once for each inflated row, and the fields stay valid while the row is
         * recycled.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
