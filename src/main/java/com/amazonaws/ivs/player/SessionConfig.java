package com.amazonaws.ivs.player;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionConfig {
  private final JSONObject data;

  /**
   * Creates a new session configuration with empty adaptive bitrate and analytics sections.
   */
  public SessionConfig()
  {
    // Both sections are created up front so the setters can fetch them without checks. If a
    // section is missing, the setter logs and changes nothing.
    this.data = new JSONObject();
    try {
      this.data.put("adaptiveBitrate", new JSONObject());
      this.data.put("analytics", new JSONObject().put("additionalEventProperties", new JSONObject()));
    } catch (JSONException e) {
      Logging.w("Could not construct session data", e);
    }
  }

  /**
   * Sets a value for the surfaceSizeFilterEnabled adaptive bitrate session parameter.
   * @param enabled Whether to enable the surface size filter.
   * @return A reference to self.
  */
  @SuppressWarnings("UnusedReturnValue")
  public SessionConfig setAdaptiveBitrateSurfaceSizeFilterEnabled(boolean enabled) {
    try {
      // Setting the flag again replaces the earlier value.
      this.data.getJSONObject("adaptiveBitrate").put("surfaceSizeFilterEnabled", enabled);
    } catch (JSONException e) {
      Logging.w("Failed to update configuration ", e);
    }

    return this;
  }

  /**
   * Adds a custom field to analytics events.
   * @param key The name of custom field.
   * @param value The value of custom field.
   * @return A reference to self.
   * @param <T> The type of value.
   */
  @SuppressWarnings("UnusedReturnValue")
  public <T> SessionConfig addAnalyticsProperty(@NonNull String key, @NonNull T value) {
    try {
      // An existing key is overwritten. JSONObject rejects NaN or infinite numbers with
      // JSONException, which is only logged.
      this.data.getJSONObject("analytics").getJSONObject("additionalEventProperties").put(key, value);
    } catch (JSONException e) {
      Logging.w("Could not add an additional analytics property", e);
    }

    return this;
  }

  /**
   * Adds a custom field to analytics events.
   * @param key The name of custom field.
   * @param integer The value of custom field.
   * @return A reference to self.
   */
  @SuppressWarnings("UnusedReturnValue")
  public SessionConfig addAnalyticsProperty(@NonNull String key, @NonNull Integer integer) {
    try {
      // Chosen over the generic overload for Integer arguments; it has the same overwrite and
      // logging behavior.
      this.data.getJSONObject("analytics").getJSONObject("additionalEventProperties").put(key, integer);
    } catch (JSONException e) {
      Logging.w("Could not add an additional analytics property", e);
    }

    return this;
  }

  /**
   * The live object is returned, so caller changes alter this configuration.
   */
  public JSONObject get() {
    return this.data;
  }
}
