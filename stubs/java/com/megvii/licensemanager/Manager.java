// Stand-in for the Face++ licence manager: no licence server stands behind it, so it never hands out a licence.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {

    public Manager(Context context) {
    }

    /**
     * Adds a licence manager to ask the licence server for; none is ever granted.
     */
    public void registerLicenseManager(ILicenseManager licenseManager) {
    }

    /**
     * There is no licence server to reach: nothing is fetched and nothing is cached.
     */
    public void takeLicenseFromNetwork(String uuid) {
    }

    public interface ILicenseManager {
        /**
         * Expiry time of the cached licence, 0 when there is none.
         */
        long checkCachedLicense();
    }
}
