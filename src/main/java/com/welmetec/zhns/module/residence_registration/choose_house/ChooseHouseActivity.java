/*
 * Shows a list of houses passed in through the "houseData" intent extra. When one is tapped, it
 * returns that house to the caller as the activity result and closes. The tapped position indexes
 * straight into houseData, because the adapter is built on that same list. The result carries the
 * position, the whole House object, its address and several of its IDs as separate extras.
 */
package com.welmetec.zhns.module.residence_registration.choose_house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.House;

import java.util.ArrayList;

public class ChooseHouseActivity extends Activity {


    @BindView(R.id.list_house)
    ListView listHouse;
    private ArrayList<House> houseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_house);
        ButterKnife.bind(this);
        // The caller must supply this extra, since both the adapter and the click handler read
        // from this list.
        houseData = getIntent().getParcelableArrayListExtra("houseData");
        ChooseHouseAdapter adapter = new ChooseHouseAdapter(this, houseData);
        listHouse.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //点击列表取得的选择的房屋的相关数据
        listHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent  = new Intent();
                intent.putExtra("choose_position",position);
                House house = houseData.get(position);
                intent.putExtra("house_id",house.getId());
                intent.putExtra("house_address",house.getAddress());
                intent.putExtra("house_bean",house);
                intent.putExtra("area_id",house.getAreaId());
                intent.putExtra("police_id",house.getPoliceId());
                intent.putExtra("community_id",house.getCommunityId());
                // The caller receives these extras in onActivityResult only if it started this
                // activity for a result.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
