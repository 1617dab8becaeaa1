/*
 * Handles the death of the vision service process by unlinking the manager's death recipient from
 * the dead binder and clearing the manager's service, so later lookups return null.
 */
package com.huawei.hiai.vision.internal;

import android.os.IBinder;

import com.huawei.hiai.vision.visionkit.common.CVLog;

class HwVisionManagerDeathRecipient implements IBinder.DeathRecipient {
    public HwVisionManager manager;

    @Override
    public void binderDied() {
        CVLog.logError("HwVisionManager", "binderDied");
        if (HwVisionManager.getService(manager) != null) {
            HwVisionManager.getService(manager).asBinder().unlinkToDeath(HwVisionManager
                .getDeathRecipient(manager), 0);
        }
        HwVisionManager.setService(manager, null);
    }
}
