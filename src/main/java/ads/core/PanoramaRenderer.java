/*
 * Renders a panoramic view of frames from a SurfaceTexture onto a window surface, on its own
 * thread, and turns the view with device rotation and drag input. run() sets up EGL on
 * inputSurface, builds the shader program, creates the frame SurfaceTexture and opens readyLatch.
 * It then loops: it consumes pending frames, combines the sensor, yaw, tilt and pitch rotations
 * into viewMatrix and draws a four-vertex quad. Other threads call setSize, onFrameAvailable and
 * stopRendering, which change shared fields and notify lock to wake the loop, and applyDrag, which
 * adjusts yaw and pitch. inputSurface must be set before start().
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.ooO00u3007O00_2;
import com.google.android.gms.internal.ads.u300708O_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import ads.webview.SignalServices;
import app.util3.AppLog;
import app.strings.XorCodec;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class PanoramaRenderer extends Thread implements SurfaceTexture.OnFrameAvailableListener, FrameCallback {
    /**
     * Surface size in pixels from setSize; the longer side sets the view angles in run() and the
     * drag scale in applyDrag.
     */
    public int width;
    public int height;
    /**
     * Set by setSize and at loop start; the render loop applies the viewport and angle uniforms
     * after its next draw and then clears it.
     */
    public volatile boolean sizeChanged;
    public int matrixHandle;
    /**
     * Count of frames signalled by onFrameAvailable and not yet consumed; the loop calls
     * updateTexImage once per count.
     */
    public int pendingFrames;
    /**
     * Window that EGL renders into; run() returns at once if it is null, and stopRendering clears
     * it.
     */
    public SurfaceTexture inputSurface;
    /**
     * Created in run() on the external texture so a producer can feed it frames; usable after
     * readyLatch opens and until the loop ends.
     */
    public SurfaceTexture surfaceTexture;
    public int shaderProgram;
    /**
     * Drag-controlled angles in radians; applyDrag keeps pitch within plus or minus pi/2.
     */
    public float yaw;
    public float pitch;
    /**
     * NaN until the first sensor reading, then fixed for the life of this renderer as the heading
     * correction added to yaw.
     */
    public float yawOffset;
    /**
     * Scratch 3x3 row-major matrices reused on every pass; the loop in run() shows how they
     * combine.
     */
    public final float[] sensorMatrix;
    public final float[] tiltMatrix;
    public final float[] yawMatrix;
    public final float[] yawTiltMatrix;
    public final float[] deviceMatrix;
    public final float[] pitchMatrix;
    public final float[] viewMatrix;
    public final ooO00u3007O00_2 sensorListener;
    /**
     * Opened when run() has the SurfaceTexture ready, or when it gives up after a null
     * inputSurface or a failed EGL or shader setup.
     */
    public final CountDownLatch readyLatch;
    public final FloatBuffer vertexBuffer;
    /**
     * Monitor for the render loop's wait and for the notify calls from setSize, onFrameAvailable
     * and stopRendering.
     */
    public final Object lock;
    public volatile boolean released;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public EGLContext eglContext;

    /**
     * Four corners of a square at z = -1, three floats each, drawn in this order by glDrawArrays.
     */
    public static final float[] VERTEX_COORDS = {-1 , -1 , -1	, 1 , -1 , -1	, -1 , 1 , -1	, 1 , 1 , -1};

    public PanoramaRenderer(Context context) {
        super(XorCodec.decode("", ""));
        this.yawOffset = Float.NaN;
        // 12 floats times 4 bytes gives 48; direct native-order storage lets GLES read it through
        // glVertexAttribPointer.
        this.vertexBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer.put(VERTEX_COORDS).position(0);
        this.sensorMatrix = new float[9];
        this.tiltMatrix = new float[9];
        this.yawMatrix = new float[9];
        this.yawTiltMatrix = new float[9];
        this.deviceMatrix = new float[9];
        this.pitchMatrix = new float[9];
        this.viewMatrix = new float[9];
        this.sensorListener = new ooO00u3007O00_2(context);
        // The listener holds this renderer through 〇o〇0O〇0O.
        this.sensorListener.〇o〇0O〇0O = this;
        this.readyLatch = new CountDownLatch(1);
        this.lock = new Object();
    }

    /**
     * Row-major 3x3 product result = left times right. Result is written element by element while
     * the inputs are still being read, so it must be a different array from left and right; every
     * call in run() passes distinct arrays.
     */
    public static final void multiplyMatrices(float[] result, float[] left, float[] right) {
        result[0] = (left[0] * right[0]) + (left[1] * right[3]) + (left[2] * right[6]);
        result[1] = (left[0] * right[1]) + (left[1] * right[4]) + (left[2] * right[7]);
        result[2] = (left[0] * right[2]) + (left[1] * right[5]) + (left[2] * right[8]);
        result[3] = (left[3] * right[0]) + (left[4] * right[3]) + (left[5] * right[6]);
        result[4] = (left[3] * right[1]) + (left[4] * right[4]) + (left[5] * right[7]);
        result[5] = (left[3] * right[2]) + (left[4] * right[5]) + (left[5] * right[8]);
        result[6] = (left[6] * right[0]) + (left[7] * right[3]) + (left[8] * right[6]);
        result[7] = (left[6] * right[1]) + (left[7] * right[4]) + (left[8] * right[7]);
        result[8] = (left[6] * right[2]) + (left[7] * right[5]) + (left[8] * right[8]);
    }

    /**
     * Fills matrix with a row-major rotation by angle radians that keeps the first component and
     * turns the second and third; for angle pi/2 the rows become approximately (1,0,0), (0,0,-1),
     * (0,1,0).
     */
    public static final void setRotationX(float[] matrix, float angle) {
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = (float) (-Math.sin(angle));
        matrix[6] = 0.0f;
        matrix[7] = (float) Math.sin(angle);
        matrix[8] = (float) Math.cos(angle);
    }

    /**
     * Reads one pending GL error and logs it with the caller's label; it only logs, so execution
     * continues after a failure.
     */
    public static final void checkGlError(String where) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(XorCodec.decode("", ""), new StringBuilder(where.length() + 21).append(where).append(XorCodec.decode("", "")).append(error).toString());
        }
    }

    /**
     * Row-major rotation by angle that turns the first two components and leaves the third
     * unchanged, the same form as setRotationX with the fixed axis moved to the last row.
     */
    public static final void setRotationY(float[] matrix, float angle) {
        matrix[0] = (float) Math.cos(angle);
        matrix[1] = (float) (-Math.sin(angle));
        matrix[2] = 0.0f;
        matrix[3] = (float) Math.sin(angle);
        matrix[4] = (float) Math.cos(angle);
        matrix[5] = 0.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 1.0f;
    }

    /**
     * Returns the compiled shader handle. It returns 0 if creation fails, and also 0 if
     * compilation fails, in which case the info log is written and the shader is deleted.
     */
    public static final int loadShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        checkGlError(XorCodec.decode("", ""));
        if (shader != 0) {
            GLES20.glShaderSource(shader, code);
            checkGlError(XorCodec.decode("", ""));
            GLES20.glCompileShader(shader);
            checkGlError(XorCodec.decode("", ""));
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            checkGlError(XorCodec.decode("", ""));
            if (compiled[0] == 0) {
                Log.e(XorCodec.decode("", ""), new StringBuilder(37).append(XorCodec.decode("", "")).append(type).append(XorCodec.decode("", "")).toString());
                Log.e(XorCodec.decode("", ""), GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                checkGlError(XorCodec.decode("", ""));
                return 0;
            }
        }
        return shader;
    }

    /**
     * Records a new surface size and wakes the render loop so it applies the viewport and view
     * angles.
     */
    public final void setSize(int width, int height) {
        synchronized (this.lock) {
            this.width = width;
            this.height = height;
            this.sizeChanged = true;
            this.lock.notifyAll();
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.pendingFrames++;
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean setupOk = false;
        // With no target window nothing can be set up, but the latch is still released so waiters
        // do not block.
        if (this.inputSurface == null) {
            AppLog.error(XorCodec.decode("", ""));
            this.readyLatch.countDown();
            return;
        }
        this.egl = (EGL10) EGLContext.getEGL();
        this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // Each EGL step runs only if the previous one succeeded; setupOk becomes true only when
        // the context and window surface are made current on this thread.
        if (this.eglDisplay != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (this.egl.eglInitialize(this.eglDisplay, version)) {
                int[] numConfigs = new int[1];
                EGLConfig eglConfig;
                EGLConfig[] configs = new EGLConfig[1];
                int[] configAttr = new int[]{12352, 4, 12344};
                // Asks for at most one matching config; zero matches leave eglConfig null and skip
                // context and surface creation.
                if (this.egl.eglChooseConfig(this.eglDisplay, configAttr, configs, 1, numConfigs) && numConfigs[0] > 0) {
                    eglConfig = configs[0];
                } else {
                    eglConfig = null;
                }
                if (eglConfig != null) {
                    this.eglContext = this.egl.eglCreateContext(this.eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
                    if (!(this.eglContext == null || this.eglContext == EGL10.EGL_NO_CONTEXT)) {
                        this.eglSurface = this.egl.eglCreateWindowSurface(this.eglDisplay, eglConfig, this.inputSurface, null);
                        if (!(this.eglSurface == null || this.eglSurface == EGL10.EGL_NO_SURFACE)) {
                            setupOk = this.egl.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
                        }
                    }
                }
            }
        }
        // A configured shader source replaces the built-in one unless it equals the flag's default.
        ConfigValue vertexFlag = ConfigFlags.stringFlag92;
        FlagProvider flagProvider = FlagProvider.instance;
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, !((String) flagProvider.values.get(vertexFlag)).equals(vertexFlag.defaultValue)
                ? (String) flagProvider.values.get(vertexFlag)
                : XorCodec.decode("", ""));
        int program = 0;
        if (vertexShader != 0) {
            ConfigValue fragmentFlag = ConfigFlags.stringFlag93;
            int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, !((String) flagProvider.values.get(fragmentFlag)).equals(fragmentFlag.defaultValue)
                    ? (String) flagProvider.values.get(fragmentFlag)
                    : XorCodec.decode("", ""));
            if (fragmentShader != 0) {
                // The program is linked only when both shaders compiled; any failure leaves
                // program 0, which later sends run() to the error branch.
                program = GLES20.glCreateProgram();
                checkGlError(XorCodec.decode("", ""));
                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    checkGlError(XorCodec.decode("", ""));
                    GLES20.glAttachShader(program, fragmentShader);
                    checkGlError(XorCodec.decode("", ""));
                    GLES20.glLinkProgram(program);
                    checkGlError(XorCodec.decode("", ""));
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    checkGlError(XorCodec.decode("", ""));
                    // On link failure the info log is written, the program is deleted and program
                    // is reset to 0.
                    if (linkStatus[0] == 1) {
                        GLES20.glValidateProgram(program);
                        checkGlError(XorCodec.decode("", ""));
                    } else {
                        Log.e(app.text.MessageJoiner.join("", "", new StringBuilder(), XorCodec.decode("", ""), "", ""), GLES20.glGetProgramInfoLog(program));
                        GLES20.glDeleteProgram(program);
                        checkGlError(XorCodec.decode("", ""));
                        program = 0;
                    }
                }
            }
        }
        this.shaderProgram = program;
        GLES20.glUseProgram(this.shaderProgram);
        checkGlError(XorCodec.decode("", ""));
        int positionHandle = GLES20.glGetAttribLocation(this.shaderProgram, XorCodec.decode("", ""));
        // Three floats per vertex with a 12-byte stride, read from the direct vertexBuffer.
        GLES20.glVertexAttribPointer(positionHandle, 3, GL10.GL_FLOAT, false, 12, this.vertexBuffer);
        checkGlError(XorCodec.decode("", ""));
        GLES20.glEnableVertexAttribArray(positionHandle);
        checkGlError(XorCodec.decode("", ""));
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError(XorCodec.decode("", ""));
        int texturesId = textures[0];
        // Frames from a SurfaceTexture are sampled through the external OES target, so the texture
        // is bound there with linear filtering and edge clamping.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texturesId);
        checkGlError(XorCodec.decode("", ""));
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        checkGlError(XorCodec.decode("", ""));
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        checkGlError(XorCodec.decode("", ""));
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        checkGlError(XorCodec.decode("", ""));
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        checkGlError(XorCodec.decode("", ""));
        this.matrixHandle = GLES20.glGetUniformLocation(this.shaderProgram, XorCodec.decode("", ""));
        // Starts with the identity matrix until the loop writes the first view matrix.
        GLES20.glUniformMatrix3fv(this.matrixHandle, 1, false, new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}, 0);
        if (setupOk && this.shaderProgram != 0) {
            // The texture from above becomes the frame consumer; the latch opens only after the
            // listener is attached, so callers can use surfaceTexture at once.
            this.surfaceTexture = new SurfaceTexture(texturesId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            this.readyLatch.countDown();
            ooO00u3007O00_2 listener = this.sensorListener;
            // Registration happens only if the listener has no handler yet; sensor events are
            // delivered on a new handler thread rather than on this one.
            if (listener.〇O == null) {
                Sensor defaultSensor = listener.O8〇oO8〇88.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (defaultSensor == null) {
                    AppLog.error(XorCodec.decode("", ""));
                } else {
                    HandlerThread handlerThread = new HandlerThread(XorCodec.decode("", ""));
                    handlerThread.start();
                    listener.〇O = new ForwardingHandler(handlerThread.getLooper());
                    // A registration failure is logged, and O8〇oO8〇88 is called on the listener,
                    // the same call made when rendering ends.
                    if (!listener.O8〇oO8〇88.registerListener(listener, defaultSensor, 0, listener.〇O)) {
                        AppLog.error(XorCodec.decode("", ""));
                        listener.O8〇oO8〇88();
                    }
                }
            }
            try {
                // Forces the viewport and angle uniforms to be set after the first draw.
                this.sizeChanged = true;
                while (!this.released) {
                    // Consumes every signalled frame, so the texture holds the newest one before
                    // drawing.
                    while (this.pendingFrames > 0) {
                        this.surfaceTexture.updateTexImage();
                        this.pendingFrames--;
                    }
                    if (this.sensorListener.〇Ooo(this.sensorMatrix)) {
                        // On the first sensor reading, derive the yaw that aligns the view with the device heading.
                        if (Float.isNaN(this.yawOffset)) {
                            float[] matrix = this.sensorMatrix;
                            float[] up = new float[]{0.0f, 1.0f, 0.0f};
                            float[] rotated = new float[3];
                            // Multiplying by (0,1,0) picks the second column (m1, m4, m7). The
                            // offset is pi/2 minus atan2(m4, m1): with m1 = 1 and m4 = 0 it is
                            // pi/2, and with m1 = 0 and m4 = 1 it is 0.
                            rotated[0] = ((matrix[0] * up[0]) + (matrix[1] * up[1])) + (matrix[2] * up[2]);
                            rotated[1] = ((matrix[3] * up[0]) + (matrix[4] * up[1])) + (matrix[5] * up[2]);
                            rotated[2] = ((up[0] * matrix[6]) + (up[1] * matrix[7])) + (up[2] * matrix[8]);
                            this.yawOffset = -((-1.5707964f) + ((float) Math.atan2(rotated[1], rotated[0])));
                        }
                        setRotationY(this.yawMatrix, this.yawOffset + this.yaw);
                    } else {
                        // With no sensor reading, sensorMatrix is set to a fixed rotation by -pi/2
                        // about the first axis, and yaw is used without the heading offset.
                        setRotationX(this.sensorMatrix, -1.5707964f);
                        setRotationY(this.yawMatrix, this.yaw);
                    }
                    // Composes view = pitch x (sensor x (yaw x tilt)), so drag pitch is applied
                    // last, relative to the screen, and yaw is applied before the device rotation.
                    setRotationX(this.tiltMatrix, 1.5707964f);
                    multiplyMatrices(this.yawTiltMatrix, this.yawMatrix, this.tiltMatrix);
                    multiplyMatrices(this.deviceMatrix, this.sensorMatrix, this.yawTiltMatrix);
                    setRotationX(this.pitchMatrix, this.pitch);
                    multiplyMatrices(this.viewMatrix, this.pitchMatrix, this.deviceMatrix);
                    GLES20.glUniformMatrix3fv(this.matrixHandle, 1, false, this.viewMatrix, 0);
                    // Draws the four quad vertices; glFinish waits for GL to complete before the
                    // buffers are swapped.
                    GLES20.glDrawArrays(5, 0, 4);
                    checkGlError(XorCodec.decode("", ""));
                    GLES20.glFinish();
                    this.egl.eglSwapBuffers(this.eglDisplay, this.eglSurface);
                    if (this.sizeChanged) {
                        GLES20.glViewport(0, 0, this.width, this.height);
                        checkGlError(XorCodec.decode("", ""));
                        int yawFullAngleHandle = GLES20.glGetUniformLocation(this.shaderProgram, XorCodec.decode("", ""));
                        int pitchFullAngleHandle = GLES20.glGetUniformLocation(this.shaderProgram, XorCodec.decode("", ""));
                        // The longer side gets the fixed angle 0.87266463 and the shorter side is
                        // scaled by the aspect ratio: at 1000 by 500 the yaw angle is 0.8727 and
                        // the pitch angle is 0.4363.
                        if (this.width > this.height) {
                            GLES20.glUniform1f(yawFullAngleHandle, 0.87266463f);
                            GLES20.glUniform1f(pitchFullAngleHandle, (0.87266463f * ((float) this.height)) / ((float) this.width));
                        } else {
                            GLES20.glUniform1f(yawFullAngleHandle, (0.87266463f * ((float) this.width)) / ((float) this.height));
                            GLES20.glUniform1f(pitchFullAngleHandle, 0.87266463f);
                        }
                        this.sizeChanged = false;
                    }
                    try {
                        synchronized (this.lock) {
                            // Sleeps only when there is nothing to do. Notifiers hold lock, so a
                            // change made before this check is seen here, and one made after it
                            // arrives as a notify once wait releases the lock.
                            if (!(this.released || this.sizeChanged || this.pendingFrames != 0)) {
                                this.lock.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException ends rendering with only a warning; any other throwable
                // is logged and passed to the reporter built from SignalServices' cacheProvider.
                AppLog.warn(XorCodec.decode("", ""));
            } catch (Throwable throwable) {
                AppLog.errorThrowable(XorCodec.decode("", ""), throwable);
                OO0O_2 reporterConfig = SignalServices.instance.cacheProvider;
                String reportContext = XorCodec.decode("", "");
                u300708O_2.〇o0〇o0(reporterConfig.〇oO, reporterConfig.Oo0).O8〇oO8〇88(throwable, reportContext);
            } finally {
                // Cleanup runs however the loop ends: the listener's O8〇oO8〇88 call, then
                // detaching and dropping surfaceTexture, then tearing down EGL.
                this.sensorListener.O8〇oO8〇88();
                this.surfaceTexture.setOnFrameAvailableListener(null);
                this.surfaceTexture = null;
                releaseEgl();
            }
        } else {
            // Reached when EGL setup or the shader program failed. The EGL error string is
            // appended to the message when it is non-empty, the failure is reported, EGL is
            // released and the latch is opened.
            String eglError = String.valueOf(GLUtils.getEGLErrorString(this.egl.eglGetError()));
            String prefix = XorCodec.decode("", "");
            String message = eglError.length() != 0 ? prefix.concat(eglError) : new String(prefix);
            AppLog.error(message);
            OO0O_2 reporterConfig = SignalServices.instance.cacheProvider;
            Throwable failure = new Throwable(message);
            String reportContext = XorCodec.decode("", "");
            u300708O_2.〇o0〇o0(reporterConfig.〇oO, reporterConfig.Oo0).O8〇oO8〇88(failure, reportContext);
            releaseEgl();
            this.readyLatch.countDown();
        }
    }

    /**
     * Sets released and clears inputSurface under lock, then wakes the loop, which exits after its
     * current pass and releases EGL in its finally block.
     */
    public final void stopRendering() {
        synchronized (this.lock) {
            this.released = true;
            this.inputSurface = null;
            this.lock.notifyAll();
        }
    }

    /**
     * Unbinds and destroys the surface, destroys the context and terminates the display, nulling
     * each so a second call makes no EGL calls. Returns true if any of these calls reported
     * success. The non-short-circuit | makes eglDestroySurface run even when eglMakeCurrent
     * succeeds.
     */
    public final boolean releaseEgl() {
        boolean result = false;
        if (!(this.eglSurface == null || this.eglSurface == EGL10.EGL_NO_SURFACE)) {
            result = this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT) | this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = null;
        }
        if (this.eglContext != null) {
            result |= this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
            this.eglContext = null;
        }
        if (this.eglDisplay == null) {
            return result;
        }
        boolean targetResult = this.egl.eglTerminate(this.eglDisplay);
        this.eglDisplay = null;
        return targetResult | result;
    }

    /**
     * Turns a drag in pixels into an angle change scaled by the longer side: on a 1080 by 1920
     * surface, dy = 960 gives 1.7453293 * 960 / 1920 = 0.8727 radians. Positive dx or dy decreases
     * yaw or pitch, and pitch is held within plus or minus pi/2 so the view cannot flip over.
     */
    public final void applyDrag(float dx, float dy) {
        float size = this.width > this.height ? (float) this.width : (float) this.height;
        float dxDiff = (1.7453293f * dx) / size;
        dy = (1.7453293f * dy) / size;
        this.yaw -= dxDiff;
        this.pitch -= dy;
        if (this.pitch < -1.5707964f) {
            this.pitch = -1.5707964f;
        }
        if (this.pitch > 1.5707964f) {
            this.pitch = 1.5707964f;
        }
    }
}
