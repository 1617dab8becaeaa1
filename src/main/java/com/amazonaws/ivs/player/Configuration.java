/*
 * Holds player settings as one nested JSON object keyed by group names, seeded with defaults and
 * then layered with outside data. overrideWith(SessionConfig) deep-merges session JSON over it.
 * registerFeature applies the stored Experiments to each feature and records assignments under the
 * experiments group. overrideWith(DeviceConfigPropertyHolder) merges the payloads of enabled
 * registered features. Experiments must be set before registerFeature for that step to run, and
 * features registered earlier are not revisited.
 */
package com.amazonaws.ivs.player;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Configuration {

    static final String KEY_SURFACE_SIZE_FILTER_ENABLED = "surfaceSizeFilterEnabled";

    static final String KEY_CODEC = "codecConfigs";

    static final String KEY_RESOLUTION_FILTER_MODE = "resolutionFilterMode";

    static final String VALUE_ASPECT_RATIO = "aspectRatio";

    /**
     * Each constant's key is a top-level entry in the configuration JSON.
     */
    public enum Group {
        ADAPTIVE_BITRATE("adaptiveBitrate"),
        ANALYTICS("analytics"),
        EXPERIMENT("experiments"),
        MEDIA("media"),
        ;

        final String key;

        Group(String key) {
            this.key = key;
        }
    }

    private Experiments experiments;
    private final JSONObject configuration = new JSONObject();
    private final ArrayList<IVSFeature<?>> features = new ArrayList<>();

    public Configuration() {
        loadDefaults();
    }

    private JSONObject fillExperimentData(Experiments.Experiment experiment) throws JSONException {
        final JSONObject data = new JSONObject();
        data.put("id", experiment.id);
        data.put("assignment", experiments.getAssignedGroup(experiment));
        data.put("version", experiments.getVersion(experiment));
        data.put("type", experiments.getType(experiment));

        return data;
    }

    /**
     * Recursive merge where input wins: target {"a":{"x":1,"y":2}} with input {"a":{"y":3}}
     * becomes {"a":{"x":1,"y":3}}. Arrays and scalars replace whole values, and an object input
     * over a non-object target value throws JSONException from getJSONObject.
     */
    private void merge(JSONObject input, JSONObject target) throws JSONException {
        for (Iterator<String> it = input.keys(); it.hasNext(); ) {
            final var key = it.next();
            final var value = input.get(key);

            if (!target.has(key)) {
                target.put(key, value);
            } else if (value instanceof JSONObject) {
                merge((JSONObject) value, target.getJSONObject(key));
            } else {
                target.put(key, value);
            }
        }
    }


    /**
     * A missing group or key yields false.
     */
    public boolean getBoolean(Group group, String key) {
        if (configuration.has(group.key)) {
            final var child = configuration.optJSONObject(group.key);
            return child.optBoolean(key);
        }
        return false;
    }

    /**
     * A missing group or key yields null instead of an empty string, because of the explicit
     * fallback.
     */
    public String getString(Group group, String key) {
        if (configuration.has(group.key)) {
            final var child = configuration.optJSONObject(group.key);
            return child.optString(key, null);
        }
        return null;
    }

    /**
     * Runs from the constructor; calling it again replaces all four group objects, discarding
     * values merged into them.
     */
    public void loadDefaults() {
        try {
            final var bitRate = new JSONObject();
            bitRate.put(KEY_SURFACE_SIZE_FILTER_ENABLED, false);
            configuration.put(Group.ADAPTIVE_BITRATE.key, bitRate);

            final var analytics = new JSONObject();
            configuration.put(Group.ANALYTICS.key, analytics);

            final var media = new JSONObject();
            media.put(KEY_CODEC, new JSONArray());
            configuration.put(Group.MEDIA.key, media);

            final var experiments = new JSONObject();
            configuration.put(Group.EXPERIMENT.key, experiments);
        } catch (JSONException e) {
            Logging.w("Failed to load default configurations", e);
        }
    }

    public void overrideWith(SessionConfig data) {
        try {
            merge(data.get(), configuration);
        } catch (JSONException e) {
            Logging.w("Failed to update configurations with session data", e);
        }
    }

    public void overrideWith(DeviceConfigPropertyHolder deviceConfig) {
        try {
            // overrideWithPayload runs for every feature, but only enabled ones are merged, under
            // the feature's own key, which is created first if absent.
            for (var feature : features) {
                final var payload = feature.overrideWithPayload(deviceConfig);
                final var key = feature.key;
                if (feature.isEnabled) {
                    if (!configuration.has(key)) {
                        configuration.put(key, new JSONObject());
                    }
                    merge(payload, configuration.getJSONObject(key));
                }
            }
        } catch (JSONException e) {
            Logging.w("Failed to update configurations from device config", e);
        }
    }

    /**
     * With no Experiments yet, the feature is only stored.
     */
    public void registerFeature(IVSFeature<?> feature) {
        if (experiments != null) {
            try {
                feature.overrideWith(experiments);
                if (feature instanceof Experimental) {
                    final var experiment = ((Experimental) feature).getDescription();
                    // Entries are keyed by the experiment's enum name and hold id, assignment,
                    // version and type.
                    final var experimentResult = (JSONObject) configuration.get(Group.EXPERIMENT.key);
                    experimentResult.put(experiment.name(), fillExperimentData(experiment));
                }
                if (feature instanceof SuperResolution) {
                    final var experimentResult = (JSONObject) configuration.get(Group.EXPERIMENT.key);
                    experimentResult.put(Experiments.Experiment.ANDROID_GPU.name(), fillExperimentData(Experiments.Experiment.ANDROID_GPU));
                }
            } catch (JSONException e) {
                Logging.w("Failed to update feature with experiments", e);
            }
        }
        // The feature is kept even when the experiment step threw, so device-config overrides
        // still reach it.
        features.add(feature);
    }

    @Override
    public String toString() {
        return configuration.toString();
    }

    /**
     * Only stores the reference; already registered features keep whatever they had.
     */
    public void overrideWith(Experiments experiments) {
        this.experiments = experiments;
    }
}
