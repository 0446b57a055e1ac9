/*
 * Shows a list of transactions passed in through the fragment arguments, under the same card-free
 * payment title that QrPayFragment uses. bindView reads the list, binds it with FullSupportAdapter
 * using the item_transaction_qr row layout, and hides the delete-all control. setHeader wires the
 * close button to onBack and hides the help icon.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.FullSupportAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

public class TransactionQrFragment extends BaseFragment
{

    private ListView       listView;
    private View           rootView;
    private TextViewPersian titleView;
    private FrameLayout deleteAllLayout;

    private ImageView closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_transaction, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("TRANSACTION_QR");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode()
    {
        // Same fixed service id code as QrPayFragment.
        return 108;
    }

    @Override
    public void bindView()
    {
        listView = (ListView) rootView.findViewById(R.id.lst);

        deleteAllLayout = (FrameLayout) rootView.findViewById(R.id.frmDeleteAllTransactions);

        // Arguments must carry a serializable list under the key "pec/core/model". With no
        // arguments, getArguments returns null and this line throws a NullPointerException; a
        // missing key yields a null list for the adapter.
        Bundle bundle = getArguments();
        ArrayList paymentResponses = (ArrayList) bundle.getSerializable("pec/core/model");

        FullSupportAdapter adapter = new FullSupportAdapter<>(getActivity(), paymentResponses, R.layout.item_transaction_qr);

        listView.setAdapter(adapter);

        // Hidden because this screen offers no bulk deletion of the listed transactions.
        deleteAllLayout.setVisibility(View.GONE);
    }

    @Override
    public void setHeader()
    {

        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Close goes back through onBack rather than finish, unlike QrPayFragment's close
                // button.
                onBack();
            }
        });

        titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleView.setText("پرداخت بدون کارت");


        // Help is hidden here, unlike QrPayFragment, where the same header icon opens HelpDialog.
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
    }

}
