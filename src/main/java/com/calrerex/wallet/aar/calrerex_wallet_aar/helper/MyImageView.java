/*
 * An AppCompat image view with a loadImage method that passes the URL to Picasso's shared
 * instance, which loads the picture asynchronously and places it into this view.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url){
        Picasso.get().load(url).into(this);
    }
}
