/*
 * Shows the user's saved vehicle plaques for one of several plaque-based services, chosen by the
 * integer serviceType, and routes the chosen plaque to that service's screen. The fragment makes a
 * SelectPlaquePresenter, sets itself as the presenter's view, and asks it to sync the list. The
 * list comes back through updatePlaqueList, which builds an adapter whose callbacks either open a
 * service or send a delete request for a plaque. Services open either as fragments (toll, elite
 * charging after a balance request, confirm) or as a web view activity whose URL comes from a
 * stored Service record. serviceType also picks the history filter, the help id and whether the
 * add-card button shows, and an Otto PlaqueInserted event reruns the same sync.
 */
package pec.fragment.toll.selectPlaque;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.AddCartClickListener;
import o.AddPlaqueClickListener;
import o.CloseClickListener2;
import o.EliteBalanceCallback;
import o.SelectPlaqueHelpClickListener;
import o.HistoryClickListener;
import o.LastPurchasedClickListener;
import o.PlaqueDeleteCallback;

import pec.activity.main.MainActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.bus.PlaqueInserted;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Service;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.elite.eliteCharge.EliteChargingFragment;
import pec.fragment.ref.BaseFragment;
import pec.core.model.PlaqueDto;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.TollServiceFragment;
import pec.fragment.toll.addPlaque.AddCartFragment;
import pec.fragment.toll.addPlaque.AddPlaqueFragment;
import pec.fragment.toll.confirmPlaque.ConfirmPlaqueFragment;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.elite.EliteGetBalance;
import pec.network.GenerateRequestInfo;
import pec.network.Web;
import pec.webservice.responses.TollPlaqueListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class SelectPlaqueFragment extends BaseFragment implements SelectPlaqueView, View.OnClickListener {
    private View root;
    private View inflatedView;
    private RecyclerView recyclerView;


    private View lastPurchasedRoot;
    private TextViewPersian latestBuyValue;
    private View addNewPlaqueRoot;
    private TextViewPersian addNewPlaque;
    private TextViewPersian addNewCart;
    private String request;
    /**
     * Values 1 to 5 match the TOLL, ELITE, CPAY, ANIRO and ZONE branches of openHistory; 0 or
     * below means no fixed service, so each selected plaque's own type decides where it goes.
     */
    private int serviceType;
    /**
     * Created anew in every bindView call; static helpers and adapter callbacks reach it through
     * the fragment.
     */
    private SelectPlaquePresenter presenter;
    private SelectPlaqueAdapter adapter;


    public SelectPlaqueFragment() {
    }

    /**
     * Sets no serviceType, so onViewCreated reads the default field value 0 and each plaque's own
     * type picks its service when it is selected.
     */
    public static SelectPlaqueFragment newInstance(TollContainerPOJO pojo) {
        SelectPlaqueFragment selectPlaqueFragment = new SelectPlaqueFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", pojo);
        selectPlaqueFragment.setArguments(bundle);

        return selectPlaqueFragment;
    }

    /**
     * serviceType is set on the field and kept in the arguments bundle.
     */
    public static SelectPlaqueFragment newInstance(int serviceType) {
        SelectPlaqueFragment selectPlaqueFragment = new SelectPlaqueFragment();
        selectPlaqueFragment.serviceType = serviceType;
        Bundle bundle = new Bundle();
        // The framework restores the arguments bundle when it recreates the fragment, but not the
        // field, so onViewCreated reads serviceType back from here.
        bundle.putInt("serviceType", serviceType);
        selectPlaqueFragment.setArguments(bundle);

        return selectPlaqueFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the inflater that getTheme returns rather than the one passed in, and
        // keeps the root in inflatedView so bindView and setHeader can look up child views.
        inflatedView = getTheme(getActivity(), inflater).inflate(R.layout.select_plaque, container, false);


        return inflatedView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(SelectPlaqueFragment.class.getSimpleName());
        // serviceType must be read before bindView, because bindView uses it for the add-card
        // visibility and the first sync.
        if (getArguments() != null) {
            serviceType = getArguments().getInt("serviceType", serviceType);
        }
        bindView();
        setHeader();

    }

    @Override
    public int getServiceIdCode() {
        // Maps serviceType to a service id for the help dialog, for example 3 gives 138. Any value
        // outside 1 to 5, including the 0 that the POJO factory leaves, falls through to 131.
        switch (serviceType) {
            case 1:
                return 130;

            case 2:
                return 136;

            case 3:
                return 138;

            case 4:
                return 143;

            case 5:
                return 145;

        }
        return 131;
    }

    @Override
    public void bindView() {
        // The presenter gets this fragment as its view, the app context, and an empty
        // TollContainerPOJO that later carries the selected plaque to the next screen.
        presenter = new SelectPlaquePresenter();
        Context appContext = getAppContext();
        presenter.view = this;
        presenter.context = appContext;
        presenter.tollContainerPOJO = new TollContainerPOJO();
        presenter.tollContainerPOJO = new TollContainerPOJO();

        root = inflatedView.findViewById(R.id.root);
        root.setOnClickListener(this);

        latestBuyValue = inflatedView.findViewById(R.id.latestBuyValue);
        lastPurchasedRoot = inflatedView.findViewById(R.id.lastPurchasedRoot);
        addNewPlaque = inflatedView.findViewById(R.id.addNewPlaque);
        addNewCart = inflatedView.findViewById(R.id.addNewCart);
        addNewPlaqueRoot = inflatedView.findViewById(R.id.addNewPlaqueRoot);

        // Only the toll type (1) offers adding a card.
        if (serviceType != 1) {
            addNewCart.setVisibility(View.GONE);
        } else {
            addNewCart.setVisibility(View.VISIBLE);
        }

        lastPurchasedRoot.setOnClickListener(new LastPurchasedClickListener(this));
        addNewPlaque.setOnClickListener(new AddPlaqueClickListener(this));
        addNewCart.setOnClickListener(new AddCartClickListener(this));

        recyclerView = inflatedView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        recyclerView.setLayoutAnimation(animation);

        // Starts the list load for this service type; only type 1 also calls
        // loadPojoStringFromSharedPref. refreshList repeats exactly this pair.
        presenter.sync(serviceType);
        if (serviceType == 1)
            presenter.loadPojoStringFromSharedPref();


    }

    @Override
    public void setHeader() {
        ImageView imgClose = inflatedView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new CloseClickListener2(this));

        TextViewPersian tollPlaque = inflatedView.findViewById(R.id.txtTitle);
        tollPlaque.setText("انتخاب پلاک خودرو");
        tollPlaque.setVisibility(View.VISIBLE);

        ImageView imgHistory = inflatedView.findViewById(R.id.imgHistory);
        imgHistory.setOnClickListener(new HistoryClickListener(this));
        imgHistory.setVisibility(View.VISIBLE);

        ImageView imgHelp = inflatedView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new SelectPlaqueHelpClickListener(this));
        imgHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void updatePlaqueList(final ArrayList<PlaqueDto> items) {
        final SelectPlaqueFragment fragment = this;

        // Each list update builds a new adapter and replaces the previous one, so the callbacks
        // below always read the current presenter and serviceType through the fragment.
        adapter = new SelectPlaqueAdapter(getAppContext(), items, new SelectPlaqueAdapter.OnItemClickListener() {
            @Override
            public void onPlaqueSelected(PlaqueDto dto) {
                SelectPlaquePresenter selectPresenter = fragment.presenter;
                int type = fragment.serviceType;
                if (dto == null) {
                    selectPresenter.view.showErrorMsg("لطفا پلاک مورد نظر را انتخاب کنید.");
                } else {
                    // Type 4 does not save the selected plaque id to preferences; every other type
                    // overwrites PLAQUE_ID with this plaque's id.
                    if (type != 4) {
                        Dao.getInstance().Preferences.setInteger(Preferenses.PLAQUE_ID, dto.getId());
                    }
                    selectPresenter.tollContainerPOJO.setDto(dto);
                    // without a fixed service type, the plaque's own type decides the service
                    if (type <= 0) {
                        type = dto.getType();
                    }
                    // The order of the checks matters. With serviceType 0 and a plaque of type 4,
                    // type becomes 4 and the dto check opens Aniro. With serviceType 2 the same
                    // plaque goes to Elite, because type 2 is tested first. With serviceType 5 it
                    // goes to Aniro, because the dto test comes before type 5.
                    if (type == 1 && dto.getType() != 4) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("POJO", selectPresenter.tollContainerPOJO);
                        selectPresenter.view.goToTollService(bundle);
                    } else if (type == 2) {
                        selectPresenter.view.goToEliteService(selectPresenter.tollContainerPOJO);
                    } else if (type == 3) {
                        selectPresenter.view.goToCpayService(selectPresenter.tollContainerPOJO);
                    } else if (dto.getType() == 4) {
                        selectPresenter.view.goToAniroService(dto.getPan());
                    } else if (type == 5) {
                        selectPresenter.view.goToZoneService(selectPresenter.tollContainerPOJO);
                    } else {
                        selectPresenter.view.showErrorMsg("لطفا پلاک مورد نظر را مشخص نمایید.");
                    }
                }
            }

            @Override
            public void removePlaque(PlaqueDto dto) {
                SelectPlaquePresenter selectPresenter = fragment.presenter;
                int type = fragment.serviceType;
                // Deletes by sending only the plaque's Id. The response is handled by a
                // PlaqueDeleteCallback built from the presenter, the plaque and the current type,
                // and the loading indicator is shown before the request starts.
                WebserviceManager manager = new WebserviceManager(selectPresenter.context, Operation.TOLL_DELETE_PLAQUE,
                        new TollPlaqueListResponse(new PlaqueDeleteCallback(selectPresenter, dto, type)));
                selectPresenter.view.showProgressLoading();
                manager.addParams("Id", dto.getId());
                manager.start();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showErrorMsg(String msg) {
        // A null or empty message shows no dialog.
        if (!TextUtils.isEmpty(msg)) {
            new DialogWebserviceResponse(getActivity(), false, false).DialogShowError(msg);
        }
    }

    @Override
    public void onAddNewPlaque(Bundle bundle) {
        AddPlaqueFragment fragment = new AddPlaqueFragment();
        fragment.setArguments(bundle);

        Util.Fragments.addFragment(getContext(), fragment);
    }

    @Override
    public void goToTollService(Bundle bundle) {
        TollServiceFragment fragment = new TollServiceFragment();
        fragment.setArguments(bundle);

        Util.Fragments.addFragment(getContext(), fragment);
    }

    @Override
    public void goToEliteService(TollContainerPOJO pojo) {
        // A fresh request string is generated for each balance lookup and kept in the request
        // field.
        request = GenerateRequestInfo.getRequest(getContext());

        FragmentActivity activity = getActivity();
        int part1 = pojo.getDto().getPart1();
        String letterName = pojo.getDto().getLetterName();
        int part2 = pojo.getDto().getPart2();
        int code = pojo.getDto().getCode();
        String plaqueId = String.valueOf(pojo.getDto().getId());
        // The five plaque values go to both the balance request and EliteBalanceCallback, together
        // with the activity.
        presenter.view.showProgressLoading();
        Web.getInstance().eliteGetBalance(request, part1, letterName, part2, code, plaqueId)
                .enqueue(new EliteBalanceCallback(presenter, part1, letterName, part2, code, plaqueId, activity));
    }

    @Override
    public void showTagData(final EliteGetBalance data, final int plaquePart1, final String plaqueLetter, final int plaquePart2, final int plaqueDigit, String plaqueId) {

        // Only a zero balance together with error code 4 shows the server's error message. Any
        // other result, such as balance 0 with error 3, opens the charging screen with the
        // returned balance.
        if ((data.getData().getBalance() == 0) && (data.getData().getError() == 4)) {
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), data.getData().getErrorMsg());
        } else {
            EliteChargingFragment eliteChargingFragment = EliteChargingFragment.newInstance(data.getData().getBalance(), plaquePart1, plaqueLetter, plaquePart2, plaqueDigit, plaqueId);
            Util.Fragments.addFragment(getContext(), eliteChargingFragment);
        }
    }

    @Override
    public void goToCpayService(TollContainerPOJO pojo) {

        // Always uses service 138, the same id getServiceIdCode() returns for type 3.
        Service currentService = Dao.getInstance().Service.getService(138);

        Intent i = new Intent(getAppContext(), TopMenuWebViewActivity.class);
        // The plaque parts are joined with no separator after WebUrl, so part1 12, letterId 5,
        // part2 345 and code 67 give "?plaque=12534567", followed by "&classid=" and the class id.
        // The result returns to MainActivity with request code 200.
        i.putExtra("url", currentService.WebUrl + "?plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterId() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
        i.putExtra("title", currentService.Title);
        i.putExtra("key", currentService.Key);
        i.putExtra("ServiceId", currentService.Id);
        ((MainActivity) getAppContext()).startActivityForResult(i, 200);
        ((MainActivity) getAppContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    }


    @Override
    public void goToZoneService(TollContainerPOJO pojo) {

        // Always uses service 145, the same id getServiceIdCode() returns for type 5.
        Service currentService = Dao.getInstance().Service.getService(145);

        Intent i = new Intent(getAppContext(), TopMenuWebViewActivity.class);
        // Builds the URL the same way as goToCpayService, but from service 145's WebUrl, title and
        // key.
        i.putExtra("url", currentService.WebUrl + "?plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterId() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
        i.putExtra("title", currentService.Title);
        i.putExtra("key", currentService.Key);
        i.putExtra("ServiceId", currentService.Id);
        ((MainActivity) getAppContext()).startActivityForResult(i, 200);
        ((MainActivity) getAppContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    }

    @Override
    public void goToAniroService(String pan) {

        // Uses service 143, the same id getServiceIdCode returns for type 4. Here the URL carries
        // only the card pan and no plaque parts.
        Service currentService = Dao.getInstance().Service.getService(143);

        Intent i = new Intent(getAppContext(), TopMenuWebViewActivity.class);
        i.putExtra("url", currentService.WebUrl + "?pan=" + pan);
        i.putExtra("title", currentService.Title);
        i.putExtra("key", currentService.Key);
        i.putExtra("ServiceId", currentService.Id);
        ((MainActivity) getAppContext()).startActivityForResult(i, 200);
        ((MainActivity) getAppContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    }


    @Override
    public void showLastPurchased() {
        // Visibility is driven by the presenter through showLastPurchased and hideLastPurchased.
        // The row's click opens openLastPurchased.
        lastPurchasedRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLastPurchased() {
        lastPurchasedRoot.setVisibility(View.GONE);
    }

    @Override
    public void updateLastPurchasedTitle(String title) {
        latestBuyValue.setText(title);
    }

    @Override
    public void goToConfirm(Bundle bundle) {
        ConfirmPlaqueFragment fragment = new ConfirmPlaqueFragment();
        fragment.setArguments(bundle);

        Util.Fragments.addFragment(getContext(), fragment);
    }

    /**
     * bindView registers root with this listener, so taps on the root background end here and do
     * nothing.
     */
    @Override
    public void onClick(View v) {


    }



    /**
     * Called on an Otto PlaqueInserted event. It reuses the existing presenter and repeats the
     * load steps from bindView, so a newly added plaque appears in the list.
     */
    @Subscribe
    public void refreshList(PlaqueInserted plaqueInserted) {
        presenter.sync(serviceType);
        if (serviceType == 1)
            presenter.loadPojoStringFromSharedPref();
    }

    /**
     * Sends the presenter's current pojo to the confirm screen under the "POJO" key.
     */
    public static void openLastPurchased(SelectPlaqueFragment fragment) {
        SelectPlaquePresenter selectPresenter = fragment.presenter;
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", selectPresenter.tollContainerPOJO);
        selectPresenter.view.goToConfirm(bundle);
    }

    /**
     * Passes the pojo and serviceType under the same keys that newInstance and goToTollService
     * use.
     */
    public static void openAddPlaque(SelectPlaqueFragment fragment) {
        SelectPlaquePresenter selectPresenter = fragment.presenter;
        int type = fragment.serviceType;
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", selectPresenter.tollContainerPOJO);
        bundle.putInt("serviceType", type);
        selectPresenter.view.onAddNewPlaque(bundle);
    }

    public static void openAddCart(SelectPlaqueFragment fragment) {
        AddCartFragment addCartFragment = new AddCartFragment();
        Util.Fragments.addFragment(fragment.getContext(), addCartFragment);
    }

    public static void close(SelectPlaqueFragment fragment) {
        fragment.finish();
    }

    /**
     * Opens the transaction list filtered to the matching transaction type. Types outside 1 to 5
     * open nothing.
     */
    public static void openHistory(SelectPlaqueFragment fragment) {
        SelectPlaquePresenter selectPresenter = fragment.presenter;
        int type = fragment.serviceType;
        if (type == 1) {
            Util.Fragments.addFragment(selectPresenter.context, ListOfTransactionsFragment.newInstance(true, TransactionType.TOLL.id));
        } else if (type == 2) {
            Util.Fragments.addFragment(selectPresenter.context, ListOfTransactionsFragment.newInstance(true, TransactionType.ELITE.id));
        } else if (type == 3) {
            Util.Fragments.addFragment(selectPresenter.context, ListOfTransactionsFragment.newInstance(true, TransactionType.CPAY.id));
        } else if (type == 4) {
            Util.Fragments.addFragment(selectPresenter.context, ListOfTransactionsFragment.newInstance(true, TransactionType.ANIRO.id));
        } else if (type == 5) {
            Util.Fragments.addFragment(selectPresenter.context, ListOfTransactionsFragment.newInstance(true, TransactionType.ZONE.id));
        }
    }

    /**
     * Uses getServiceIdCode, so any serviceType outside 1 to 5 gets help for id 131.
     */
    public static void showHelp(SelectPlaqueFragment fragment) {
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.TOLL_CHOOSE_PLAQUE, fragment.getServiceIdCode());
    }

}
