/*
 * Lets a fragment get an image from a camera app or the gallery, and offers static helpers that
 * save a bitmap as a JPEG and decode a downscaled bitmap. onPermissionGranted starts either the
 * camera or the picker with startActivityForResult, using request code 214 or 215. On the camera
 * path, openCamera creates a temporary file and stores its path in currentPhotoPath.
 * getCurrentPhotoUri rebuilds a file Uri from that path, so it needs openCamera to have succeeded
 * first. A gallery result is turned into a file Uri by looking up the picked item's file path in
 * the media store.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;

import com.telnono.lib.binding.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImagePickerHelper {

    private static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    private final int captureRequestCode = 214;
    private final int pickRequestCode = 215;
    private static final int MAX_DIMENSION = 400;
    private ImageResultListener listener;
    /**
     * Absolute path of the file the camera app was told to write to; it is set only by openCamera
     * and read by getCurrentPhotoUri.
     */
    private String currentPhotoPath;

    public static Uri saveThumbnail(Context context, Bitmap thumbnail) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // With a null thumbnail the stream stays empty, so the method still returns a Uri, but to
        // a zero-byte file.
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        }
        try {
            File f = null;
            f = createImageFile(context, "thumbnail");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            byte[] bitmapdata = byteArrayOutputStream.toByteArray();
            try {
                fo.write(bitmapdata);
            } finally {
                fo.close();
            }
            return Uri.fromFile(f);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File createImageFile(Context context, String prefix) throws IOException {
        String timeStamp = new SimpleDateFormat(TIMESTAMP_FORMAT).format(new Date());
        File storageDir = context.getExternalCacheDir();
        // createTempFile adds random characters between the prefix and ".jpg", so two calls in the
        // same second still get distinct names; if getExternalCacheDir returns null, the default
        // temp directory is used.
        return File.createTempFile(timeStamp + "_" + prefix, ".jpg", storageDir);
    }

    public static Bitmap decodeSampledBitmap(Uri uri) {
        File imageFile = new File(uri.getPath());
        // ------------- Decode Bitmap (check scale) -----------------------------------
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the image size; no pixels are allocated.
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        // A width or height of -1 means the file could not be decoded as an image.
        if (options.outWidth == -1 || options.outHeight == -1) {
            return null;
        }
        int max = options.outHeight > options.outWidth ? options.outHeight : options.outWidth;
        // ------------- Decode Bitmap -----------------------------------
        options = new BitmapFactory.Options();
        // Divides the longer side by 400, for example 1600x1200 gives 1600 / 400 = 4 and a bitmap
        // of about 400x300; a value of 1 or less decodes at full size.
        options.inSampleSize = max / MAX_DIMENSION;
        return BitmapFactory.decodeFile(imageFile.getPath(), options);
    }

    public interface ImageResultListener {

        void onImageResult(Uri rawImageUri, Uri thumbnailImageUri, Bitmap retnThumbBitmap);
    }

    private Uri getCurrentPhotoUri() {
        File f = new File(currentPhotoPath);
        return Uri.fromFile(f);
    }

    private Uri getImageUriFromIntent(Context context, Intent data) {
        Uri uri = data.getData();
        String val = "_data";
        String[] projection = {val};
        // Reads the "_data" column, which holds the file path of the picked item, and takes the
        // first row of the result.
        Cursor cursor = new CursorLoader(context, uri, projection, null, null, null).loadInBackground();
        int columnIndex = cursor.getColumnIndexOrThrow(val);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        File imageFile = new File(path);
        return Uri.fromFile(imageFile);
    }

    public void onActivityResult(Fragment self, int requestCode, int resultCode, Intent data) {
    }

    public void onPermissionGranted(Fragment fragment, int type) {
        // Type 540 opens the camera only if all permissions are held, and type 541 opens the
        // gallery only if storage permission is held; any other type does nothing.
        if (type == 540 && PermissionUtils.hasAllPermissions(fragment)) {
            openCamera(fragment);
        } else if (type == 541 && PermissionUtils.hasStoragePermission(fragment.getContext())) {
            openGallery(fragment);
        }
    }

    private void openGallery(Fragment self) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        self.startActivityForResult(Intent.createChooser(intent,
                        self.getString(R.string.select_picture)),
                pickRequestCode);
    }

    private void openCamera(Fragment self) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns early without creating a file when no app can handle image capture.
        if (takePictureIntent.resolveActivity(self.getContext().getPackageManager()) != null) {
            File photoFile;
            Uri photoURI = null;
            try {
                photoFile = createImageFile(self.getContext(), "");
                currentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                return;
            }
            // Continue only if the File was successfully created
            photoURI = FileProvider.getUriForFile(self.getContext(), "ir.quavilin.cynevik", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Each app that can handle the capture intent gets read and write access to the
            // content Uri, so whichever one the user picks can write the photo into the file.
            List<ResolveInfo> resInfoList = self.getContext().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                self.getContext().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            self.startActivityForResult(takePictureIntent, captureRequestCode);
        }
    }
}
