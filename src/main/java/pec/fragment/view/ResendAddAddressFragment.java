/*
 * Shows an address form built from gift-card address ids in the fragment_resend_add_address
 * layout, and closes itself on confirm or back. onCreateView inflates the layout and keeps
 * rootView. onViewCreated then calls setVariables, which looks up the form views and registers the
 * fragment as click listener for the confirm, state, city and back views. onClick finishes the
 * fragment for the confirm, back and close ids.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

public class ResendAddAddressFragment
        extends BaseFragment
        implements View.OnClickListener {
    private EditTextPersian addressInput;
    private ImageView backButton;
    private TextViewPersian cityBox;
    private TextViewPersian confirmButton;
    private EditTextPersian nameInput;
    private EditTextPersian numberConfirmInput;
    private EditTextPersian numberInput;
    private EditTextPersian postalInput;
    private View rootView;
    private TextViewPersian stateBox;

    public static ResendAddAddressFragment newInstance(String first, String second) {
        return new ResendAddAddressFragment();
    }

    @Override
    public void bindView() {
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    /**
     * One listener serves all four views registered in setVariables, so the handler tells them
     * apart by view id.
     */
    @Override
    public void onClick(View view) {
        view.getId();
        view.getId();
        // Only the confirm id, the back button and imgClose finish the fragment. Clicks from other
        // registered views take no action here.
        if (view.getId() == R.id.fragment_gift_card_add_address_confirm) {
            // Confirm closes the fragment without reading any of the input fields.
            finish();
        }
        if (view.getId() == R.id.imgClose || view.getId() == R.id.fragment_gift_card_add_address_backbutton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater passed in directly and keeps the root so that setVariables can find
        // the form views later.
        this.rootView = inflater.inflate(R.layout.fragment_resend_add_address, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setVariables needs the rootView set in onCreateView. Calling it any earlier would throw
        // NullPointerException on the first lookup.
        setVariables();
    }

    @Override
    public void setHeader() {
    }

    /**
     * Looks up each form view by id and casts it to its custom type. If the layout lacks one of
     * the clickable ids, the lookup gives null and the listener call below throws.
     */
    public void setVariables() {
        this.nameInput = ((EditTextPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_name));
        this.numberInput = ((EditTextPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_number));
        this.numberConfirmInput = ((EditTextPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_numbercon));
        this.stateBox = ((TextViewPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_state_box));
        this.cityBox = ((TextViewPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_city_box));
        this.postalInput = ((EditTextPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_postal));
        this.addressInput = ((EditTextPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_address));
        this.confirmButton = ((TextViewPersian)this.rootView.findViewById(R.id.fragment_gift_card_add_address_confirm));
        this.backButton = ((ImageView)this.rootView.findViewById(R.id.fragment_gift_card_add_address_backbutton));
        // Only these four views get the fragment as click listener. The text inputs are only
        // looked up.
        this.confirmButton.setOnClickListener(this);
        this.stateBox.setOnClickListener(this);
        this.cityBox.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }
}
