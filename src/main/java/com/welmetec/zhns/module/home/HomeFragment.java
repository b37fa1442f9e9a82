package com.welmetec.zhns.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmetec.zhns.R;
import com.welmetec.zhns.module.management.PoliceFragment;
import com.welmetec.zhns.utils.SPUtils;

/**
 * Home tab of residents and landlords: the banner, notices, message badge and entries of
 * PoliceFragment, whose shared layout holds a resident group "zh" (registration, service guide)
 * and a landlord group "fd" (registration, audit, building management, service guide). Landlords
 * (role "1") get "fd", everyone else "zh".
 */
public class HomeFragment extends PoliceFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        boolean landlord = "1".equals(SPUtils.getString("role", ""));
        view.findViewById(R.id.zh).setVisibility(landlord ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.fd).setVisibility(landlord ? View.VISIBLE : View.GONE);
        // The lookup entries of the shared layout belong to the police and manager tabs.
        view.findViewById(R.id.action_xxcx).setVisibility(View.GONE);
        view.findViewById(R.id.action_xxhc).setVisibility(View.GONE);
        return view;
    }
}
