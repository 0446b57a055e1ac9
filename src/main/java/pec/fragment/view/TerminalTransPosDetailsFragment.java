/*
 * Shows a transaction report screen with a title, a date view, a vertical list and a close button.
 * newInstance stores a terminal name and id directly on the new instance. onCreateView inflates
 * fragment_pos_trans through getTheme, and onViewCreated looks up the views, prepares the list and
 * wires the close button to finish().
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.TerminalTrans;
import pec.fragment.ref.BaseFragment;

public class TerminalTransPosDetailsFragment extends BaseFragment{
    private String terminalId,terminalName;
    private TextView dateView;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ArrayList<TerminalTrans> transactions=new ArrayList<>();
    private View rootView;

    public static TerminalTransPosDetailsFragment newInstance(String terminalName,String terminalId) {
        TerminalTransPosDetailsFragment fragment = new TerminalTransPosDetailsFragment();
        fragment.terminalName=terminalName;
        fragment.terminalId=terminalId;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the inflater from getTheme for the host activity, not the one passed in,
        // and keeps the root in rootView.
        rootView=getTheme(getActivity(),inflater).inflate(R.layout.fragment_pos_trans, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindView();
        setHeader();
        final TerminalTransPosDetailsFragment fragment=this;
        // Consume clicks so they do not reach the views underneath
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // These lookups rely on the fragment_pos_trans layout inflated in onCreateView.
        dateView=(TextView)view.findViewById(R.id.tvDate);
        closeButton=(ImageView)view.findViewById(R.id.imgClose);
        recyclerView=(RecyclerView)view.findViewById(R.id.recycler);
        // A RecyclerView lays out no rows without a layout manager, and LinearLayoutManager stacks
        // them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts with no adapter, so the guarded notifyDataSetChanged below does not run
        // at this point.
        recyclerView.setAdapter(null);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("\u06af\u0632\u0627\u0631\u0634 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u062a\u0631\u0645\u06cc\u0646\u0627\u0644");
        // Close calls finish through the captured fragment reference, because inside the anonymous
        // class this refers to the listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
    }
}
