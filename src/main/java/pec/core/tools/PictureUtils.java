/*
 * Keeps state on the instance between a request and its result: the listener from the last
 * takePicture or selectPicture call, and the file the camera writes to. Because of this, the
 * fragment must pass its permission and activity results to this same object. A request checks
 * permissions first and then starts either the camera, pointed at a new cache file, or a gallery
 * chooser. onActivityResult turns the uri it gets back into a downsampled bitmap, saves that
 * bitmap as a JPEG file and calls the listener once.
 */
package pec.core.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ir.quavilin.cynevik.R;

/**
 * Takes a photo with the camera or picks one from the gallery for a fragment, asking for the
 * permissions first (request 540 camera, 541 gallery, continued by onRequestPermission), and hands
 * the picture's uri, a thumbnail file's uri and the thumbnail bitmap to the listener. No cropper
 * is at hand, so the crop shape is not applied and the whole picture is used.
 */
public class PictureUtils {

    /**
     * These two codes tell the camera and gallery results apart in onActivityResult. The host
     * fragment must forward its own onActivityResult so that they arrive here.
     */
    private static final int CAPTURE_REQUEST = 214;
    private static final int PICK_REQUEST = 215;
    private static final int MAX_DIMENSION = 400;
    private OnPictureReadyListener listener;
    /**
     * Set by openCamera and read when the capture result comes back. If a different PictureUtils
     * instance handles that result, this is null and the result is dropped.
     */
    private File photoFile;

    public interface OnPictureReadyListener {
        void onPictureReady(Uri uri, Uri thumbnailUri, Bitmap thumbnail);
    }

    /**
     * cropShape is not read. The listener is stored even if permission is missing, so it is still
     * in place once onRequestPermission goes on to open the camera.
     */
    public void takePicture(Fragment fragment, CropImageView.CropShape cropShape, OnPictureReadyListener listener) {
        this.listener = listener;
        if (PermissionUtils.hasCameraAndStoragePermissions(fragment)) {
            openCamera(fragment);
        } else {
            PermissionUtils.requestCameraAndStoragePermissions(fragment);
        }
    }

    public void selectPicture(Fragment fragment, CropImageView.CropShape cropShape, OnPictureReadyListener listener) {
        this.listener = listener;
        if (PermissionUtils.hasReadStoragePermission(fragment.getContext())) {
            openGallery(fragment);
        } else {
            PermissionUtils.requestReadStoragePermission(fragment);
        }
    }

    public void onRequestPermission(Fragment fragment, int requestCode) {
        if (requestCode == 540 && PermissionUtils.hasCameraAndStoragePermissions(fragment)) {
            openCamera(fragment);
        } else if (requestCode == 541 && PermissionUtils.hasReadStoragePermission(fragment.getContext())) {
            openGallery(fragment);
        }
    }

    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or no listener, ends here silently, and the listener is never called.
        if (resultCode != Activity.RESULT_OK || listener == null) {
            return;
        }
        Uri uri;
        if (requestCode == CAPTURE_REQUEST && photoFile != null) {
            uri = Uri.fromFile(photoFile);
        } else if (requestCode == PICK_REQUEST && data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            return;
        }
        try {
            Bitmap thumbnail = decodeThumbnail(fragment.getContext(), uri);
            File thumbnailFile = createImageFile(fragment.getContext(), "thumbnail");
            try (FileOutputStream out = new FileOutputStream(thumbnailFile)) {
                // If the uri cannot be decoded, thumbnail is null. An empty thumbnail file is
                // still created, and its uri is passed on together with the null bitmap.
                if (thumbnail != null) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            listener.onPictureReady(uri, Uri.fromFile(thumbnailFile), thumbnail);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void openCamera(Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, the method returns without telling the
        // listener.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) == null) {
            return;
        }
        try {
            photoFile = createImageFile(fragment.getContext(), "");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The FileProvider authority is the package name, so the manifest's provider has to be
        // declared under that authority or this call throws.
        Uri photoUri = FileProvider.getUriForFile(fragment.getContext(), fragment.getContext().getPackageName(), photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, CAPTURE_REQUEST);
    }

    private void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.select_picture)), PICK_REQUEST);
    }

    private static File createImageFile(Context context, String prefix) throws IOException {
        // The name starts with the current milliseconds and the prefix, for example
        // "…_thumbnail…jpg". createTempFile adds its own random part, so two calls in the same
        // millisecond still get different files.
        return File.createTempFile(System.currentTimeMillis() + "_" + prefix, ".jpg", context.getExternalCacheDir());
    }

    /** The picture scaled down so its longer side is about MAX_DIMENSION pixels. */
    private static Bitmap decodeThumbnail(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height. The stream is then used up, which is why
        // it is opened a second time for the real decode.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // For example, a 3000x2000 picture gives 3000/400 = 7. The decoder lowers this to a power
        // of two, 4, which gives about 750x500. A picture under 400 pixels gives 0, which is
        // raised to 1, so it decodes at full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_DIMENSION);
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
