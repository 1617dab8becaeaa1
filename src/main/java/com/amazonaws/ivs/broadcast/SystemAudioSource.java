/*
 * Captures playback from other apps with media, game or unknown usage through an AudioRecord tied
 * to a retained projection, and feeds it to the native handle as stereo 48 kHz float PCM. The
 * constructor builds the recorder, reports the format and then starts a dedicated thread that
 * reads fixed-size buffers and appends each one with a running timestamp. A fair lock guards the
 * running flag across each read, so invalidate stops the loop between reads before it releases the
 * recorder and the projection.
 */
package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * AudioDevice implementation that captures audio from the other apps
 */
@RequiresApi
class SystemAudioSource extends AudioSource {

    private static final int ChannelCount = 2;
    private static final int SampleRate = 48000;
    /**
     * 960 samples at 48000 Hz span 20 ms, and BufferTime expresses that span as 20000
     * microseconds.
     */
    private static final int SampleCount = 960;
    private static final long BufferTime = 20000L;
    /**
     * 7680 bytes holds one buffer: 960 samples × 2 channels × 4 bytes per float sample.
     */
    private static final int BufferSize = 7680;
    /**
     * The buffers are used in rotation, with indices 0, 1, 2 and then back to 0.
     */
    private static final int BufferCount = 3;

    private MediaProjection projection;
    private AudioRecord record;
    private boolean running;
    private long pts = 0L;
    private final Thread recordThread = new Thread(new Runnable() {
        @Override
        public void run() {
            int bufferIndex = 0;
            ByteBuffer[] buffers = new ByteBuffer[BufferCount];
            for (int i = 0; i < BufferCount; i++)
                buffers[i] = ByteBuffer.allocateDirect(BufferSize);

            while(true) {
                try {
                    // The lock is held through the read, so setRunning(false) waits until the
                    // current read returns; a break still unlocks through finally.
                    runningLock.lock();
                    if (!running)
                        break;

                    // Read mode 0 is AudioRecord.READ_BLOCKING, so the call waits for up to
                    // BufferSize bytes.
                    int read = record.read(buffers[bufferIndex], BufferSize, 0);
                    if (read > 0) {
                        appendBuffer(handle, buffers[bufferIndex], read, pts);
                    } else if (read == AudioRecord.ERROR_DEAD_OBJECT) {
                        Logging.d("AudioRecord object has completed");
                        break;
                    } else {
                        Logging.e("Audio error " + read);
                    }

                    bufferIndex = (bufferIndex + 1) % BufferCount;
                    // pts advances by one buffer's duration on every pass, including passes where
                    // the read failed.
                    pts += BufferTime;
                } finally {
                    runningLock.unlock();
                }
            }
        }
    }, "AudioRecorder Thread");

    /**
     * Fair ordering lets a waiting setRunning call take the lock before the loop thread can take
     * it again.
     */
    private final ReentrantLock runningLock = new ReentrantLock(true);

    @SuppressLint("MissingPermission")
    public SystemAudioSource(MediaProjection projection, String tag, long handle) {
        super(tag, handle);

        // The projection is retained here and released in invalidate.
        this.projection = projection.retain();
        AudioCaptureSupport.init();

        AudioPlaybackCaptureConfiguration filter = AudioCaptureBuilders.createCaptureBuilder(projection.getProjection())
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build();

        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                .setSampleRate(SampleRate)
                .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                .build();

        record = new AudioRecord.Builder()
                .setAudioPlaybackCaptureConfig(filter)
                .setBufferSizeInBytes(BufferSize)
                .setAudioFormat(format)
                .build();

        // The native side receives the channel count, sample rate and float format before
        // recording starts delivering buffers.
        setConfiguration(handle, ChannelCount, SampleRate, AudioDevice.Format.FLOAT32.ordinal());
        startRecording();
    }

    private void setRunning(boolean running) {
        runningLock.lock();
        this.running = running;
        runningLock.unlock();
    }

    private void startRecording() {
        record.startRecording();
        setRunning(true);
        recordThread.start();
    }

    @Override
    public Device.Descriptor getDescriptor() {
        Device.Descriptor descriptor = super.getDescriptor();
        descriptor.type = Device.Descriptor.DeviceType.SYSTEM_AUDIO;
        descriptor.friendlyName = "System Audio Source";
        return descriptor;
    }

    @Override
    public void invalidate() {
        // Taking the lock here means the loop finishes its current read, then sees running as
        // false and exits.
        setRunning(false);
        try {
            if (recordThread.isAlive())
                recordThread.join(1000L);
        } catch(Exception e) {
            Logging.e(e.toString());
        }

        // The recorder is stopped and released only after the thread has been asked to stop and
        // joined for up to one second.
        if (record != null) {
            record.stop();
            record.release();
            record = null;
        }


        if (projection != null) {
            projection.release();
            projection = null;
        }

        super.invalidate();
    }
}
