/*
 * An experimental super-resolution feature that owns a native handle and, when experiments call
 * for it, a GPU frame pipeline. overrideWith(Experiments) enables the feature for the "treatment"
 * group and sets the transformer state from the transformer's group. init then builds an
 * EGLManager, a HardwareInfo and a VideoFrameTransformer, in that order, when the state is at
 * least INITIALIZE. getTransformer exposes the transformer only in RUN. release frees everything
 * in reverse order and then frees the native handle. GL and EGL errors become analytics events
 * rather than error callbacks.
 */
package com.amazonaws.ivs.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazonaws.ivs.player.json.Json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SuperResolution extends IVSFeature<SuperResolution.Config> implements Releasable, Experimental {
    public static class Config extends IVSFeature.IVSConfig<Config> {
        /**
         * required = true marks enabled as a field the JSON payload must carry.
         */
        @Json(required = true)
        public boolean enabled = false;
    }

    private Platform platform = null;
    private EGLManager eglManager = null;
    private HardwareInfo hardwareInfo = null;
    private VideoFrameTransformer upscaleRefiner = null;

    public enum TransformerExperimentState {
        OFF(0),
        INITIALIZE(1),
        RUN(2);

        private int value;

        TransformerExperimentState(int i) {
            this.value = i;
        }
    }

    /**
     * Stays OFF unless overrideWith(Experiments) changes it. init relies on the declaration order
     * OFF < INITIALIZE < RUN.
     */
    TransformerExperimentState videoTransformerExperimentState = TransformerExperimentState.OFF;

    public SuperResolution() {
        super("super_resolution", new Config());
        // The native handle is created here and freed by Release in release().
        this.nativeHandle = Init();
    }

    @Override
    public JSONObject getCriteriaForFeature() throws JSONException {
        // platform is set only in init, so this must not run before init.
        Map<String, String> platformProperties = this.platform.getDeviceProperties();
        JSONObject criteria = new JSONObject();
        criteria.put("deviceManufacturer", platformProperties.get("device_manufacturer"));
        criteria.put("deviceModel", platformProperties.get("device_model"));
        criteria.put("deviceOsVersion", platformProperties.get("device_os_version"));
        return criteria;
    }

    @Override
    public Experiments.Experiment getDescription() {
        return Experiments.Experiment.SUPER_RESOLUTION;
    }

    public VideoFrameTransformer getTransformer() {
        // In INITIALIZE, init still builds the transformer, but null is returned here.
        if (videoTransformerExperimentState.equals(TransformerExperimentState.RUN)) {
            return this.upscaleRefiner;
        }
        return null;
    }

    public boolean init(@NonNull Context context, @NonNull Platform platform_) {
        this.platform = platform_;
        // compareTo follows declaration order, so INITIALIZE and RUN proceed. OFF returns false
        // without creating any EGL objects.
        if (videoTransformerExperimentState.compareTo(TransformerExperimentState.INITIALIZE) >= 0) {
            Result<EGLException, EGLManager> result = EGLManager.create();
            if (result.isError()) {
                // This reportError override turns the EGLException into an analytics event.
                // hardwareInfo is still null at this point.
                reportError(result.getError());
                return false;
            } else
                this.eglManager = result.getValue();


            Result<EGLException, HardwareInfo> infoResult = HardwareInfo.create(context, this.eglManager);
            if (infoResult.isError()) {
                reportError(infoResult.getError());
                return false;
            } else
                hardwareInfo = infoResult.getValue();
            // The transformer reports through this feature, so its GL errors also become analytics
            // events.
            upscaleRefiner = new VideoFrameTransformer(this::reportError, this::reportAnalyticsEvent);
            if (!upscaleRefiner.init(eglManager, hardwareInfo))
                return false;
            // Setup success alone is not enough: the result is true only if the feature is also
            // enabled.
            return this.isEnabled;
        }
        return false;
    }

    @Override
    public void overrideWith(@NonNull Experiments experiments) throws JSONException {
        if ("treatment".equals(experiments.getAssignedGroup(getDescription()))) {
            this.isEnabled = true;
        }

        // This VideoFrameTransformer is built only to read its experiment description. "AB-1"
        // selects INITIALIZE, "AB-2" selects RUN, and any other group leaves the state unchanged.
        final String transformerGroup = experiments.getAssignedGroup(new VideoFrameTransformer(this::reportError, this::reportAnalyticsEvent).getDescription());
        if ("AB-1".equals(transformerGroup)) {
            videoTransformerExperimentState = TransformerExperimentState.INITIALIZE;
        } else  if ("AB-2".equals(transformerGroup)) {
            videoTransformerExperimentState = TransformerExperimentState.RUN;
        }
    }

    @Override
    public void release() {
        // Teardown reverses creation order: the transformer, then HardwareInfo, whose surface
        // belongs to the manager, then the EGLManager. The null checks cover an init that stopped
        // early or never ran.
        if (this.upscaleRefiner != null)
            this.upscaleRefiner.release();
        if (this.hardwareInfo != null)
            this.hardwareInfo.release();
        if (this.eglManager != null)
            this.eglManager.release();
        Release(this.nativeHandle);
        this.nativeHandle = 0;
    }

    @Override
    public void reportError(@NonNull RuntimeException error) {
        if (error instanceof GLException) {
            GLException glException = (GLException)error;
            // A GLException can carry several GLErrors, and each becomes its own analytics event
            // tagged with hardwareInfo.
            for (GLError errorEvent : glException.errors) {
                super.reportAnalyticsEvent(GPUAnalyticsEvent.createErrorEvent(hardwareInfo, errorEvent));
            }
            return;
        } else if (error instanceof EGLException) {
            EGLException eglException = (EGLException)error;
            super.reportAnalyticsEvent(GPUAnalyticsEvent.createErrorEvent(hardwareInfo, eglException));
            return;
        }
        // Errors that are neither GL nor EGL go to the error listener through the base class.
        super.reportError(error);
    }

    @Override
    public void overrideWith(JSONObject payload) throws JSONException {
        // A payload applies only when the feature is already enabled. The config's enabled field
        // then decides, so a payload with enabled false turns the feature off.
        if (this.isEnabled && payload != null) {
            this.config.updateWithJson(payload);
            this.isEnabled = this.config.asImpl().enabled;
        }
    }

    private native long Init();
    private native void Release(long handle);
    private native String getSuperResPayload(long handle, String input);
}
