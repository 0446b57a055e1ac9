/*
 * Lets the user activate a gift card by entering a reference id and sending it to the web service.
 * Views are found and the toolbar is set directly in onViewCreated, which is why the bindView and
 * setHeader overrides stay empty. A submit with text shows loading and sends one
 * ACTIVE_NEW_GIFT_CARD request carrying the input as RequestNo. On reply it hides loading and
 * shows either a completion dialog or the server's message.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ActivateDoneDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ActivateCardFragment extends BaseFragment {

    EditTextPersian refCardInput;
    private TextViewPersian submitButton;
    private ImageView closeImage;
    private TextViewPersian titleText;
    private ImageView helpImage;

    public static ActivateCardFragment newInstance() {
        return new ActivateCardFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_activated, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ACTIVATED_FRAGMENT");

        refCardInput = (EditTextPersian) view.findViewById(R.id.etRefCard);
        submitButton = (TextViewPersian) view.findViewById(R.id.tvSubmit);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        titleText = (TextViewPersian) view.findViewById(R.id.txtTitle);
        helpImage = (ImageView) view.findViewById(R.id.imgHelp);


        // setToolbar uses titleText and helpImage, so it must come after the findViewById calls
        // above.
        setToolbar();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so any non-empty text, even spaces, is sent
                // unchanged.
                if(refCardInput.getText().length() > 0) {
                    showLoading();
                    WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.ACTIVE_NEW_GIFT_CARD, new Response.Listener<UniqueResponse>() {
                        @Override
                        public void onResponse(UniqueResponse response) {
                            hideLoading();
                            // A Status of 0 counts as success; any other value shows
                            // response.Message in the web service response dialog.
                            if(response.Status == 0){
                                ActivateDoneDialog dialog = new ActivateDoneDialog(getContext(),"","۱۲۳۴۵۶");
                                dialog.showDialog();
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                            }
                        }
                    });
                    // The parameter is added after the manager is built with its listener and
                    // before start is called.
                    manager.addParams("RequestNo",refCardInput.getText().toString());
                    manager.start();
                } else {
                    setErrorForTextView(refCardInput,"شناسه را وارد کنید");
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setErrorForTextView(TextView editText, String error){
        // A null error clears the field's error without moving focus, while a non-null one also
        // gives the field focus so the message appears there.
        if(error != null ){
            editText.requestFocus();
        }
        editText.setError(error);
    }

    public void setToolbar(){
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("فعال\u200cسازی کارت هدیه");
        helpImage.setVisibility(View.GONE);
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }
}
