/*
 * Shows an about-style screen. onCreate inflates activity_we, binds the views through ButterKnife,
 * and writes the app version name into mTvVersions after a "版本：" label. The back button closes the
 * activity.
 */
package com.welmetec.zhns.module.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.blankj.utilcode.util.AppUtils;

public class WeActivity extends AppCompatActivity {
    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_versions)
    TextView mTvVersions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; before this line mTvVersions is null.
        ButterKnife.bind(this);
        mTvVersions.setText("版本："+AppUtils.getAppVersionName().toString());

    }

    @OnClick(R.id.action_back)
    public void onViewClicked(View view) {
        // Only action_back is wired to this handler, so any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }
}
