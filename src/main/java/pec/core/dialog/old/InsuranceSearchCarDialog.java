/*
 * Presents a searchable list of car models for one car category. showDialog inflates the layout,
 * shows the category title, copies every car into displayedCars and gives that list to
 * SearchCarTypeAdapter together with the listener, the clean callback, the category and this
 * dialog. Each edit to the search field rebuilds displayedCars from allCars. The overridden
 * dismiss hides the soft keyboard before closing, so showDialog has to have run first for
 * searchEdit to exist.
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
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.tools.Util;
import pec.fragment.adapter.SearchCarTypeAdapter;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.interfaces.OnInputTextCleanCallback;

public class InsuranceSearchCarDialog extends ParsianDialog {

    ArrayList<Car> allCars;
    SearchCarTypeAdapter adapter;
    /**
     * The same list object is handed to the adapter and is only ever cleared and refilled in
     * place, never reassigned.
     */
    ArrayList<Car> displayedCars = new ArrayList<>();
    private Context dialogContext;
    private View rootView;
    private RecyclerView recyclerView;
    private InsuranceThirdPInterface thirdPartyListener;
    private OnInputTextCleanCallback cleanCallback;
    private ImageView closeButton;
    private EditTextPersian searchEdit;
    private TextViewPersian titleText;
    private CarCategory carCategory;

    public InsuranceSearchCarDialog(Context context, ArrayList<Car> cars, InsuranceThirdPInterface listener, OnInputTextCleanCallback callback, CarCategory category) {
        super(context);
        dialogContext = context;
        thirdPartyListener = listener;
        allCars = cars;
        cleanCallback = callback;
        carCategory = category;
    }

    public void showDialog() {
        rootView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_insurance_search_car, null);
        setParentView(rootView);
        Util.UI.hideKeyboard(dialogContext);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        searchEdit = (EditTextPersian) rootView.findViewById(R.id.etSearch);
        titleText = (TextViewPersian) rootView.findViewById(R.id.tvTitle);


        Util.UI.hideKeyboard(getContext(), searchEdit);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // carCategory must be non-null here, because its title is read without a check.
        titleText.setText(carCategory.getTitle());
        displayedCars.clear();
        displayedCars.addAll(allCars);

        recyclerView.setLayoutManager(new LinearLayoutManager(dialogContext));
        adapter = new SearchCarTypeAdapter(dialogContext, displayedCars, thirdPartyListener, this, cleanCallback, carCategory);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is a case-sensitive substring test on the model name. With models
                // "Pride 131" and "Peugeot 206", typing "206" leaves one entry and typing "p"
                // leaves none.
                displayedCars.clear();
                for (Car car : allCars) {
                    if (car.getCarModelName().contains(s)) {
                        displayedCars.add(car);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Empty text already matches every name, since every string contains the empty
                // sequence; this branch then rebuilds the full list in allCars order.
                if (s.length() <= 0) {
                    displayedCars.clear();
                    displayedCars.addAll(allCars);
                }
                adapter.notifyDataSetChanged();
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        show();

        final InsuranceSearchCarDialog dialog = this;
        // A zero delay still defers the call until the current thread's message queue reaches it,
        // after show() and the current work are done. It then hides the keyboard from the search
        // field's window.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) dialog.getContext ().getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow (searchEdit.getWindowToken (), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);

    }

    @Override
    public void dismiss() {
        // The runnable is run directly, not posted, so the keyboard is hidden synchronously with
        // the search field's window token while the dialog is still attached.
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow (searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        };

        runnableCode.run();

        Util.UI.hideKeyboard(getContext());
        super.dismiss();
    }
}
