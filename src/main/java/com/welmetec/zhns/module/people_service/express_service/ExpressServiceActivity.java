/*
 * Shows the express-service menu and dispatches taps: back closes the screen, and three rows open
 * the receive, send and cabinet-map screens. setContentView runs before ButterKnife.bind so that
 * the binding can find all five views. The binding forwards taps on each of the five to
 * onViewClicked.
 */
package com.welmetec.zhns.module.people_service.express_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.module.express.map_express.MapExpressActivity;
import com.welmetec.zhns.module.people_service.express_service.receive_express.ReceiveExpressActivity;
import com.welmetec.zhns.module.people_service.express_service.send_express.SendExpressActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 快递服务
 */
public class ExpressServiceActivity extends AppCompatActivity {

    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_receive_express)
    AutoLinearLayout mLlReceiveExpress;
    @BindView(R.id.ll_send_express)
    AutoLinearLayout mLlSendExpress;
    @BindView(R.id.ll_express_cabinet)
    AutoLinearLayout mLlExpressCabinet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_service);
        ButterKnife.bind(this);
    }

    /**
     * Taps on tv_address also reach this method, but they match no case and return without any
     * action.
     */
    @OnClick({R.id.action_back, R.id.tv_address, R.id.ll_receive_express, R.id.ll_send_express, R.id.ll_express_cabinet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.ll_receive_express:
                startActivity(new Intent(this, ReceiveExpressActivity.class));
                break;
            case R.id.ll_send_express:
                startActivity(new Intent(this, SendExpressActivity.class));
                break;
            case R.id.ll_express_cabinet:
                // Only this case adds an extra: this screen's class name goes under the key
                // "activity" for the map screen to read.
                Intent intent=new Intent(this, MapExpressActivity.class);
                intent.putExtra("activity","ExpressServiceActivity");
                startActivity(intent);
                break;
        }
    }
}
