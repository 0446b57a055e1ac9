/*
 * Shows a confirmation screen for one TaskRecord passed in the fragment arguments, and hands
 * payment work to a PaymentHelper2. onCreateView inflates the layout and keeps it in rootView.
 * onViewCreated then reads the record and runs init and then hideProgress, so both rely on
 * rootView and ticketInfo already being set. init binds the record's fields to the views, builds
 * the place list and asks the presenter to submit transactions. The presenter calls back through
 * the ConfirmView methods to fill the list, open the result screen or close dialogs.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Acts both as the view the presenter reports to and as the click listener for the pay holder.
 */
@Deprecated
public class ConfirmInformationFragment extends BaseFragment implements ConfirmView, View.OnClickListener {

    private static final String TAG = "Yw";
    private View rootView;
    private PlaceAdapter adapter;
    private RelativeLayout provinceLayout;
    private RelativeLayout placeLayout;
    private RelativeLayout headerLayout;
    private RecyclerView placesList;
    private TextViewPersian placeInfo;
    private TextViewPersian provinceInfo;
    private PaymentHelper2 presenter;
    private TaskRecord ticketInfo;
    private RelativeLayout holderButton;
    private TextViewPersian priceInfo;
    private TextViewPersian placeTitle;
    private TextViewPersian placeDescription;
    private ImageView bannerImage;

    /**
     * Looks the id up only inside the given container, so the same id under two parent layouts
     * yields two different views; the caller's assignment fixes the view's type.
     */
    private TextViewPersian findPersianView(int id, View container) {
        return container.findViewById(id);
    }

    public static ConfirmInformationFragment newInstance() {
        return new ConfirmInformationFragment();
    }


    /**
     * Despite its name, sets up the top bar. The close icon finishes through onSuccess, the title
     * text is shown, and the help icon is made INVISIBLE so it still takes up its space. Needs
     * rootView from onCreateView.
     */
    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            onSuccess();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.confirm_info_title));
        txtTitle.setVisibility(View.VISIBLE);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getLayoutId() {
        return 129;
    }

    /**
     * Lint's same-id warning is suppressed because txt_info and txt_title are each looked up under
     * both the province and the place layouts.
     */
    @SuppressLint("CutPasteId")
    @Override
    public void init() {

        // The presenter gets the record before any view is bound, so ticketInfo must already be
        // set by onViewCreated.
        presenter = new PaymentHelper2();
        presenter.init(getActivity(), this, ticketInfo);

        provinceLayout = (RelativeLayout) rootView.findViewById(R.id.layout_province);
        placeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_place);
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.layout_list_header);
        placeInfo = findPersianView(R.id.txt_info, placeLayout);
        provinceInfo = findPersianView(R.id.txt_info, provinceLayout);
        TextView txtProvinceTitle = findPersianView(R.id.txt_title, provinceLayout);
        TextView txtPlaceTitle = findPersianView(R.id.txt_title, placeLayout);
        TextView txtTicketCount = findPersianView(R.id.txt_ticket, headerLayout);
        TextView txtTicketType = findPersianView(R.id.txt_count, headerLayout);
        TextView txtPrice = findPersianView(R.id.txt_price, headerLayout);

        placesList = (RecyclerView) rootView.findViewById(R.id.rv_places);

        priceInfo = rootView.findViewById(R.id.txt_price_info);
        holderButton = rootView.findViewById(R.id.holder_btn);

        bannerImage = rootView.findViewById(R.id.img_banner);
        placeTitle = findPersianView(R.id.txt_place_title, rootView);
        placeDescription = findPersianView(R.id.txt_Place_description, rootView);

        holderButton.setOnClickListener(this);
        txtTicketCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));
        txtTicketType.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));
        txtPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));


        txtPlaceTitle.setText(getActivity().getString(R.string.confirm_info_tourism_place));
        // This text is replaced by the record's label further down.
        placeInfo.setText(getActivity().getString(R.string.confirm_info_tourism_place));

        txtProvinceTitle.setText(getActivity().getString(R.string.state));


        adapter = new PlaceAdapter(getActivity());
        // The third argument turns on reverse layout, so the list fills from the bottom up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        placesList.setLayoutManager(layoutManager);
        placesList.setHasFixedSize(true);
        placesList.setAdapter(adapter);

        // Record fields are routed as follows: code to the province row, label to both the place
        // row and the title, and name to the description.
        String province = ticketInfo.getCode();
        provinceInfo.setText(province);
        String place = ticketInfo.getLabel();
        placeInfo.setText(place);

        String title = ticketInfo.getLabel();
        placeTitle.setText(title);
        String description = ticketInfo.getName();
        placeDescription.setText(description);

        String url = ticketInfo.getDescription();
        // A null or empty URL hides the banner. Any other string is handed to Picasso.
        if (url == null || url.isEmpty()) {
            bannerImage.setVisibility(View.GONE);
        } else
            Picasso.get().load(url).into(bannerImage);

        // The record's status value is what PriceFormatter turns into the displayed price.
        priceInfo.setText(PriceFormatter.format(ticketInfo.getStatus(), true));

        // Runs last so the adapter already exists when the presenter calls showPlaces.
        presenter.submitTransactions();

    }

    @Override
    public void onMessage(String t) {

    }

    @Override
    public void showPlaces(ArrayList<Voucher> visitedPlaces) {
        // Replaces the adapter's data with the places the presenter reports.
        adapter.setPlaces(visitedPlaces);

    }

    /**
     * Opens the result screen with the presenter's bundle as its arguments.
     */
    @Override
    public void openNextScreen(Bundle bundle) {
        TicketResultFragment ticketResultFragment = new TicketResultFragment();
        ticketResultFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), ticketResultFragment);
    }

    @Override
    public void onContinue() {
        dismissDialog();
    }

    @Override
    public void onCancel() {
        hideLoading();
    }

    /**
     * Only the pay holder is registered with this listener; any other id has no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.holder_btn) {
            presenter.showPaymentDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped before inflation, and the view is kept in rootView for the later
        // lookups in init and hideProgress.
        LayoutInflater inflater2 = wrapInflater(getActivity(), inflater);
        return rootView = inflater2.inflate(R.layout.fragment_confirm_information, container, false);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the class's simple name to showError.
        showError(getClass().getSimpleName());

        // The arguments must carry a serializable TaskRecord under the key "POJO", because init
        // reads its fields straight away.
        this.ticketInfo = (TaskRecord) getArguments().getSerializable("POJO");
        init();
        hideProgress();
    }

    @Override
    public void openFragment(BaseFragment fragment) {
        FragmentNavigator.showFragment(getContext(), fragment);
    }
}
