/*
 * Lets the user pick a profile from the ones stored in the database, narrowing the list as a
 * search term is typed. The constructor only keeps the context and the selection listener;
 * showDialog() inflates the layout, loads the profiles, binds them to the adapter and shows the
 * dialog. allProfiles keeps the full set while filteredProfiles is the list given to the adapter.
 * The soft keyboard is hidden when the dialog opens and again when it closes.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.adapter.ProfileSelectAdapter;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.interfaces.ProfileSelectInterface;

public class ProfilesDialog extends ParsianDialog {


    private Context context;
    private RecyclerView profilesList;
    private View rootView;
    private EditTextPersian searchInput;
    private ImageView closeButton;
    private ProfileSelectInterface selectListener;
    ProfileSelectAdapter adapter;
    /**
     * Changed only in place and never reassigned, because this list object is the one handed to
     * the adapter.
     */
    ArrayList<Profile> filteredProfiles = new ArrayList<>();
    ArrayList<Profile> allProfiles = new ArrayList<>();
    public ProfilesDialog(Context context, ProfileSelectInterface listener) {
        super(context);
        this.context = context;
        selectListener = listener;
    }


    /**
     * Each call rebuilds the views and reloads the profiles, clearing both lists first so repeated
     * calls do not duplicate entries.
     */
    public void showDialog() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_profiles, null);
        setParentView(rootView);
        profilesList = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        searchInput = (EditTextPersian) rootView.findViewById(R.id.etSearch);
        Util.UI.hideKeyboard(getContext(),searchInput);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(View->{
            dismiss();
        });
        allProfiles.clear();
        allProfiles.addAll(DatabaseHelper.getInstance().getProfiles());
        filteredProfiles.clear();
        filteredProfiles.addAll(allProfiles);

        profilesList.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ProfileSelectAdapter(context,filteredProfiles,selectListener,this);
        profilesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredProfiles.clear();
                for (Profile p : allProfiles) {
                    // The match is a case-sensitive substring test on the profile name.
                    if (p.getName().contains(s)){
                        filteredProfiles.add(p);
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty query restores the whole list.
                if (s.length() <= 0 ){
                    filteredProfiles.clear();
                    filteredProfiles.addAll(allProfiles);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        show();

        // Posting with no delay lets the keyboard be hidden on a later turn of the message loop,
        // after show() has attached the window whose token is used.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        },0);
    }

    /**
     * Uses searchInput's window token, which is only assigned in showDialog().
     */
    @Override
    public void dismiss() {
        new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();
        Util.UI.hideKeyboard(Util.scanForActivity(getContext()));
        super.dismiss();
    }

}
