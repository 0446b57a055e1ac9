package com.github.io;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Feedback of the code scanners (CameraScanFragment, ScannerFragment): a short beep once a code is read.
 */
public class CameraHelper {
    private final Activity activity;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void notifySuccess() {
        if (activity == null) return;
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        activity.getWindow().getDecorView().postDelayed(tone::release, 300);
    }
}
