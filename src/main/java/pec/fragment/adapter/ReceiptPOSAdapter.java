/*
 * Lists POS terminals in expandable panels where the user edits a mobile number and title for each
 * terminal and saves them through a web service. onBindViewHolder fills the terminal number,
 * collapses the panel and pre-fills the fields from the POS object. The ViewHolder wires a toggle
 * on the terminal label, a live validity color on the mobile field and a submit button. On submit,
 * the POS at the holder's adapter position is updated in place with the entered values and sent as
 * the TermNoEntity parameter of a RECEIPT_SAVE_TERMINALS request, with the fragment's loading
 * indicator shown until the response or error arrives.
 */
package pec.fragment.adapter;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.POS;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ReceiptPOSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the contexts for requests and dialogs and the loading indicator shown around each
     * save.
     */
    BaseFragment fragment;
    /**
     * Shared with the caller by reference, and submit writes the edited phone and title back into
     * these POS objects.
     */
    private ArrayList<POS> posList;

    public ReceiptPOSAdapter(BaseFragment fragment, ArrayList<POS> pos) {
        posList = pos;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View sampleView = inflater.inflate(R.layout.item_pos_terminal, parent, false);
        return new ViewHolder(sampleView);
    }

    /**
     * Binding collapses the panel every time, so a recycled holder never shows another row's
     * expanded form.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).terminalText.setText("شماره پایانه " + posList.get(position).getTerminalNumber());
        ((ViewHolder) holder).expandLayout.collapse();
        // A null, empty or "0" phone clears the field.
        if (posList.get(position).getPhoneNumber() != null && !posList.get(position).getPhoneNumber().isEmpty()
                && !posList.get(position).getPhoneNumber().equals("0")){
            // A stored number without a leading zero gets one prepended, e.g. "9121234567" becomes
            // "09121234567"; a number already starting with 0 is shown unchanged.
            StringBuilder builder = new StringBuilder(posList.get(position).getPhoneNumber());
            ((ViewHolder) holder).mobileField.setText(builder.toString().startsWith("0") ? builder.toString() : builder.insert(0, "0"));
        } else {
            ((ViewHolder) holder).mobileField.setText("");
        }
        // Because holders are recycled, each field is set on both branches so text from a previous
        // row never remains.
        if (posList.get(position).getTerminalTitle() != null){
            ((ViewHolder) holder).nameField.setText(posList.get(position).getTerminalTitle());
        } else {
            ((ViewHolder) holder).nameField.setText("");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ExpandableRelativeLayout expandLayout;
        TextViewPersian terminalText;
        EditTextPersian mobileField;
        EditTextPersian nameField;
        AppCompatCheckBox checkBox;
        private TextViewPersian checkBoxText;
        private TextViewPersianBold submitButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            expandLayout = itemView.findViewById(R.id.pos);
            terminalText = itemView.findViewById(R.id.tvTerminalNumber);
            // Tapping the terminal label opens or closes the edit panel.
            terminalText.setOnClickListener(view -> expandLayout.toggle());

            // The checkbox id is taken from the R class of the Dexter library, and the text label
            // forwards taps to the box through performClick.
            checkBox = itemView.findViewById(com.karumi.dexter.R.id.checkbox);
            checkBoxText = itemView.findViewById(R.id.checkbox_text);
            checkBoxText.setOnClickListener(view -> checkBox.performClick());
            mobileField = itemView.findViewById(R.id.mobile);
            nameField = itemView.findViewById(R.id.name);
            submitButton = itemView.findViewById(R.id.submit);
            mobileField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The colors are advisory only: at least 11 trimmed characters starting with
                    // "09" make the text black and mobile_view #203d77, anything else makes both
                    // #CC0022. Whether saving happens is decided separately in the submit handler.
                    if (mobileField.getText().toString().trim().length() >= 11 && mobileField.getText().toString().trim().startsWith("09")) {
                        mobileField.setTextColor(Color.parseColor("#000000"));
                        itemView.findViewById(R.id.mobile_view).setBackgroundColor(Color.parseColor("#203d77"));
                    } else {
                        mobileField.setTextColor(Color.parseColor("#CC0022"));
                        itemView.findViewById(R.id.mobile_view).setBackgroundColor(Color.parseColor("#CC0022"));
                    }
                }
            });

            submitButton.setOnClickListener(view -> {
                // Submit needs an untrimmed length of exactly 11 and a trimmed value starting with
                // "09", which is stricter than the coloring. A 12-digit "09…" entry shows black
                // but is rejected here, and a rejected entry gets focus and an error message.
                if (!mobileField.getText().toString().trim().equals("")
                        && mobileField.getText().toString().length() == 11 && mobileField.getText().toString().trim().startsWith("09")) {
                    fragment.showLoading();
                    WebserviceManager webserviceManager = new WebserviceManager(fragment.getContext(),
                            Operation.RECEIPT_SAVE_TERMINALS,
                            response -> {
                                UniqueResponse uniqueResponse = (UniqueResponse) response;
                                fragment.hideLoading();
                                if (uniqueResponse.Status == 0) {
                                    DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "اطلاعات با موفقیت ذخیره شد");
                                } else {
                                    DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), uniqueResponse.Message);
                                }
                            }, error -> {
                        fragment.hideLoading();
                    });
                    POS pos = new POS();
                    // The list's own POS object is edited and sent, so the adapter data keeps the
                    // entered phone and title after the request.
                    pos = posList.get(getAdapterPosition());
                    pos.setPhoneNumber(mobileField.getText().toString().trim());
                    pos.setTerminalTitle(nameField.getText().toString().trim());
                    webserviceManager.addParams("TermNoEntity", pos);

                    // The request starts only after its parameter is added, and the panel
                    // collapses at once without waiting for the result.
                    webserviceManager.start();
                    expandLayout.collapse();
                } else {
                    mobileField.setFocusableInTouchMode(true);
                    mobileField.requestFocus();
                    mobileField.setError("شماره موبایل را به درستی وارد کنید");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return posList.size();
    }
}
