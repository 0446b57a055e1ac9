/*
 * Shows a final summary of an insurance order and, on confirmation, runs a two-request purchase.
 * onViewCreated reads the order pieces from the arguments Bundle: the selected insurance option,
 * car model, category, profile, delivery address and image file paths. It fills the summary views
 * and wires the submit button. Submitting sends car, insurance and profile JSON to the submit-info
 * operation, and a zero Status yields an order id and builds a PayDialog. When that dialog returns
 * a card and a sign, a second request issues the policy against the stored order id, and both of
 * its outcomes pop back to FrontFragment.
 */
package pec.fragment.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.Address;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.InsuranceOption;
import pec.core.model.InsuranceSubmitInfo;
import pec.core.model.old.InsuranceType;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Profile;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.InsurancePayResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * The BaseFragment hooks bindView and setHeader are left empty because all view lookup and header
 * text happen in onViewCreated.
 */
public class InsuranceThirdPFinalizeFragment extends BaseFragment {

    private TextViewPersian totalText, nameText, priceText;
    private TextViewPersian addressText, methodText, methodNameText;
    private TextViewPersian headerText, postalCodeText;
    private TextViewPersian discountText, carUsageText;
    private AppCompatImageView cardImage;
    private TextViewPersian insuranceNameText, carTypeText;
    InsuranceBrandModel insuranceModel;
    Profile profile;
    Address deliveryAddress;
    String methodName;
    /**
     * Recomputed on every submit click, then read by the InsurancePrice JSON field, the PayDialog
     * amount and the issue request's amount, so it must be set before any of those.
     */
    long payPrice ;
    private TextViewPersian submitButton, mobileText;
    /**
     * Set only by a successful submit-info response, then sent as "id" in the issue request, which
     * links the two calls.
     */
    String orderId;
    /**
     * These four strings are file paths that encodeImageToDataUri reads when submit is clicked.
     */
    String bottomCartUri;
    String idCartUri;
    String  topCartUri;
    String insuranceUri;
    CarModelType carModel;
    private tempInsuranceAddress insuranceAddress;
    /**
     * Either set by newInstance or restored from the "carCat" argument; both the summary text and
     * the CarModel JSON field dereference it.
     */
    CarCategory carCategory;
    /**
     * The Bundle starts empty, so the caller must add the argument keys that onViewCreated reads.
     * carCategory is kept in a field; the caller also puts it as "carCat", which onViewCreated
     * reads when the field is unset, as after the system recreates the fragment.
     */
    public static InsuranceThirdPFinalizeFragment newInstance(CarCategory carCategory) {
        InsuranceThirdPFinalizeFragment instance = new InsuranceThirdPFinalizeFragment();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        instance.carCategory = carCategory;
        return instance;
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }


    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each field is taken from its own key, so a key the caller never put leaves that field
        // null. The views filled below read most of these fields without a null check.
        if (getArguments() != null) {
            insuranceModel = (InsuranceBrandModel) getArguments().getSerializable("insuranceCoversModel");
            insuranceAddress = (tempInsuranceAddress) getArguments().getSerializable("myAddress");
            deliveryAddress = (Address) getArguments().getSerializable("deliveryAddress");
            profile = (Profile) getArguments().getSerializable("myProfile");
            carModel=(CarModelType) getArguments().getSerializable("carModel");
            // A value already set by newInstance wins over the Bundle copy. The Bundle copy is
            // only used when the field is null, for example on a fresh instance made by the
            // system.
            if (carCategory == null)
                carCategory = (CarCategory) getArguments().getSerializable("carCat");
            methodName = getArguments().getString("methodName");
            // The paths are stored with putSerializable and cast back to String here, so the
            // caller must store String values under these keys.
            bottomCartUri =(String) getArguments().getSerializable("thumbnailBottomCartUri");
            idCartUri =(String) getArguments().getSerializable("thumbnailIdCartUri");
            topCartUri =(String) getArguments().getSerializable("thumbnailTopCartUri");
            insuranceUri =(String) getArguments().getSerializable("thumbnailInsuranceUri");

        }
        discountText = view.findViewById(R.id.discount);
        carTypeText = view.findViewById(R.id.carType);
        carUsageText = view.findViewById(R.id.carUsageType);
        insuranceNameText = view.findViewById(R.id.tvTitle);
        priceText = view.findViewById(R.id.price);
        methodText = view.findViewById(R.id.method);
        totalText = view.findViewById(R.id.total);
        submitButton = view.findViewById(R.id.tvSubmit);
        nameText = view.findViewById(R.id.name);
        addressText = view.findViewById(R.id.address);
        headerText = view.findViewById(R.id.txtTitle);
        mobileText = view.findViewById(R.id.mobile);
        methodNameText = view.findViewById(R.id.tv_method_name);
        cardImage = view.findViewById(R.id.ivCardImage);
        postalCodeText = view.findViewById(R.id.postal);
        // The click handler is the only entry to the purchase flow. It shows the loading
        // indicator, which the submit-info listener hides again on any response.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The selected option is looked up by index each time, so
                // getSelectedInsuranceOptionPosition must lie inside the options list. Installment
                // options pay the installment price; otherwise the discounted price is used when
                // it is non-zero.
                if (!insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).isPayInstallments()) {
                    // Worked example: discounted "0" and price "1500000" give payPrice 1500000,
                    // while discounted "1200000" gives 1200000. Long.parseLong throws
                    // NumberFormatException on a non-numeric string, and that ends the click
                    // before any request is sent.
                    if (Long.parseLong(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getDiscountedPrice())!=0)  {

                        payPrice = Long.parseLong(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getDiscountedPrice());
                    }
                    else{
                        payPrice=Long.parseLong(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice());

                    }

                } else {
                    payPrice =Long.parseLong(insuranceModel. getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getInstallment().getPrice());
                }

                    // The listener is only registered here. The request goes out at
                    // manager.start() below, after the three JSON bodies are built, and those
                    // bodies already read payPrice.
                    WebserviceManager manager = new WebserviceManager(getContext(),
                            Operation.THIRD_INSURANCE_SUBMIT_INFO, new Response.Listener() {
                        @Override
                        public void onResponse(Object obj) {
                            UniqueResponse uniqueResponse = (UniqueResponse) obj;

                            hideLoading();

                            // A Status of zero is the only success path. Any other Status shows
                            // the server's Message instead, and the indicator was already hidden
                            // just above.
                            if (uniqueResponse.Status == 0) {
                                InsuranceSubmitInfo submitInfo = (InsuranceSubmitInfo) uniqueResponse.Data;
                                orderId = submitInfo.getOrderId();
                                // The dialog gets the price computed at click time. Its card
                                // callback is the only one of its four callbacks with a body, so
                                // cancelling does nothing further here.
                                new PayDialog(getActivity(),
                                        payPrice,
                                        TransactionType.INSURANCE,
                                        new SmartDialogButtonClickListener() {
                                            @Override
                                            public void OnOkButtonClickedListener() {

                                            }

                                            @Override
                                            public void OnOkButtonClickedListener(String sign, final Card card) {
                                                hideLoading();
                                                // Resets the loading indicator before the second
                                                // request, because the submit-info listener already
                                                // hid it.
                                                showLoading();

                                                String finalPayPrice;
                                                // A non-installment payment reuses payPrice, so any
                                                // discount carries over. An installment payment
                                                // sends the installment price string exactly as
                                                // stored, not the parsed long.
                                                if (!insuranceModel. getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).isPayInstallments()) {

                                                    finalPayPrice = String.valueOf(payPrice);

                                                } else {
                                                    finalPayPrice = insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getInstallment().getPrice();
                                                }
                                    // The bundle carries the order context into
                                    // InsurancePayResponse together with the chosen card's number
                                    // and a fixed insurance type.
                                    Bundle bundle=new Bundle();
                                                bundle.putSerializable("myAddress", deliveryAddress);
                                                bundle.putSerializable("myProfile", profile);
                                                bundle.putSerializable("insuranceCoversModel", insuranceModel);
                                                bundle.putSerializable("deliveryAddress", deliveryAddress);
                                                bundle.putSerializable("carModel", carModel);
                                                bundle. putString("cardNo", card.number);
                                                bundle. putString("methodName", methodName);
                                                bundle.putString("methodName", methodName);
                                                bundle. putSerializable("insuranceType", InsuranceType.TYPE_THIRD_PERSON);
                                                bundle.putSerializable("carCat", carCategory);

                                                WebserviceManager manager = new WebserviceManager(getContext(),
                                                        Operation.ISSUE_THIRDP_INSURANCE, new InsurancePayResponse(getContext(),
                                                        card, finalPayPrice, TransactionType.INSURANCE,
                                                        false, null,bundle, new PaymentStatusResponse() {
                                                    @Override
                                                    public void OnSuccessResponse() {
                                                        hideLoading();
                                                        // Success and failure both clear the back stack down
                                                        // to the first FrontFragment, so the user lands on
                                                        // the same screen either way.
                                                        Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                                                    }

                                                    @Override
                                                    public void OnFailureResponse() {
                                                        hideLoading();
                                                        Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                                                    }
                                                }));
                                                // PayInfo carries the sign handed back by the
                                                // dialog. Amount must match finalPayPrice, and id
                                                // ties this issue call to the order created by the
                                                // first request.
                                                manager.addParams("PayInfo", sign);
                                                manager.addParams("Amount", finalPayPrice);
                                                // The mobile number is read from stored preferences,
                                                // with "" as the default, rather than from the
                                                // profile.
                                                manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                                manager.addParams("id", orderId);
                                                manager.start();
                                            }

                                            @Override
                                            public void OnOkButtonClickedListener(String param1, String param2) {

                                            }

                                            @Override
                                            public void OnCancelButtonClickedListener() {

                                            }
                                        });


                                Logger.e("Tag", "onResponse: is now created");
                            } else
                                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                        }
                    });
                    // The car JSON takes identifiers from the car model and its selected
                    // discount-history and coverage entries. Either selection being null would
                    // throw here, before any request starts.
                    JsonObject carJsonObject = new JsonObject();
                    carJsonObject.addProperty("CarId", carModel.getid());
                    carJsonObject.addProperty("CarUsageType", carModel.getCarUsageId());
                    carJsonObject.addProperty("CarCreated", carModel.getProductDate());
                    // The same category title plus space plus model name as the summary text: for
                    // example "A" and "B" give "A B".
                    carJsonObject.addProperty("CarModel", carCategory.getTitle() + " " + carModel.getCarModelName());
                    carJsonObject.addProperty("LastExpireTime", carModel.getLastExpireTime());
                    carJsonObject.addProperty("DiscountHistory", carModel.getSelectedOffTime().getId());
                    carJsonObject.addProperty("Coverage", carModel.getSelectedCoverage().getId());
                    JsonObject insuranceJsonObject = new JsonObject();
                    insuranceJsonObject.addProperty("InsuranceId", insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getId());
                    insuranceJsonObject.addProperty("InsuranceDuration", insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getDurationText());
                    // This sends the value chosen at the top of the click, which may be the
                    // discounted or installment price, not the list price.
                    insuranceJsonObject.addProperty("InsurancePrice", String.valueOf(payPrice));
                    insuranceJsonObject.addProperty("InsuranceName", insuranceModel.getInsuranceName());
                    JsonObject profileObject = new JsonObject();
                    profileObject.addProperty("FullName", profile.getName());
                    profileObject.addProperty("NationalCode", profile.getNationalCode());
                    profileObject.addProperty("Email", profile.getEmail());
                    profileObject.addProperty("Mobile", profile.getMobile());
                    profileObject.addProperty("TelephoneNo", deliveryAddress.getTelNumber());
                    profileObject.addProperty("PostalCode", deliveryAddress.getPostalCode());
                    profileObject.addProperty("Address", deliveryAddress.getAddress());
                    // Each of the four images is decoded, JPEG-compressed and base64-encoded
                    // inside the click handler on the main thread. Large files make the click
                    // handler slower before the request starts.
                    profileObject.addProperty("ThumbnailTopCartUri", encodeImageToDataUri(topCartUri));
                    profileObject.addProperty("ThumbnailBottomCartUri", encodeImageToDataUri(bottomCartUri));
                    profileObject.addProperty("ThumbnailIdCartUri", encodeImageToDataUri(idCartUri));
                    profileObject.addProperty("ThumbnailInsuranceUri", encodeImageToDataUri(insuranceUri));
                    // Province and city ids and names are sent as strings through String.valueOf.
                    // A null name therefore becomes the text "null" rather than a missing
                    // property.
                    profileObject.addProperty("StateId", String.valueOf(deliveryAddress.getProvinceID()));
                    profileObject.addProperty("CityId",String.valueOf(deliveryAddress.getCityID()));
                    profileObject.addProperty("City",String.valueOf(deliveryAddress.getCity()));
                    profileObject.addProperty("State",String.valueOf(deliveryAddress.getProvince()));

                    manager.addParams("Car", carJsonObject);
                    manager.addParams("Insurance", insuranceJsonObject);
                    manager.addParams("Profile", profileObject);
                    manager.start();

            }
        });
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("تایید نهایی اطلاعات");
        insuranceNameText.setText(insuranceModel.getInsuranceName());
        carUsageText.setText("شخص ثالث");
        carTypeText.setText(carCategory.getTitle() + " " + carModel.getCarModelName());
        // This plain value is replaced on the next line by the formatted one, chosen the same way
        // as the payment: the installment price for installment options, else the list price.
        priceText.setText(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice()));
        // The price is parsed as a double and grouped by DecimalFormat: for example "1500000"
        // shows as 1,500,000 in a locale whose grouping separator is a comma, followed by the unit
        // suffix.
        if (!insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).isPayInstallments())
            priceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));
        else priceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getInstallment().getPrice())))));
        // The total always shows the option's list price with the same grouping, whether or not a
        // discount or installment applies.
        totalText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));
        // Picasso loads the option's image into the card view asynchronously, so the view may stay
        // empty until the load finishes.
        Picasso.get().load(insuranceModel.getImage()).into(cardImage);
        if (deliveryAddress != null)
            nameText.setText(profile.getName());
        // Falls back to an empty address line when no delivery address was passed.
        addressText.setText(deliveryAddress != null ? deliveryAddress.getAddress() : "");
        mobileText.setText(profile.getMobile());
        methodNameText.setText(methodName);
        postalCodeText.setText(deliveryAddress.getPostalCode());
        // The close icon ends this screen through BaseFragment's finish without sending anything.
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The help icon is hidden on this screen.
        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the inflater returned by BaseFragment's getTheme rather
        // than the plain inflater.
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_third_pfinalize, container, false);
    }

    // Compresses the image file to JPEG and returns it as a base64 data URI without padding
    static String encodeImageToDataUri(String imagePath) {
        // BitmapFactory.decodeFile loads the whole image at full size and returns null when the
        // path cannot be decoded.
        Bitmap bm = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A quality of 100 is the highest JPEG quality, so the encoded string stays large for
        // large photos.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // NO_WRAP keeps the base64 text on one line, so the data URI has no embedded line breaks.
        String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        // The regex escape matches the '=' character and strips every padding sign: for example 4
        // bytes encode to 8 characters ending "==", which become 6.
        encodedImage = encodedImage.replaceAll("\\u003d", "");
        String dataUri;
        dataUri = "data:image/jpg;base64," + encodedImage;
        return dataUri;
    }

}
