package com.amazonaws.ivs.player;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a native HLS source handle, which is released explicitly or, as a fallback, by the
 * finalizer.
 */
public class HlsSource implements Source {
  private final Handler handler;
  private final Listener listener;
  /**
   * Zero means the native source has been released. Accessors and release are synchronized so a
   * release cannot interleave with a native call.
   */
  private long native_source;

  public HlsSource(long native_source, Handler handler, Listener listener) {
    this.native_source = native_source;
    this.handler = handler;
    this.listener = listener;
  }

  @Override
  public void finalize() throws Throwable {
    try {
      if (native_source != 0) {
        Logging.e("Source not released, releasing from finalizer");
        release();
      }
    } finally {
      super.finalize();
    }
  }

  /**
   * @return The groups of the source, or an empty set if there are none.
   */
  @Override
  @NonNull
  public synchronized Set<SourceGroup> getGroups() {
    Set<SourceGroup> result = native_source != 0 ? getGroups(native_source) : null;
    if (result == null)
      return new HashSet<>();
    return result;
  }

  /**
   * @return An ID that identifies the source, or an empty string if the source has been released.
   */
  @Override
  synchronized public String getId() {
    if (native_source != 0)
      return getId(native_source);
    return "";
  }

  /**
   * @return The manifest of the HLS.
   */
  synchronized public String getManifest() {
    if (native_source != 0)
      return getManifest(native_source);
    return "";
  }

  /**
   * @return The qualities of the source, or an empty set if there are none.
   */
  @Override
  @NonNull
  public synchronized Set<Quality> getQualities() {
    Set<Quality> result = native_source != 0 ? getQualities(native_source) : null;
    if (result == null)
      return new HashSet<>();
    return result;
  }

  /**
   * Returns a session parameter.
   *
   * @param key The key name.
   * @return The session parameter, or null if it is unavailable or the source has been released.
   */
  @Nullable
  @Override
  public synchronized String getSessionData(@NonNull String key) {
    if (native_source != 0)
      return getSessionData(native_source, key);
    return null;
  }

  /**
   * @return The time-to-live duration of the resource, or -1 if the source has been released.
   */
  @NonNull
  @Override
  synchronized public long getTimeToLive() {
    if (native_source != 0)
      return getTimeToLive(native_source);
    return -1;
  }

  /**
   * @return The URI of the source, or an empty URI if the source has been released.
   */
  @Override
  synchronized public Uri getUri() {
    // The native string is parsed again on every call.
    if (native_source != 0)
      return Uri.parse(getUri(native_source));
    return Uri.EMPTY;
  }

  /**
   * Id and URI are read on the calling thread, so they are empty if the source is already
   * released. The listener is called later on the handler's thread. Without a listener nothing is
   * built or posted.
   */
  public void handleError(int source_error_type, int error_code, String error_message) {
    if (listener != null) {
      final ErrorType type = ErrorType.fromInt(source_error_type);
      final LoadError err = new LoadError(getId(), getUri().toString(), type, error_code, error_message);
      handler.post(new Runnable() {
        @Override
        public void run() {
            listener.onError(err);
        }
      });
    }
  }

  public void handleLoad() {
    if (listener != null) {
      // Inside the anonymous Runnable, this would mean the Runnable, so the source is captured
      // first.
      final Source source = this;
      handler.post(new Runnable() {
        @Override
        public void run() {
          listener.onLoad(source);
        }
      });
    }
  }

  /**
   * Releases the source and invalidates it.
   */
  @Override
  synchronized public void release() {
    // Repeated calls are no-ops because the handle is zeroed after the first.
    if (native_source != 0) {
      release(native_source);
      native_source = 0;
    }
  }

  private native Set<SourceGroup> getGroups(long native_source);
  private native String getId(long native_source);
  private native String getManifest(long native_source);
  private native Set<Quality> getQualities(long native_source);
  private native String getSessionData(long native_source, String key);
  private native long getTimeToLive(long native_source);
  private native String getUri(long native_source);
  private native void release(long native_source);

  /**
   * Returns the raw handle, which is 0 after release; this accessor is not synchronized.
   */
  public long handle() {
    return native_source;
  }
  public static Listener getListener(HlsSource source) {
    return source.listener;
  }
}
