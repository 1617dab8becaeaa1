/*
 * Wraps a native mixer session identified by a long handle, forwarding slot and device-binding
 * calls to native methods that each take that handle first. Each public method calls checkThread,
 * with true for bind, transition and unbind and false for the rest. Slot names are checked with
 * BroadcastConfiguration.validateSlotName, and a bad name yields false or an empty array instead
 * of a native call. transition tags each request with a fresh id and keeps an optional completion
 * callback under it, which onComplete later runs and drops. release zeroes the handle, so later
 * calls pass 0 to the native side.
 */
package com.amazonaws.ivs.broadcast;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Mixer {
    private long sessionHandle;
    private final TypedLambda<Boolean> checkThread;
    /**
     * Source of per-transition ids, handed out as 0, 1, 2 and so on, so two pending transitions
     * never share a key in completion.
     */
    private final AtomicLong transactionId;
    /**
     * Completion callbacks keyed by transaction id; an entry exists only for a transition given a
     * non-null callback, and it is removed once onComplete runs it.
     */
    private final HashMap<Long, Runnable> completion;

    public Mixer(long sessionHandle, TypedLambda<Boolean> checkThread) {
        this.sessionHandle = sessionHandle;
        this.checkThread = checkThread;
        this.transactionId = new AtomicLong(0);
        this.completion = new HashMap<>();
    }

    public boolean addSlot(BroadcastConfiguration.Mixer.Slot slot) {
        checkThread.op(false);
        return addSlot(sessionHandle, slot);
    }

    public boolean bind(Device device, String slotName) {
        if (device == null)
            throw new IllegalArgumentException("Device cannot be null");
        // Validation happens before the thread check here, while transition checks the thread
        // first.
        if (!BroadcastConfiguration.validateSlotName(slotName))
            return false;

        checkThread.op(true);
        return bind(sessionHandle, device.getTag(), device.getDescriptor().urn, device.getDescriptor().type.ordinal(), slotName);
    }

    private String[] getSlotBindings(String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName))
            return new String[0];

        checkThread.op(false);
        String[] bindings = getSlotBinding(sessionHandle, slotName);
        // A null native result becomes an empty array, so callers need no null check.
        if (bindings == null)
            bindings = new String[0];
        return bindings;
    }

    @Nullable
    public String getDeviceBinding(Device device) {
        if (device == null)
            throw new IllegalArgumentException("Device cannot be null");

        checkThread.op(false);
        return getDeviceBinding(sessionHandle, device.getTag());
    }

    public BroadcastConfiguration.Mixer.Slot[] getSlots() {
        checkThread.op(false);
        return getSlots(sessionHandle);
    }

    public void release() {
        checkThread.op(false);
        sessionHandle = 0;
    }

    public boolean removeSlot(String slotName) {
        if (!BroadcastConfiguration.validateSlotName(slotName))
            return false;

        checkThread.op(false);
        return removeSlot(sessionHandle, slotName);
    }

    public boolean transition(String slotName, BroadcastConfiguration.Mixer.Slot params, double duration, @Nullable Runnable completion) {
        checkThread.op(true);
        if (!BroadcastConfiguration.validateSlotName(slotName))
            return false;

        // The id is taken even when no callback is given, so ids stay unique across all
        // transitions.
        long transactionId = this.transactionId.getAndIncrement();

        if (completion != null)
            this.completion.put(transactionId, completion);

        return transition(sessionHandle, slotName, params, duration, transactionId);
    }

    public boolean unbind(Device device) {
        if (device == null)
            throw new IllegalArgumentException("Device cannot be null");

        checkThread.op(true);
        return unbind(sessionHandle, device.getTag());
    }

    @SuppressWarnings("unused")
    private void onComplete(long transactionId) {
        // An id with no stored callback, as for a transition started without one, is ignored.
        Runnable runnable = this.completion.get(transactionId);
        if (runnable != null) {
            runnable.run();
            this.completion.remove(transactionId);
        }
    }

    private native boolean addSlot(long session_handle, BroadcastConfiguration.Mixer.Slot params);
    private native boolean bind(long session_handle, String tag, String identifier, int type, String slotName);
    private native String[] getSlotBinding(long session_handle, String slotName);
    private native String getDeviceBinding(long session_handle, String tag);
    private native BroadcastConfiguration.Mixer.Slot[] getSlots(long session_handle);
    private native boolean removeSlot(long session_handle, String slotName);
    private native boolean transition(long session_handle, String slotName, BroadcastConfiguration.Mixer.Slot params, double duration, long transactionId);
    private native boolean unbind(long session_handle, String tag);
}
