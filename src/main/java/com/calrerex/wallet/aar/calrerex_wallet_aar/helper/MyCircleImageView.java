/*
 * A circular image view whose loadImage hands a URL to Picasso, which fetches the image
 * asynchronously and sets it when done.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.github.abdularis.civ.CircleImageView;
import com.squareup.picasso.Picasso;

public class MyCircleImageView extends CircleImageView {

    public MyCircleImageView(Context context) {
        super(context);
    }

    public MyCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url){
        Picasso.get().load(url).into(this);
    }

}
