/*
 * Lets the user register a bank card number: the input starts with a fixed prefix, is held to 16
 * digits plus dashes, and on submit the dash-free number is sent to the SAVE_ADD_PLAQUE web
 * service. The static helpers receive the fragment instance and drive the flow: submitCard checks
 * the length, shows a loading state and starts the request, and onSaveResponse or onSaveError
 * hides it again. On success the card is stored locally as a type 4 record with empty plate
 * fields, the fragment finishes and a PlaqueInserted event is posted.
 */
package pec.fragment.toll.addPlaque;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.bus.AppBus;
import pec.bus.PlaqueInserted;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.database.Dao;
import pec.fragment.ref.BaseFragment;
import pec.core.model.PlaqueDto;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class AddCartFragment extends BaseFragment {

    private View rootView;
    private EditTextPersian panInput;
    private TextViewPersian submitButton;

    public AddCartFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater theme = getTheme(getActivity(), inflater);
        rootView = theme.inflate(R.layout.fragment_add_cart, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("AddCartFragment");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 143;
    }

    @Override
    public void bindView() {
        submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
        panInput = (EditTextPersian) rootView.findViewById(R.id.etPan);
        // The prefix is set before the watchers are attached, so it does not pass through them.
        panInput.setText("5602-2200-");
        panInput.addTextChangedListener(new CardNumberTextWatcher(panInput));
        // Both watchers react to every edit, and each setText call below fires them again with the
        // corrected text.
        panInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keep at most 16 digits and restore the fixed card prefix if it was removed
                if (s.length() > 16 + countDashes(s.toString())) {
                    // With 3 dashes the limit is 19 characters, so only the first 19 are kept;
                    // setText moves the cursor to the start, so the next line moves it back to the
                    // end.
                    panInput.setText(s.toString().substring(0, 16 + countDashes(s.toString())));
                    panInput.setSelection(panInput.getText().length());
                }

                // Runs only when fewer than 9 characters remain and the digits no longer begin
                // with the prefix; the text is then reset and the cursor placed after its 9
                // characters.
                if (s.toString().length() < 9 && !s.toString().replace("-", "").startsWith("5602" + "2200")) {
                    panInput.setText("5602-2200");
                    panInput.setSelection(9);
                    panInput.requestFocus();
                }
            }
        });

        submitButton.setOnClickListener(v -> submitCard(AddCartFragment.this));
    }


    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> goBack(AddCartFragment.this));
        TextViewPersian textViewTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        textViewTitle.setText("\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0622\u0646\u06cc \u0631\u0648 \u06a9\u0627\u0631\u062a");
        textViewTitle.setVisibility(View.VISIBLE);
        ImageView imageViewHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imageViewHelp.setVisibility(View.VISIBLE);
        imageViewHelp.setOnClickListener(v -> showHelp(AddCartFragment.this));
    }

    public void showMessage(String message) {
        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), message);
    }

    /**
     * Counts only the '-' characters, so the length limit in afterTextChanged applies to digits
     * alone; for example, "5602-2200-1234" gives 2.
     */
    public int countDashes(String input) {
        int count = 0;
        for (int i = 0; i < input.length(); i++) {
            if (input.charAt(i) == '-') {
                count += 1;
            }
        }
        return count;
    }

    public static void goBack(AddCartFragment f) {
        f.onBack();
    }

    public static void submitCard(AddCartFragment f) {
        boolean isValid;
        // Only the total length is checked; for example, "5602-2200-1234-5678" has 19 characters
        // and passes, while a shorter or longer entry shows the error and sends nothing.
        if (f.panInput.getText().toString().length() != 19) {
            isValid = false;
            f.panInput.setError("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0635\u062d\u06cc\u062d \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } else
            isValid = true;

        if (!isValid)
            return;

        // Dashes are removed, so a valid entry becomes a 16-digit string that is both sent and
        // stored.
        String pan = f.panInput.getText().toString().replace("-", "");
        // The callbacks capture this fragment and the dash-free number, so the success path stores
        // exactly the value that was sent.
        WebserviceManager manager = new WebserviceManager(f.getActivity(), Operation.SAVE_ADD_PLAQUE, response -> onSaveResponse(f, pan, (UniqueResponse) response), error -> onSaveError(f));
        f.showLoading();
        // The plate fields go as empty strings; the record is marked by TypeId 4 and carries only
        // the Pan.
        manager.addParams("Code", "");
        manager.addParams("LetterId", "");
        manager.addParams("Part1", "");
        manager.addParams("Part2", "");
        manager.addParams("ClassId", "");
        manager.addParams("TypeId", 4);
        manager.addParams("Pan", pan);
        manager.start();
    }

    public static void showHelp(AddCartFragment f) {
        new HelpDialog(f.getActivity()).addHelp(HelpType.ANIRO, f.getServiceIdCode());
    }

    public static void onSaveResponse(AddCartFragment f, String pan, UniqueResponse response) {
        f.hideLoading();
        // A Status of 0 means success; any other value only shows the server's Message, and
        // nothing is stored.
        if (response.Status == 0) {
            f.showMessage("\u06a9\u0627\u0631\u062a \u062c\u062f\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.");
            // This runs before the insert, so the new record, created with current set to true, is
            // not touched by it.
            Dao.getInstance().Plaque.setCurrentFalse();
            PlaqueDto addPlaqueDto = new PlaqueDto();
            // Data is cast to Integer here, so a success response must carry the new record's id
            // as an integer.
            addPlaqueDto.setId(((Integer) response.Data).intValue());
            addPlaqueDto.setCode(0);
            addPlaqueDto.setLetterId(0);
            addPlaqueDto.setLetterName("");
            addPlaqueDto.setPart1(0);
            addPlaqueDto.setPart2(0);
            addPlaqueDto.setClassId(0);
            addPlaqueDto.setClassName("");
            addPlaqueDto.setCurrent(true);
            addPlaqueDto.setType(4);
            addPlaqueDto.setPan(pan);
            Dao.getInstance().Plaque.insert(addPlaqueDto);
            // The event is posted after the record is stored, so subscribers that read the
            // database find the new card.
            f.finish();
            AppBus.getInstance().postQueue(new PlaqueInserted());
        } else
            f.showMessage(response.Message);
    }

    /**
     * On failure only the loading state is cleared; no message is shown and the input is kept for
     * another try.
     */
    public static void onSaveError(AddCartFragment f) {
        f.hideLoading();
    }
}
