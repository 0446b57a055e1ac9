/*
 * Shows a two-option dialog for changing the profile image and forwards the user's tap to a
 * ProfileImageListener. onCreate sets the layout, then bindViews finds both option rows and
 * attaches the handlers. Each handler dismisses the dialog before calling its listener method.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.telnono.lib.binding.R;

public class ProfileImageDialog extends AlertDialog {

    private LinearLayout takePhotoLayout, galleryLayout;
    private ProfileImageListener listener;

    public ProfileImageDialog(Context context, ProfileImageListener listener) {
        super(context);
        // listener must be non-null, because both click handlers call it without a check.
        this.listener = listener;
    }

    private void bindViews(){
        takePhotoLayout = findViewById(R.id.linear_take_photo);
        galleryLayout = findViewById(R.id.linear_choose_gallery);
        setClickListeners();
    }

    private void setClickListeners(){
        takePhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onTakePhoto();
            }
        });
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onChooseGallery();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindViews: findViewById returns null until the layout is set, and
        // setClickListeners would then dereference null.
        setContentView(R.layout.dialog_change_profile_image);
        bindViews();
    }

    public interface ProfileImageListener{
        void onTakePhoto();
        void onChooseGallery();
    }
}
