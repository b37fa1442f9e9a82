/*
 * Shows a full-screen page that closes itself after a three-second countdown unless the user taps
 * the police image. A CountDownTimer subclass shows the remaining whole seconds once a second.
 * When it finishes, it closes the activity only if mCount is not 1. Tapping tv_police sets mCount
 * to 1 and blanks the countdown, so the page stays open until tv_close is tapped. onDestroy
 * cancels the timer so it does not act on a finished activity.
 */
package com.welmetec.zhns.module.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;

public class PoliceCaiActivity extends AppCompatActivity {

    @BindView(R.id.tv_police)
    ImageView tv_police;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private Timer timer;
    /**
     * 0 until tv_police is tapped; 1 keeps the page open and hides the countdown text.
     */
    private int mCount;

    private void setTime() {
        // 3000 ms in total, with a tick every 1000 ms.
        timer = new Timer(3000, 1000);
        timer.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_police_cai);
        ButterKnife.bind(this);
        setTime();

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_police, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_police:
                mCount = 1;
                mTvTime.setText("");
                break;
        }
    }

    private class Timer extends CountDownTimer {
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mCount != 1) {
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 2400 ms left, the label shows 2秒.
            String s = "" + millisUntilFinished / 1000;
            if (mCount == 1) {
                mTvTime.setText("");
            } else {
                mTvTime.setText(s + "秒");
            }
        }
    }
}
