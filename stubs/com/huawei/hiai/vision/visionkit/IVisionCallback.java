// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit;

import android.os.IBinder;
import android.os.IInterface;

public interface IVisionCallback extends IInterface {

    abstract class Stub extends android.os.Binder implements IVisionCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
