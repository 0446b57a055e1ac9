/*
 * Lists Shaparak settlement data passed in through the fragment arguments, reusing the message-box
 * layout. bindView reads a serializable list under "pec/core/model" and picks the header title
 * from the runtime type of the first element. Summary rows are ShaparakSumSettlementResponse; any
 * other type is treated as per-terminal detail. Both cases use MerchantShaparakAdapter with
 * item_shaparak.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.MerchantShaparakAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.ShaparakSumSettlementResponse;

/**
 * T is only a placeholder for the list element type; the actual type is checked at runtime in
 * bindView.
 */
public class MerchantShaparakFragment<T> extends BaseFragment {
    private View rootView;

    private ListView listView;
    private MerchantShaparakAdapter adapter;
    private TextViewPersian titleView;

    private ArrayList<T> items;
    private ImageView closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = getTheme(getActivity(), inflater).
                inflate(R.layout.fragment_messagebox, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("SHAPARAK_CYCLE_DETAIL");

        items = new ArrayList<>();

        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {
        this.titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        this.listView = (ListView) rootView.findViewById(R.id.lst);
        // This local list shadows the field items, which onViewCreated sets to an empty list.
        ArrayList<T> items = (ArrayList<T>) getArguments().getSerializable("pec/core/model");
        // For an empty list, no adapter is set and the title keeps its layout default.
        if (items.size() > 0) {
            // Only the first element is checked, so the list is assumed to hold a single element
            // type.
            if (items.get(0) instanceof ShaparakSumSettlementResponse) {
                titleView.setText("لیست سرجمع تراکنش ها");
                this.adapter = new MerchantShaparakAdapter(getContext(),
                        items, R.layout.item_shaparak);
                this.listView.setAdapter(adapter);
            } else {
                titleView.setText("ریزتراکنش های پایانه");
                this.adapter = new MerchantShaparakAdapter(getContext(),
                        (ArrayList<T>) getArguments().getSerializable("pec/core/model"),
                        R.layout.item_shaparak);
                this.listView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void setHeader() {
        this.closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }
}
