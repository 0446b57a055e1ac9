/*
 * Shows a confirmation screen for a tourism ticket purchase before payment. It reads the selected
 * province, place, image, ticket types and total from the TourismContainerPOJO in its arguments.
 * It sets up the ConfirmInfoPresenter, fills the views, and lists the ticket types in a
 * RecyclerView. The pay button opens a PayDialog, and the confirmed payInfo and card go to the
 * presenter, which sends the voucher request.
 */
package pec.fragment.tourism.confirmTicketInformation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import common.BackClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.AmountTypeDto;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.fragment.tourism.TourismLocationsRecyclerAdapter;
import pec.fragment.tourism.ticketResult.TicketResultFragment;

public class ConfirmInformationFragment extends BaseFragment implements ConfirmInfoView, View.OnClickListener {

    private RecyclerView placesRecycler;
    private RelativeLayout listHeaderLayout;
    private RelativeLayout provinceLayout;
    private RelativeLayout placeLayout;
    private TextViewPersian placeInfo;
    private TextViewPersian placeTitle;
    private TextViewPersian placeDescription;
    private TextViewPersian provinceInfo;
    private TextViewPersian priceInfo;
    private TourismLocationsRecyclerAdapter adapter;
    private RelativeLayout holderButton;
    private SimpleDraweeView bannerImage;
    private ConfirmInfoPresenter presenter;
    private TourismContainerPOJO pojo;
    private View rootView;

    public static ConfirmInformationFragment newInstance() {
        return new ConfirmInformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated through BaseFragment's getTheme wrapper around the given
        // inflater.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_confirm_information, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(ConfirmInformationFragment.class.getSimpleName());
        // The arguments must carry the pojo under KEY_POJO. It has to be read before bindView,
        // which passes it to the presenter and reads it to fill the views.
        pojo = (TourismContainerPOJO) getArguments().getSerializable(ConfirmInfoPresenter.KEY_POJO);
        bindView();
        setHeader();
    }



    @Override
    public int getServiceIdCode() {
        return 129;
    }

    /**
     * CutPasteId is suppressed because the same ids, txt_info and txt_title, are looked up on
     * purpose in different included layouts.
     */
    @SuppressLint("CutPasteId")
    @Override
    public void bindView() {
        // The presenter is wired by direct field assignment rather than a constructor.
        // startRequestVoucher relies on all three fields being set here.
        presenter = new ConfirmInfoPresenter();
        presenter.view = this;
        presenter.context = getActivity();
        presenter.pojo = pojo;
        provinceLayout = rootView.findViewById(R.id.layout_province);
        placeLayout =  rootView.findViewById(R.id.layout_place);
        listHeaderLayout =  rootView.findViewById(R.id.layout_list_header);




        // Searching inside each included layout separates the two txt_info views. A lookup on
        // rootView would return only the first match.
        placeInfo = placeLayout.findViewById(R.id.txt_info);
        provinceInfo = provinceLayout.findViewById(R.id.txt_info);
        TextView provinceTitle = provinceLayout.findViewById(R.id.txt_title);

        TextView placeTitleLabel = placeLayout.findViewById(R.id.txt_title);
        TextView ticketTitle =  listHeaderLayout.findViewById(R.id.txt_ticket);
        TextView countTitle =  listHeaderLayout.findViewById(R.id.txt_count);
        TextView priceTitle =  listHeaderLayout.findViewById(R.id.txt_price);

        placesRecycler =  rootView.findViewById(R.id.rv_places);
        priceInfo =  rootView.findViewById(R.id.txt_price_info);
        holderButton =  rootView.findViewById(R.id.holder_btn);
        bannerImage = (SimpleDraweeView) rootView.findViewById(R.id.img_banner);
        placeTitle =  rootView.findViewById(R.id.txt_place_title);
        placeDescription =  rootView.findViewById(R.id.txt_Place_description);

        holderButton.setOnClickListener(this);
        ticketTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));
        countTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));
        priceTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));


        placeTitleLabel.setText("مکان گردشگری");
        placeInfo.setText("مکان گردشگری");
        provinceTitle.setText("استان");


        adapter = new TourismLocationsRecyclerAdapter(getActivity());
        // With reverseLayout set to true, items are laid out from the end, so the first ticket
        // type appears at the bottom of the list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        placesRecycler.setLayoutManager(manager);
        placesRecycler.setHasFixedSize(true);
        placesRecycler.setAdapter(adapter);

        provinceInfo.setText(pojo.getProvinceTitle());
        placeInfo.setText(pojo.getLocationTourismTitle());
        placeTitle.setText(pojo.getLocationTourismTitle());
        placeDescription.setText(pojo.getDesc());
        // With no image URL the banner is removed from the layout. Otherwise Fresco's
        // SimpleDraweeView loads the URI.
        if (pojo.getImageUrl() == null) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setImageURI(pojo.getImageUrl());
        }
        // The total is formatted with its currency by CurrencyUtil before display.
        priceInfo.setText(CurrencyUtil.priceWithCurrency(pojo.getTotalAmount(), true));

        // The loading indicator is shown and hidden within this same synchronous method, around
        // building the list locally.
        presenter.view.showProgressLoading();
        ConfirmInfoView confirmInfoView = presenter.view;
        ArrayList<AmountTypeDto> list = new ArrayList<>();
        // A null amount type list leaves the adapter with an empty list. Otherwise the pojo's own
        // list is edited in place, so the changes persist in the pojo.
        if (presenter.pojo.getAmountTypeList() != null) {
            list = presenter.pojo.getAmountTypeList();
            // Mark foreigner tickets in their title, once
            for (int i = 0; i < list.size(); i++) {
                // The contains check stops the suffix from being added twice if bindView runs
                // again on the same pojo. For example, a foreigner type titled "Adult" becomes
                // "Adult(خارجی)" on the first pass and stays unchanged on the next.
                if (list.get(i).isForeginer
                        && !list.get(i).getVoucherType().contains("(خارجی)")) {
                    list.get(i).setVoucherType(list.get(i).getVoucherType() + "(خارجی)");
                }
            }
        }
        Logger.d(ConfirmInfoPresenter.TAG, "data: " + list);
        presenter.view.hideProgressLoading();
        confirmInfoView.setData(list);
    }

    @Override
    public void setHeader() {
        // The close icon goes back through BackClickListener. The help icon is made INVISIBLE, so
        // it is hidden but still takes up its space.
        rootView.findViewById(R.id.imgClose).setOnClickListener(new BackClickListener(this));
        TextViewPersian txtTitle =  rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("تایید اطلاعات");
        txtTitle.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHelp).setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View view) {
        // Only the pay button holder has a click action.
        switch (view.getId()) {
            case R.id.holder_btn:
                // The dialog is given the presenter's context and the pojo's total as a Long.
                new PayDialog(presenter.context, Long.valueOf(presenter.pojo.getTotalAmount()), TransactionType.TOLL,
                        new SmartDialogButtonClickListener() {
                            @Override
                            public void OnOkButtonClickedListener() {
                            }

                            @Override
                            public void OnOkButtonClickedListener(String payInfo, Card card) {
                                // The only dialog callback that does anything: it hands the
                                // confirmed payInfo and card to the presenter to start the voucher
                                // request.
                                presenter.startRequestVoucher(payInfo, card);
                            }

                            @Override
                            public void OnOkButtonClickedListener(String first, String second) {
                            }

                            @Override
                            public void OnCancelButtonClickedListener() {
                            }
                        });
                break;
        }
    }

    @Override
    public void showProgressLoading() {
        // Delegates to BaseFragment's shared loading indicator.
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void setData(ArrayList<AmountTypeDto> data) {
        // Replaces the adapter's rows with the given ticket types.
        adapter.setData(data);
    }
    @Override
    public void replaceTicketResultFragment(Bundle bundleToRequestVoucher) {
        // The bundle becomes the result fragment's arguments, and the fragment is added on top of
        // the current one.
        TicketResultFragment ticketResultFragment = new TicketResultFragment();
        ticketResultFragment.setArguments(bundleToRequestVoucher);
        Util.Fragments.addFragment(getContext(), ticketResultFragment);
    }

    @Override
    public void showNewPayment(BaseFragment withe) {
        // Adds the given fragment through the same helper used for the ticket result.
        Util.Fragments.addFragment(getContext(), withe);
    }


    /**
     * Static entry point that runs the fragment's own back handling.
     */
    public static void navigateBack(ConfirmInformationFragment fragment) {
        fragment.onBack();
    }
}
