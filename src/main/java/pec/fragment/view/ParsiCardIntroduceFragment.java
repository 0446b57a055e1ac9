/*
 * Shows a description of the card's services as HTML fetched from a web service. onCreate sets the
 * fragment tag and onCreateView inflates the themed layout. onViewCreated wires the close icon and
 * title, then shows a loading indicator and starts an ACTIVE_SERVICE_PARSI_CARD request. The
 * response listener hides the indicator and either renders the first returned service's
 * description in the WebView or shows the server message in a dialog.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.ActiveService;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ParsiCardIntroduceFragment extends BaseFragment {

    private View contentView;
    private TextView titleText;
    private ImageView closeImage;
    WebView webView;
    private RecyclerView recyclerView;
    /**
     * The arguments bundle is left empty because the fragment needs no input to load its content.
     */
    public static ParsiCardIntroduceFragment newInstance() {
        ParsiCardIntroduceFragment fragment = new ParsiCardIntroduceFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;


    }

    public ParsiCardIntroduceFragment() {


        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // onCreate also runs when the fragment is recreated after a configuration change, so the
         // tag is set again each time.
         setFragmentTAG("PARSICARD_FRAGMENT");
    }


    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        LayoutInflater localInflater = getTheme(getActivity(), inflater);
       contentView = localInflater.inflate(R.layout.fragment_parsi_card_introduce, container,false);

        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText= view.findViewById(R.id.txtTitle);
        closeImage=view.findViewById(R.id.imgClose);
        recyclerView=view.findViewById(R.id.rvList);
        webView=view.findViewById(R.id.webView);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.parsi_card_khadamat, "pec.fragment.view.ParsiCardIntroduceFragment");
        titleText.setText(R.string.parsi_card_khadamat);

        // The loader stays visible until the response listener runs, which hides it before
        // checking Status so that both outcomes dismiss it.
        showLoading();
        new WebserviceManager(getAppContext(), Operation.ACTIVE_SERVICE_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse uniqueResponse = (UniqueResponse) response;
                hideLoading();
                // A Status of 0 takes the content path; any other value shows the response's
                // Message in a dialog.
                if (uniqueResponse.Status == 0) {
                    // Only the first entry is used. An empty list leaves the WebView blank.
                    ArrayList<ActiveService> services=(ArrayList<ActiveService>)uniqueResponse.Data;
                    if (!services.isEmpty()) {
                    String html= services.get(0).getDescription();
                    // JavaScript is enabled before loading, so scripts in the returned HTML run;
                    // the null base URL makes the page load with about:blank as its base.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadDataWithBaseURL(null,html,"text/html","charset=UTF-8",null);
                    }
                } else {
                    // The dialog is given the application context rather than the fragment's
                    // activity.
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), uniqueResponse.Message);
                }
            }
        }).start();

    }
}
