package com.telnono.lib.mpl.activity.topMenu;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.github.io.ActivityNavigator;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

@Deprecated
public class TopMenuActivity extends AppCompatActivity implements ActivityNavigator {
    private Service service;
    private ImageView firstImage;
    private ImageView secondImage;
    private FrameLayout container;

    // Shows the container and both loading images, spinning them in opposite directions.
    @Override
    public void onRetry() {
        container.setVisibility(View.VISIBLE);
        container.bringToFront();
        firstImage.setVisibility(View.VISIBLE);
        firstImage.bringToFront();
        firstImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        secondImage.setVisibility(View.VISIBLE);
        secondImage.bringToFront();
        secondImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
    }

    // Opens a new screen of this activity for the given URL and closes the current one.
    @Override
    public void showToast(String URL) {
        Intent intent = new Intent(TopMenuActivity.this, TopMenuActivity.class);
        intent.putExtra("title", "\u0646\u062a\u06cc\u062c\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
        intent.putExtra("url", URL);
        // The same URL is passed as both the page and the callback address.
        intent.putExtra("callback_url", URL);
        // service must be assigned before this runs; if it is null, reading Id throws
        // NullPointerException.
        intent.putExtra("ServiceId", service.Id);
        startActivityForResult(intent, 200);
        // Called straight after starting the new screen, so the slide animation applies to that
        // transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finishScreen();
    }

    @Override
    public void startActivity2(Intent intent) {
        // Starts nothing; it only sets the result the caller receives once this activity finishes.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
