/*
 * Shows the about-app screen: the installed version name, a check against the newest version
 * reported by the server, and entries for the company page, an update download and a role-specific
 * manual. onCreate binds views, starts the version request and records the installed version code.
 * The request's success handler parses a VersionBean and marks the screen when the server's code
 * is higher. The version row then either opens the download page or reports that the app is
 * current, depending on those two codes.
 */
package com.welmetec.zhns.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.VersionBean;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.module.web.WebDownloadActivity;
import com.welmetec.zhns.utils.SPUtils;
import com.blankj.utilcode.util.AppUtils;

public class InAppActivity extends AppCompatActivity {

    public static final String TAG = "InAppActivity";
    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_versions)
    TextView mTvVersions;
    private int mCurrentVersionCode;
    /**
     * Stays 0 until the version request succeeds, so a tap on the version row before then shows
     * the already-latest toast, because installed version codes are never negative.
     */
    private int mLatestVersionCode;
    private VersionBean mVersion;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.iv_new_icon)
    ImageView mIvNewIcon;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        ButterKnife.bind(this);
        mTvVersions.setText("版本：" + AppUtils.getAppVersionName().toString());
        upLoadPhoneInfo();
        mCurrentVersionCode = AppUtils.getAppVersionCode();
    }

    /**
     * Handles the four clickable rows; a click on any other id matches no case and does nothing.
     */
    @OnClick({R.id.action_back, R.id.action_we_company, R.id.action_version, R.id.action_manual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_we_company:
                startActivity(new Intent(getApplicationContext(), WeActivity.class));
                break;
            case R.id.action_version:
                // Example: installed code 12 and server code 13 opens the download page; equal
                // codes, or a lower server code, show the toast.
                if (mLatestVersionCode > mCurrentVersionCode) {
                    Intent intent = new Intent(getApplicationContext(), WebDownloadActivity.class);
                    intent.putExtra("webUrl", "https://www.pgyer.com/Kaju");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.action_manual:
                // An empty stored role skips the block and any other value passes the check, but
                // only "0", "1" and "2" open a manual, each with its own page and title; other
                // codes do nothing.
                String role = SPUtils.getString("role", "");
                if (!"".equals(role) || role.length() == 1) {
                    if ("0".equals(role)) { //租户
                        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                        intent.putExtra("webUrl", "http://docs.example:81/zuhu.html");
                        intent.putExtra("title", "智慧南山APP操作手册（租户）");
                        startActivity(intent);
                    } else if ("1".equals(role)) { //房东
                        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                        intent.putExtra("webUrl", "http://docs.example:81/fangdong.html");
                        intent.putExtra("title", "智慧南山APP操作手册（房东）");
                        startActivity(intent);
                    } else if ("2".equals(role)) { //综管员
                        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                        intent.putExtra("webUrl", "http://docs.example:81/zongguanyuan.html");
                        intent.putExtra("title", "智慧南山APP操作手册（综管员）");
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    public void showVersion() {
        // Integer.valueOf throws NumberFormatException when the server's version code is not a
        // plain integer string.
        mLatestVersionCode = Integer.valueOf(mVersion.getVersionCode());
        // Only a strictly higher server code changes the label and icon; nothing resets them
        // otherwise, so they keep whatever the layout sets.
        if (mLatestVersionCode > mCurrentVersionCode) {
            mTvText.setText("有最新版本可用");
            mIvNewIcon.setImageResource(R.mipmap.icon_new_version);
        }
    }

    public void upLoadPhoneInfo() {
        // Issues a GET for the newest version. A server-side error shows a content-empty toast,
        // and a transport failure is ignored, leaving mLatestVersionCode at 0.
        AjxApi.getWithToken("/iacs/app/version/findNewestVersion", new AjxObserver(getApplicationContext()) {
            @Override
            protected void onServerError(String msg) {
                Toast.makeText(getApplicationContext(), "内容为空", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String msg) {

            }

            @Override
            protected void onSuccess(String result) {
                // Parsing uses the project's own AppUtils for its shared Gson, not the imported
                // utility AppUtils that supplies the version name and code.
                mVersion = com.welmetec.zhns.utils.AppUtils.getGson().fromJson(result, VersionBean.class);
                showVersion();
            }
        });
    }
}
