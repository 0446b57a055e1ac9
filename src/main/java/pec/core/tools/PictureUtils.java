package pec.core.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery for a fragment, saves it and a small
 * thumbnail in the cache folder and hands both files and the picture to the listener. The fragment
 * forwards its activity and permission results. The crop shape is kept for the caller's crop step;
 * no cropping is done here.
 */
public class PictureUtils {

    private static final int REQUEST_CAMERA = 7101;
    private static final int REQUEST_GALLERY = 7102;
    private static final int REQUEST_CAMERA_PERMISSION = 7103;
    private static final int THUMBNAIL_SIZE = 160;

    private OnPictureReadyListener listener;
    private CropImageView.CropShape cropShape;

    public interface OnPictureReadyListener {
        void onPictureReady(Uri uri, Uri thumbnail, Bitmap bitmap);
    }

    public void takePicture(Fragment fragment, CropImageView.CropShape shape, OnPictureReadyListener listener) {
        this.listener = listener;
        this.cropShape = shape;
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void selectPicture(Fragment fragment, CropImageView.CropShape shape, OnPictureReadyListener listener) {
        this.listener = listener;
        this.cropShape = shape;
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    /** Continues a camera request once the permission has been granted. */
    public void onRequestPermission(Fragment fragment, int requestCode) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && listener != null
                && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || listener == null) return;
        Context context = fragment.getContext();
        if (context == null) return;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) return;
        try {
            Uri picture = save(context, bitmap, "picture");
            Uri thumbnail = save(context, Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE,
                    Math.max(1, bitmap.getHeight() * THUMBNAIL_SIZE / bitmap.getWidth()), true), "thumbnail");
            listener.onPictureReady(picture, thumbnail, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static Uri save(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(context.getCacheDir(), name + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
