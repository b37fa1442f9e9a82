/*
 * One layout serves both roles: initView picks which entry buttons show from the "activity" extra,
 * and onClick routes each button to its screen. The back button shows in both modes and closes
 * this screen.
 */
package com.welmetec.zhns.module.express.map_express;

import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseActivity;
import com.welmetec.zhns.module.express.deliver_express.DeliverExpressActivity;
import com.welmetec.zhns.module.express.express_record.ExpressRecordActivity;
import com.welmetec.zhns.module.people_service.express_service.receive_express.ReceiveExpressActivity;

/**
 * The express cabinet. Opened by the courier's home tab it offers depositing a parcel and the
 * delivery records; opened from the resident's express service ("activity" =
 * "ExpressServiceActivity") it offers picking parcels up.
 */
public class MapExpressActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_express;
    }

    @Override
    protected void initView() {
        // Comparing from the constant side keeps a missing extra from throwing; without the extra
        // the courier entries show.
        boolean resident = "ExpressServiceActivity".equals(getIntent().getStringExtra("activity"));
        findViewById(R.id.action_deliver).setVisibility(resident ? View.GONE : View.VISIBLE);
        findViewById(R.id.action_record).setVisibility(resident ? View.GONE : View.VISIBLE);
        // Receive is the inverse of deliver and record, so exactly one group is visible in each
        // mode.
        findViewById(R.id.action_receive).setVisibility(resident ? View.VISIBLE : View.GONE);
        findViewById(R.id.action_back).setOnClickListener(this);
        // Hidden buttons keep their listeners but take no taps while GONE.
        findViewById(R.id.action_deliver).setOnClickListener(this);
        findViewById(R.id.action_record).setOnClickListener(this);
        findViewById(R.id.action_receive).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four wired in initView fall through and do nothing.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_deliver:
                openActivity(DeliverExpressActivity.class, false);
                break;
            case R.id.action_record:
                openActivity(ExpressRecordActivity.class, false);
                break;
            case R.id.action_receive:
                openActivity(ReceiveExpressActivity.class, false);
                break;
        }
    }
}
