/*
 * Shows an AlertDialog whose content is a two-row layout and holds a caller's PhotoDialogListener.
 * The constructor stores the listener, and onCreate inflates the layout, then gives each row a
 * click handler built with this dialog.
 */
package pec.core.tools;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

public class SelectPhotoDialog extends AlertDialog {
    private LinearLayout chooseGalleryLayout;
    /**
     * Package-private, unlike the view fields, so other classes in this package can reach the
     * listener.
     */
    PhotoDialogListener photoListener;
    private LinearLayout takePhotoLayout;

    public SelectPhotoDialog(Context context, PhotoDialogListener listener) {
        super(context);

        photoListener = listener;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before findViewById, or both lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.dialog_change_profile_image);
        takePhotoLayout = (LinearLayout) findViewById(R.id.linear_take_photo);
        chooseGalleryLayout = (LinearLayout) findViewById(R.id.linear_choose_gallery);
        takePhotoLayout.setOnClickListener(new SelectPhotoDialog_3(this));
        chooseGalleryLayout.setOnClickListener(new SelectPhotoDialog_5(this));
    }

    public interface PhotoDialogListener {
        void choosePhoto();
        void takePhoto();
    }
}
