/*
 * Receives bind and unbind events for the vision service and keeps a manager's state in step. On
 * connect it stores the service proxy, links the manager's death recipient to its binder and
 * records the reported version, then notifies listeners. On disconnect it clears the service and
 * notifies them again.
 */
package com.huawei.hiai.vision.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hiai.vision.visionkit.IHwVisionService;
import com.huawei.hiai.vision.visionkit.common.CVLog;

class HwVisionManagerServiceConnection implements ServiceConnection {
    public HwVisionManager manager;

    @Override
    public void onServiceConnected(ComponentName name, IBinder serv) {
        CVLog.logDebug("HwVisionManager", "Vision service connected!");
        HwVisionManager.setService(manager, IHwVisionService.Stub.asInterface(serv));
        try {
            HwVisionManager.getService(manager).asBinder().linkToDeath(HwVisionManager
                .getDeathRecipient(manager), 0);
            // A null or empty string leaves the stored version unchanged; "12" stores 12, while a
            // non-numeric string throws NumberFormatException, caught below.
            String versionStr = HwVisionManager.getService(manager).getVersion();
            if (!TextUtils.isEmpty(versionStr)) {
                HwVisionManager.setVersion(manager, Integer.parseInt(versionStr));
                CVLog.logPrintable("HwVisionManager", "onServiceConnected version " + HwVisionManager
                    .getVersion(manager));
            }
        } catch (NumberFormatException e) {
            CVLog.logError("HwVisionManager", "onServiceConnected NumberFormatException error." + e
                .getMessage());
        } catch (RemoteException e) {
            CVLog.logError("HwVisionManager", "Link to death error." + e.getMessage());
        }
        // Runs after either catch as well, so listeners hear of the connection even when linking
        // or version parsing failed.
        HwVisionManager.notifyConnected(manager);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared before notifying, so a listener reacting to the disconnect already sees no
        // service.
        HwVisionManager.setService(manager, null);
        HwVisionManager.notifyDisconnected(manager);
        CVLog.logDebug("HwVisionManager", "service disconnected" + name);
    }
}
