/*
 * Lists the basket items passed in the arguments in a RecyclerView through SummaryAdapter. The
 * list gets a null slot at its start and another at its end, and the adapter also receives the
 * whole arguments bundle. Views are looked up in setVariables, which must run before the close
 * button is wired and before the recycler is set up.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.BasketItem;
import pec.fragment.adapter.SummaryAdapter;
import pec.fragment.interfaces.GiftShowDetailsInterface;
import pec.fragment.presenter.GiftShowDetailsPresenter;
import pec.fragment.ref.BaseFragment;

public class GiftShowDetailsFragment extends BaseFragment implements GiftShowDetailsInterface {

    private RecyclerView recycler;
    private ImageView closeButton;
    private View rootView;
    private SummaryAdapter adapter;
    private String refTitles;
    private String scores;
    /**
     * Holds the basket items with a null entry at each end.
     */
    private ArrayList<BasketItem> items = new ArrayList<>();
    private Bundle args;
    private String itemId;
    private GiftShowDetailsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_gift_show_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("GIFT_SHOW_DETAILS");
        presenter = new GiftShowDetailsPresenter(this);

        // Clearing first keeps the list from growing if the view is created again.
        items.clear();
        items.add(null);

        if (getArguments() != null) {
            args = getArguments();
            // The items come from the "arrayList" entry of a nested "arguments" bundle. If either
            // one is missing, the code throws NullPointerException.
            Bundle bundle = args.getBundle("arguments");
            ArrayList<BasketItem> list = (ArrayList<BasketItem>)bundle.getSerializable("arrayList");
            scores = args.getString("scores");
            refTitles = args.getString("refTitles");
            itemId = args.getString("id");
            items.addAll(list);
        }

        // The trailing null is added even when no arguments are present, so the list then holds
        // only two null entries.
        items.add(null);

        // Views must be looked up here before closeButton and recycler are used below.
        setVariables();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setupRecycler();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {


    }

    @Override
    public void setVariables() {

        recycler = (RecyclerView) rootView.findViewById(R.id.show_details_recycler);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
    }

    @Override
    public void loadData(ArrayList<BasketItem> items) {

    }

    @Override
    public void setupRecycler(){

        // args stays null when the fragment had no arguments.
        adapter = new SummaryAdapter(items, args);
        recycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);

    }
}
