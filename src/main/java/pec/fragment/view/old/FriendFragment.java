/*
 * Lets the user collect up to five mobile numbers, typed in or picked from the phone's contacts,
 * and send them all in one invite request. onCreateView inflates the layout and keeps its root.
 * onViewCreated then calls bindView, which wires the list header's input field, contact picker,
 * plus button and send button, and setHeader, which wires the close and help icons. The numbers
 * live in a local list that the plus, row-click and send handlers all capture. A contact picked
 * through the system picker comes back in onActivityResult and only fills the input field, so the
 * user still taps plus to add it.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Response;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.adapter.old.FullSupportAdapter;
import pec.core.custom_view.old.AwesomeTextView;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ContactHelper;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.old.HelpType;
import pec.core.model.old.OperatorType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class FriendFragment extends BaseFragment {
    private ImageView contactsButton;
    AwesomeTextView plusButton;
    ListView listView;
    /**
     * Rebuilt on every valid plus tap. It stays null until the first one, and the send handler's
     * success path clears it.
     */
    FullSupportAdapter numberAdapter;
    EditTextPersian phoneNumberEdit;
    /**
     * Kept from onCreateView so that bindView and setHeader can reach views outside the list
     * header.
     */
    private View rootView;
    private TextViewPersian selectionText;
    private TextViewPersian sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater comes from getTheme, and false leaves attaching the view to the container
        // to the fragment framework.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_friends, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setFragmentTAG("FRIEND_FRAGMENT");
        // bindView and setHeader must run after onCreateView has stored rootView, since every view
        // lookup starts from it.
        bindView();
        setHeader();

    }

    @Override
    public int getServiceIdCode() {
        // The same code goes to the description view and to the help dialog, so both refer to the
        // same service.
        return 107;
    }

    @Override
    public void bindView() {
        listView = (ListView) rootView.findViewById(R.id.list_item);

        // The list is passed as parent only for layout parameters; false keeps the header detached
        // until addHeaderView adds it below.
        final View header = getActivity().getLayoutInflater().inflate(R.layout.header_friend_numbers_list, listView, false);
        ServiceTextView desc = (ServiceTextView) rootView.findViewById(R.id.desc);

        desc.setServiceLinear(getServiceIdCode());

        // The selection text, plus button, input field and contacts icon belong to the header, so
        // they scroll together with the added numbers.
        selectionText = (TextViewPersian) header.findViewById(R.id.txtSelection);
        selectionText.setText("شماره موبایل دوستان خود را وارد و یا از دفترچه تلفن خود انتخاب نمایید. برای اضافه کردن شماره‌های خود به لیست ارسال، آیکون + را لمس نمایید. در نهایت دکمه ارسال را لمس نمایید.");
        sendButton = (TextViewPersian) rootView.findViewById(R.id.btnSend);
        plusButton = (AwesomeTextView) header.findViewById(R.id.txtPlus);

        Resources resources = getResources();
        // Each colour and string lookup in this file is preceded by a ResourceTracker.track call
        // with the resource id and a class name.
        ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.old.FriendFragment");
        // Plus starts grey because the field starts empty.
        plusButton.setTextColor(resources.getColor(R.color.dark_gray));

        phoneNumberEdit = (EditTextPersian) header.findViewById(R.id.edtPhoneNumber);

        // Only afterTextChanged acts. It uses the accent colour while the field holds any text and
        // grey when it is empty, so typing one digit switches the colour and deleting it switches
        // back. Only the length is checked here, not whether the number is valid.
        phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    Resources resources = getResources();
                    ResourceTracker.track(R.color.balance_back_color, "pec.fragment.view.old.FriendFragment$3");
                    plusButton.setTextColor(resources.getColor(R.color.balance_back_color));
                } else {
                    Resources resources = getResources();
                    ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.old.FriendFragment$3");
                    plusButton.setTextColor(resources.getColor(R.color.dark_gray));
                }

            }
        });

        contactsButton = (ImageView) header.findViewById(R.id.imgContacts);
        contactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dexter checks READ_CONTACTS on every tap and calls back into the listener below
                // with the outcome.
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.READ_CONTACTS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                final Handler mHandler = new Handler();
                                // The picker opens after a 200 ms delay on a Handler tied to the
                                // calling thread's looper, and any exception from the launch is
                                // caught and dropped.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Request code 0 is handed back to onActivityResult,
                                            // which passes it on to ContactHelper.
                                            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                final Handler mHandler = new Handler();
                                // On denial, after the same 200 ms delay, a dialog shows the
                                // permission error text and button label. Its OK listener adds no
                                // action of its own.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            MessageButtonDialog dialog = new MessageButtonDialog();
                                            Resources messageResources = getAppContext().getResources();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.FriendFragment");
                                            dialog.setMessage(messageResources.getString(R.string.permission_error));
                                            Resources buttonResources = getAppContext().getResources();
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.FriendFragment");
                                            dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
                                            dialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {
                                                }
                                            });
                                            Util.UI.ShowDialogs(dialog, getAppContext());

                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request lets the permission prompt appear instead
                                // of a separate rationale step.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        // Passing false makes the header non-selectable, so it is not treated as a clickable row.
        // It is added before any adapter is set, and the null adapter lets the header show before
        // any number exists.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(null);

        // State shared by three handlers: plus appends to it, a row click removes from it, and
        // send posts it and clears it on success. It is created anew only when bindView runs
        // again.
        final ArrayList<String> invitationList = new ArrayList<>();

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid entry gets an error on the field and keeps focus there, and nothing
                // is added or rebuilt.
                if (OperatorType.isNumberInvalid(phoneNumberEdit.getText().toString())) {
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.err_charge_invalid_number, "pec.fragment.view.old.FriendFragment$4");
                    phoneNumberEdit.setError(resources.getString(R.string.err_charge_invalid_number));
                    phoneNumberEdit.requestFocus();
                } else {
                    // With 0 to 4 entries the number is appended, so the fifth tap takes the size
                    // from 4 to 5. A sixth valid entry only shows the limit dialog, yet the steps
                    // below still run and clear the field. Duplicates are not checked, so the same
                    // number can appear twice.
                    if (invitationList.size() < 5)
                        invitationList.add(phoneNumberEdit.getText().toString());
                    else
                        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "امکان دعوت بیش از ۵ کاربر به صورت همزمان وجود ندارد");
                    // A fresh adapter wraps the same list each time. Its row click removes the
                    // entry at that position and sets the adapter again so the rows redraw.
                    numberAdapter = new FullSupportAdapter<String>(getContext(), invitationList, R.layout.item_number, new SpinnerItemClickListener() {
                        @Override
                        public void OnItemClickListener(int position) {
                            invitationList.remove(position);
                            numberAdapter.notifyDataSetChanged();
                            listView.setAdapter(numberAdapter);
                        }
                    });
                    numberAdapter.notifyDataSetChanged();
                    listView.setAdapter(numberAdapter);
                    listView.setSelection(numberAdapter.getCount() - 1);
                    // Clearing the field also fires afterTextChanged, which turns plus grey; the
                    // explicit grey below sets the same colour.
                    phoneNumberEdit.setText("");
                    Resources resources = getResources();
                    ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.old.FriendFragment$4");
                    plusButton.setTextColor(resources.getColor(R.color.dark_gray));
                    Util.UI.hideKeyboard(getContext(), phoneNumberEdit);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).startLoading();
                WebserviceManager manager = new WebserviceManager(getActivity(), Operation.FRIEND_INVITE, new Response.Listener<UniqueResponse<String>>() {
                    @Override
                    public void onResponse(UniqueResponse<String> response) {
                        ((MainActivity) getActivity()).stopLoading();
                        // Status 0 counts as success: the server's Data text is shown and the
                        // field, list and adapter are reset. Any other status shows Message and
                        // keeps the list, so the user can send again.
                        if (response.Status != 0)
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);
                        else {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Data);
                            phoneNumberEdit.setText("");
                            invitationList.clear();
                            numberAdapter.clear();
                        }
                    }
                });
                // The caller's own number is read from stored preferences, with a default when
                // none is saved.
                manager.addParams("CallerMobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                // The whole list goes as one parameter. It can be empty if send is tapped before
                // any number is added.
                manager.addParams("InvitationList", invitationList);
                manager.start();
            }
        });
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon leaves the screen through the base fragment's finish.
                finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("دعوت از دوستان");

        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(getActivity());
                // Help content is requested for HelpType.FRIEND together with the same service
                // code the description uses.
                helpDialog.addHelp(HelpType.FRIEND, getServiceIdCode());
            }
        });
        // The help icon and the title are made visible only after their handler and text are set.
        help.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A number ContactHelper extracts goes into the field, and the text watcher then
        // recolours the plus button.
        String number = new ContactHelper(getActivity(), requestCode, resultCode, data).getNumber();
        // When getNumber returns null, the field keeps its current text.
        if (number != null)
            phoneNumberEdit.setText(number);
    }
}
