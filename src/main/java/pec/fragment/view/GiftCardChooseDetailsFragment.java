/*
 * Builds a list where the user picks a delivery address and, unless switched off, a send method
 * for a gift card basket, then sends both choices to the web service and passes the result on.
 * buildDetails fills the shared `details` and `addresses` lists that DetailsAdapter draws. The
 * adapter reports each pick through buttonPressed, which updates basketId, receiverId or
 * deliveryTypeId. onClick checks those ids and sends one receiver request plus, when
 * sendMethodRequired, one delivery-type request, counting successful replies in responseCount.
 * When every reply is in, it builds a bundle and hands it to addressEditedListener in edit mode,
 * or to a new GiftCardFinalizeOrderFragment otherwise.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsTop;
import pec.database.Dao;
import pec.fragment.adapter.DetailsAdapter;
import pec.fragment.interfaces.AddressAdded;
import pec.fragment.interfaces.GiftChooseDetailsInterface;
import pec.fragment.presenter.GiftChooseDetailsPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class GiftCardChooseDetailsFragment extends BaseFragment implements View.OnClickListener, GiftChooseDetailsInterface ,AddressAdded{

    DetailsAdapter adapter;
    private View rootView;
    private TextViewPersian continueButton;
    private RecyclerView recyclerView;
    private GiftChooseDetailsPresenter presenter;
    private ArrayList<DetailsGeneral> details = new ArrayList<>();
    private ArrayList<Address> addresses = new ArrayList<>();
    /**
     * -1 marks "not chosen yet" for both ids. onClick refuses to continue while receiverId (or
     * deliveryTypeId, when a method is required) is still -1, and buildDetails resets both to -1,
     * so rebuilding the list forces a fresh pick. basketId is whatever the last adapter press
     * reported.
     */
    private long deliveryTypeId = -1, receiverId = -1, basketId;
    String deliveryPrice;
    int sum;
    private ImageView closeButton;

    /**
     * Shared by both request callbacks and reset at the start of each continue click. Navigation
     * happens only once it reaches the number of requests sent: 1, or 2 when a send method is
     * required.
     */
    int responseCount = 0;

    boolean addressEditMode = false;
    GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener;

    /**
     * True by default. doesntHaveSendMethod clears it, which drops the delivery-type check, skips
     * the second request and lowers the reply threshold to 1.
     */
    private boolean sendMethodRequired=true;

    public static GiftCardChooseDetailsFragment newInstance() {
        return new GiftCardChooseDetailsFragment();
    }

    /**
     * Edit-mode variant: on continue, the result bundle goes to the listener and this screen
     * closes, instead of a finalize screen being opened.
     */
    public static GiftCardChooseDetailsFragment newInstance(boolean addressEditMode, GiftCardFinalizeOrderFragment.OnAddressEditedListener onAddressEditedListener) {
        GiftCardChooseDetailsFragment fragment = new GiftCardChooseDetailsFragment();
        fragment.addressEditMode = addressEditMode;
        fragment.addressEditedListener = onAddressEditedListener;
        return fragment;

    }

    public void doesntHaveSendMethod(){
        sendMethodRequired=false;
    }

    @Override
    public void loadData(ArrayList<DetailsGeneral> newDetails) {
        if (newDetails != null && newDetails != details) {
            details.clear();
            details.addAll(newDetails);
        }
        adapter.notifyDataSetChanged();
    }

    public GiftCardChooseDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("GIFT_CHOOSE_DETAILS");
        if (getArguments() != null) {
            // Bundle.getInt yields 0 when "sum" is absent. The value is only carried forward into
            // the result bundle.
            sum = getArguments().getInt("sum");
        }
        presenter = new GiftChooseDetailsPresenter(this);
        recyclerView = view.findViewById(R.id.choose_details_recycler);
        continueButton = view.findViewById(R.id.choose_details_continue);
        closeButton = view.findViewById(R.id.imgClose);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        new ArrayList<>();
        view.findViewById(R.id.imgClose).setOnClickListener(v -> {
            finish();
        });
         // index picks which id a press sets: 0 stores the address id in receiverId and 1 stores
         // the delivery type in deliveryTypeId. basketId and deliveryPrice are overwritten on
         // every press, and the first press reveals the continue button.
         DetailsAdapter.AdapterInterface adapterInterface = new DetailsAdapter.AdapterInterface() {
             @Override
             public void buttonPressed(long id, long idDelivery, long idAddress, String price, int index) {
                 continueButton.setVisibility(View.VISIBLE);
                 basketId = id;
                 if (index == 1)
                     deliveryTypeId = idDelivery;
                 if (index == 0)
                     receiverId = idAddress;
                 deliveryPrice = price;
             }
         };
        // The adapter holds the same `details` list instance, so any change to it must be followed
        // by a notify call, as update does.
        adapter = new DetailsAdapter(details, adapterInterface,this);
        adapter.setAddresses(addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        if (Dao.getInstance().addressDAO.getAddresses(true) != null)
            if (!Dao.getInstance().addressDAO.getAddresses(true).isEmpty())
                ;

        // Runs after setAdapter and before the first layout, so the initial rows show without an
        // explicit notify.
        buildDetails();

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the rows from the stored addresses, hides the methods title, then refreshes. The
     * rebuild clears any earlier address or method choice.
     */
    public void update(){
        buildDetails();
        adapter.setShowMethodsTitle(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Row order is fixed: a header row, a row built from 0, one row per stored address, then a
     * closing row built from true. For example, two stored addresses give five rows.
     */
    private void buildDetails(){
        details.clear();
        receiverId = -1;
        deliveryTypeId = -1;
        DetailsTop detailsTop=new DetailsTop("null","null","null");
        details.add(new DetailsGeneral(detailsTop));
        details.add(new DetailsGeneral(0));
        addresses.clear();
        addresses.addAll(Dao.getInstance().addressDAO.getAddresses(true));
        adapter.setAddresses(addresses);
        for(int i = 0; i<addresses.size(); i++){
            details.add(new DetailsGeneral(addresses.get(i)));
        }
        details.add(new DetailsGeneral(true));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_gift_card_choose_details, container, false);
        return rootView;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.choose_details_continue) {
            // Reset here so replies counted on an earlier click do not trigger navigation early.
            responseCount = 0;
            if (receiverId == -1)
                Toast.makeText(getContext(), "لطفا آدرس ارسال را انتخاب کنید", Toast.LENGTH_SHORT).show();
            else if (deliveryTypeId == -1&&sendMethodRequired)
                Toast.makeText(getContext(), "لطفا شیوه ارسال را انتخاب کنید", Toast.LENGTH_SHORT).show();
            else {
                // The ids are copied at click time so both requests carry the selection as it was
                // when continue was pressed.
                long receiverBasketId = basketId;
                long selectedReceiverId = receiverId;
                showLoading();
                WebserviceManager receiverManager = new WebserviceManager(getAppContext(), Operation.GET_CITIES, (Response.Listener<UniqueResponse>) response -> {
                    // Status 0 counts as success. Any other status hides the loader and shows the
                    // server's message, and nothing is counted, so that click never navigates.
                    if (response.Status == 0) {
                        responseCount++;
                        // one response per request sent: the delivery-type request is only sent when a send method is required
                        if (responseCount >= (sendMethodRequired ? 2 : 1)) {
                            hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt("sum", sum);
                            bundle.putString("name", "this is test which has bug");
                            bundle.putString("deliveryPrice", deliveryPrice);
                            bundle.putSerializable("address", adapter.getSelected());
                            if (adapter.getSelectedMethod() != null) {
                                // Describes the chosen method as its title plus a min to max
                                // duration. The unit word comes from the duration unit, "d" or
                                // "h". For example, min 2, max 4 and unit "d" give the title
                                // followed by 2, 4 and the "d" word.
                                String mtd = String.format(Locale.getDefault(), "%s (تحویل %d الی %d %s)", adapter.getSelectedMethod().getTitle(), adapter.getSelectedMethod().getMinDurationTime(), adapter.getSelectedMethod().getMaxDurationTime(),
                                        (adapter.getSelectedMethod().getDurationUnit().equals("d") ? "روز کاری" : adapter.getSelectedMethod().getDurationUnit().equals("h") ? "ساعت کاری" : null));
                                bundle.putString("method", mtd);
                                // Without a selected method the bundle carries an empty method
                                // text and methodId -1, matching the "not chosen" convention.
                                bundle.putInt("methodId", adapter.getSelectedMethod().getDeliveryTypeID());
                            }  else {
                                bundle.putString("method", "");
                                bundle.putInt("methodId", -1);
                            }

                            // In edit mode the bundle goes back through the listener, if one is
                            // set, and the screen closes. Otherwise the bundle becomes the
                            // arguments of a new finalize screen added on top.
                            if(addressEditMode){
                                if(this.addressEditedListener!=null){
                                    this.addressEditedListener.onAddressEdited(bundle);
                                }
                                this.finish();
                            }else{
                                GiftCardFinalizeOrderFragment fragment = new GiftCardFinalizeOrderFragment();
                                fragment.setArguments(bundle);
                                pec.core.tools.Util.Fragments.addFragment(getContext(), fragment);
                            }
                        }
                    } else {
                        hideLoading();
                        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(),response.Message);
                    }
                });
                receiverManager.addParams("BasketID", receiverBasketId);
                receiverManager.addParams("ReciverID", selectedReceiverId);
                receiverManager.start();

                // With two requests in flight, whichever success reply arrives second takes
                // responseCount to 2 and performs the navigation. Either callback can be the one
                // that finishes.
                if(sendMethodRequired) {
                    long deliveryBasketId = basketId;
                    long selectedDeliveryTypeId = deliveryTypeId;
                    showLoading();
                    WebserviceManager deliveryManager = new WebserviceManager(getAppContext(), Operation.GET_CITIES, (Response.Listener<UniqueResponse>) response -> {
                        if (response.Status == 0) {
                            responseCount++;
                            if (responseCount >= (sendMethodRequired ? 2 : 1)) {
                                hideLoading();
                                Bundle bundle = new Bundle();
                                bundle.putInt("sum", sum);
                                bundle.putString("name", "this is test which has bug");
                                bundle.putString("deliveryPrice", deliveryPrice);
                                bundle.putSerializable("address", adapter.getSelected());
                                if (adapter.getSelectedMethod() != null) {
                                    String mtd = String.format(Locale.getDefault(), "%s (تحویل %d الی %d %s)", adapter.getSelectedMethod().getTitle(), adapter.getSelectedMethod().getMinDurationTime(), adapter.getSelectedMethod().getMaxDurationTime(),
                                            (adapter.getSelectedMethod().getDurationUnit().equals("d") ? "روز کاری" : adapter.getSelectedMethod().getDurationUnit().equals("h") ? "ساعت کاری" : null));
                                    bundle.putString("method", mtd);
                                    bundle.putInt("methodId", adapter.getSelectedMethod().getDeliveryTypeID());
                                }  else {
                                    bundle.putString("method", "");
                                    bundle.putInt("methodId", -1);
                                }

                                if(addressEditMode){
                                    if(this.addressEditedListener!=null){
                                        this.addressEditedListener.onAddressEdited(bundle);
                                    }
                                    this.finish();
                                }else{
                                    GiftCardFinalizeOrderFragment fragment = new GiftCardFinalizeOrderFragment();
                                    fragment.setArguments(bundle);
                                    pec.core.tools.Util.Fragments.addFragment(getContext(), fragment);
                                }
                            }
                        } else {
                            hideLoading();
                            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(),response.Message);
                        }
                    });
                    deliveryManager.addParams("BasketID", deliveryBasketId);
                    deliveryManager.addParams("DeliveryTypeID", selectedDeliveryTypeId);
                    deliveryManager.start();
                }
            }
        } else if(view.getId()==R.id.imgClose){
            finish();
        }
    }

    @Override
    public int getServiceIdCode() {
        // No service id is tied to this screen.
        return 0;
    }

    /**
     * Empty: views are bound in onViewCreated instead.
     */
    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void notifyDataSet() {

    }

}
