/*
 * Lets the user pick a city from a searchable list in a dialog, loaded from the
 * GET_INSURANCE_CITIES service and queried with the given city id. Unlike the branch and district
 * dialogs, the constructor itself shows the fragment's loading indicator and starts the request.
 * Only a successful response calls showDialog; a failed one hides the loading indicator and shows
 * the server message, so the dialog never appears. cities holds the full result, and
 * filteredCities, the list given to the adapter, is rebuilt by the search watcher. dismiss hides
 * the keyboard through the search box, which only showDialog creates.
 */
package pec.core.dialog.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.dialog.old.adapter.InsuranceChooseCityAdapter;
import pec.core.model.responses.CitiesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddCityInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceChooseCityDialog extends ParsianDialog {

    private View dialogView;
    private ImageView exitButton;
    private RecyclerView recyclerView;
    /**
     * Full list from the last successful response; the search filter reads only from here.
     */
    private ArrayList<CitiesResponse> cities = new ArrayList<>();
    /**
     * List shared with the adapter; it is changed in place and followed by notifyDataSetChanged.
     */
    private ArrayList<CitiesResponse> filteredCities = new ArrayList<>();
    private EditTextPersian searchInput;
    private InsuranceChooseCityAdapter adapter;
    Context context;
    private BaseFragment fragment;
    private FragmentActivity activity;
    private AddCityInterface addCityListener;
    /**
     * Sent as the request's "id" parameter.
     */
    private int cityId;

    public InsuranceChooseCityDialog(@NonNull Context context, FragmentActivity activity, AddCityInterface lisOper, int cityId, BaseFragment fragment) {
        super(context);
        this.context = context;
        this.activity = activity;
        addCityListener = lisOper;
        this.cityId = cityId;
        this.fragment = fragment;

        Util.UI.hideKeyboard(context);

        // The adapter is created before any view exists, so the response handler can notify it
        // before showDialog attaches it to the RecyclerView.
        adapter = new InsuranceChooseCityAdapter(activity, context, filteredCities, this, addCityListener);

        this.fragment.showLoading();

        // Named reference to this dialog for use inside the anonymous listener; it refers to the
        // same object as InsuranceChooseCityDialog.this.
        final InsuranceChooseCityDialog dialog = this;
        WebserviceManager webservice = new WebserviceManager(context.getApplicationContext(), Operation.GET_INSURANCE_CITIES, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse citiesResponseUniqueResponse = (UniqueResponse) response;

                dialog.fragment.hideLoading();

                // On status 0, cities is cleared and refilled, its entries are appended to
                // filteredCities, and only then is the dialog built and shown.
                if (citiesResponseUniqueResponse.Status == 0) {
                    dialog.cities.clear();
                    dialog.cities.addAll((Collection) citiesResponseUniqueResponse.Data);
                    dialog.filteredCities.addAll(dialog.cities);
                    adapter.notifyDataSetChanged();
                    dialog.showDialog();
                } else {
                    dialog.fragment.hideLoading();
                    DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), citiesResponseUniqueResponse.Message);
                }
            }
        });
        webservice.addParams("id", cityId);
        webservice.start();
    }

    @Override
    public void dismiss() {
        final InsuranceChooseCityDialog dialog = this;
        // The Runnable is created and run at once on the calling thread, so it acts as inline
        // code. It needs searchInput, which is set only inside showDialog.
        new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.run();


        // Second keyboard hide through the shared utility, done before super.dismiss() while the
        // window is still attached.
        Util.UI.hideKeyboard(getContext());
        super.dismiss();
    }

    @SuppressLint("InflateParams")
    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_choose_city, null);
        setParentView(dialogView);
        // show() comes before the view lookups; if it leaves the dialog not showing, the adapter
        // is never attached to the list.
        show();

        if (isShowing()) {
            exitButton = (ImageView) dialogView.findViewById(R.id.dialog_choose_city_exit);
            recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_choose_city_recycler);
            searchInput = (EditTextPersian) dialogView.findViewById(R.id.search);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden here as well as inside dismiss, so the close button
                    // hides it before closing starts.
                    Util.UI.hideKeyboard(getContext());
                    dismiss();
                }
            });
        }


        adapter.notifyDataSetChanged();

        final InsuranceChooseCityDialog dialog = this;
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                dialog.filteredCities.clear();
                for (int i = 0; i < dialog.cities.size(); i++) {
                    // Case-sensitive substring match on the title. An empty query keeps every
                    // city; the query "ab" keeps titles such as "abc" and "xab" but not "Ab".
                    if (dialog.cities.get(i).getTitle().contains(editable.toString())) {
                        dialog.filteredCities.add(dialog.cities.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Posted with zero delay so it runs after showDialog returns, and hides the keyboard that
        // focusing the search box may have opened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.searchInput == null)
                    return;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }


}
