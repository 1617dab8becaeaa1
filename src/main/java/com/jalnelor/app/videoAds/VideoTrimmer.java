/*
 * Cuts a segment out of a video file with the FFmpeg wrapper library in two asynchronous steps.
 * trim stores the input, output and times, then loads the FFmpeg binary. The load's onSuccess()
 * builds the command and executes it, and the execution callbacks report start, success and
 * failure to the listener. The no-argument onSuccess and onFailure belong to loading; the String
 * versions belong to execution.
 */
package com.jalnelor.app.videoAds;

import android.content.Context;
import android.net.Uri;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpegLoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.util.Formatter;

class VideoTrimmer implements FFmpegLoadBinaryResponseHandler, FFmpegExecuteResponseHandler {

    private VideoTrimmerListener listener;
    private float startPosition;
    private float endPosition;
    private FFmpeg ffmpeg;
    private Uri videoUri;
    private String outputPath;

    public VideoTrimmer(Context context, VideoTrimmerListener listener) {
        ffmpeg = FFmpeg.getInstance(context);
        this.listener = listener;
    }

    /**
     * startPosition and endPosition are in milliseconds, since stringForTime divides them by 1000.
     */
    public void trim(Uri videoUri, String outputPath, float startPosition, float endPosition) {
        this.videoUri = videoUri;
        this.outputPath = outputPath;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        try {
            // The command is built later from the fields set above. If loading is unsupported,
            // the stack trace is printed and the listener is given the error.
            ffmpeg.loadBinary(this);
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
            listener.onError(e);
        }

    }

    @Override
    public void onFailure() {
        listener.onError(new Exception("Unknown error"));
    }

    @Override
    public void onSuccess() {
        // With -c copy the streams are copied without re-encoding, and -y lets FFmpeg overwrite an
        // existing file at outputPath.
        String[] command = {"-y",
                "-i", videoUri.getPath(), // input file
                "-ss", stringForTime(this.startPosition),
                "-to", stringForTime(this.endPosition),
                "-c", "copy", outputPath
        };

        try {
            // Throws if the FFmpeg instance is already running a command.
            ffmpeg.execute(command, this);
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            listener.onError(e);
        }

    }

    @Override
    public void onProgress(String message) {

    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onFinish() {
        // listener.onSuccess is called from onSuccess(String) only, not here.
    }

    @Override
    public void onSuccess(String message) {
        listener.onSuccess();
    }

    @Override
    public void onFailure(String message) {
        listener.onError(new Exception(message));
    }

    private String stringForTime(Float timeMs) {
        // The cast drops the fraction: 75500 ms gives 75 s, formatted as "01:15", and 3725000 ms
        // gives 3725 s, which is 1 h, 2 min and 5 s, formatted as "1:02:05".
        int totalSeconds = (int) (timeMs / 1_000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;


        Formatter sFormatter = new Formatter();
        // Hours appear only when non-zero, so times under an hour use the minutes:seconds form.
        if (hours > 0) {
            return sFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return sFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    public interface VideoTrimmerListener {

        void onStart();

        void onSuccess();

        void onError(Exception exception);

    }

}
