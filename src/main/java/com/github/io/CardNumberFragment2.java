/*
 * Deprecated fragment where the user types a 16-digit card number behind a fixed prefix, submits
 * it to the server, and on success saves it locally as the current record. onCreateView inflates
 * the layout into rootView. onViewCreated then calls init, which wires the input watchers and the
 * submit button, and hideProgress, which sets up the header views. The input keeps its dashes
 * while the user edits. A formatter and a second watcher cap the digits at 16 and restore the
 * prefix. Dashes are stripped only when submitCard is called.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.old.HelpType;

@Deprecated
public class CardNumberFragment2 extends BaseFragment {

    private View rootView;
    private TextViewPersian submitButton;
    private EditTextPersian cardInput;

    /**
     * Sends an ADD_PLAQUE request with TypeId 4 and the card number. The plate fields are sent as
     * empty strings. The lambda runs when the response arrives, and status 0 is treated as
     * success.
     */
    private void submitCard(String cardNumber) {
        ApiRequest submitRequest = new ApiRequest(getActivity(), RequestType.ADD_PLAQUE, (com.android.volley.Response.Listener<ApiResponse>) response -> {
            hideLoading();
            if (response.status == 0) {
                showMessage15("کارت جدید با موفقیت ثبت شد.");
                // setCurrentFalse runs before the insert below, so it cannot touch the new record,
                // which is saved with current set to true.
                DaoRegistry.getInstance(getContext2()).plaqueDao.setCurrentFalse();
                PlaqueDto plaqueDto = new PlaqueDto();
                // The server id comes from response.data cast to Integer, so a payload of any
                // other type throws ClassCastException inside the listener.
                plaqueDto.setId((Integer) response.data);
                plaqueDto.setCode(0);
                plaqueDto.setLetterId(0);
                plaqueDto.setTitle("");
                plaqueDto.setPart1(0);
                plaqueDto.setPart2(0);
                plaqueDto.setClassId(0);
                plaqueDto.setLetterName("");
                plaqueDto.setCurrent(true);
                // Type 4 matches the TypeId sent in the request. Every plate field is zero or
                // empty because a card carries only its pan.
                plaqueDto.setType(4);
                plaqueDto.setPan(cardNumber);
                DaoRegistry.getInstance(getContext2()).plaqueDao.insert(plaqueDto);

                showProgress();
                MainThreadDispatcher.getInstance().post(new RefreshEvent());
            } else {
                showMessage15(response.message);
            }
        });

        dismissDialog();
        submitRequest.addParam("Code", "");
        submitRequest.addParam("LetterId", "");
        submitRequest.addParam("Part1", "");
        submitRequest.addParam("Part2", "");
        submitRequest.addParam("ClassId", "");
        submitRequest.addParam("TypeId", 4);
        submitRequest.addParam("Pan", cardNumber);
        submitRequest.send();
    }

    /**
     * Expects the dashed form: 16 digits plus 3 dashes gives 19 characters, e.g.
     * "5602-2200-1234-5678". Only the length is checked. On failure the error is shown on the
     * input field.
     */
    private boolean validateCardNumber(String cardNumber) {
        if (cardNumber.length() == 19)
            return true;
        else {
            cardInput.setError("شماره کارت صحیح را وارد نمایید");
            return false;
        }
    }

    /**
     * Sets up the header rather than hiding anything. The close icon calls onSuccess, the title
     * gets its text, and the help icon opens HelpDialog2 with this layout id. Needs rootView, so
     * it is called from onViewCreated.
     */
    @Override
    public void hideProgress() {
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> onSuccess());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m110);
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setOnClickListener(v -> {
            HelpDialog2.newInstance(HelpType.ANIRO, getLayoutId()).show(getParentFragmentManager(), "hlp");
        });
    }

    @Override
    public int getLayoutId() {
        // Fixed id, also handed to HelpDialog2 when help is opened.
        return 143;
    }

    @Override
    public void init() {

        submitButton = rootView.findViewById(R.id.submit);

        cardInput = rootView.findViewById(R.id.etPan);
        // The field starts with the card prefix and a trailing dash, so the user types only the
        // remaining digits.
        cardInput.setText("5602-2200-");

        // Registered before the capping watcher below, so it reacts to each edit first.
        cardInput.addTextChangedListener(new CardNumberFormatter(cardInput));

        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Limits the text to 16 digits plus however many dashes it holds. Example:
                // "5602-2200-1234-56789" has 3 dashes and 20 characters, which is more than 19, so
                // it is cut to 19. The setText call re-enters this watcher.
                if (editable.length() > 16 + countDashes(editable.toString())) {
                    cardInput.setText(editable.toString().substring(0, 16 + countDashes(editable.toString())));
                } else {
                    if (editable.length() > 16 + countDashes(editable.toString())) {
                    }
                }
                // If the user deletes into the prefix, e.g. down to "5602-22", the text is reset
                // to "5602-2200" and the caret goes to position 9. The reset text is 9 characters
                // long, so the re-entered watcher does not reset it again.
                if (editable.toString().length() < 9 && !editable.toString().replace("-", "").startsWith("56022200")) {
                    cardInput.setText("5602-2200");
                    cardInput.setSelection(9);
                    cardInput.requestFocus();
                }
            }
        });

        // Validation runs on the dashed text, while the request receives the number with its
        // dashes removed.
        submitButton.setOnClickListener(v -> {
            if (validateCardNumber(cardInput.getText().toString())) {
                submitCard(cardInput.getText().toString().replace("-", ""));
            }
        });
    }

    /**
     * Counts the '-' characters so the 16-digit limit can be turned into an allowed text length.
     */
    public int countDashes(String s) {
        int dashCnt = 0;
        for (int i = 0; i < s.length(); i++) {
            char currentChar = s.charAt(i);
            if (currentChar == '-') {
                dashCnt++;
            }
        }
        return dashCnt;
    }

    public void showMessage15(String message) {
        ToastHelper.show(getActivityCompat(), message, AppConstants5.MessageType.INFO);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflater = wrapInflater(getActivity(), inflater);
        // The inflated view is kept in rootView, which init and hideProgress read, so both must
        // run after this.
        rootView = inflater.inflate(R.layout.fragment_add_cart, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // init runs before hideProgress. Both look up views from rootView.
        init();

        hideProgress();
    }
}
