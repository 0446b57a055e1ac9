/*
 * Plays a bundled splash video in a full-screen TextureView and opens MainActivity when it
 * finishes. If the launching intent carries a non-empty "targetId" extra, onResume finishes the
 * splash and starts MainActivity with that extra forwarded, without waiting for the video. The
 * player and its Surface are built only once the texture surface exists. They are freed by
 * releasePlayer, which runs before a new player is made, when the surface is destroyed, and in
 * onDestroy, so both fields are null whenever nothing is playing.
 */
package activity.old;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import fcm_services.extras.FcmExtras;
import pec.App;
import pec.activity.main.MainActivity;

import ir.quavilin.cynevik.R;

public class SplashActivity extends BaseActivity {

    /**
     * Non-null only between startVideo and the next releasePlayer call.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture for the player to draw into; released together with
     * the player.
     */
    private Surface playerSurface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Playback cannot begin here, because startVideo runs only from the surface-available
        // callback.
        setupTextureView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and surface if the activity ends before the surface-destroyed callback
        // has done so.
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while the splash is shown.
    }

    private void setupTextureView() {
        TextureView textureView = new TextureView(this);
        setContentView(textureView);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    // Drops any earlier player and surface first, so a repeated surface-available
                    // callback does not leave the old ones alive.
                    releasePlayer();
                    startVideo(surface);
                } catch (Exception e) {
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                                                    int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // player and wrapper Surface are freed first so nothing still draws into it.
                releasePlayer();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private void startVideo(SurfaceTexture surface) {
        mediaPlayer = MediaPlayer.create(SplashActivity.this, R.raw.pec_splash);
        playerSurface = new Surface(surface);
        mediaPlayer.setSurface(playerSurface);
        // With looping off, the completion listener fires once at the end of the clip, which is
        // what moves on to MainActivity.
        mediaPlayer.setLooping(false);
        // Fills the view and crops the video edges instead of letterboxing.
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                openMainActivity();
            }
        });
        // MediaPlayer.create returns an already prepared player, so playback starts here.
        mediaPlayer.start();


    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
    }

    private void openMainActivity() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on first launch, so a targeted launch leaves before the video
        // completes.
        checkTargetIntent();
    }


    public void checkTargetIntent() {
        Intent intent = getIntent();
        if (intent != null) {

            String targetId = "";
            try {
                targetId = intent.getStringExtra("targetId");
            } catch (Exception e) {
            }

            // Example: extra "abc" finishes this screen and starts MainActivity with targetId
            // "abc"; a missing or empty extra does nothing and the video keeps playing.
            if (targetId != null && !targetId.isEmpty()) {
                // finish only schedules teardown, so the startActivity call below still runs on
                // this instance.
                this.finish();

                // The context only resolves the component; the launch itself goes through this
                // activity's startActivity.
                Intent intent2 = new Intent(App.getContext(), MainActivity.class);

                intent2.putExtra("targetId", targetId);

                verifyTargetId(intent, targetId, intent2);

                startActivity(intent2);
            }


        }

    }

    private void verifyTargetId(Intent intent, String targetId, Intent intent2) {
        if (targetId.equals(FcmExtras.TARGET_ID)) {
        }
    }


}
