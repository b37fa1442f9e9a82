/*
 * Hosts the two tabs of the residence-registration "my audit" screen. A RadioGroup swaps the
 * fragment in afl_container between CurrentAuditFrag and HistoryAuditFragment, and the back button
 * finishes the activity. initView shows the current-audit fragment first. Each tab change toggles
 * two indicator views, recolours both radio buttons, replaces the fragment and empties the search
 * box.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.app.FragmentManager;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.base.IBasePresenter;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 居住登记 --我的审核模块
 */
public class MyAuditAct extends BaseMvpActivity {

    /**
     * Assigned by MyAuditAct_ViewBinding when the activity's views are bound.
     */
    @BindView(R.id.afl_container)
    AutoFrameLayout aflContainer;
    @BindView(R.id.rg_switch_list)
    RadioGroup rgSwitchList;
    private FragmentManager fragmentManager = getFragmentManager();

    @Override
    protected void initView() {
        // The support fragment manager puts CurrentAuditFrag in the container before any tab is
        // touched.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.afl_container, CurrentAuditFrag.getInstance()).commit();

        rgSwitchList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The current tab shows view_1 and hides view_2, sets child 1's text to #3955A8
                // and child 0's text to white. The history branch mirrors each of these settings,
                // so the two branches must be changed together.
                if (checkedId == R.id.rb_current) {
                    findViewById(R.id.view_2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.VISIBLE);
                    ((RadioButton) group.getChildAt(1)).setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                    // replace removes whichever fragment is in the container, so only one list is
                    // hosted at a time.
                    getSupportFragmentManager().beginTransaction().replace(R.id.afl_container, CurrentAuditFrag.getInstance()).commit();
                    EditText et_search_content = (EditText) findViewById(R.id.et_search_content);
                    // The search box is emptied on each switch, so a query typed on one tab is not
                    // shown on the other.
                    et_search_content.setText("");
                } else if (checkedId == R.id.rb_history) {
                    findViewById(R.id.view_2).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.INVISIBLE);
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
                    getSupportFragmentManager().beginTransaction().replace(R.id.afl_container, HistoryAuditFragment.getInstance()).commit();
                    EditText et_search_content = (EditText) findViewById(R.id.et_search_content);
                    et_search_content.setText("");
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_my_audit;
    }

    @NonNull
    @Override
    public IBasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        // The back action only closes this activity.
        finish();
    }
}
