/*
 * Shows the user's urban train tickets in a list and opens either a purchase screen or a ticket's
 * QR view from it. onCreateView inflates and binds the layout, builds the request string once,
 * sets up the header and asks the presenter for the list. showList switches between an empty-state
 * buy panel and the filled RecyclerView, and the floating add button follows that state and the
 * scroll direction. The close button and finish() both go through onBack, which pops the back
 * stack or returns to MainActivity.
 */
package pec.fragment.urbanTrain.AddOrListTicket;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.FragmentAddTicketBinding;

import java.util.List;

import tracker.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.base.BaseMVPFragment;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.fragment.adapter.AddTicketAdapter;
import pec.fragment.urbanTrain.BuyTicket.UrbanTrainBuyTicketFragment;
import pec.fragment.urbanTrain.TicketQrFragment;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainTicketList;
import pec.network.GenerateRequestInfo;

public class AddTicketFragment extends BaseMVPFragment<IAddTicket.Presenter> implements IAddTicket.IView,
        View.OnClickListener,
        FragmentManager.OnBackStackChangedListener, AddTicketAdapter.ItemClickListener {

    private View rootView;
    FragmentAddTicketBinding binding;
    private AddTicketAdapter adapter;
    /**
     * Built once in onCreateView, then reused by both the first load and every refresh click, so a
     * refresh sends the same request info.
     */
    String request;

    @Override
    public void finish () {
        onBack();

    }



    @Override
    protected IAddTicket.Presenter initPresenter() {
        return new AddTicketPresenter();
    }

    @Override
    public void onBack() {
        if (getActivity() != null) {
            // With entries on the back stack the top one is popped at once; otherwise this is the
            // last screen, so the host activity is finished and MainActivity is started. If the
            // fragment is detached and getActivity() is null, nothing happens.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            } else {
                getActivity().finish();
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_ticket, container, false);
        binding = FragmentAddTicketBinding.bind(rootView);
        request = GenerateRequestInfo.getRequest(getContext());
        // Must run after rootView and binding are assigned, because setHeader reads both.
        setHeader();

        // Stays hidden until showList decides between the list and the buy panel.
        binding.acFabAdd.hide();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);



        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is only attached to the RecyclerView in showList, and only when a response
        // has at least one ticket.
        adapter = new AddTicketAdapter(getActivity());
        adapter.setClickListener(this);


        // hide the add button while scrolling down, show it again when scrolling up
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero leaves the button as it is.
                if (dy > 0) {
                    if (binding.acFabAdd.getVisibility() == View.VISIBLE) {
                        binding.acFabAdd.hide();
                    }
                } else if (dy < 0) {
                    if (binding.acFabAdd.getVisibility() != View.VISIBLE) {
                        binding.acFabAdd.show();
                    }
                }
            }
        });



        // First load of the ticket list, using the request built above.
        getPresenter().getList(getAppContext(), request);

        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader () {
        // The colour is passed to ResourceTracker before the header background uses it.
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.urbanTrain.AddOrListTicket.AddTicketFragment");
        binding.rlAction.setBackgroundColor(getResources().getColor(R.color.about_back_color));
        TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);

        // Title styling needs the activity for ContextCompat.getColor, so it is skipped when
        // detached, but the close and refresh listeners below are still set.
        if (getActivity() != null) {
            txtTitle.setText("بلیت قطار شهری" );
            txtTitle.setTextColor(ContextCompat.getColor(getActivity(),
                    androidx.appcompat.R.color.primary_text_default_material_dark));
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setTextSize(15);

        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon is reused as a refresh button: it gets the refresh drawable and reruns
        // getList with the stored request.
        imgHelp.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_refresh));
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().getList(getAppContext(), request);
            }
        });


    }

    @Override
    public void onBackStackChanged() {
        // The listener removes itself on the first back stack change, so it reacts only once. It
        // casts the context to MainActivity, so the host must be that activity.
        if (getContext() != null) {
            ((MainActivity) getContext()).getSupportFragmentManager().removeOnBackStackChangedListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showList(WebResponse1<List<UrbanTrainTicketList>> response) {
        // getData() must not be null. A size of zero shows the buy panel and empties the list.
        if (response.getData().size() != 0) {
            binding.linearMainBuyTicket.setVisibility(View.GONE);
            // For example, a response with 3 tickets hides the buy panel, attaches the adapter
            // with those 3 items and refreshes it.
            adapter.data = response.getData();
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            binding.linearMainBuyTicket.setVisibility(View.VISIBLE);
            // For an empty response the adapter gets the empty list. If an earlier response had
            // attached it, the old rows are cleared.
            adapter.data = response.getData();
            adapter.notifyDataSetChanged();
        }

        // The add button is the opposite of the buy panel: with zero tickets the panel is VISIBLE,
        // so the button is hidden.
        if (binding.linearMainBuyTicket.getVisibility() == View.VISIBLE) {
            binding.acFabAdd.hide();
        }
        else {
            binding.acFabAdd.show();
        }

        // Both listeners are set again on every showList call. The panel button and the add button
        // open the same buy screen.
        binding.linearBuyTicketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrbanTrainBuyTicketFragment ticketFragment = new UrbanTrainBuyTicketFragment();
                Util.Fragments.addFragment(getContext(), ticketFragment);
            }
        });

        binding.acFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrbanTrainBuyTicketFragment ticketFragment = new UrbanTrainBuyTicketFragment();
                Util.Fragments.addFragment(getContext(), ticketFragment);
            }
        });
    }

    @Override
    public void onServerRequestFailed(String error) {
        // A null error is shown as the no-connection message. Any other error text is shown as
        // given.
        if (error == null)
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(),
                    "عدم ارتباط با اینترنت");
        else
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), error);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void TicketItemClick(View view, UrbanTrainTicketList ticketList, int position) {
        // Opens the QR screen with the tapped ticket's QR code and expiry date. The view and
        // position arguments are not used.
        Util.Fragments.addFragment(getContext(), TicketQrFragment.newInstance(ticketList.getQrCode(), "بلیت",
                ticketList.getExpiryDate()));

    }
}
