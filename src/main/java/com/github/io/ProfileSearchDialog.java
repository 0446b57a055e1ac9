/*
 * Deprecated dialog that lists the profiles from AppRepository.getProfiles() and filters them live
 * by name. show() inflates the layout, binds the views and copies the profiles into allProfiles.
 * It then gives the adapter filteredProfiles, attaches the text watcher and displays the dialog.
 * Each text change rebuilds filteredProfiles in place from allProfiles and refreshes the adapter,
 * and closing hides the soft keyboard before the dialog is dismissed.
 */
package com.github.io;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Profile;

import java.util.ArrayList;

@Deprecated
public class ProfileSearchDialog extends BaseDialog {

    private View rootView;
    private Context ownerContext;
    private RecyclerView recyclerView;
    private EditTextPersian searchEditText;
    ImageView closeButton11;
    private TextViewPersian titleView;
    private ProfileListAdapter adapter;
    ProfileListener listener;

    public ProfileSearchDialog(Context context, ProfileListener listener) {
        super(context);
        this.ownerContext = context;
        this.listener = listener;
    }
    /**
     * Snapshot of every profile, refilled on each show(); the filter always reads from it.
     */
    private ArrayList<Profile> allProfiles = new ArrayList<>();
    /**
     * The list the adapter is built with. It is cleared and refilled in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<Profile> filteredProfiles = new ArrayList<>();

    public void show(){
        LayoutInflater inflater = LayoutInflater.from(ownerContext);
        rootView = inflater.inflate(R.layout.dialog_profiles, null);
        setContentView(rootView);
        bindViews();
        setupList();
        attachSearchListener();
        showDialog();

        // new Handler() binds to the calling thread's looper, so show() must run on a looper
        // thread. The zero delay still defers the keyboard hide until after the current message,
        // once the dialog window is up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }


    private void setupList() {
        allProfiles.clear();
        allProfiles.addAll(AppRepository.getInstance().getProfiles());
        filteredProfiles.clear();
        filteredProfiles.addAll(allProfiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(ownerContext));
        adapter = new ProfileListAdapter(ownerContext, filteredProfiles,listener,this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void attachSearchListener(){
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredProfiles.clear();
                for (Profile profile : allProfiles) {
                    // This is a case-sensitive substring match on the name: typing "Al" keeps
                    // "Ali" but not "ali".
                    if (profile.getName().contains(s)) {
                        filteredProfiles.add(profile);
                        adapter.notifyDataSetChanged();
                    }
                }
                // An empty query restores the complete list.
                if (s.length() < 1) {
                    filteredProfiles.clear();
                    filteredProfiles.addAll(allProfiles);
                }
                // This final refresh also covers the case where nothing matched and the loop never
                // notified.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void bindViews(){
        recyclerView = rootView.findViewById(R.id.recyclerView);
        searchEditText = rootView.findViewById(R.id.etSearch);
        // The keyboard is hidden here at bind time and again by the deferred runnable in show().
        UiHelper.hideKeyboardFor(getContext(),searchEditText);
        closeButton11 = rootView.findViewById(R.id.imgClose);

        closeButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    public void dismissDialog() {
        // The runnable is run directly, not posted, so the keyboard is hidden while the search
        // field's window is still showing; super.dismissDialog comes last for that reason.
        Runnable h = new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        };
        h.run();

        // Also hides the keyboard through the activity found from the dialog's context.
        UiHelper.hideKeyboard(((SessionManager.findActivity(getContext()))));
        super.dismissDialog();
    }

}
