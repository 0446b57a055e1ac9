/*
 * Shows the signed-in user's QR code and lets the user share it as an image. A copy of App.me that
 * holds only id, name, username and profile picture is encoded by QRUtils into a bitmap 200 dp
 * wide, converted to pixels. loadQrCode puts that bitmap into the layout's image view. The
 * header's share button builds the same bitmap again, saves it to the media store and opens a send
 * chooser. On API 23 and above, sharing first needs write-storage permission; if it is missing,
 * the request is started and onRequestPermissionsResult repeats the build-and-share once it is
 * granted.
 */
package pec.fragment.Wallet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;

import java.io.ByteArrayOutputStream;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.QRUtils;
import pec.fragment.ref.BaseFragment;

public class MyQrFragment extends BaseFragment {
    /**
     * Inflated layout, set in onCreateView; every view lookup in setHeader and loadQrCode goes
     * through it, so both fail if called before inflation.
     */
    private View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned here before setHeader and loadQrCode run, because both search
        // inside it.
        rootView = inflater.inflate(R.layout.fragment_my_qr, container, false);
        setHeader();
        loadQrCode();
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        // Redraws the QR from the current App.me values, so later profile changes show up;
        // rootView must already be inflated.
        loadQrCode();
    }

    @Override
    public void setHeader() {
        // Kept so the anonymous listeners below can call finish and getAppContext on the fragment
        // itself.
        final MyQrFragment fragment = this;
        LinearLayout llActionBar = (LinearLayout) rootView.findViewById(R.id.l_action);
        final ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon slot is reused as a share button by swapping in the share drawable and
        // making it visible.
        imgHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_white));
        imgHelp.setVisibility(View.VISIBLE);
        final ImageView imgClose = (ImageView) llActionBar.findViewById(R.id.imgClose);
        final TextViewPersian tvTitle = (TextViewPersian) llActionBar.findViewById(R.id.txtTitle);
        tvTitle.setText("کیوآر من");
        tvTitle.setVisibility(View.VISIBLE);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, this call only starts the request and returns false;
                // the share then happens in onRequestPermissionsResult.
                if (isStoragePermissionGranted()) {
                    // Only these four fields are copied from App.me, so the encoded QR carries no
                    // other account data; the same copy is made in loadQrCode and
                    // onRequestPermissionsResult.
                    Account me = new Account();
                    me.id = App.me.id;
                    me.name = App.me.name;
                    me.username = App.me.username;
                    me.profilePicture = App.me.profilePicture;
                    // 200.0F is a size in dp that getPx converts to pixels for the screen density
                    // before QRUtils draws the bitmap.
                    Bitmap qr = QRUtils.getQR(fragment.getAppContext(), QRUtils.generateQRContent(8, me), RaadCommonUtils.getPx(200.0F, fragment.getAppContext()));
                    shareQr(qr);
                }
            }
        });
    }

    private void loadQrCode() {
        ImageView ivQR = (ImageView) rootView.findViewById(com.karumi.dexter.R.id.image);
        TextView tvAlertDialog = (TextView) rootView.findViewById(R.id.hint);
        Typefaces.setTypeface(getAppContext(), 6, tvAlertDialog);
        // Gives the QR image view a white shape background built by getRectShape.
        ViewCompat.setBackground(ivQR, RaadCommonUtils.getRectShape(getAppContext(), android.R.color.white, 8, 0));
        Account me = new Account();
        me.id = App.me.id;
        me.name = App.me.name;
        me.username = App.me.username;
        me.profilePicture = App.me.profilePicture;
        Bitmap qr = QRUtils.getQR(getAppContext(), QRUtils.generateQRContent(8, me), RaadCommonUtils.getPx(200.0F, getAppContext()));
        ivQR.setImageBitmap(qr);
    }

    /**
     * Writes the bitmap into the device image gallery with MediaStore.insertImage under the title
     * "Title" and turns the returned path string into a Uri.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getAppContext().getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    private void shareQr(Bitmap bitmap) {
        Intent purchase = new Intent();
        purchase.setAction(Intent.ACTION_SEND);
        // The stream extra carries the media store Uri, so the receiving app reads the saved image
        // rather than the bitmap object.
        purchase.putExtra(Intent.EXTRA_STREAM, getImageUri(bitmap));
        purchase.setType("image/jpeg");
        // Wraps the send intent in a chooser titled with the my_qr string, so the user picks the
        // target app each time.
        startActivity(Intent.createChooser(purchase, getResources().getText(R.string.my_qr)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only index 0 is checked; the only request in this class asks for a single permission, so
        // that entry is the storage result.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Account me = new Account();
            me.id = App.me.id;
            me.name = App.me.name;
            me.username = App.me.username;
            me.profilePicture = App.me.profilePicture;
            Bitmap qr = QRUtils.getQR(getAppContext(), QRUtils.generateQRContent(8, me), RaadCommonUtils.getPx(200.0F, getAppContext()));
            shareQr(qr);
        }
    }

    public boolean isStoragePermissionGranted() {
        // Below API 23 permissions are granted at install time, so no runtime check is made and
        // sharing proceeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getAppContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Request code 1; the answer arrives asynchronously in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }
}
