/*
 * Lists the user's unpaid bills from the local database and lets the user add one through a bill
 * dialog. onCreateView inflates the layout, then onViewCreated binds the views, sets the header
 * and loads the unpaid bills into the list adapter. Tapping the add frame opens a BillDialog; its
 * OK callback reloads the list from the database. onActivityResult passes activity results on to
 * that dialog.
 */
package pec.fragment.view.old;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.BillManagementAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.BillDialog;
import pec.core.dialog.old.HelpDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.HelpType;
import pec.database.Dao;
import pec.database.model.Bills;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;

public class BillManagementFragment extends BaseFragment
        implements View.OnClickListener {
    private View rootView;
    /**
     * Set to 1 in onViewCreated. Mode 1 selects the unpaid-bill list and the unpaid-bill dialog.
     */
    private int billMode;
    private TextViewPersian headerText;
    ListView billList;
    private FrameLayout addBillFrame;
    private BillManagementAdapter billAdapter;
    private RelativeLayout listLayout;
    private BillDialog billDialog;
    private ArrayList<Bills> unpaidBills;
    /**
     * Time of the last accepted add tap, on the elapsedRealtime clock, used to drop quick repeat
     * taps.
     */
    private long lastClickTime = 0;
    private ImageView closeImage;
    private TextViewPersian titleText;

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_management, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BILL_MANAGEMENT");
        bindView();
        setHeader();
        // Set here, right before it is tested, so the unpaid-bill branch runs every time the view
        // is created.
        billMode=1;
        if (billMode == 1) {
            listLayout.setVisibility(View.VISIBLE);
            // The list holds the unpaid bills as they were when the view was created. Only the
            // dialog's OK callback refreshes it.
            unpaidBills=Dao.getInstance().Bill.getUnpayed();
            billAdapter = new BillManagementAdapter<>(getActivity(), unpaidBills, R.layout.item_bill_management);
            billList.setAdapter(billAdapter);
        }
    }

    @Override
    public void bindView() {
        this.headerText = (TextViewPersian) this.rootView.findViewById(R.id.textView10);

        this.addBillFrame = (FrameLayout) this.rootView.findViewById(R.id.frmAddBill);
        this.addBillFrame.setOnClickListener(this);

        this.billList = (ListView) this.rootView.findViewById(R.id.lst);

        this.listLayout = (RelativeLayout) this.rootView.findViewById(R.id.r4);
    }

    @Override
    public void setHeader() {
        final BillManagementFragment self = this;
        this.closeImage = (ImageView) this.rootView.findViewById(R.id.imgClose);

        this.closeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                self.onBack();
            }
        });

        this.rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.BILL_MANAGEMENT,self.getServiceIdCode());
            }
        });

        this.titleText = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        this.titleText.setText("قبض های پرداخت نشده");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frmAddBill:
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    // Each accepted tap creates a new dialog that replaces the previous one, so
                    // onActivityResult reaches only the latest.
                    this.billDialog = new BillDialog(getContext());
                    if (this.billMode == 1) {
                        final BillManagementFragment self = this;
                        // The fragment itself is passed along with the listener. Only the
                        // no-argument OK callback does anything here.
                        this.billDialog.addUnPayBill(this, new SmartDialogButtonClickListener() {
                            @Override
                            public void OnOkButtonClickedListener() {
                                // Reloads from the database and builds a new adapter instead of
                                // changing the old list, so the list shows whatever the dialog
                                // saved.
                                self.unpaidBills=Dao.getInstance().Bill.getUnpayed();
                                self.billAdapter = new BillManagementAdapter<>(self.getActivity(), self.unpaidBills, R.layout.item_bill_management);
                                self.billList.setAdapter(self.billAdapter);
                            }

                            @Override
                            public void OnOkButtonClickedListener(String oneTimePass, Card bankCard) {
                            }

                            @Override
                            public void OnCancelButtonClickedListener() {
                            }

                            @Override
                            public void OnOkButtonClickedListener(String oneTimePass, String penaltyAmount) {
                            }
                        });
                    }
                }
                return;
        }
    }


    /**
     * Results are forwarded only if a dialog has been opened; otherwise they are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.billDialog != null) {
            this.billDialog.activityResult(requestCode, resultCode, data);
        }
    }
}
