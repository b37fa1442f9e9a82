// Stand-in for the Face++ ID-card-quality licence: no licence is ever granted, so checkCachedLicense() always refuses.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.Manager;

public class IDCardQualityLicenseManager implements Manager.ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
