/*
 * Shows a wallet screen for stored cards and lets the user pay with a selected card in three ways:
 * NFC tap, scanning a merchant QR code, or generating a payment QR code. Cards come from
 * CardActivationPresenter through showCardList, which orders them, fills the pager and calls
 * updateCardsState to choose which panel is visible. Every payment action passes the same gate:
 * the card list is non-empty, the card is UNBLOCKED, and keys are available without a
 * replenishment request. Otherwise key replenishment is requested with action code 1 (NFC), 2
 * (scan) or 3 (QR). A passed action opens a password dialog, then CardActionTask logs in off the
 * main thread and runs the chosen action in onPostExecute.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.islamkhsh.viewpager2.ViewPager2;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.impl.TspClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.QrScannerActivity;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.service.HceService;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class KahrobaCardFragment extends BaseFragment implements CardActionsView, AddCardDialog.Callback {

    /**
     * View binding assigned in onCreateView; every UI helper here dereferences it, so none may run
     * before the view exists.
     */
    private ViewBindingBase binding;
    /**
     * Created in onViewCreated before setupClickListeners, because the listeners and both
     * AsyncTasks call it.
     */
    private CardActivationPresenter presenter119;
    /**
     * Copy of the presenter's list in presenter order, taken before showCardList adds a
     * placeholder or reorders, so emptiness checks on it mean "the user has no real cards".
     */
    private ArrayList<CardKahroba> cards = new ArrayList<>();
    /**
     * Written only by the pager's page-change callback; the scan, QR and click paths read it
     * instead of taking a card argument.
     */
    private CardKahroba selectedCard = null;
    /**
     * True while the code tab is active, false for the NFC tab; updateCardsState uses it to choose
     * which panel to show.
     */
    private boolean isSecondTab = false;
    /**
     * Kept so the next setupCardPager call can unregister it, because the pager is rebuilt on
     * every card reload.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Asks for camera permission through Dexter on the UI thread. On grant, QrScannerActivity
     * starts with request code 752, which onActivityResult matches to read the scan. On denial, a
     * permission message is shown. Both outcomes run after a 200 ms delay on a new Handler.
     */
    private void requestCameraPermission() {
        try {
            getActivityCompat().runOnUiThread(new Runnable() {
                public void run() {
                    // withActivity needs a live activity, so a detached fragment throws here and
                    // the outer catch shows the camera error toast.
                    Dexter.withActivity(getActivity()).withPermission("android.permission.CAMERA").withListener(new PermissionListener() {
                        public void onPermissionDenied(PermissionDeniedResponse param1PermissionDeniedResponse) {
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        showPermissionDialog();
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }, 200L);
                        }

                        public void onPermissionGranted(PermissionGrantedResponse param1PermissionGrantedResponse) {

                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        Intent qrShopIntent = new Intent(getActivity(), QrScannerActivity.class);
                                        // Started from this fragment so the result comes back to
                                        // this fragment's onActivityResult under request code 752.
                                        getActivity().startActivityFromFragment(KahrobaCardFragment.this, qrShopIntent, 752);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }, 200L);
                        }

                        public void onPermissionRationaleShouldBeShown(PermissionRequest param1PermissionRequest, PermissionToken param1PermissionToken) {
                            // Continues the request instead of showing a custom rationale, so the
                            // system prompt is shown again.
                            param1PermissionToken.continuePermissionRequest();
                        }
                    }).check();
                }
            });
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getActivityCompat(), "خطا در راه اندازی دوربینم", 0).show();
            return;
        }
    }

    private void applyTypefaces() {
        binding.nfcLayout.nfcOptionLabel.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        binding.nfcLayout.nfcOptionSwitch.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }

    /**
     * Wires every button and tab once per view. The handlers read cards, selectedCard and
     * presenter119 when clicked rather than when wired, so later card reloads need no rewiring.
     */
    private void setupClickListeners() {
        binding.nfcLayout.nfcPayButton.setCustomClickListener(view -> {
            // Same gate as onNfcAction, but applied to selectedCard. Code 1 is passed to
            // requestReplenishKeys, the code onCardAction maps to NFC.
            if (!cards.isEmpty()) {

                if (selectedCard.status != null && selectedCard.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
                    if (presenter119.hasAvailableSuk(selectedCard.tokenUniqueReference) && !selectedCard.replenishment_req) {

                        onCardSelected(selectedCard);

                    } else {
                        presenter119.requestReplenishKeys(selectedCard, 1);
                    }
                } else {
                    ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
                }
            } else {
                ToastHelper.show(getActivityCompat(), "ابتدا کارت خود را اضافه کنید", AppConstants5.MessageType.ERROR);
            }
        });

        binding.menuButton.setOnClickListener(view -> {

            FragmentNavigator.showFragment(getContext2(), new KahrobaMenuFragment());

        });

        binding.addCardButton.setOnClickListener(view -> AddCardDialog.newInstance().show(getChildFragmentManager(), "add"));

        // NFC tab: hides the code tab bar, clears isSecondTab and lets updateCardsState pick the
        // NFC panel before recolouring the tab labels.
        binding.nfcTab.setOnClickListener(view -> {
            binding.codeTabBar.setVisibility(View.GONE);
            isSecondTab = false;
            updateCardsState();

            binding.nfcTabTitle.setTextColor(getResources().getColor(R.color.red));
            binding.nfcTabSubtitle.setTextColor(getResources().getColor(R.color.red));
            binding.codeTabTitle.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.codeTabSubtitle.setTextColor(getResources().getColor(R.color.darker_gray));
        });

        // Code tab: sets isSecondTab so updateCardsState shows the scan panel, then marks the scan
        // sub-tab as selected so the highlight matches that panel.
        binding.codeTab.setOnClickListener(view -> {
            binding.codeTabBar.setVisibility(View.VISIBLE);
            isSecondTab = true;
            updateCardsState();

            binding.nfcTabTitle.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.nfcTabSubtitle.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.codeTabTitle.setTextColor(getResources().getColor(R.color.red));
            binding.codeTabSubtitle.setTextColor(getResources().getColor(R.color.red));
            binding.scanTab.setBackgroundResource(R.drawable.bordered_box);
            binding.scanTab.setTextColor(getResources().getColor(R.color.primary_color));
            binding.qrTab.setBackgroundResource(0);
            binding.qrTab.setTextColor(getResources().getColor(R.color.transaction_date_title));
        });

        // Scan path uses replenishment code 2; when the gate passes, the password dialog leads to
        // CardActionTask with action "scan".
        binding.scanLayout.scanButton.setOnClickListener(view -> {
            if (!cards.isEmpty()) {

                if (selectedCard.status != null && selectedCard.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
                    if (presenter119.hasAvailableSuk(selectedCard.tokenUniqueReference) && !selectedCard.replenishment_req) {

                        showScanPasswordDialog();

                    } else {
                        presenter119.requestReplenishKeys(selectedCard, 2);
                    }
                } else {
                    ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
                }
            } else {
                ToastHelper.show(getActivityCompat(), "ابتدا کارت خود را اضافه کنید", AppConstants5.MessageType.ERROR);
            }
        });

        // With no cards, shows the scan panel with its empty view and a disabled button; otherwise
        // shows it with the enabled button. In both cases the QR panel is hidden and the scan
        // sub-tab is highlighted.
        binding.scanTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (cards.isEmpty()) {

                    applyFirstTabButtons();
                    hideAmountPanel();

                } else {

                    applySecondTabButtons();
                    hideAmountPanel();
                }

                binding.scanTab.setBackgroundResource(R.drawable.bordered_box);
                binding.scanTab.setTextColor(KahrobaCardFragment.this.getResources().getColor(R.color.primary_color));
                binding.qrTab.setBackgroundResource(0);
                binding.qrTab.setTextColor(KahrobaCardFragment.this.getResources().getColor(R.color.transaction_date_title));
            }
        });

        // With no cards, shows the QR panel with its empty view and a disabled generate button;
        // otherwise shows the enabled one. In both cases the scan panel is hidden.
        binding.qrTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (cards.isEmpty()) {
                    applySecondTabLayout();
                    hideSecondPanel();
                } else {
                    applyFirstTabLayout();
                    hideSecondPanel();
                }

                binding.qrTab.setBackgroundResource(R.drawable.bordered_box);
                binding.qrTab.setTextColor(KahrobaCardFragment.this.getResources().getColor(R.color.primary_color));
                binding.scanTab.setBackgroundResource(0);
                binding.scanTab.setTextColor(KahrobaCardFragment.this.getResources().getColor(R.color.transaction_date_title));
            }
        });

        // QR path uses replenishment code 3. When the amount box is ticked, an empty amount field
        // stops here with a toast; otherwise both branches open the same password dialog.
        // CardActionTask checks the amount again before parsing it.
        binding.qrLayout.qrGenerateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!cards.isEmpty()) {

                    if (selectedCard.status != null && selectedCard.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
                        if (presenter119.hasAvailableSuk(selectedCard.tokenUniqueReference) && !selectedCard.replenishment_req) {

                            if (binding.qrLayout.amountCheckBox.isChecked()) {
                                if (binding.qrLayout.amountInput.getText().toString().isEmpty()) {
                                    ToastHelper.show(getActivityCompat(), "مبلغ را وارد کنید", AppConstants5.MessageType.ERROR);
                                    return;
                                }
                                showGenQrPasswordDialog();
                            } else {
                                showGenQrPasswordDialog();
                            }

                        } else {
                            presenter119.requestReplenishKeys(selectedCard, 3);
                        }
                    } else {
                        ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    }
                } else {
                    ToastHelper.show(getActivityCompat(), "ابتدا کارت خود را اضافه کنید", AppConstants5.MessageType.ERROR);
                }
            }
        });

        // The amount field is shown only while the box is ticked; its text stays when hidden. The
        // genQr step reads it only when the box is ticked.
        binding.qrLayout.amountCheckBox.setOnCheckedChangeListener((button, isChecked) -> {

            if (isChecked) {
                binding.qrLayout.amountInput.setVisibility(View.VISIBLE);
            } else {
                binding.qrLayout.amountInput.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Rebuilds the pager for the list built by showCardList, which holds at least one entry, so
     * the page indicator appears only for two or more. The callback captures this list, and
     * selectedCard is always an element of it.
     */
    private void setupCardPager(final ArrayList<CardKahroba> cards) {
        if (cards.size() < 2) {
            binding.pageIndicator.setVisibility(View.GONE);

        } else {
            binding.pageIndicator.setVisibility(View.VISIBLE);
        }

        // The adapter's card-action callback opens the same add-card dialog as the add button.
        binding.cardPager.setAdapter(new CardAdapter2(getContext2(), cards, false, KahrobaCardFragment.this.presenter119, new CardAdapter2.OnCardActionListener() {
            public void onCardAction() {

                AddCardDialog.newInstance().show(getChildFragmentManager(), "add");
            }
        }));

        // Removes the previous callback first; without this each reload would leave an old
        // callback that still indexes the old list.
        if (pageChangeCallback != null) {
            binding.cardPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public void onPageSelected(int param1Int) {
                // Index is bounds-checked against the captured list before selectedCard is
                // replaced.
                if (param1Int < cards.size() && param1Int >= 0) {
                    super.onPageSelected(param1Int);
                    selectedCard = cards.get(param1Int);
                    showCardNumber(cards.get(param1Int));
                }
            }
        };
        binding.cardPager.registerOnPageChangeCallback(pageChangeCallback);

        try {
            // Opens on the last page without animation; showCardList places the default card last,
            // so the default card is selected first. Example: three cards give index 2.
            binding.cardPager.setCurrentItem(cards.size() - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a QR payment payload for selectedCard off the main thread and returns it
     * Base64-encoded with NO_WRAP, as one line. An empty string signals failure.
     */
    private class QrGenerateTask extends AsyncTask<Long, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Closes the open dialog before the background work starts.
            dismissDialog();
        }

        @Override
        protected String doInBackground(Long... params) {
            try {
                // An amount of 0 means no amount; any other value goes into the three-argument
                // payload call together with the fixed 364.
                if (params[0] == 0) {
                    byte[] qr = presenter119.getPaymentService().generateQrCodePayload(selectedCard.tokenUniqueReference);
                    return android.util.Base64.encodeToString(qr, android.util.Base64.NO_WRAP);
                } else {
                    byte[] qr = presenter119.getPaymentService().generateQrCodePayload(selectedCard.tokenUniqueReference, 364, params[0]);
                    return android.util.Base64.encodeToString(qr, android.util.Base64.NO_WRAP);
                }


            } catch (AccessDeniedException ex) {

                // AccessDeniedException gets its own message and stack trace; every other failure
                // falls to the generic connection message. Both then return "".
                ToastHelper.show(getActivityCompat(), "لطفا مجددا وارد شوید", AppConstants5.MessageType.ERROR);
                ex.printStackTrace();

            } catch (Exception ex) {
                ToastHelper.show(getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            }
            return "";
        }

        protected void onPostExecute(String result) {

            hideLoading();
            // On failure nothing is shown beyond the toast already raised in doInBackground.
            if (!result.equals("")) {

                QrCodeDialog.newInstance(result).show(getParentFragmentManager(), "show_qr");
            }
        }
    }

    /**
     * Logs in to the payment service with the stored id and password, then hands the requested
     * action back to onPostExecute. Any result other than "nfc", "scan" or "genQr" matches no
     * case.
     */
    private class CardActionTask extends AsyncTask<CardActionParams, Void, String> {
        private CardKahroba card;

        protected void onPreExecute() {
            super.onPreExecute();
            dismissDialog();
        }

        protected String doInBackground(CardActionParams... params) {
            CardActionParams param = params[0];
            // Kept in a field because onPostExecute needs it. It is null for "scan" and "genQr",
            // which are built without a card, and only the "nfc" case reads it.
            card = param.card;
            // While the presenter reports it is processing, no login is attempted and "" is
            // returned, so the click has no effect.
            if (!presenter119.isProcessing()) {
                String paymentId = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.KHPAID);
                String paymentPass = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.LOPASKAH);
                try {
                    presenter119.getPaymentService().login(paymentId, paymentPass);
                    // The action string is returned only after a successful login.
                    return param.action;

                } catch (AccessDeniedException ex) {

                    ToastHelper.show(getActivityCompat(), "لطفا مجددا وارد شوید", AppConstants5.MessageType.ERROR);
                    ex.printStackTrace();

                } catch (Exception ex) {
                    ToastHelper.show(getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                }
            }
            return "";
        }

        protected void onPostExecute(String result) {
            hideLoading();

            // An empty result from a busy presenter or a failed login falls through every case, so
            // nothing further happens.
            switch (result) {
                case "nfc": {
                    /**
                     * local payment
                     */
                    String card_number = card.number;
                    // Starts at 1 and becomes 0 when the NFC option switch is on; that value goes
                    // to CardPaymentProgressDialog with the card.
                    int cardNature = 1;
                    CardPaymentProgressDialog cppd;

                    if (binding.nfcLayout.nfcOptionSwitch.isChecked()) {
                        cardNature = 0;
                    }

                    cppd = new CardPaymentProgressDialog(getActivityCompat(), getContext2(), card, cardNature);
                    cppd.setCancelable(true);
                    cppd.onCancel();

                    break;
                }

                case "scan": {
                    /**
                     * launch scan barcode
                     */
                    requestCameraPermission();
                    break;
                }
                case "genQr": {
                    // The amount is checked again because the field can change while the password
                    // dialog is open.
                    if (binding.qrLayout.amountCheckBox.isChecked()) {

                        if (binding.qrLayout.amountInput.getText().toString().isEmpty()) {

                            Toast.makeText(getActivityCompat(), "مبلغ را وارد کنید", Toast.LENGTH_SHORT).show();
                            // Ends onPostExecute without generating a QR code.
                            return;
                        }

                        // drop the last character and the thousands separators before parsing
                        generateQr(Long.parseLong(binding.qrLayout.amountInput.getText().toString().substring(0, binding.qrLayout.amountInput.getText().toString().length() - 1).replace(",", "")));
                    } else {

                        // Zero tells QrGenerateTask to build a payload without an amount.
                        generateQr(0);
                    }
                    break;
                }
            }


        }
    }

    /**
     * Must be called on the main thread, as AsyncTask.execute requires; the long is boxed into
     * QrGenerateTask's Long parameter.
     */
    private void generateQr(long amount) {

        new QrGenerateTask().execute(amount);
    }

    /**
     * Removes placeholder entries, then picks panels from two flags. No cards with code tab: scan
     * empty state, NFC and QR hidden. No cards with NFC tab: NFC no-cards view, QR and scan
     * hidden. Cards with code tab: enabled scan panel, QR and NFC hidden. Cards with NFC tab: QR
     * and scan hidden, NFC pay view shown.
     */
    private void updateCardsState() {

        // An iterator is used so entries with id -1 can be removed while looping without a
        // ConcurrentModificationException.
        Iterator<CardKahroba> it = cards.iterator();
        while (it.hasNext()) {
            if (it.next().id == -1) {
                it.remove();
            }
        }

        if (cards.isEmpty()) {

            if (isSecondTab) {
                applyFirstTabButtons();
                hideNoCardsPanel();
                hideAmountPanel();

            } else {
                //show no cards
                showNoCardsView();
                hideAmountPanel();
                hideSecondPanel();
            }

        } else {
            if (isSecondTab) {
                applySecondTabButtons();
                hideAmountPanel();
                hideNoCardsPanel();

            } else {
                hideAmountPanel();
                hideSecondPanel();
                showCardsView();

            }
        }
    }

    /**
     * Shows the permission-error text with its button through UiHelper; both callbacks are empty,
     * so the dialog only informs.
     */
    private void showPermissionDialog() {

        MessageDialogFragment dialog = new MessageDialogFragment();
        final String permission_title = getResources().getString(R.string.permission_error);
        final String permission_button = getResources().getString(R.string.permission_error_button);
        dialog.setMessage(permission_title);
        dialog.setConfirmText(permission_button);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
        UiHelper.showLoadingDialog(dialog, getContext2());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCardNumber(CardKahroba card) {
        final String number = card.number;

    }

    /**
     * QR panel in its no-card state: empty view shown, generate button disabled with the disabled
     * background, amount row and hint hidden, QR sub-tab highlighted, NFC option switch disabled.
     */
    private void applySecondTabLayout() {

        binding.codePanel.setVisibility(View.VISIBLE);
        binding.qrLayout.qrContainer.setVisibility(View.VISIBLE);
        binding.qrLayout.qrEmptyView.setVisibility(View.VISIBLE);
        binding.qrLayout.qrGenerateButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_disable_10));
        binding.qrLayout.qrGenerateButton.setEnabled(false);
        binding.qrLayout.amountOptionRow.setVisibility(View.INVISIBLE);
        binding.qrLayout.qrHintView.setVisibility(View.INVISIBLE);
        binding.qrTab.setBackgroundResource(R.drawable.bordered_box);
        binding.qrTab.setTextColor(getResources().getColor(R.color.primary_color));
        binding.scanTab.setBackgroundResource(0);
        binding.scanTab.setTextColor(getResources().getColor(R.color.transaction_date_title));
        binding.nfcLayout.nfcOptionSwitch.setEnabled(false);
        binding.nfcLayout.nfcOptionLabel.setClickable(false);
    }

    /**
     * QR panel in its usable state: empty view gone, generate button enabled, amount row and hint
     * visible, QR sub-tab highlighted, NFC option switch enabled.
     */
    private void applyFirstTabLayout() {

        binding.codePanel.setVisibility(View.VISIBLE);
        binding.qrLayout.qrContainer.setVisibility(View.VISIBLE);
        binding.qrLayout.qrEmptyView.setVisibility(View.GONE);
        binding.qrLayout.qrGenerateButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_2_10));
        binding.qrLayout.qrGenerateButton.setEnabled(true);
        binding.qrLayout.amountOptionRow.setVisibility(View.VISIBLE);
        binding.qrLayout.qrHintView.setVisibility(View.VISIBLE);
        binding.qrTab.setBackgroundResource(R.drawable.bordered_box);
        binding.qrTab.setTextColor(getResources().getColor(R.color.primary_color));
        binding.scanTab.setBackgroundResource(0);
        binding.scanTab.setTextColor(getResources().getColor(R.color.transaction_date_title));
        binding.nfcLayout.nfcOptionSwitch.setEnabled(true);
        binding.nfcLayout.nfcOptionLabel.setClickable(true);
    }

    /**
     * NFC panel with its empty view and no pay button; also hides the code panel and disables the
     * NFC option.
     */
    private void showNoCardsView(){

        binding.nfcLayout.nfcContainer.setVisibility(View.VISIBLE);
        binding.nfcLayout.nfcEmptyView.setVisibility(View.VISIBLE);
        binding.nfcLayout.nfcPayButton.setVisibility(View.GONE);

        binding.codePanel.setVisibility(View.GONE);
        binding.nfcLayout.nfcOptionSwitch.setEnabled(false);
        binding.nfcLayout.nfcOptionLabel.setClickable(false);
    }

    /**
     * NFC panel with the pay button and the NFC option enabled; the code panel is hidden so only
     * the NFC panel shows.
     */
    private void showCardsView(){

        binding.nfcLayout.nfcContainer.setVisibility(View.VISIBLE);
        binding.nfcLayout.nfcEmptyView.setVisibility(View.GONE);
        binding.nfcLayout.nfcPayButton.setVisibility(View.VISIBLE);

        binding.nfcLayout.nfcOptionSwitch.setEnabled(true);
        binding.nfcLayout.nfcOptionLabel.setClickable(true);

        binding.codePanel.setVisibility(View.GONE);
    }

    /**
     * Scan panel in its no-card state: empty view shown, button invisible and disabled, scan
     * sub-tab highlighted, NFC option disabled.
     */
    private void applyFirstTabButtons() {

        binding.scanLayout.scanContainer.setVisibility(View.VISIBLE);
        binding.scanLayout.scanEmptyView.setVisibility(View.VISIBLE);
        binding.scanLayout.scanButton.setVisibility(View.INVISIBLE);
        binding.scanLayout.scanButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_disable_10));
        binding.scanLayout.scanButton.setEnabled(false);
        binding.codePanel.setVisibility(View.VISIBLE);
        binding.scanTab.setBackgroundResource(R.drawable.bordered_box);
        binding.scanTab.setTextColor(getResources().getColor(R.color.primary_color));
        binding.qrTab.setBackgroundResource(0);
        binding.qrTab.setTextColor(getResources().getColor(R.color.transaction_date_title));

        binding.nfcLayout.nfcOptionSwitch.setEnabled(false);
        binding.nfcLayout.nfcOptionLabel.setClickable(false);
    }

    /**
     * Scan panel in its usable state: empty view gone, button visible and enabled, scan sub-tab
     * highlighted, NFC option enabled.
     */
    private void applySecondTabButtons() {

        binding.scanLayout.scanContainer.setVisibility(View.VISIBLE);
        binding.scanLayout.scanEmptyView.setVisibility(View.GONE);
        binding.scanLayout.scanButton.setVisibility(View.VISIBLE);
        binding.scanLayout.scanButton.setBackground(getResources().getDrawable(R.drawable.button_rounded_2_10));
        binding.scanLayout.scanButton.setEnabled(true);
        binding.codePanel.setVisibility(View.VISIBLE);
        binding.scanTab.setBackgroundResource(R.drawable.bordered_box);
        binding.scanTab.setTextColor(getResources().getColor(R.color.primary_color));
        binding.qrTab.setBackgroundResource(0);
        binding.qrTab.setTextColor(getResources().getColor(R.color.transaction_date_title));

        binding.nfcLayout.nfcOptionSwitch.setEnabled(true);
        binding.nfcLayout.nfcOptionLabel.setClickable(true);
    }

    public static KahrobaCardFragment newInstance() {
        KahrobaCardFragment fragment = new KahrobaCardFragment();
        // Supplies an empty argument Bundle; nothing here reads arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Each of these Otto subscribers reloads the card list through the presenter when its event
     * arrives; the default-card event also shows a success toast first.
     */
    @Subscribe
    public void KahrobaCardChangePass(TagHolder passChangedEvent) {

        presenter119.loadCards();
    }

    @Subscribe
    public void KahrobaCardDefault(CardsUpdatedEvent cardsUpdatedEvent) {
        ToastHelper.show(getActivityCompat(), "کارت شما به عنوان پیش فرض انتخاب شد",
                AppConstants5.MessageType.SUCCESSFUL);
        presenter119.loadCards();
    }

    @Subscribe
    public void KahrobaCardDeleted(CardDeletedEvent cardDeletedEvent) {
        presenter119.loadCards();
    }

    @Subscribe
    public void KahrobaCardInserted(CardInsertedEvent cardInsertedEvent) {
        presenter119.loadCards();
    }

    /**
     * The one-argument constructor leaves card null; only the "nfc" action passes a card.
     */
    private class CardActionParams {

        String action;
        CardKahroba card;

        CardActionParams(String action) {
            this.action = action;
        }

        CardActionParams(String action, CardKahroba card) {
            this.action = action;
            this.card = card;
        }
    }

    @Override
    public int getLayoutId() {
        return 481;
    }

    @Override
    public void showProgress() {

    }

    /**
     * Codes match those passed to requestReplenishKeys: 1 is NFC, 2 is scan, and any other value
     * is QR generation.
     */
    @Override
    public void onCardAction(CardKahroba card, int action) {
        if (action == 1) {
            onNfcAction(card);
        } else if (action == 2) {
            onScanAction(card);
        } else {
            onGenQrAction(card);
        }
    }

    @Override
    public void onRetry() {

        AddCardDialog.newInstance().show(getChildFragmentManager(), "add");
    }

    /**
     * Opens the activation-code dialog with the code and method data received from the presenter
     * for this card.
     */
    @Override
    public void startActivation(TspClient.ActivationMethod method, String activationCode, CardProvisioningResponse.ActivationMethod2 activationInfo, String extra, CardKahroba card) {

        ActivationCodeDialog codeDialog = ActivationCodeDialog.newInstance(activationCode, activationInfo, method, card);
        codeDialog.show(getParentFragmentManager(), "add");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; 752 is the request code used when starting QrScannerActivity.
        if (requestCode == 752 && resultCode == -1) {
            try {
                String message = data.getStringExtra("SCAN_RESULT");
                // The payment request is sent only for a non-empty scan result and a selected card
                // that has a token reference; any exception hides the loader and shows a read
                // error.
                if (message != null && !message.isEmpty() && selectedCard.tokenUniqueReference != null)
                    presenter119.sendPaymentRequest(message, selectedCard);
            } catch (Exception e) {

                e.printStackTrace();
                hideLoading();
                ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
            }
        }
    }

    @Nullable
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ViewBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Calls a one-argument showError with this class's simple name before the presenter
        // exists.
        showError(this.getClass().getSimpleName());
        presenter119 = new CardActivationPresenter(this);
        presenter119.loadCards();

        EditTextPersian editTextPersian = binding.qrLayout.amountInput;
        // Attaches AmountTextWatcher to the amount field; the genQr step removes its last
        // character and commas before parsing.
        editTextPersian.addTextChangedListener(new AmountTextWatcher(editTextPersian));

        applyTypefaces();
        setupClickListeners();

    }

    /**
     * Stores the presenter's list, then builds the pager list. An empty list gets one placeholder
     * with id -1. The stored default card is moved to the front, then the list is reversed so it
     * ends up last, where setupCardPager opens. Example: A, B, C with default B becomes B, A, C,
     * then C, A, B, and the pager opens on B.
     */
    @Override
    public void showCardList(ArrayList<CardKahroba> cards, int selectedIndex) {
        // Copied before the placeholder is added, so this.cards holds only the presenter's cards.
        this.cards.clear();
        this.cards.addAll(cards);

        if (cards.size() == 0) {

            CardKahroba card = new CardKahroba();
            card.number = "";
            card.id = -1;
            cards.add(card);
        }
        int defaultCardId;

        // With no stored default, -10000 is used as the id to look for; a stored value must parse
        // as an int or parseInt throws.
        if (DaoRegistry.getInstance(getActivityCompat()).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA).isEmpty()) {
            defaultCardId = -10000;
        } else {
            defaultCardId = Integer.parseInt(DaoRegistry.getInstance(getActivityCompat()).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA));
        }
        CardKahroba defCard = null;
        // Only the first card whose id matches is moved.
        for (CardKahroba card : cards) {
            if (card.id == defaultCardId) {
                defCard = card;
                break;
            }
        }

        if (defCard != null) {
            cards.remove(defCard);
            cards.add(0, defCard);
        }
        Collections.reverse(cards);
        setupCardPager(cards);

        // Runs after the pager is built so the panels match the new card list and the current tab.
        updateCardsState();

    }

    /**
     * With a non-empty message, the message is shown in a dialog and the token is requested only
     * when the user confirms. With an empty message, the token is requested at once. Both paths
     * pass true and the same card.
     */
    @Override
    public void showError(String errType, String errMessage, CardKahroba card) {

        if (errMessage.length() > 0) {
            ErrorDialog errDialog = ErrorDialog.newInstance("شرایط و قوانین", errMessage, "تایید و ادامه");

            errDialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                    presenter119.requestProvisionToken(errType, true, card);
                }
            });

            errDialog.show(getParentFragmentManager(), "condition");
        } else {
            presenter119.requestProvisionToken(errType, true, card);
        }
    }

    /**
     * Checks that NFC exists and is on, then requires HceService to be the default payment
     * service. If it is, a password dialog leads to CardActionTask with "nfc" and this card. If
     * not, the system is asked to make HceService the default, and the user must tap pay again
     * afterwards.
     */
    @Override
    public void onCardSelected(CardKahroba card) {
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(getContext2());

        // Check if NFC is available on device
        if (mAdapter == null) {
            ToastHelper.show(getActivityCompat(), "گوشی شما NFC را پشتیانی نمی کند.",
                    AppConstants5.MessageType.ERROR);
            return;
        } else if (!mAdapter.isEnabled()) {

            // On confirm, the dialog opens the system NFC settings screen; cancel does nothing.
            final MessageDialogFragment dialog = new MessageDialogFragment();
            final String dialogMessage = "لطفا تنظیمات NFC گوشی خود را فعال نمایید.";
            final String confirmText = "فعالسازی";
            dialog.setMessage(dialogMessage);
            dialog.setConfirmText(confirmText);
            dialog.setListener(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                    final Intent intent = new Intent("android.settings.NFC_SETTINGS");
                    startActivity(intent);
                }
            });
            UiHelper.showLoadingDialog(dialog, getContext2());
            return;
        }
        /**
         * Launch payment nfc
         */

        CardEmulation cardEmulation = CardEmulation.getInstance(mAdapter);

        ComponentName cn = new ComponentName(getContext2(), HceService.class);
        // Android routes payment-category HCE taps only to the default service, so this check
        // decides whether paying can go ahead.
        boolean isDefault = cardEmulation.isDefaultServiceForCategory(cn, CardEmulation.CATEGORY_PAYMENT);

        if (isDefault) {

            final PasswordDialog passwordDialog = PasswordDialog.newInstance("ورود رمز",
                    "رمز ورود به کهربا خود را وارد کنید", "تایید و ادامه");

            // The card captured here is the one passed in, not necessarily selectedCard.
            passwordDialog.setOnConfirmListener(() -> new CardActionTask().execute(new CardActionParams("nfc", card)));

            passwordDialog.show(getParentFragmentManager(), "pass");

        } else {

            // ACTION_CHANGE_DEFAULT with the service component and payment category shows the
            // system prompt to change the default payment app.
            Intent intent = new Intent();
            intent.setAction("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT");
            intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(getContext2(), HceService.class));
            intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
            startActivity(intent);
        }
    }

    @Override
    public void onCardRemove(CardKahroba card) {


        presenter119.enrollCard(card);

    }

    /**
     * Shows a sheet of activation methods. The choice is matched to the provisioned token's
     * methods by comparing getValue() with info.type, and the first match requests an activation
     * code. No match does nothing.
     */
    @Override
    public void onTokenProvisioned(ArrayList<CardProvisioningResponse.ActivationMethod2> activationInfo, CardKahroba card, TspClient.ProvisionedToken provToken) {

        CardActionSheet sheetDialog = CardActionSheet.newInstance(card, activationInfo);
        sheetDialog.setListener(new CardActionSheet.MethodSelectionListener() {

            @Override
            public void onMethodSelected(CardProvisioningResponse.ActivationMethod2 info) {
                TspClient.ActivationMethod[] methods;
                methods = provToken.getActivationMethods();

                for (int i = 0; i < methods.length; i++) {
                    if (methods[i].getValue().equals(info.type)) {
                        presenter119.requestActivationCode(methods[i], info, card);
                        return;
                    }
                }
            }
        });

        sheetDialog.show(getParentFragmentManager(), "meth");
    }

    /**
     * Same gate as the QR button, but applied to the card passed in. The dialog still leads to a
     * task that uses selectedCard.
     */
    public void onGenQrAction(CardKahroba card) {

        if (card.status != null && card.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
            if (presenter119.hasAvailableSuk(card.tokenUniqueReference) && !card.replenishment_req) {

                showGenQrPasswordDialog();

            } else {
                presenter119.requestReplenishKeys(card, 3);
            }
        } else {
            ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
        }
    }

    /**
     * Same gate for scanning; replenishment code 2. The following scan flow reads selectedCard.
     */
    public void onScanAction(CardKahroba card) {

        if (card.status != null && card.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
            if (presenter119.hasAvailableSuk(card.tokenUniqueReference) && !card.replenishment_req) {

                showScanPasswordDialog();
            } else {
                presenter119.requestReplenishKeys(card, 2);
            }
        } else {
            ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
        }
    }

    /**
     * Same gate for NFC; replenishment code 1. On success, onCardSelected receives this card
     * directly.
     */
    public void onNfcAction(CardKahroba card) {

        if (card.status != null && card.status.equals(AppConstants5.CardBlockState.UNBLOCKED.name())) {
            if (presenter119.hasAvailableSuk(card.tokenUniqueReference) && !card.replenishment_req) {

                onCardSelected(card);

            } else {
                presenter119.requestReplenishKeys(card, 1);
            }
        } else {
            ToastHelper.show(getActivityCompat(), "یک کارت فعال را انتخاب کنید", AppConstants5.MessageType.ERROR);
        }
    }

    /**
     * Shows an information dialog through UiHelper with empty callbacks, so confirming only closes
     * it.
     */
    @Override
    public void hideProgress11() {


        MessageDialogFragment dialog = new MessageDialogFragment();
        final String dialogMessage = "نتیجه تراکنش را بر روی دستگاه پوز مشاهده نمایید.";
        final String confirmText = "متوجه شدم!";
        dialog.setMessage(dialogMessage);
        dialog.setConfirmText(confirmText);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
        UiHelper.showLoadingDialog(dialog, getContext2());
    }

    @Override
    public void hideProgress() {

    }

    /**
     * The task is built without a card; QrGenerateTask later reads selectedCard.
     */
    private void showGenQrPasswordDialog() {
        final PasswordDialog passwordDialog = PasswordDialog.newInstance("ورود رمز",
                "رمز ورود به کهربا خود را وارد کنید", "تایید و ادامه");
        passwordDialog.setOnConfirmListener(() -> new CardActionTask().execute(new CardActionParams("genQr")));
        passwordDialog.show(getParentFragmentManager(), "pass");
    }

    /**
     * On confirm, CardActionTask logs in and then asks for camera permission.
     */
    private void showScanPasswordDialog() {

        final PasswordDialog passwordDialog = PasswordDialog.newInstance("ورود رمز",
                "رمز ورود به کهربا خود را وارد کنید", "تایید و ادامه");

        passwordDialog.setOnConfirmListener(() -> new CardActionTask().execute(new CardActionParams("scan")));
        passwordDialog.show(getParentFragmentManager(), "pass");
    }

    /**
     * Hides only the QR panel container.
     */
    private void hideAmountPanel() {

        binding.qrLayout.qrContainer.setVisibility(View.GONE);
    }

    /**
     * Hides only the NFC panel container.
     */
    private void hideNoCardsPanel() {

        binding.nfcLayout.nfcContainer.setVisibility(View.GONE);
    }

    /**
     * Hides only the scan panel container.
     */
    private void hideSecondPanel() {

        binding.scanLayout.scanContainer.setVisibility(View.GONE);
    }


}
