/*
 * Fragment screen that looks up the owner's name for an IBAN the user types in. onCreateView
 * inflates the layout; onViewCreated shows a toast if the static cachedIban is null or empty, then
 * binds the views, sets the title and wires the close icon. The submit button rejects blank input
 * and passes the trimmed text to requestIban, which sends an IBAN_OWNER_INQUIRY request carrying
 * the IBAN and a token read from the configuration store. A result with status 0 fills the owner
 * name, and status -6 routes to onSessionExpired.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

@Deprecated
public class IbanOwnerFragment extends BaseFragment {
    /**
     * Static, so one value is shared by every instance of this fragment for the life of the
     * process.
     */
    private static String cachedIban;
    private EditTextPersian depositInput;
    private TextViewPersian ibanNameView, submit;
    private View rootView;
    private ImageView helpIcon, closeIcon;
    private TextView titleView;

    @Override
    public int getLayoutId() {
        // The layout is not taken from here; onCreateView inflates it directly.
        return 0;
    }

    @Override
    public void init() {

    }

    public void onSessionExpired() {
        // Reached when the inquiry returns status -6; it hands this fragment and a null argument
        // to UiHelper.showPage.
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void hideProgress() {

    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflater = wrapInflater(getActivity(), inflater);
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the container is still passed so the layout params resolve.
        rootView = inflater.inflate(R.layout.fragment_kaspian_iban_owner, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null and empty are treated alike, and the toast is only a warning: the views are still
        // bound afterwards.
        if (cachedIban == null || cachedIban.equals("")) {
            ToastHelper.makeText(getContext2(), "دسترسی برای استفاده از این بخش داده نشده است", Toast.LENGTH_SHORT).show();
        }

        bindViews(view);
        showIbanTitle();
        bindCloseButton();
        // A listener on the root makes it clickable, so taps on empty areas are consumed here
        // instead of falling through to views beneath.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindViews(View view) {

        depositInput = (EditTextPersian) view.findViewById(R.id.etDeposit);
        ibanNameView = (TextViewPersian) view.findViewById(R.id.tvIbanName);
        helpIcon = view.findViewById(R.id.imgHelp);
        closeIcon = view.findViewById(R.id.imgClose);
        titleView = view.findViewById(R.id.txtTitle);

        submit = (TextViewPersian) view.findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whitespace-only input counts as blank, and the same trimmed text is what gets
                // sent.
                if (depositInput.getText().toString().trim().equals("")) {
                    ToastHelper.makeText(getContext2(), "شماره شبا را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestIban(depositInput.getText().toString().trim());

            }
        });
    }

    private void requestIban(String iban) {

        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(),
                RequestType.IBAN_OWNER_INQUIRY,
                new ErrorResponseListener(getContext2(),
                        new ResultCallback6<KaspianIbanOwnerModel>() {
                            @Override
                            public void onStart() {
                                hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<KaspianIbanOwnerModel> result) {
                                hideLoading();
                                // Only 0 and -6 are handled; any other status leaves the screen
                                // unchanged.
                                int status = result.status;
                                if (status == 0) {
                                    // Only owner 0 is shown, and get(0) throws if the owners list
                                    // is empty. First and last name are joined by "%s %s" with
                                    // a space between them.
                                    ibanNameView.setText(String.format("%s %s", result.data.getAccountOwner().get(0).getFirstName(), result.data.getAccountOwner().get(0).getLastName()));
                                } else if (status == -6) {
                                    onSessionExpired();
                                }
                            }
                        }));
        request.addParam("Iban", iban);
        // The token is read from configurationDao under PrefKeys.MB_TOKEN and passed through
        // StringUtils.decode before it is added as the Token parameter.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    private void showIbanTitle() {
        // The help icon is hidden and the title is shown with fixed text, since this screen shares
        // a header layout with those views.
        helpIcon.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("دریافت مشخصات صاحب شبا");
    }

    private void bindCloseButton() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }
}
