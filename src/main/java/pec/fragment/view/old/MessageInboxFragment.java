/*
 * Shows the message inbox in a list built from the locally stored inbox table. When the launching
 * intent carries the NEWMESSAGE flag, the stored rows are listed at once. Otherwise a Message
 * request is started with this fragment as its listener. On success the stored table is listed; on
 * error it is listed only if it has rows. The close button and the back key both call onBack.
 */
package pec.fragment.view.old;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.FullSupportAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.DialogWebserviceResponceListener;
import pec.core.model.old.Message;
import pec.database.Dao;
import pec.fragment.ref.BaseFragment;

public class MessageInboxFragment extends BaseFragment implements DialogWebserviceResponceListener {
    private View rootView;

    private ListView listView;
    private ImageView closeButton, helpButton;
    private TextViewPersian titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept because bindView and setHeader look up their child views through
        // it, so it must be set before onViewCreated calls them.
        this.rootView = inflater.inflate(R.layout.fragment_messagebox, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("GET_MESSAGE_SERVICE");

        bindView();
        setHeader();

        // The extra defaults to false, so an intent without it takes the request path.
        if (getActivity().getIntent().getBooleanExtra("NEWMESSAGE", false)) {
            ArrayList items = Dao.getInstance().MessageInbox.getAll();
            FullSupportAdapter adapter = new FullSupportAdapter(getActivity(), items, R.layout.item_messagebox);
            listView.setAdapter(adapter);
        } else {
            // The result comes back through OnSuccessListener or OnErrorListener below, which fill
            // the list from the stored table.
            new Message(getContext()).getMessages(this);
        }
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        this.listView = (ListView) rootView.findViewById(R.id.lst);
    }

    @Override
    public void setHeader() {
        this.closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        this.helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        this.helpButton.setVisibility(View.GONE);
        this.titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        this.titleView.setText("صندوق پیام");
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        this.rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // onBack runs only when the back key is released, so one press triggers it once.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    onBack();
                }
                // Returning true for every key consumes all key events this view receives, not
                // just back.
                return true;
            }
        });
    }

    @Override
    public void OnSuccessListener() {
        ArrayList items = Dao.getInstance().MessageInbox.getAll();
        FullSupportAdapter adapter = new FullSupportAdapter(getActivity(), items, R.layout.item_messagebox);
        listView.setAdapter(adapter);
    }

    @Override
    public void OnErrorListener() {
        // If the table is empty, the list keeps whatever adapter it already had, or stays without
        // one.
        if (Dao.getInstance().MessageInbox.getAll().size() > 0) {
            ArrayList items = Dao.getInstance().MessageInbox.getAll();
            FullSupportAdapter adapter = new FullSupportAdapter(getActivity(), items, R.layout.item_messagebox);
            listView.setAdapter(adapter);
        }
    }
}
