package com.jalnelor.phone;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/**
 * The phone's part: a stand-in for the device's microphone and AAC codec under MediaRecorder and
 * MediaPlayer (Robolectric shadows, named in src/test/resources/robolectric.properties). The room
 * is quiet: a recording holds AAC frames of silence in an ADTS stream for the time it recorded
 * (paused spans left out), written when it stops; a player given an ADTS file knows its length
 * from its frames, and plays it as Robolectric's MediaPlayer does (position moving with the
 * clock, completion at the end).
 */
public final class AudioEngine {
    private AudioEngine() {}

    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private static final int SAMPLES_PER_FRAME = 1024;
    // An AAC-LC single channel element with no spectral data (silence), then the end element.
    private static final byte[] SILENT_FRAME = {0x01, 0x40, 0x20, 0x07};

    /** The microphone under MediaRecorder: it counts the time recorded and writes it on stop. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long since = -1;
        private long recordedMillis;

        @Implementation
        @Override
        protected void start() {
            super.start();
            recordedMillis = 0;
            since = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void pause() {
            hear();
        }

        @Implementation
        protected void resume() {
            since = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            hear();
            if (getOutputPath() == null) return;
            int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 44100;
            long frames = recordedMillis * rate / (SAMPLES_PER_FRAME * 1000L);
            try (OutputStream out = new FileOutputStream(getOutputPath())) {
                for (long i = 0; i < frames; i++) {
                    out.write(adtsHeader(rate, SILENT_FRAME.length));
                    out.write(SILENT_FRAME);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private void hear() {
            if (since < 0) return;
            recordedMillis += SystemClock.uptimeMillis() - since;
            since = -1;
        }
    }

    /** The player's decoder: an ADTS file's length is read from its frames. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            long millis = adtsMillis(new File(path));
            if (millis >= 0) addMediaInfo(DataSource.toDataSource(path), new MediaInfo((int) millis, 0));
            super.setDataSource(path);
        }
    }

    /** An ADTS header (no CRC) of an AAC-LC mono frame of payload bytes at the rate. */
    static byte[] adtsHeader(int rate, int payload) {
        int index = 4;
        for (int i = 0; i < RATES.length; i++) if (RATES[i] == rate) index = i;
        int length = 7 + payload;
        return new byte[] {
            (byte) 0xFF, (byte) 0xF1,
            (byte) ((1 << 6) | (index << 2)),
            (byte) ((1 << 6) | (length >> 11)),
            (byte) ((length >> 3) & 0xFF),
            (byte) (((length & 7) << 5) | 0x1F),
            (byte) 0xFC,
        };
    }

    /** The length of an ADTS stream in milliseconds, or -1 when the file is not one. */
    static long adtsMillis(File file) throws IOException {
        if (!file.isFile()) return -1;
        byte[] data = Files.readAllBytes(file.toPath());
        long samples = 0;
        int rate = 0;
        int at = 0;
        while (at + 7 <= data.length) {
            if ((data[at] & 0xFF) != 0xFF || (data[at + 1] & 0xF6) != 0xF0) return -1;
            rate = RATES[Math.min((data[at + 2] >> 2) & 0xF, RATES.length - 1)];
            int length = ((data[at + 3] & 3) << 11) | ((data[at + 4] & 0xFF) << 3) | ((data[at + 5] & 0xFF) >> 5);
            if (length < 7) return -1;
            samples += SAMPLES_PER_FRAME * ((data[at + 6] & 3) + 1);
            at += length;
        }
        return rate == 0 ? (data.length == 0 ? 0 : -1) : samples * 1000 / rate;
    }
}
