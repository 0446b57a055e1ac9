/*
 * Shows one stored card's details and lets the user rename it, check or refresh its status,
 * activate it, change its phone, or delete it. The card and its second PIN arrive through the
 * fragment arguments. A ParsiCardDetailPresenter built from them runs one status request, and the
 * fragment also sends its own STATUS_PARSI_CARD request. Status replies and a successful
 * activation both end in loadData, which rewrites the status text and enables the activation row
 * only for an inactive card. Deleting removes the card through Dao and asks the managing list
 * fragment, when one was supplied, to refresh.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.dialog.old.CardActiveDoneDialog;
import pec.core.dialog.old.ChangeCardNameDialog;
import pec.core.dialog.old.CheckValidateDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.ParsiCardDetailInterface;
import pec.fragment.presenter.ParsiCardDetailPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.ParsiCardStatusResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ParsiCardDetailCardFragment extends BaseFragment implements View.OnClickListener, ParsiCardDetailInterface, ChangeCardNameDialog.SetName {
    private RelativeLayout rootLayout;
    private RelativeLayout deleteLayout;
    private ImageView closeImage;
    private TextView titleText;
    private TextView cardNumberText;
    private TextView cardNameText;
    private TextView cardStatusText;
    /**
     * Read from the "Card" argument in onViewCreated. Its number, name, status and isActive drive
     * the initial view, and activeCard changes and saves it. The number needs at least 12
     * characters for the masking substring; a 16-digit number is shown with only its last four
     * digits.
     */
    private Card card;
    private AppCompatImageView imgRefresh;
    private TextView categoryText;
    private TextView changePhoneText;
    private TextView activeCardText;
    private RelativeLayout activeCardLayout;
    private ImageView activeCardImage;
    private ParsiCardDetailPresenter presenter;
    /**
     * Set only by newInstance and kept outside the arguments, so it can be null; the delete path
     * checks for that before asking it to refresh.
     */
    private ParsiCardManagementFragment managementFragment;
    /**
     * Second PIN from the "password" argument; when it is null or empty the fragment's own status
     * request is skipped. updateStaus gives a new value to the presenter but leaves this field
     * unchanged.
     */
    private String password;

    /**
     * Stores the management fragment directly on the instance. The caller still has to set
     * arguments holding "Card" and "password" before the view is created.
     */
    public static ParsiCardDetailCardFragment newInstance(ParsiCardManagementFragment managementFragment) {
        ParsiCardDetailCardFragment fragment = new ParsiCardDetailCardFragment();
        fragment.managementFragment = managementFragment;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        return localInflater.inflate(R.layout.fragment_parsicard_detail, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments card stays null, and the later reads of card.number and card.name
        // would throw, so a Card argument is a precondition.
        if (getArguments() != null) {
            card = (Card) getArguments().getSerializable("Card");
            password = getArguments().getString("password");
        }
        // The presenter gets the same card and password read just above, so the arguments must be
        // parsed first.
        presenter = new ParsiCardDetailPresenter(this, card, password);
        titleText = view.findViewById(R.id.txtTitle);
        cardNumberText = view.findViewById(R.id.tvCardNumber);
        cardNameText = view.findViewById(R.id.tvCardName);
        cardStatusText = view.findViewById(R.id.tvCardStatus);
        categoryText = view.findViewById(R.id.tvCardCategory);
        changePhoneText = view.findViewById(R.id.change_phone);
        // Mask all but the last four digits of the card number
        cardNumberText.setText("**** **** **** " + card.number.substring(12));
        rootLayout = view.findViewById(R.id.rvRoot);
        // Clicks on the root reach onClick, which has no case for this id, so they are absorbed
        // without any action.
        rootLayout.setOnClickListener(this);
        deleteLayout = view.findViewById(R.id.delete);
        deleteLayout.setOnClickListener(this);
        activeCardImage = view.findViewById(R.id.ivActiveCard);
        activeCardLayout = view.findViewById(R.id.rlActiveCard);
        activeCardLayout.setOnClickListener(this);
        activeCardText = view.findViewById(R.id.tvActiveCard);
        closeImage = view.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(this);
        changePhoneText.setOnClickListener(this);
        cardNameText.setOnClickListener(this);
        imgRefresh = view.findViewById(R.id.ivRefreshStatus);
        imgRefresh.setOnClickListener(this);
        cardStatusText.setOnClickListener(this);
        cardNameText.setText(card.name);
        AppCompatImageView ivEdit = view.findViewById(R.id.ivEdit);
        ivEdit.setOnClickListener(this);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("اطلاعات کارت");
        // Two status requests go out here: the presenter's, and this fragment's own
        // getCardStatusAPI, which runs only when a password was supplied.
        presenter.getCardStatusAPI();
        getCardStatusAPI();
        // The stored status is shown at once; a later loadData call replaces it with the server's
        // value.
        cardStatusText.setText(card.status);
        // Same rule as loadData. An inactive card gets the dark label and an enabled activation
        // row. An active card gets the grey label and a disabled row, so activation cannot be
        // started again. The label text is the same in both branches.
        if (!card.isActive) {
            activeCardText.setText("فعال\u200cسازی");
            activeCardText.setTextColor(Color.parseColor("#333333"));
            activeCardImage.setImageResource(R.drawable.ic_unblock_card);
            activeCardLayout.setEnabled(true);
        } else {
            activeCardText.setText("فعال\u200cسازی");
            activeCardText.setTextColor(Color.parseColor("#CCCCCC"));
            activeCardImage.setImageResource(R.drawable.ic_unblock_card_disable);
            activeCardLayout.setEnabled(false);
        }
    }

    @Override
    public void bindView() {
    }

    @Override
    public void onClick(View v) {
        // The status text and the refresh icon open the same validation dialog with mode 0, and
        // the name text and the edit icon open the same rename dialog. Mode 5 is used for
        // activation and mode 3 for the phone change.
        switch (v.getId()) {
            case R.id.tvCardStatus:
                new CheckValidateDialog(getContext(), this, 0, card).showDialog();
                break;
            case R.id.tvCardName:
                new ChangeCardNameDialog(getContext(), card, this).showDialog();
                break;
            case R.id.ivEdit:
                new ChangeCardNameDialog(getContext(), card, this).showDialog();
                break;
            case R.id.ivRefreshStatus:
                new CheckValidateDialog(getContext(), this, 0, card).showDialog();
                break;
            case R.id.rlActiveCard:
                new CheckValidateDialog(getContext(), this, 5, card).showDialog();
                break;
            case R.id.imgClose:
                finish();
                break;
            case R.id.change_phone:
                CheckValidateDialog validateDialog2 = new CheckValidateDialog(getContext(), this, 3, card);
                validateDialog2.showDialog();
                break;
            case R.id.delete:
                Resources res = getContext().getResources();
                Dialogs dialogs = new Dialogs(getContext());
                ResourceTracker.track(R.string.card_delete_card, "pec.fragment.view.ParsiCardDetailCardFragment");
                // Only the no-argument OK callback acts. The other overloads and cancel do
                // nothing, so dismissing the dialog keeps the card.
                dialogs.removeItem(res.getString(R.string.card_delete_card), new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener(String mode, Card card) {
                        ;
                    }

                    @Override
                    public void OnOkButtonClickedListener(String nationalCode, String birthDate) {
                        ;
                    }
                    @Override
                    public void OnOkButtonClickedListener() {
                        // The card is deleted by id and this fragment is closed before refresh is
                        // called, so the management list reloads after the deletion has been made.
                        Dao.getInstance().ParsiCard.delete(card.id);
                        finish();
                        if (managementFragment != null)
                            managementFragment.refresh();
                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                        ;
                    }
                });
                break;
        }
    }

    /**
     * Hands a new password to the presenter and repeats its status request. The fragment's own
     * password field, and so getCardStatusAPI, are not affected.
     */
    public void updateStaus(String password) {
        presenter.setPassword(password);
        presenter.getCardStatusAPI();

    }

    /**
     * Sends STATUS_PARSI_CARD with a CardInfo object holding PAN and Pin2. A Status of 0 means
     * success, and its Data is cast to ParsiCardStatusResponse for loadData. Any other status
     * shows the server Message in a dialog.
     */
    public void getCardStatusAPI(){
        if (password == null || password.isEmpty())
            return;

        // Captured so the anonymous listener can call loadData on this fragment.
        final ParsiCardDetailCardFragment fragment = this;
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.STATUS_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse uniqueResponse = (UniqueResponse) response;
                if (uniqueResponse.Status == 0) {
                    ParsiCardStatusResponse statusResp = (ParsiCardStatusResponse) uniqueResponse.Data;
                    fragment.loadData(statusResp);
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), uniqueResponse.Message);
                }

            }
        });
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PAN", card.number);
        jsonObject.addProperty("Pin2",password);
        manager.addParams("CardInfo", jsonObject);
        manager.start();

    }
    /**
     * Sends ACTIVE_PARSI_CARD with the same CardInfo shape, using the password passed in rather
     * than the stored field. On Status 0 the card is marked active, its status is set, it is saved
     * through Dao, the view is refreshed and a completion dialog is shown. Otherwise the server
     * message is shown and the card is left unchanged.
     */
    public void activeCard(String password) {
        final ParsiCardDetailCardFragment fragment = this;
        WebserviceManager manager = new WebserviceManager(getContext(), Operation.ACTIVE_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse uniqueResponse = (UniqueResponse) response;
                if (uniqueResponse.Status == 0) {
                    fragment.card.isActive = true;
                    fragment.card.status = "فعال";
                    // Writes the changed isActive and status fields back to storage.
                    Dao.getInstance().ParsiCard.update(fragment.card);
                    // A status response is built locally from the updated card, so the screen
                    // updates without another status request.
                    fragment.loadData(new ParsiCardStatusResponse(fragment.card.isActive, fragment.card.status));
                    new CardActiveDoneDialog(fragment.getContext()).showDialog();
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getContext(), uniqueResponse.Message);
                }
            }
        });
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PAN", card.number);
        jsonObject.addProperty("Pin2",password);
        manager.addParams("CardInfo", jsonObject);
        manager.start();

    }

    /**
     * Shows the response's getSuspend value as the status text and toggles the activation row by
     * isActive. Inactive enables the row with #333333 text; active disables it with #CCCCCC text.
     */
    @Override
    public void loadData(ParsiCardStatusResponse response) {
        cardStatusText.setText(response.getSuspend());
        if (!response.isActive()) {
            activeCardText.setText("فعال\u200cسازی");
            activeCardText.setTextColor(Color.parseColor("#333333"));
            activeCardImage.setImageResource(R.drawable.ic_unblock_card);
            activeCardLayout.setEnabled(true);
        } else {
            activeCardText.setText("فعال\u200cسازی");
            activeCardText.setTextColor(Color.parseColor("#CCCCCC"));
            activeCardImage.setImageResource(R.drawable.ic_unblock_card_disable);
            activeCardLayout.setEnabled(false);
        }
    }

    /**
     * Callback from ChangeCardNameDialog; only the displayed name changes here.
     */
    @Override
    public void OnSaveButtonClick(String name) {
        cardNameText.setText(name);
    }
}
