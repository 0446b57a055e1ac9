/*
 * Lists states as tappable text rows inside the state-choosing dialog. Tapping a row hides the
 * soft keyboard, passes the chosen StatesResponse to the AddStateInterface listener and then
 * dismisses the dialog, so the listener runs while the dialog is still showing. The row count and
 * each row's text come straight from the states list given to the constructor.
 */
package pec.core.dialog.old.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.InsuranceChooseStateDialog;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddStateInterface;

public class InsuranceChooseStateAdapter extends RecyclerView.Adapter<InsuranceChooseStateAdapter.ViewHolder> {

    public List<StatesResponse> states;
    /**
     * Reassigned on every onCreateViewHolder call, so it holds the most recently inflated row
     * rather than the row that was tapped; the click handler uses it only for its window token.
     */
    View rowView;
    Context context;

    AddStateInterface listener;

    private FragmentActivity activity;

    InsuranceChooseStateDialog dialog;

    public InsuranceChooseStateAdapter(FragmentActivity activity, Context context, List<StatesResponse> states, InsuranceChooseStateDialog dialog, AddStateInterface listener) {
        this.states = states;
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;


        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        rowView = inflater.inflate(R.layout.insurance_choose_state_row, parent, false);
        return new ViewHolder(rowView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian textView;
        private InsuranceChooseStateAdapter adapter = InsuranceChooseStateAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);

            textView = (TextViewPersian) itemView.findViewById(R.id.dialog_choose_state_row_tv);

        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        viewHolder.textView.setText(states.get(i).getTitle());

        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rowView stays null until the first row is inflated. Util.UI.hideKeyboard then
                // hides the keyboard a second way, and it runs whether or not this branch ran.
                if (rowView != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rowView.getWindowToken(), 0);
                }
                Util.UI.hideKeyboard(context);

                listener.statesAdded(states.get(i));

                dialog.dismiss();


            }
        });
    }


    @Override
    public int getItemCount() {
        return states.size();
    }


}
