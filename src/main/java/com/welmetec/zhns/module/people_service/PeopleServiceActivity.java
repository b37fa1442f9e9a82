/*
 * Shows the people-service menu and routes taps: the back icon closes the screen, and two rows
 * open the express-service and service-guide screens. The binding forwards taps on all three views
 * to onViewClicked, which picks the action by switching on the tapped view's id.
 */
package com.welmetec.zhns.module.people_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.module.people_service.express_service.ExpressServiceActivity;
import com.welmetec.zhns.module.people_service.service_guide.ServiceGuideActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 人员服务
 */
public class PeopleServiceActivity extends AppCompatActivity {

    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.ll_express_service)
    AutoLinearLayout mLlExpressService;
    @BindView(R.id.ll_action_service_guide)
    AutoLinearLayout mLlActionServiceGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_service);
        // Binding has to follow setContentView, because it looks up the three required views in
        // the layout just set, and a missing view makes the lookup fail.
        ButterKnife.bind(this);
    }

    /**
     * Only taps on these three ids reach this method, and each id has its own case below.
     */
    @OnClick({R.id.action_back, R.id.ll_express_service,R.id.ll_action_service_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.ll_express_service:
                startActivity(new Intent(this,ExpressServiceActivity.class));
                break;
            case R.id.ll_action_service_guide:
                startActivity(new Intent(this, ServiceGuideActivity.class));
                break;
        }
    }

}
