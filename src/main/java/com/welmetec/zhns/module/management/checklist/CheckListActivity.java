/*
 * Hosts the pending and history check lists in one container and switches between them with a
 * two-button radio group. The pending list is shown on entry. Each change of checked button
 * replaces the container's fragment, flips which of the two indicator views is visible and swaps
 * the text colours of the group's first two children. The back action closes the screen.
 */
package com.welmetec.zhns.module.management.checklist;

import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.base.IBasePresenter;
import com.zhy.autolayout.AutoFrameLayout;

public class CheckListActivity extends BaseMvpActivity {


    @BindView(R.id.afl_container)
    AutoFrameLayout aflContainer;
    @BindView(R.id.rg_switch_list)
    RadioGroup rgSwitchList;

    private String mPerson;

    @Override
    protected void initView() {

        mPerson = getIntent().getStringExtra("person");
        //进入就加载 待审核的
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.afl_container, CurrentCheckFragment.getInstance())
                .commit();

        rgSwitchList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // When rb_current is checked, view_1 shows, view_2 hides, child 1 gets the blue
                // text and child 0 white; rb_history does the reverse. Children are fetched by
                // position, so the radio buttons must stay at indexes 0 and 1 in the group.
                if (checkedId == R.id.rb_current) {
                    findViewById(R.id.view_2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.VISIBLE);
                    RadioButton childAt = (RadioButton) group.getChildAt(1);
                    childAt.setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                    // For the pending list getInstance builds a new fragment, which loads its data
                    // again in onResume.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.afl_container, CurrentCheckFragment.getInstance())
                            .commit();
                } else if (checkedId == R.id.rb_history) {
                    findViewById(R.id.view_2).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.INVISIBLE);
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.afl_container, HistoryCheckFrag.getInstance())
                            .commit();
                }
            }
        });

    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }


    @NonNull
    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_check_audit;
    }
}
