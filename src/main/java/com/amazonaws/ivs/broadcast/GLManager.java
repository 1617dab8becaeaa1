/*
 * Compiles a textured-quad shader, creates and deletes GL textures, and draws a texture over the
 * whole viewport with OpenGL ES 2.0. GL failures come back as Result or GLException values instead
 * of being thrown. Every GL step runs through one of the check overloads. Each overload runs the
 * command, drains the GL error queue and, on an error or a failed post-condition, hands the
 * produced value to a cleanup callback. createShader builds a Shader for a texture target,
 * createTexture makes a matching Texture, and Shader.draw binds that texture to unit 0 and renders
 * the quad through the texture's transform. The GL calls need a current GL context on the calling
 * thread.
 */
package com.amazonaws.ivs.broadcast;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Holds only static helpers and nested types; the no-argument constructor keeps no state.
 */
class GLManager
{
    /**
     * A GL texture name paired with its binding target, the 4x4 matrix the vertex shader applies
     * to texture coordinates, and a timestamp; id becomes -1 once released.
     */
    public static class Texture implements Releasable
    {
        static final int texture2DTarget = GLES20.GL_TEXTURE_2D;
        /**
         * If a target equals this one, GLManager.createShader picks the samplerExternalOES
         * fragment shader; every other value, GL_TEXTURE_2D included, gets the sampler2D one.
         */
        static final int textureExternalTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        int id;
        final int targetType;
        /**
         * Column-major 4x4 matrix that draw uploads as uTexMatrix without changing it; it starts
         * as sixteen zeros, and with all zeros every texture coordinate becomes (0,0).
         */
        float[] transform;
        long presentationTimestamp = 0;

        private Texture(int id, int targetType)
        {
            this.id = id;
            this.targetType = targetType;
            this.transform = new float[16];
        }

        @Override
        public void release()
        {
            // Deletes the GL name at most once: setting id to -1 makes a second release do
            // nothing, and createTexture's cleanup path can reach here for a texture whose setup
            // failed.
            if (id >= 0)
            {
                int[] textures = new int[1];
                textures[0] = id;
                GLES20.glDeleteTextures(1, textures, 0);
                id = -1;
            }
        }

        public void setPresentationTimestamp(long timestamp)
        {
            presentationTimestamp = timestamp;
        }
    }

    public static class Shader implements Releasable
    {
        /**
         * Passes each vertex position through uMVPMatrix and multiplies its texture coordinate by
         * uTexMatrix, keeping only xy for the fragment stage; draw sets both uniforms.
         */
        private static final String VERTEX_SHADER =
                "uniform mat4 uMVPMatrix;" +
                        "uniform mat4 uTexMatrix;" +
                        "attribute vec4 aPosition;" +
                        "attribute vec4 aTextureCoord;" +
                        "varying vec2 vTextureCoord;" +
                        "void main() {" +
                        "gl_Position = uMVPMatrix * aPosition;" +
                        "vTextureCoord = (uTexMatrix * aTextureCoord).xy;" +
                        "}";

        /**
         * Samples an external OES texture; the extension directive is followed by a newline
         * because a preprocessor directive runs to the end of its line and would otherwise swallow
         * the rest of the source.
         */
        private static final String FRAGMENT_SHADER_EXT =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;" +
                        "varying vec2 vTextureCoord;" +
                        "uniform samplerExternalOES sTexture;" +
                        "void main() {" +
                        "gl_FragColor = texture2D(sTexture, vTextureCoord).rgba;" +
                        "}";

        /**
         * Samples a GL_TEXTURE_2D texture, for textures of texture2DTarget.
         */
        private static final String FRAGMENT_SHADER_2D =
                "precision mediump float;" +
                        "varying vec2 vTextureCoord;" +
                        "uniform sampler2D sTexture;" +
                        "void main() {" +
                        "gl_FragColor = texture2D(sTexture, vTextureCoord).rgba;" +
                        "}";

        /**
         * Static geometry for one full-screen quad, kept in direct native-order buffers that
         * glVertexAttribPointer reads from.
         */
        public static class Drawable
        {
            static final FloatBuffer POSITION_BUF;
            static final FloatBuffer TEXCOORD_BUF;
            static final IntBuffer INDEX_BUF;

            static final int VERTEX_COUNT = 4;
            /**
             * Two floats per vertex at 4 bytes each, so consecutive vertices are 8 bytes apart.
             */
            static final int POSITION_STRIDE = 2 * Float.BYTES;
            static final int TEXCOORD_STRIDE = 2 * Float.BYTES;

            // Simple Quad
            private static final float POSITIONS[] = {-1f,-1f, 1f,-1f, -1f,1f, 1f,1f};
            /**
             * Each texture coordinate sits at the matching corner in the 0..1 range, so (-1,-1)
             * samples (0,0) and (1,1) samples (1,1) before uTexMatrix is applied.
             */
            private static final float TEXCOORDS[] = {0f,0f, 1f,0f, 0f,1f, 1f,1f};
            private static final int INDICES[] = {0,2,3,1,0,3};

            static {
                POSITION_BUF= createFloatBuffer(POSITIONS);
                TEXCOORD_BUF = createFloatBuffer(TEXCOORDS);
                INDEX_BUF = createIntBuffer(INDICES);
            }

            // Low level utility for float buffer construction, only use if you really know what you are doing.
            public static FloatBuffer createFloatBuffer(float[] coords)
            {
                // A direct buffer in native byte order, because GL reads this memory outside the
                // Java heap; the 8 quad floats need 32 bytes.
                ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * Float.BYTES);
                bb.order(ByteOrder.nativeOrder());
                FloatBuffer fb = bb.asFloatBuffer();
                fb.put(coords);
                ((Buffer) fb).rewind();
                return fb;
            }

            // Low level utility for int buffer construction, only use if you really know what you are doing.
            public static IntBuffer createIntBuffer(int[] coords)
            {
                ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * Integer.BYTES);
                bb.order(ByteOrder.nativeOrder());
                IntBuffer ib = bb.asIntBuffer();
                ib.put(coords);
                ((Buffer) ib).rewind();
                return ib;
            }
        }

        /**
         * Filled once by the static block below and sent as uMVPMatrix on every draw, so positions
         * reach clip space unchanged.
         */
        private static final float IDENTITY_MATRIX[] = new float[16];

        /**
         * Program name plus the four locations looked up by GLManager.createShader; draw uses all
         * five, and release deletes only the program.
         */
        private final int mProgramHandle;
        private final int mPositionLocation;
        private final int mTexCoordLocation;
        private final int mMVPMatrixLocation;
        private final int mTexMatrixLocation;

        private Shader(int programHandle, int positionLocation, int texCoordLocation, int mvpMatrixLocation, int texMatrixLocation)
        {
            mProgramHandle = programHandle;
            mPositionLocation = positionLocation;
            mTexCoordLocation = texCoordLocation;
            mMVPMatrixLocation = mvpMatrixLocation;
            mTexMatrixLocation = texMatrixLocation;
        }

        private static Result<GLException, Integer> assignAttribLocation(final int prog, final String name)
        {
            // glGetAttribLocation returns -1 for a name that is not an active attribute, and the
            // predicate turns that into a post-condition error; no cleanup is passed because
            // nothing is created.
            return GLManager.check("Assign attribute " + name, () -> GLES20.glGetAttribLocation(prog, name), null, loc -> loc >= 0);
        }

        private static Result<GLException, Integer> assignUniformLocation(final int prog, final String name)
        {
            return GLManager.check("Assign uniform " + name, () -> GLES20.glGetUniformLocation(prog, name), null, loc -> loc >= 0);
        }

        private static Result<GLException, Integer> createShader(final int type, final String shaderCode)
        {
            // Compiles in one step; a GL error or a GL_FALSE compile status makes check delete the
            // shader, so a failed result leaves no shader object behind.
            return GLManager.check("Create Vertex Shader", () ->
            {
                int shader = GLES20.glCreateShader(type);
                GLES20.glShaderSource(shader, shaderCode);
                GLES20.glCompileShader(shader);
                return shader;
            }, GLES20::glDeleteShader, shader ->
            {
                int[] compileStatus = new int[1];
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
                return compileStatus[0] != GLES20.GL_FALSE;
            });
        }

        private static Result<GLException, Integer> createShaderProgram(int vertex, int fragment)
        {
            return GLManager.check("Create Shader Program", () ->
            {
                int shaderProgram = GLES20.glCreateProgram();
                GLES20.glAttachShader(shaderProgram, vertex);
                GLES20.glAttachShader(shaderProgram, fragment);
                GLES20.glLinkProgram(shaderProgram);
                return shaderProgram;
            }, GLES20::glDeleteProgram, prog -> {
                // A zero name means glCreateProgram failed, so the link status is not queried;
                // both a zero name and a failed link make check call glDeleteProgram.
                if (prog == 0) {
                    return false;
                }
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(prog, GLES20.GL_LINK_STATUS, linkStatus, 0);
                return linkStatus[0] != GLES20.GL_FALSE;
            });
        }

        @Override
        public void release()
        {
            // The compiled shaders were flagged for deletion right after linking, so deleting the
            // program frees them as well.
            GLES20.glDeleteProgram(mProgramHandle);
        }

        static {
            Matrix.setIdentityM(IDENTITY_MATRIX, 0);
        }

        public GLException draw(GLManager.Texture texture)
        {
            // Returns null when the draw raised no GL error, otherwise the GLException collected
            // by checkInternal.
            return GLManager.check("Draw", () ->
            {
                GLES20.glUseProgram(mProgramHandle);

                // Bind texture.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                // Uses texture unit 0, which matches sTexture because sampler uniforms start at 0
                // after linking and are never set here.
                GLES20.glBindTexture(texture.targetType, texture.id);

                GLES20.glUniformMatrix4fv(mMVPMatrixLocation, 1, false, IDENTITY_MATRIX, 0);
                GLES20.glUniformMatrix4fv(mTexMatrixLocation, 1, false, texture.transform, 0);

                // Set vertex attributes.
                GLES20.glEnableVertexAttribArray(mPositionLocation);
                // Both attributes read two floats per vertex from the shared static buffers, using
                // the 8-byte strides.
                GLES20.glVertexAttribPointer(mPositionLocation, 2, GLES20.GL_FLOAT, false, Drawable.POSITION_STRIDE, Drawable.POSITION_BUF);

                GLES20.glEnableVertexAttribArray(mTexCoordLocation);
                GLES20.glVertexAttribPointer(mTexCoordLocation, 2, GLES20.GL_FLOAT, false, Drawable.TEXCOORD_STRIDE, Drawable.TEXCOORD_BUF);

                // Draw vertices
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, Drawable.VERTEX_COUNT);

                // Cleanup
                GLES20.glDisableVertexAttribArray(mPositionLocation);
                GLES20.glDisableVertexAttribArray(mTexCoordLocation);

                // Unbinds the texture and the program so later GL code starts from the default
                // bindings rather than this shader's state.
                GLES20.glBindTexture(texture.targetType, 0);
                GLES20.glUseProgram(0);
            });
        }
    }

    /**
     * Builds a Shader in three stages, each ending the build on failure: compile both shaders,
     * link them, then look up the four attribute and uniform locations. Compile and lookup errors
     * are gathered into one GLException so a single result names every failing step. For example,
     * a bad fragment shader with a good vertex shader returns the fragment error after the vertex
     * shader is deleted.
     */
    public static Result<GLException, Shader> createShader(int textureTarget)
    {
        String frag = textureTarget == Texture.textureExternalTarget ? Shader.FRAGMENT_SHADER_EXT : Shader.FRAGMENT_SHADER_2D;

        GLException error = new GLException();
        Result<GLException, Integer> vshader = Shader.createShader(GLES20.GL_VERTEX_SHADER, Shader.VERTEX_SHADER)
                .ifError(error::appendErrors);
        Result<GLException, Integer> fshader = Shader.createShader(GLES20.GL_FRAGMENT_SHADER, frag)
                .ifError(error::appendErrors);
        // When only one shader compiled, it is deleted here; the failed one was already deleted by
        // check's cleanup.
        if (!error.errors.isEmpty()) {
            if (!vshader.isError()) {
                GLES20.glDeleteShader(vshader.getValue());
            }
            if (!fshader.isError()) {
                GLES20.glDeleteShader(fshader.getValue());
            }
            return Result.error(error);
        }

        Result<GLException, Integer> program = Shader.createShaderProgram(vshader.getValue(), fshader.getValue());
        // Deleting the shaders right after linking only flags them while the program still holds
        // them, so they are freed together with the program; this runs whether or not linking
        // succeeded.
        GLES20.glDeleteShader(vshader.getValue());
        GLES20.glDeleteShader(fshader.getValue());
        if (program.isError()) {
            return Result.error(program.getError());
        }

        int prog = program.getValue();
        // All four lookups run even after one fails, so every missing name ends up in the same
        // error.
        Result<GLException, Integer> pos = Shader.assignAttribLocation(prog, "aPosition").ifError(error::appendErrors);
        Result<GLException, Integer> tex = Shader.assignAttribLocation(prog, "aTextureCoord").ifError(error::appendErrors);
        Result<GLException, Integer> mvp = Shader.assignUniformLocation(prog, "uMVPMatrix").ifError(error::appendErrors);
        Result<GLException, Integer> tex_mat = Shader.assignUniformLocation(prog, "uTexMatrix").ifError(error::appendErrors);
        if (!error.errors.isEmpty()) {
            return Result.error(error);
        }
        return Result.value(new Shader(prog, pos.getValue(), tex.getValue(), mvp.getValue(), tex_mat.getValue()));
    }

    /**
     * Generates one texture name, sets nearest minification, linear magnification and
     * clamp-to-edge wrapping on both axes, then unbinds it. These settings are also accepted by
     * external OES textures, which allow only clamp-to-edge and non-mipmap filters. Any GL error
     * makes check release the new texture and return the error.
     */
    public static Result<GLException, Texture> createTexture(int targetType)
    {
        int[] textures = new int[1];
        return check("Create Texture", () ->
        {
            GLES20.glGenTextures(1, textures, 0);

            GLES20.glBindTexture(targetType, textures[0]);
            GLES20.glTexParameterf(targetType, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(targetType, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(targetType, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(targetType, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindTexture(targetType, 0);

            return new Texture(textures[0], targetType);
        }, Texture::release);
    }

    /**
     * Runs cmd, then drains the GL error queue; on any error the produced value goes to cleanup,
     * when one is given, before the error is returned, otherwise the value is returned as is.
     */
    public static <V> Result<GLException, V> check(String label, Supplier<V> cmd, @Nullable Consumer<V> cleanup)
    {
        V value = cmd.get();
        GLException error = checkInternal(label);
        if (error != null)
        {
            if (cleanup != null)
            {
                cleanup.accept(value);
            }

            return Result.error(error);
        }

        return Result.value(value);
    }

    /**
     * Works like the three-argument form but also applies test once GL reports no error. A false
     * test triggers cleanup and returns a GLError labelled with the step plus " post condition
     * failed", for example "Assign uniform uTexMatrix post condition failed".
     */
    public static <V> Result<GLException, V> check(String label, Supplier<V> cmd, @Nullable Consumer<V> cleanup, Predicate<V> test)
    {
        V value = cmd.get();
        GLException error = checkInternal(label);

        if (error != null) {
            if (cleanup != null) {
                cleanup.accept(value);
            }
            return Result.error(error);
        }

        if (!test.test(value)) {
            if (cleanup != null) {
                cleanup.accept(value);
            }
            return Result.error(new GLException(new GLError(label + " post condition failed")));
        }

        return Result.value(value);
    }

    @Nullable
    public static GLException check(final String label, final Runnable cmd)
    {
        cmd.run();
        return checkInternal(label);
    }

    @Nullable
    private static GLException checkInternal(String lastMethod)
    {
        GLError error = null;
        for (int errorCode = GLES20.glGetError(); errorCode != GLES20.GL_NO_ERROR; errorCode = GLES20.glGetError())
        {
            if (error == null)
            {
                error = new GLError(lastMethod);
            }

            error.appendErrorCode(errorCode);
        }

        if (error != null)
        {
            return new GLException(error);
        }

        return null;
    }

    public GLManager()
    {
    }
}
