/*
 * Lets the user fill four image slots (top cart, bottom cart, ID cart and insurance) and hands
 * their thumbnail paths to a listener. Tapping a slot's ImageView opens a SelectPhotoDialog, and
 * taking or choosing a photo goes through the shared PictureUtils. Its callback passes the full
 * URI, the thumbnail URI and a bitmap to setPicture along with the slot's constant. setPicture
 * stores both URIs in that slot's public fields and refreshes the slot's preview. The confirm
 * button calls onDocumentsUploaded, with the objects given to newInstance, only once all four
 * thumbnail URIs are set. Activity and permission results are forwarded to the same PictureUtils
 * instance.
 */
package pec.fragment.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.PictureUtils;
import pec.core.tools.SelectPhotoDialog;
import pec.database.model.Profile;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.ref.BaseChildFragment;

/**
 * A child screen in the insurance flow; it keeps no state of its own besides the URIs and the
 * objects given to newInstance.
 */
public class InsuranceThirdPDocFragment extends BaseChildFragment {

    /**
     * Slot codes that setPicture switches on to choose which URI fields and views to update; they
     * only need to be distinct, and any other value updates nothing.
     */
    public static final int TOP_CART = 2;
    public static final int BOTTOM_CART = 1;
    public static final int ID_CART = 3;
    public static final int INSURANCE_IMAGE = 4;
    private View rootView;
    private InsuranceThirdPInterface listener;
    private TextViewPersian confirmButton;

    private ImageView nationalIdBorder;
    private ImageView nationalIdImage;

    private ImageView bottomCartBorder;
    private ImageView bottomCartImage;

    private ImageView topCartBorder;
    private ImageView topCartImage;

    private ImageView insuranceBorder;
    private ImageView insuranceImageView;

    private InsuranceBrandModel brandModel;
    private Profile profile;
    private tempInsuranceAddress address;
    private CarModelType carModelType;
    private CarCategory carCategory;

    /**
     * Full and thumbnail URIs for each slot, written only by setPicture; only the thumbnail ones
     * are checked and sent when the user confirms.
     */
    public Uri topCartUri, thumbnailTopCartUri;
    public Uri bottomCartUri, thumbnailBottomCartUri;
    public Uri idCartUri, thumbnailIdCartUri;
    public Uri insuranceUri, thumbnailInsuranceUri;
    /**
     * Holds the thumbnail of the most recent camera photo, whatever its slot; the choosePhoto
     * callbacks leave it unchanged.
     */
    public Uri thumbnailUriNew = null;

    /**
     * One instance serves every slot and receives the forwarded results, so it must be the same
     * object that started each request.
     */
    PictureUtils pictureUtils = new PictureUtils();

    /**
     * Stores the listener and the five order objects directly on the new fragment; the objects are
     * not read here and are passed back unchanged through onDocumentsUploaded on confirm.
     */
    public static InsuranceThirdPDocFragment newInstance(InsuranceThirdPInterface listener, InsuranceBrandModel brandModel, tempInsuranceAddress tempInsuranceAddress, Profile profileDetailAdd, CarModelType carModelType, CarCategory carCategory) {
        InsuranceThirdPDocFragment fragment = new InsuranceThirdPDocFragment();
        fragment.listener = listener;
        fragment.brandModel = brandModel;
        fragment.address = tempInsuranceAddress;
        fragment.profile = profileDetailAdd;
        fragment.carModelType = carModelType;
        fragment.carCategory = carCategory;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the inflater that the base class's getTheme returns, so the layout picks
        // up that theme rather than the raw inflater's.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_third_p_docs, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = (TextViewPersian) view.findViewById(R.id.confirm_btn);
        bottomCartImage = (ImageView) view.findViewById(R.id.car_doc_bottom_img);
        topCartImage = (ImageView) view.findViewById(R.id.car_doc_top_img);
        nationalIdImage = (ImageView) view.findViewById(R.id.national_id_img);
        insuranceImageView = (ImageView) view.findViewById(R.id.car_insurance_img);
        insuranceBorder = (ImageView) view.findViewById(R.id.ivBorderCarInsurance);
        nationalIdBorder = (ImageView) view.findViewById(R.id.ivBorderNationalId);
        topCartBorder = (ImageView) view.findViewById(R.id.ivBorderCarDocTop);
        bottomCartBorder = (ImageView) view.findViewById(R.id.ivBorderCarDocBottom);

        // Each slot's click opens a new dialog; the two choices differ only in whether
        // PictureUtils takes a picture or selects one, and both crop to a rectangle.
        bottomCartImage.setOnClickListener(v -> new SelectPhotoDialog(getAppContext(), new SelectPhotoDialog.PhotoDialogListener() {
            @Override
            public void takePhoto() {
                pictureUtils.takePicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (bottom, thumbnailBottom, bit_picture) -> {
                    // The callback can arrive after the fragment has been detached; the isAdded
                    // check then drops the result, so neither the URIs nor the preview change.
                    if (isAdded()) {
                        setPicture(bottom, thumbnailBottom, bit_picture, BOTTOM_CART);
                        // Set after setPicture, so it always holds this slot's new thumbnail, even
                        // when the bitmap was null.
                        thumbnailUriNew = thumbnailBottom;
                    }
                });
            }

            @Override
            public void choosePhoto() {
                // The callback's parameter names say top, but BOTTOM_CART is what sends the result
                // to the bottom slot.
                pictureUtils.selectPicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailTop, bit_picture) -> {
                    if (isAdded())
                        setPicture(top, thumbnailTop, bit_picture, BOTTOM_CART);
                });
            }

        }).show());

        topCartImage.setOnClickListener(v -> new SelectPhotoDialog(getAppContext(), new SelectPhotoDialog.PhotoDialogListener() {
            @Override
            public void takePhoto() {
                pictureUtils.takePicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailTop, bit_picture) -> {
                    if (isAdded()) {
                        setPicture(top, thumbnailTop, bit_picture, TOP_CART);
                        thumbnailUriNew = thumbnailTop;
                    }
                });
            }

            @Override
            public void choosePhoto() {
                pictureUtils.selectPicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailTop, bit_picture) -> {
                    if (isAdded())
                        setPicture(top, thumbnailTop, bit_picture, TOP_CART);
                });
            }

        }).show());
        // Same flow as the slots above, with ID_CART selecting the national ID fields and views.
        nationalIdImage.setOnClickListener(v -> new SelectPhotoDialog(getAppContext(), new SelectPhotoDialog.PhotoDialogListener() {
            @Override
            public void takePhoto() {
                pictureUtils.takePicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailId, bit_picture) -> {
                    if (isAdded()) {
                        setPicture(top, thumbnailId, bit_picture, ID_CART);
                        thumbnailUriNew = thumbnailId;
                    }
                });
            }

            @Override
            public void choosePhoto() {
                pictureUtils.selectPicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailId, bit_picture) -> {
                    if (isAdded())
                        setPicture(top, thumbnailId, bit_picture, ID_CART);
                });
            }
        }).show());

        // Same flow again, with INSURANCE_IMAGE selecting the insurance fields and views.
        insuranceImageView.setOnClickListener(v -> new SelectPhotoDialog(getAppContext(), new SelectPhotoDialog.PhotoDialogListener() {
            @Override
            public void takePhoto() {
                pictureUtils.takePicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailIns, bit_picture) -> {
                    if (isAdded()) {
                        setPicture(top, thumbnailIns, bit_picture, INSURANCE_IMAGE);
                        thumbnailUriNew = thumbnailIns;
                    }
                });
            }

            @Override
            public void choosePhoto() {
                pictureUtils.selectPicture(InsuranceThirdPDocFragment.this, CropImageView.CropShape.RECTANGLE, (top, thumbnailIns, bit_picture) -> {
                    if (isAdded())
                        setPicture(top, thumbnailIns, bit_picture, INSURANCE_IMAGE);
                });
            }
        }).show());

        confirmButton.setOnClickListener(view1 -> {
            // All four thumbnails must be present; for example, with top, bottom and ID set but
            // insurance still null, the toast is shown and the listener is not called. The
            // full-size URIs are not checked and are not passed on.
            if (thumbnailTopCartUri != null && thumbnailBottomCartUri != null && thumbnailIdCartUri != null && thumbnailInsuranceUri != null)
                listener.onDocumentsUploaded(brandModel, address, profile, carModelType, carCategory,thumbnailTopCartUri.getPath(),thumbnailBottomCartUri.getPath(),thumbnailIdCartUri.getPath(),thumbnailInsuranceUri.getPath());
            else
                Toast.makeText(getAppContext(), "تصاویر را کامل آپلود کنید", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Stores the URIs even when the views are not bound yet, since the null checks guard only the
     * preview update; a later confirm still sees the stored values.
     */
    public void setPicture(Uri bottom, Uri thumbnailBottom, Bitmap bit_picture, int stateProcess) {
        switch (stateProcess) {
            case BOTTOM_CART:
                bottomCartUri = bottom;
                thumbnailBottomCartUri = thumbnailBottom;
                if (bottomCartImage != null) {
                    // A null bitmap stores the given URIs but shows the placeholder drawable and
                    // leaves the border as it was; the URIs, even if non-null, then count as
                    // filled on confirm.
                    if (bit_picture == null){
                        bottomCartImage.setImageResource(R.drawable.background_fill);
                    }else {
                        // Hiding the border marks the slot as filled; the preview is loaded from
                        // the thumbnail URI, not from the bitmap argument.
                        bottomCartBorder.setVisibility(View.GONE);
                        bottomCartImage.setImageURI(thumbnailBottomCartUri);
                    }

                }
                break;
            // Same steps as the bottom slot, applied to the national ID fields and views.
            case ID_CART:
                idCartUri = bottom;
                thumbnailIdCartUri = thumbnailBottom;
                if (nationalIdImage != null) {

                    if (bit_picture == null){
                        nationalIdImage.setImageResource(R.drawable.background_fill);
                    }else {
                        nationalIdBorder.setVisibility(View.GONE);
                        nationalIdImage.setImageURI(thumbnailIdCartUri);
                    }
                }
                break;
            // Same steps as the bottom slot, applied to the top cart fields and views.
            case TOP_CART:
                topCartUri = bottom;
                thumbnailTopCartUri = thumbnailBottom;
                if (topCartImage != null) {
                    if (bit_picture == null){
                        topCartImage.setImageResource(R.drawable.background_fill);
                    }else {
                        topCartBorder.setVisibility(View.GONE);
                        topCartImage.setImageURI(thumbnailTopCartUri);
                    }
                }
                break;
            // Same steps as the bottom slot, applied to the insurance fields and views.
            case INSURANCE_IMAGE:
                insuranceUri = bottom;
                thumbnailInsuranceUri = thumbnailBottom;
                if (insuranceImageView != null) {
                    if (bit_picture == null){
                        insuranceImageView.setImageResource(R.drawable.background_fill);
                    }else {
                        insuranceBorder.setVisibility(View.GONE);
                        insuranceImageView.setImageURI(thumbnailInsuranceUri);
                    }
                }
                break;
        }
    }


    @Override
    public int getServiceIdCode() {
        // Fixed code returned for this screen.
        return 121;
    }

    /**
     * No header is set up here.
     */
    @Override
    public void setHeader() {

    }

    /**
     * No binding is done here; views are looked up and wired in onViewCreated.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to PictureUtils after the base
        // handling, so that its callbacks can reach setPicture.
        pictureUtils.onActivityResult(InsuranceThirdPDocFragment.this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is passed on; the permissions and grant results are not given to
        // PictureUtils.
        pictureUtils.onRequestPermission(InsuranceThirdPDocFragment.this, requestCode);
    }
}
