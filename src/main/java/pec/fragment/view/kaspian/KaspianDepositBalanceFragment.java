/*
 * Shows the deposits fetched from the server once, when the view is created. onViewCreated binds
 * the views, shows the loading indicator and starts a KASPIAN_GET_DEPOSITS request that carries
 * the stored token. The static handlers take the fragment as an argument and work on its
 * depositModels list, the same list the adapter was built on in bindView. Because the adapter
 * holds that list object, a response refills it in place and then notifies the adapter instead of
 * replacing it. A -5 status or a tap on the close image finishes the fragment.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.DepositBalanceErrorListener;
import o.DepositBalanceSuccessListener;
import o.DepositBalanceCloseListener;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositModel;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianDepositBalanceAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianDepositBalanceFragment extends BaseFragment {
    private RecyclerView depositList;
    private TextView titleText;
    /**
     * The adapter receives this same list instance, and only the constructor assigns the field, so
     * updates must mutate it rather than reassign it.
     */
    private ArrayList<KaspianDepositModel> depositModels;
    private KaspianDepositBalanceAdapter adapter;
    private View rootView;
    private ImageView closeImage;

    /**
     * The list lives in the fragment, not the view, and is replaced by each non-empty response.
     */
    public KaspianDepositBalanceFragment() {
        this.depositModels = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because bindView looks up every child view from it, so bindView can
        // only run after this method has returned.
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_balance, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView has to run before the request starts, because handleDepositsResponse calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        bindView();
        showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_DEPOSITS, new DepositBalanceSuccessListener(this), new DepositBalanceErrorListener(this));
        // The token is read from the configuration store each time the view is created, so the
        // request uses whatever value is current at that moment.
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void bindView() {
        this.depositList = (RecyclerView) this.rootView.findViewById(R.id.rvList);
        // With nested scrolling off, the list scrolls as part of any scrolling parent in the
        // layout instead of consuming the gestures itself.
        this.depositList.setNestedScrollingEnabled(false);
        this.titleText = (TextView) this.rootView.findViewById(R.id.txtTitle);
        this.closeImage = (ImageView) this.rootView.findViewById(R.id.imgClose);
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText("موجودی حساب");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.depositList.setLayoutManager(layoutManager);
        this.depositList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on the fragment's depositModels list, which is why
        // handleDepositsResponse clears and refills that list instead of creating a new one.
        this.adapter = new KaspianDepositBalanceAdapter(this.depositModels, getAppContext());
        this.depositList.setAdapter(this.adapter);
        this.closeImage.setOnClickListener(new DepositBalanceCloseListener(this));
    }

    @Override
    public void setHeader() {
    }

    /**
     * The loading indicator is hidden first, whatever the outcome. On status 0, Data is cast to
     * KaspianDepositBeans and the list contents are swapped only when at least one model came
     * back; an empty result leaves the rows already on screen. On status -5, the local password
     * dialog opens and the fragment finishes. Any other status shows the server's Message in a
     * dialog.
     */
    public static void handleDepositsResponse(KaspianDepositBalanceFragment kaspianDepositBalanceFragment, KaspianUniqueResponse response) {
        kaspianDepositBalanceFragment.hideLoading();
        if (response.Status == 0) {
            kaspianDepositBalanceFragment.hideLoading();
            KaspianDepositBeans depositBeans = (KaspianDepositBeans) response.Data;
            ArrayList<KaspianDepositModel> models = depositBeans.getDepositBeans();
            if (models.size() != 0) {
                kaspianDepositBalanceFragment.depositModels.clear();
                kaspianDepositBalanceFragment.depositModels.addAll(models);
                kaspianDepositBalanceFragment.adapter.notifyDataSetChanged();
            }
            return;
        }else if (response.Status == -5) {
            new KaspianLocalPasswordDialog(kaspianDepositBalanceFragment.getActivity()).showDialog();
            kaspianDepositBalanceFragment.finish();
            return;
        }
        kaspianDepositBalanceFragment.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(kaspianDepositBalanceFragment.getAppContext(), response.Message);

    }

    /**
     * A failed request only hides the loading indicator: no message appears and the list keeps
     * whatever it held.
     */
    public static void handleDepositsError(KaspianDepositBalanceFragment kaspianDepositBalanceFragment) {
        kaspianDepositBalanceFragment.hideLoading();
    }

    public static void closeFragment(KaspianDepositBalanceFragment kaspianDepositBalanceFragment) {
        kaspianDepositBalanceFragment.finish();
    }
}
