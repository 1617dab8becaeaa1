// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
// No vision service process exists here, so only a service in this process can be bound.
package com.huawei.hiai.vision.visionkit;

import android.os.IBinder;
import android.os.IInterface;

public interface IHwVisionService extends IInterface {

    String getVersion() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IHwVisionService {
        private static final String DESCRIPTOR = "com.huawei.hiai.vision.visionkit.IHwVisionService";

        public static IHwVisionService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IHwVisionService ? (IHwVisionService) local : null;
        }
    }
}
