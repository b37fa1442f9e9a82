/*
 * Hosts a screen whose radio group swaps the fragment in afl_container between DeclareWaitFrag and
 * DeclareAlreadyFrag. initView places a DeclareWaitFrag first and then registers the check-change
 * listener. Each check change does four things: it toggles which of view_1 and view_2 is visible,
 * swaps the text colours of the two radio buttons, replaces the container with a fresh fragment
 * instance and clears et_search_content. The back action only finishes the activity.
 */
package com.welmetec.zhns.module.declare;

import android.app.FragmentManager;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.module.declare.declare_already.DeclareAlreadyFrag;
import com.welmetec.zhns.module.declare.declare_wait.DeclareWaitFrag;
import com.zhy.autolayout.AutoFrameLayout;

public class DeclareManageAct extends BaseMvpActivity {
    private FragmentManager fragmentManager;
    @BindView(R.id.afl_container)
    AutoFrameLayout aflContainer;
    @BindView(R.id.rg_switch_list)
    RadioGroup rgSwitchList;

    public DeclareManageAct() {
        fragmentManager = getFragmentManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_menage;
    }


    @NonNull
    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // This sets the content before any tab is checked, because the listener below reacts only
        // to later check changes.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.afl_container, DeclareWaitFrag.getInstance()).commit();
        // The listener does nothing for any id other than rb_current or rb_history.
        rgSwitchList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Colours are set by child index 0 and 1, not by id, so reordering the radio
                // buttons in the layout changes which button gets which colour.
                if (checkedId == R.id.rb_current) {
                    findViewById(R.id.view_2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.VISIBLE);
                    ((RadioButton) group.getChildAt(1)).setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                    // getInstance builds a new fragment each time, so switching tabs discards the
                    // previous fragment's list and popup state rather than reusing it.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.afl_container, DeclareWaitFrag.getInstance()).commit();
                    ((EditText) findViewById(R.id.et_search_content)).setText("");
                } else if (checkedId == R.id.rb_history) {
                    // This mirrors the rb_current branch, with the visible view and the colour
                    // order swapped.
                    findViewById(R.id.view_2).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_1).setVisibility(View.INVISIBLE);
                    ((RadioButton) group.getChildAt(0)).setTextColor(Color.parseColor("#3955A8"));
                    ((RadioButton) group.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
                    // The search box is found through the activity's whole view tree and emptied
                    // so an old query does not carry over to the newly selected list.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.afl_container, DeclareAlreadyFrag.getInstance()).commit();
                    ((EditText) findViewById(R.id.et_search_content)).setText("");

                }
            }
        });
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
