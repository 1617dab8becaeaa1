/*
 * Base for optional features, each driven by a typed Config. A subclass supplies a key and a
 * config and may set nativeHandle. Remote settings arrive through overrideWithPayload, which looks
 * up the feature's JSON by key, matches it natively against getCriteriaForFeature and passes the
 * result to the subclass's overrideWith. Events and errors are posted to the registered listeners
 * on the thread whose Looper was current at construction, or on the main thread when there was
 * none.
 */
package com.amazonaws.ivs.player;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

abstract class IVSFeature<Config extends IVSFeature.IVSConfig<Config>> implements Configurable {
  protected long nativeHandle = 0;

  public interface EventListener {
    void onEvent(@NonNull Object event);
  }
  public interface ErrorListener {
    void onError(@NonNull Exception error);
    void onRecoverableError(@NonNull Exception error);
  }

  ErrorListener errorListener = null;
  EventListener eventListener = null;
  final String key;
  final IVSConfig<Config> config;
  private final @NonNull Handler reporterHandler;

  /**
   * Features marked Experimental start disabled and must be turned on by configuration; all others
   * start enabled.
   */
  boolean isEnabled = !(this instanceof Experimental);

  public IVSFeature(String key, IVSConfig<Config> config) {
    // Capturing the constructing thread's Looper lets reports come back on that thread. A thread
    // without a Looper falls back to the main Looper.
    if (Looper.myLooper() != null)
      this.reporterHandler = new Handler(Looper.myLooper());
    else
      this.reporterHandler = new Handler(Looper.getMainLooper());
    this.key = key;
    this.config = config;
  }

  /**
   * The self-referencing type parameter lets asImpl return the concrete config class, so
   * ConfigurationParser reads and writes that subclass's fields.
   */
  public abstract static class IVSConfig<Impl extends IVSConfig<Impl>> implements ConfigurationParser.Encodable {
    public Impl asImpl() {
      return (Impl)this;
    }

    @NonNull
    public JSONObject toJson() throws JSONException {
      return ConfigurationParser.createJsonFromConfiguration(asImpl());
    }

    public void updateWithJson(@NonNull JSONObject json) throws JSONException {
      ConfigurationParser.updateConfigurationFromJson(json, asImpl());
    }
  }

  /**
   * By default there are no criteria: an empty object, serialized as "{}", goes to the native
   * matcher.
   */
  public JSONObject getCriteriaForFeature() throws JSONException { return new JSONObject(); }

  // Posts the callback to the thread of the reporter handler
  public void reportAnalyticsEvent(@NonNull Object event) {
    // Events reported while no listener is registered are dropped, not queued.
    if (eventListener != null) {
      reporterHandler.post(() -> eventListener.onEvent(event));
    }
  }

  public void reportError(@NonNull RuntimeException error) {
    if (errorListener != null) {
      reporterHandler.post(() -> errorListener.onError(error));
    }
  }

  public long getNativeHandle() {
    return this.nativeHandle;
  }

  public JSONObject overrideWithPayload(DeviceConfigPropertyHolder holder) throws JSONException {
      // An empty key returns null and leaves isEnabled unchanged. The later early exits also
      // disable the feature.
      if (this.key.isEmpty())
          return null;

      if (holder == null) {
        this.isEnabled = false;
        return null;
      }

      JSONObject featureJson = holder.getJsonObjectValue(this.key);
      if (featureJson == null) {
        this.isEnabled = false;
        return null;
      }

      JSONObject criteria = getCriteriaForFeature();

      // An empty string from the native match disables the feature. Any other result is parsed as
      // JSON, applied and returned.
      String updateJson = getJsonPayloadFromCriteria(featureJson.toString(), criteria.toString());
      if (updateJson.isEmpty()) {
          this.isEnabled = false;
          return null;
      }
      JSONObject result = new JSONObject(updateJson);

      // overrideWith is supplied by the subclass through Configurable and decides how the filtered
      // payload changes the config and isEnabled.
      this.overrideWith(result);
      return result;
  }

  public void registerErrorListener(@NonNull ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  public void registerEventListener(@NonNull EventListener eventListener) {
    this.eventListener = eventListener;
  }

  private native String getJsonPayloadFromCriteria(String payload, String criteria);
}
