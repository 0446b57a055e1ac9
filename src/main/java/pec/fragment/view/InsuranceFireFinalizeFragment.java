/*
 * Shows a read-only summary of a fire insurance order and starts its payment. onViewCreated reads
 * the covers, profile, address, place and order id from the arguments bundle that
 * InsuranceFireMainFragment.onFinalConfirmationClicked fills, then writes them into the text
 * views. The submit button opens a PayDialog for the order amount. When the dialog hands back a
 * card, the fragment sends an ISSUE_FIRE_INSURANCE_ORDER request. Success and failure both hide
 * the loader and pop the screens back to the first FrontFragment. The arguments must be set before
 * the view is created, since the address, profile and covers fields are dereferenced there.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.old.InsuranceType;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Profile;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.InsurancePayResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class InsuranceFireFinalizeFragment extends BaseFragment {

    private TextViewPersian submitView, mobileView, nameView, headerView, addressView, carUsageTypeView,
            priceView, methodView, totalView, titleView, methodNameView;
    private AppCompatImageView cardImage;
    private ImageView closeImage;
    tempInsuranceAddress address;
    Profile profile;
    InsuranceFireCovers covers;
    PlaceInsuranceModel place;
    String orderId;
    Card card;

    /**
     * Sets an empty bundle as the arguments, so callers must replace it through setArguments with
     * the keys onViewCreated reads, as the host fragment does.
     */
    public static InsuranceFireFinalizeFragment newInstance() {
        InsuranceFireFinalizeFragment fragment = new InsuranceFireFinalizeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView() {
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void setHeader() {
    }

    public InsuranceFireFinalizeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the inflater returned by getTheme, and does not attach to the container
        // because the fragment manager adds the view itself.
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        return localInflater.inflate(R.layout.fragment_insurance_third_pfinalize, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These keys must match the ones put by
        // InsuranceFireMainFragment.onFinalConfirmationClicked; a missing key leaves the field
        // null.
        if (getArguments() != null) {
            covers = (InsuranceFireCovers) getArguments().getSerializable("insuranceCoversModel");
            profile = (Profile) getArguments().getSerializable("profile");
            address = (tempInsuranceAddress) getArguments().getSerializable("address");
            place = (PlaceInsuranceModel) getArguments().getSerializable("place");
            orderId = getArguments().getString("orderId");
        }

        ((TextViewPersian) view.findViewById(R.id.postal)).setText(address.getPostal());
        carUsageTypeView = (TextViewPersian) view.findViewById(R.id.carUsageType);
        headerView = (TextViewPersian) view.findViewById(R.id.tvTitle);
        priceView = (TextViewPersian) view.findViewById(R.id.price);
        methodView = (TextViewPersian) view.findViewById(R.id.method);
        totalView = (TextViewPersian) view.findViewById(R.id.total);
        methodNameView = (TextViewPersian) view.findViewById(R.id.tv_method_name);
        submitView = (TextViewPersian) view.findViewById(R.id.tvSubmit);
        nameView = (TextViewPersian) view.findViewById(R.id.name);
        addressView = (TextViewPersian) view.findViewById(R.id.address);
        titleView = (TextViewPersian) view.findViewById(R.id.txtTitle);
        mobileView = (TextViewPersian) view.findViewById(R.id.mobile);
        cardImage = (AppCompatImageView) view.findViewById(R.id.ivCardImage);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Charges the discounted price when covers.isDiscount() is true. The string is
                // parsed as a long, so "1500000" becomes 1500000L and a non-numeric string throws
                // NumberFormatException. The same string p is later sent as Amount.
                final String p = covers.isDiscount() ? covers.getDiscountedPrice() : covers.getPrice();
                new PayDialog(getActivity(), Long.valueOf(Long.parseLong(p)), TransactionType.INSURANCE, new SmartDialogButtonClickListener() {
                    public void OnOkButtonClickedListener() {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String s, String s1) {

                    }

                    // Only this overload, which receives the pay info and chosen card, does any
                    // work; the other callbacks are empty.
                    public void OnOkButtonClickedListener(String payInfo, Card crd) {
                        showLoading();
                        // The card is stored before the bundle is built because the bundle's
                        // cardNo is read from it.
                        card = crd;
                        // This bundle goes to InsurancePayResponse and carries the order under its
                        // own keys, so the covers sit under "insuranceData" here, not
                        // "insuranceCoversModel" as in the arguments.
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("address", address);
                        bundle.putSerializable("profile", profile);
                        bundle.putSerializable("insuranceData", covers);
                        bundle.putSerializable("place", place);
                        bundle.putSerializable("insuranceType", InsuranceType.TYPE_FIRE);
                        bundle.putString("cardNo", card.number);
                        showLoading();

                        final ArrayList<String> arrayList = new ArrayList();
                        // The response handler gets the card, the amount string p and
                        // TransactionType.INSURANCE. Both of its outcomes end the flow the same
                        // way, by removing fragments until the first FrontFragment.
                        WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.ISSUE_FIRE_INSURANCE_ORDER, new InsurancePayResponse(getContext(), card, p, TransactionType.INSURANCE, false, null, bundle, new PaymentStatusResponse() {
                            public void OnSuccessResponse() {
                                hideLoading();
                                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                            }

                            public void OnFailureResponse() {
                                hideLoading();
                                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                            }
                        }));
                        // All params are added before start(). PayInfo comes from the dialog,
                        // MobileNo from the stored mobile preference, and id is the order id from
                        // the arguments.
                        webserviceManager.addParams("PayInfo", payInfo);
                        webserviceManager.addParams("Amount", p);
                        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                        webserviceManager.addParams("id", orderId);
                        webserviceManager.start();
                    }

                    public void OnCancelButtonClickedListener() {
                    }
                });
            }
        });

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تایید نهایی اطلاعات");

        headerView.setText(covers.getInsuranceName());
        carUsageTypeView.setText("آتش سوزی");
        // Price and total both format covers.getPrice() with digit grouping in the default locale.
        // For example, "1500000" becomes "1,500,000 ریال".
        priceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###")
                .format(Double.parseDouble(String.valueOf(String.valueOf(covers.getPrice()))))));
        totalView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###")
                .format(Double.parseDouble(String.valueOf(String.valueOf(covers.getPrice()))))));

        // Picasso loads covers.getImage() asynchronously into the card image view.
        Picasso.get().load(covers.getImage()).into(cardImage);

        if (address != null) {
            nameView.setText(profile.getName());
        }
        addressView.setText(address.getAddress());
        mobileView.setText(profile.getMobile());

        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through BaseFragment.finish without any payment call.
                finish();
            }
        });

        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);

    }

}
