/*
 * Shows a searchable list of branches in a dialog, fetched from the GET_BRANCHES web service and
 * filtered by the province, city, district and branch flag given to the constructor. The
 * constructor only stores these inputs. showDialog inflates the layout, shows the dialog, sends
 * the request and wires up the list, close button and search box. Two lists hold the state:
 * branches keeps the full server result, and filteredBranches is the list handed to the adapter.
 * Both the response handler and the search watcher rebuild filteredBranches in place and then
 * notify the adapter.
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
import pec.core.dialog.old.adapter.ChooseBranchAdapter;
import pec.core.model.Branch;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddBranchInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceChooseBranchDialog extends ParsianDialog {
    private View dialogView;
    private ImageView exitButton;
    private RecyclerView recyclerView;
    /**
     * Full result of the last successful request; the search filter reads from this list and never
     * asks the server again.
     */
    ArrayList<Branch> branches = new ArrayList<Branch>();
    /**
     * Subset of branches currently listed. The adapter is given this same list reference, so it is
     * cleared and refilled in place rather than replaced.
     */
    ArrayList<Branch> filteredBranches = new ArrayList<>();
    EditTextPersian searchInput;
    ChooseBranchAdapter adapter;

    Context context;
    private BaseFragment fragment;
    private FragmentActivity activity;
    private StatesResponse states;
    private CitiesResponse cities;
    private AddBranchInterface addBranchListener;
    private boolean isBranch;
    /**
     * District filter as a string; the exact value "0" means no DistrictID parameter is sent.
     */
    private String districtId;

    public InsuranceChooseBranchDialog(@NonNull Context context, FragmentActivity activity, AddBranchInterface lisBranch, BaseFragment fragment, StatesResponse states, CitiesResponse cities, boolean isBranch, String districtId) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.addBranchListener = lisBranch;
        this.fragment = fragment;
        this.states = states;
        this.cities = cities;
        this.isBranch = isBranch;
        this.districtId = districtId;
    }

    @SuppressLint("InflateParams")
    public void showDialog() {
        // Inflated with a null parent, which is why the lint warning is suppressed; the view is
        // set on the dialog before show() so it becomes the dialog's content.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_choose_branch, null);
        setParentView(dialogView);

        Util.UI.hideKeyboard(context);

        show();

        // Views are looked up and the request is sent only when show() actually left the dialog
        // showing.
        if (isShowing()) {
            exitButton = (ImageView) dialogView.findViewById(R.id.dialog_choose_city_exit);
            recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_choose_city_recycler);
            searchInput = (EditTextPersian) dialogView.findViewById(R.id.search);

            adapter = new ChooseBranchAdapter(activity, context, filteredBranches, this, addBranchListener);

            WebserviceManager webservice = new WebserviceManager(context.getApplicationContext(), Operation.GET_BRANCHES, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse branchUniqueResponse = (UniqueResponse) response;

                    // Status 0 is treated as success. Both lists are then replaced wholesale, so
                    // the shown list resets to every branch even if the search box already holds
                    // text. Any other status shows the server Message instead.
                    if (branchUniqueResponse.Status == 0) {

                        branches.clear();
                        filteredBranches.clear();
                        branches.addAll((Collection) branchUniqueResponse.Data);
                        filteredBranches.addAll(branches);

                        adapter.notifyDataSetChanged();
                    } else
                        DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), branchUniqueResponse.Message);
                }
            });
            // Each filter is optional: a null province or city omits that parameter, and IsBranch
            // is sent only when a province was given.
            if (states != null)
                webservice.addParams("ProvinceID", states.getId());
            if (cities != null)
                webservice.addParams("CityID", cities.getId());
            if (!"0".equals(districtId))
                webservice.addParams("DistrictID", districtId);
            if (states != null)
                webservice.addParams("IsBranch", isBranch);
            // The request starts before the adapter is attached below; the list fills later, when
            // onResponse runs.
            webservice.start();

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }


        adapter.notifyDataSetChanged();


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filteredBranches.clear();
                for (int i = 0; i < branches.size(); i++) {
                    // Plain String.contains, so the match is case-sensitive and an empty query
                    // matches every title. For example, with titles A1, B1 and A2 and the query
                    // "A", the list becomes A1 and A2. Typing before the response arrives filters
                    // an empty list.
                    if (branches.get(i).getTitle().contains(editable.toString())) {
                        filteredBranches.add(branches.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // A zero delay still posts the runnable to this thread's message queue, so it runs after
        // showDialog returns and the window exists. It then hides any soft keyboard the focused
        // search box opened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (searchInput == null)
                    return;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }


}
