/*
 * A button in the bold app font that registers itself as its own click listener. Each click
 * disables it and dims it to 0.6 alpha for 1200 ms, then passes the click to a
 * CustomClickListener. Callers should use setCustomClickListener, because calling
 * setOnClickListener would replace the built-in handler.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.github.io.AppConfig;
import com.github.io.FontNames;

public class MainButtonPersian extends AppCompatButton implements View.OnClickListener {

    public interface CustomClickListener {
        void onClick(View view);
    }

    private CustomClickListener clickListener;

    public MainButtonPersian(Context context) {
        super(context, null);
        init();
    }

    private void init() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontBold, this.getContext()));
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // disable briefly to prevent repeated clicks
        this.setEnabled(false);
        this.setAlpha(0.6f);
        try {
            // A no-argument Handler posts to the calling thread's Looper, which is the UI thread
            // for click events, so the re-enable runs on that thread after 1200 ms.
            new Handler().postDelayed(() -> {
                this.setEnabled(true);
                this.setAlpha(1.0f);
            }, 1200);
        } catch (Exception e) {
        }
        // synchronous call to main click listener
        if (clickListener != null) clickListener.onClick(view);
    }

    public void setCustomClickListener(CustomClickListener cl) {
        clickListener = cl;
    }

    public MainButtonPersian(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainButtonPersian(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
