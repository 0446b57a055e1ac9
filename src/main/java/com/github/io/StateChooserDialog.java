/*
 * Deprecated dialog that lists provinces in a RecyclerView. The constructor builds a StateAdapter
 * over an initially empty list and passes it this dialog and the ResultCallback9 listener.
 * showStateDialog then inflates the layout, shows the dialog and only afterwards wires the
 * recycler and exit button, so that call order matters.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

@Deprecated
public class StateChooserDialog extends BaseDialog
{
    private Context ownerContext;
    private View rootView;
    private ImageView exitButton;
    private RecyclerView recyclerView;
    ArrayList<Province> states;
    StateAdapter adapter;
    AppCompatActivity activity;
    ResultCallback9 listener;

    public StateChooserDialog(Context context,AppCompatActivity activity, ResultCallback9 listener) {
        super(context);
        ownerContext = context;
        this.activity = activity;
        this.listener=listener;
        createAdapter();
    }

    private void onPrepare() {
    }

    private void setupRecycler() {

        // The recycler and exit button exist only in the inflated layout, so wiring is skipped
        // unless the dialog is already showing.
        if (!isShowing()) return;

        exitButton = rootView.findViewById(R.id.dialog_choose_state_exit);
        recyclerView = rootView.findViewById(R.id.dialog_choose_state_recycler);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ownerContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.hideKeyboard(getContext());
                dismissDialog();
            }
        });




    }


    /**
     * Each call replaces both the province list and the adapter with fresh ones, starting from
     * zero items.
     */
    public void createAdapter() {
        states = new ArrayList<>();
        adapter = new StateAdapter(activity, ownerContext, states, this,listener);


        UiHelper.hideKeyboard(ownerContext);

        onPrepare();

    }

    public void showStateDialog() {
        // Inflated with no parent; the dialog's window becomes its container through
        // setContentView.
        rootView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_choose_state, null);
        setContentView(rootView);
        UiHelper.hideKeyboard(ownerContext);

        showDialog();
        // Must follow showDialog, because setupRecycler returns early while the dialog is not
        // showing.
        setupRecycler();

    }
}
