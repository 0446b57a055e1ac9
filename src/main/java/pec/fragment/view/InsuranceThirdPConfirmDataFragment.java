/*
 * Shows a read-only summary of the chosen car, usage, production year, discount, last insurance
 * expiry and coverage, with a button that confirms it. The three-argument newInstance stores the
 * listener, car model and category. onViewCreated fills the text views from the car model and
 * category and wires the button to listener.onDataConfirmed. The no-argument newInstance leaves
 * all three null, so the views keep their layout contents and the confirm button does nothing.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.model.CarModelType;
import pec.core.model.responses.CarCategory;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.ref.BaseChildFragment;

public class InsuranceThirdPConfirmDataFragment extends BaseChildFragment {
    private RelativeLayout rootLayout;
    private TextViewPersian carView;
    private TextViewPersian usageView;
    private TextViewPersian productionYearView;
    private TextViewPersian lastInsuranceView;
    private TextViewPersian discountView;
    private TextViewPersian lastInsuranceTitleView;
    private TextViewPersian coverageView;
    private TextViewPersianBold confirmButton;

    InsuranceThirdPInterface listener;
    CarCategory category;
    CarModelType carModel;

    /**
     * This returns the BaseChildFragment type, so callers get the base type rather than this
     * class.
     */
    public static BaseChildFragment newInstance(InsuranceThirdPInterface insuranceThirdPInterface, CarModelType carModel, CarCategory category) {
        InsuranceThirdPConfirmDataFragment fragment = new InsuranceThirdPConfirmDataFragment();
        fragment.listener = insuranceThirdPInterface;
        fragment.carModel = carModel;
        fragment.category = category;
        return fragment;
    }

    public static InsuranceThirdPConfirmDataFragment newInstance() {
        return new InsuranceThirdPConfirmDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        carView = (TextViewPersian) view.findViewById(R.id.car);
        usageView = (TextViewPersian) view.findViewById(R.id.usage);
        productionYearView = (TextViewPersian) view.findViewById(R.id.production_year);
        lastInsuranceView = (TextViewPersian) view.findViewById(R.id.last_insurance);
        discountView = (TextViewPersian) view.findViewById(R.id.discount);
        coverageView = (TextViewPersian) view.findViewById(R.id.coverage);
        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        lastInsuranceTitleView = (TextViewPersian) view.findViewById(R.id.last_insurance_title);

        // The empty listener makes the root view clickable, so touches on it are consumed here
        // instead of reaching views behind this fragment.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. This happens with the no-argument
                // newInstance.
                if (listener != null) {
                    listener.onDataConfirmed(carModel, category);
                }
            }
        });
        // The views are filled only when both the category and the car model are present;
        // otherwise they keep the layout's contents.
        if(category != null && carModel != null) {
            // The car line joins the category title and the model name with a single space.
            carView.setText(category.getTitle() + " " + carModel.getCarModelName());
            usageView.setText(carModel.getCarUsageType());
            productionYearView.setText(carModel.getProductDate());
            discountView.setText(carModel.getSelectedOffTime().getTitle());
            // Discount id "1" hides both the last-insurance value and its title. Any other id
            // shows them, with getLastExpireTime as the value.
            if (carModel.getSelectedOffTime().getId().equals("1")) {
                lastInsuranceView.setVisibility(View.GONE);
                lastInsuranceTitleView.setVisibility(View.GONE);
            } else {
                lastInsuranceView.setVisibility(View.VISIBLE);
                lastInsuranceTitleView.setVisibility(View.VISIBLE);
                lastInsuranceView.setText(carModel.getLastExpireTime());
            }
            // The coverage title is formatted with thousands grouping and followed by the currency
            // word. For example, 50000000 becomes 50,000,000.
            coverageView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(carModel.getSelectedCoverage().getTitle())));
        }
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_third_pinsurance_confirm_data, container, false);
    }
}
