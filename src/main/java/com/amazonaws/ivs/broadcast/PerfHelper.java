/*
 * Gathers a performance snapshot: each new instance records the device model, Java and native heap
 * use, and the battery level, battery temperature and thermal state held in static fields. A
 * battery-change receiver and a thermal-status listener fill those static fields, and the init
 * methods register each of them at most once. One shared lock guards the snapshot, the updates and
 * the registrations, so a snapshot cannot see half of a battery update.
 */
package com.amazonaws.ivs.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.PowerManager;

class PerfHelper {
    private final static Object lock = new Object();

    @SuppressWarnings({"unused", "DanglingJavadoc"})
    public PerfHelper() {
        synchronized (lock) {
            /** Device Model */
            device_model = android.os.Build.MODEL;

            /** Memory */
            Runtime info = Runtime.getRuntime();
            // Java heap in use is the allocated total minus its free part, in bytes.
            memory_java = info.totalMemory() - info.freeMemory();

            memory_native = android.os.Debug.getNativeHeapAllocatedSize();

            /** Battery */
            battery_level = PerfHelper.batteryLevel;

            /** Battery temperature */
            battery_temp = PerfHelper.batteryTemp;

            thermal_state = PerfHelper.thermalState;
        }
    }

    private static volatile int batteryLevel = 0;
    private static volatile float batteryTemp = 0;
    /**
     * Starts at -1 so a snapshot taken before any thermal callback differs from status 0.
     */
    private static volatile float thermalState = -1;

    public static class BatteryLevelReceiver extends BroadcastReceiver {
        private BatteryLevelReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent == null) || (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())))
                return;
            synchronized (getLock()) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // Level becomes a percentage, so level 45 with scale 50 gives 90; a missing scale
                // defaults to 0 and leaves the old value.
                if ((level >= 0) && (scale > 0))
                    PerfHelper.setBatteryLevel(level * 100 / scale);
                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // Only positive readings are kept, scaled by 0.1, so 312 becomes 31.2.
                if (temperature > 0)
                    PerfHelper.setBatteryTemp(0.1f * temperature);
            }
        }
    }
    private static BatteryLevelReceiver batteryLevelReceiver;

    private static PowerManager.OnThermalStatusChangedListener thermalStatusChangedListener;

    public static Object getLock() {
        return lock;
    }

    public static void setBatteryLevel(int batteryLevel) {
        PerfHelper.batteryLevel = batteryLevel;
    }

    public static void setBatteryTemp(float batteryTemp) {
        PerfHelper.batteryTemp = batteryTemp;
    }

    private static void initBatteryReceiver(Context context) {
        synchronized (getLock()) {
            if (batteryLevelReceiver == null) {
                batteryLevelReceiver = new BatteryLevelReceiver();
                Context appContext = context.getApplicationContext();
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Registering for this sticky action returns the latest battery intent, which goes
                // straight to onReceive to seed the values. onReceive accepts a null intent, and
                // taking the lock again inside it works because Java monitors are reentrant.
                Intent batteryStatus = appContext.registerReceiver(batteryLevelReceiver, ifilter);
                batteryLevelReceiver.onReceive(appContext, batteryStatus);
            }
        }
    }

    private static void initThermalStatusReceiver(Context context) {
        synchronized (getLock()) {
            if (thermalStatusChangedListener == null) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    if (powerManager == null)
                        return;
                    // On API 30 and above a NaN headroom returns without registering, leaving the
                    // thermal state at -1.
                    if (sdkInt >= 30 && Float.isNaN(powerManager.getThermalHeadroom(0)))
                        return;
                    thermalStatusChangedListener = status -> {
                        synchronized (getLock())
                        {
                             // Dividing by 6 turns the status into a fraction: status 6 maps to 1
                             // and status 3 to 0.5.
                             thermalState = status / 6f;
                        }
                    };
                    powerManager.addThermalStatusListener(thermalStatusChangedListener);
                }
            }
        }
    }

    final String device_model;
    final long memory_java;
    final long memory_native;
    final int battery_level;
    final float battery_temp;
    final float thermal_state;
}
