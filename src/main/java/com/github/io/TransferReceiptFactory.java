/*
 * Shows a confirmation screen for a money transfer, with source, destination, owner and bank name,
 * the amount in rials and in words, and optional password and email inputs. onViewCreated creates
 * the presenter, reads the TransferRequest back from the arguments Bundle, and then runs init,
 * showTitle, setListeners and bindDetails in that order. Views must be looked up before listeners
 * or text are attached to them. Confirm validates the inputs and passes the request to the
 * presenter's transfer call, while the close icon and dismiss both call showProgress.
 */
package com.github.io;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;

public class TransferReceiptFactory extends BaseFragment implements DepositConfirmView {

    private View rootView;
    private TransferPresenter presenter;
    private TextView title;
    private ImageView helpIcon, closeIcon;
    private RelativeLayout rootLayout;
    private TextViewPersian exporterText, nameText, depositText, priceText;
    private TextViewPersian withdrawText;
    private MainButtonPersian confirmButton;
    private EditTextPersian passwordInput, emailInput;
    /**
     * Set in newInstance and again in onViewCreated. init, the confirm check and bindDetails all
     * read it, so a null value throws in init.
     */
    private TransferRequest transaction;
    private LinearLayout passLayout;
    private TextViewPersian nameTitle, depositTitle, priceFaText;

    /**
     * Fills the text views from the transaction. Any exception is printed and swallowed, so the
     * screen still appears with whatever fields were set before the failure.
     */
    private void bindDetails() {

        try {

            withdrawText.setText(transaction.getSource());
            depositText.setText(transaction.getDestination());
            nameText.setText(transaction.getDestinationOwnerName());
            exporterText.setText(transaction.getDestinationBankName());
            // Any failure from here down jumps to the catch and leaves the remaining fields unset.
            // Separators are stripped before parsing. Example: "1500000" is shown as "1,500,000 ریال".
            priceText.setText(String.format("%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(transaction.getAmount()).replaceAll("[^0-9.]", "")))));

            // Dropping the last digit turns the rial amount into tomans.
            String convertAmount = transaction.getAmount().substring(0, transaction.getAmount().length() - 1);
            // Commas are stripped before the amount is turned into words. Example: "1,500,000"
            // becomes "1,500,00" after the last digit is dropped, then "150000", which is
            // converted to words.
            convertAmount = convertAmount.replace(",", "");
            String persianAmont = PersianNumberWords.toWords(convertAmount);
            // If the converter returns no words, the field is cleared instead of showing a bare
            // currency label.
            if (!persianAmont.isEmpty())
                priceFaText.setText(String.format("%s تومان", persianAmont));
            else
                priceFaText.setText("");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void showTitle() {
        helpIcon.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.HBP);
    }

    /**
     * Use this instead of the constructor. The transaction is also kept in the arguments Bundle, so
     * it survives recreation, and every view step depends on it.
     */
    public static BaseFragment newInstance(TransferRequest transaction) {

        TransferReceiptFactory transfer = new TransferReceiptFactory();
        transfer.transaction = transaction;
        Bundle args = new Bundle();
        args.putSerializable("transaction", transaction);
        transfer.setArguments(args);
        return transfer;
    }

    private void setListeners(View view) {

        confirmButton.setOnClickListener(v -> {

            // The password is checked only when a static password is required, and fewer than
            // three characters is rejected. The email is optional and is validated only when
            // non-empty. Only when both checks pass does the presenter get the raw input strings.
            // Example: password "12" with a static password required shows a toast and sends
            // nothing.
            if (passwordInput.getText().toString().length() < 3 && transaction.isStaticPasswordNeeded())
                ToastHelper.makeText(getContext2(), "رمز انتقال را وارد نمایید", Toast.LENGTH_SHORT).show();
            else if (!emailInput.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText()).matches())
                ToastHelper.makeText(getContext2(), "ایمیل وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
            else
                presenter.transfer(transaction, passwordInput.getText().toString(), emailInput.getText().toString());
        });

        closeIcon.setOnClickListener(v -> showProgress());
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public int getLayoutId() {
        return 203;
    }

    @Override
    public void init() {

        depositTitle = rootView.findViewById(R.id.deposit_title);
        nameTitle = rootView.findViewById(R.id.name_title);
        rootLayout = rootView.findViewById(R.id.root);
        priceFaText = rootView.findViewById(R.id.price_title_fa);
        helpIcon = rootView.findViewById(R.id.imgHelp);
        closeIcon = rootView.findViewById(R.id.imgClose);
        title = rootView.findViewById(R.id.txtTitle);
        exporterText = rootView.findViewById(R.id.tvExporter);
        nameText = rootView.findViewById(R.id.tvName);
        depositText = rootView.findViewById(R.id.tvDeposit);
        priceText = rootView.findViewById(R.id.tvPrice);
        withdrawText = rootView.findViewById(R.id.tvWithDraw);
        confirmButton = rootView.findViewById(R.id.confirm);
        passwordInput = rootView.findViewById(R.id.etSecondPassword);
        passLayout = rootView.findViewById(R.id.pass_lay);
        emailInput = rootView.findViewById(R.id.email);
        View emailLayout = rootView.findViewById(R.id.email_lay);

        // The password row and the email row are both keyed on isStaticPasswordNeeded. When the
        // email row is hidden, the email stays empty and passes the confirm check.
        if (!transaction.isStaticPasswordNeeded())
            passLayout.setVisibility(View.GONE);
        else
            passLayout.setVisibility(View.VISIBLE);

        if (!transaction.isStaticPasswordNeeded())
            emailLayout.setVisibility(View.GONE);
        else
            emailLayout.setVisibility(View.VISIBLE);

        // For transfer type 5, the name and destination titles switch to card-holder and
        // destination-card wording.
        if (transaction.getTransferType() == 5) {

            nameTitle.setText("دارنده کارت");
            depositTitle.setText("کارت مقصد");
        }
    }

    @Override
    public void openDialog() {
        UiHelper.showPage(getContext2(), this, null);
    }

    /**
     * Behaves the same as tapping the close icon.
     */
    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated root so that init's findViewById lookups work, which means init must
        // not run before onCreateView.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_transfer_deposite_confirm_data, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TransferPresenter(this);
        // requireArguments throws if no arguments were set, so the fragment has to be built
        // through newInstance.
        transaction = (TransferRequest) requireArguments().getSerializable("transaction");
        init();
        showTitle();
        setListeners(view);
        bindDetails();
    }
}
