// Stand-in for the Face++ liveness-detection licence: no licence is ever granted, so checkCachedLicense() always refuses.
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.Manager;

public class LivenessLicenseManager implements Manager.ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
