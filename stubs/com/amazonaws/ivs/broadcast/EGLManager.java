// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.util.function.Supplier;

/**
 * An OpenGL ES 2 context on the default display, used off screen.
 */
class EGLManager implements Releasable {
    private final EGLDisplay display;
    private final EGLConfig config;
    private final EGLContext context;

    private EGLManager(EGLDisplay display, EGLConfig config, EGLContext context) {
        this.display = display;
        this.config = config;
        this.context = context;
    }

    static Result<EGLException, EGLManager> create() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return Result.error(new EGLException("eglInitialize", EGL14.eglGetError()));
        }
        int[] attributes = {
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return Result.error(new EGLException("eglChooseConfig", EGL14.eglGetError()));
        }
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (context == EGL14.EGL_NO_CONTEXT) {
            return Result.error(new EGLException("eglCreateContext", EGL14.eglGetError()));
        }
        return Result.value(new EGLManager(display, configs[0], context));
    }

    Result<EGLException, EGLSurface> createEGLOffscreenSurface() {
        int[] attributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, attributes, 0);
        if (surface == EGL14.EGL_NO_SURFACE) {
            return Result.error(new EGLException("eglCreatePbufferSurface", EGL14.eglGetError()));
        }
        return Result.value(surface);
    }

    /** Runs the call with this context current on the surface, then releases the context. */
    <T> T currentCall(Supplier<T> call, EGLSurface surface) {
        EGL14.eglMakeCurrent(display, surface, surface, context);
        try {
            return call.get();
        } finally {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
    }

    String getString(int name) {
        return GLES20.glGetString(name);
    }

    void releaseSurface(EGLSurface surface) {
        EGL14.eglDestroySurface(display, surface);
    }

    @Override
    public void release() {
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
    }
}
