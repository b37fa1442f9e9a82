// Stand-in for the RxPermissions library: asks the framework for permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits true once if every permission is granted (asking the user for those that are not),
     * else false.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Below Android M this stub emits the current check result and never asks the user, while
        // the library reports every permission as granted there.
        if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(granted);
        }
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment.request(permissions);
    }

    /**
     * A fragment without a view that receives the framework's answer.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> mResult;

        Observable<Boolean> request(String[] permissions) {
            mResult = PublishSubject.create();
            // The framework is asked as soon as request() is called, while the library asks only
            // when the returned Observable is subscribed to.
            requestPermissions(permissions, REQUEST_CODE);
            return mResult;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mResult == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            mResult.onNext(granted);
            mResult.onComplete();
        }
    }
}
