/*
 * Screen for registering a cheque request: the user picks a deposit account, a sheet count, a
 * branch and a paper or digital type, then confirms. onViewCreated creates the
 * ChequeRegisterPresenter, wires the click handlers in init(), sets up the header and asks the
 * presenter for deposits. The sheet-count and branch lists load on first tap through the
 * presenter, which calls back showStringList or showServiceItems to cache the list and open a
 * picker. Later taps reuse the cached list. Picks are written into the bound text views and into
 * branchCode and paymentType, which the confirm button reads.
 */
package com.github.io;

import com.github.io.AppConstants5.MessageType;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.cynevik.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class PaymentHistoryFragment extends BaseFragment implements HomeView, CardSelectDialogFragment.OnCardSelectListener {
    private ChequeRegisterPresenter presenter;
    private FragmentHbChequeRegisterBinding binding;
    private View rootView;
    private ArrayList<Deposit> accounts = new ArrayList<>();
    private Deposit selectedAccount = null;

    /**
     * Cached branch list. While it is empty, a tap on titleText asks the presenter to load it
     * instead of opening the picker.
     */
    ArrayList<ChequeTypeList.ChequeType> branches = new ArrayList<>();
    /**
     * Cached sheet-count labels. While empty, a tap on subtitleText triggers loadSheetCounts.
     */
    ArrayList<String> optionLabels = new ArrayList<>();
    /**
     * Only the numeric code of the picked branch, as a string. It stays null until a branch is
     * chosen.
     */
    private String branchCode;
    /**
     * Set only by the type picker, together with footerText, to "Normal" or "E_Cheque".
     */
    private String paymentType;
    private int selectedIndex;

    @Override
    public void hideProgress() {

        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> showProgress());

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);

        // Looks up the service by the id from getLayoutId() and shows its getUnDashTitle() text.
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());


        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);


    }

    @Override
    public void showStringList(ArrayList<String> items) {
        // Clearing before addAll keeps a reload from stacking the old labels under the new ones.
        this.optionLabels.clear();
        this.optionLabels.addAll(items);
        StringSheetFragment dialog = StringSheetFragment.newInstance(optionLabels, "sheet");
        dialog.setOnItemSelectedListener(new StringSheetFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String selectedItem, int index) {
                // Handle the selected item
                binding.subtitleText.setText(selectedItem);
            }
        });
        dialog.show(getParentFragmentManager(), "sel_type");
    }

    @Override
    public void onCardChosen(Deposit selectedCard) {
        // Only the account name is shown, and confirm later sends this displayed text to
        // registerCheque.
        binding.infoText.setText(selectedCard.getName());
    }

    @Override
    public int getLayoutId() {
        // Returned as the service id for the title lookup in hideProgress.
        return 629;
    }

    @Override
    public void showPage() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void showServiceItems(ArrayList<ChequeTypeList.ChequeType> chequeTypes) {
        // Loaded branches go into the cache that titleText's click checks. Once it is non-empty,
        // later taps open the picker without calling the presenter.
        branches.addAll(chequeTypes);
        SearchDialogFragment dialog = SearchDialogFragment.newInstance(branches);
        dialog.setOnItemSelectedListener(new SearchDialogFragment.OnItemSelectedListener() {
            @Override
            public void onItemSelected(ChequeTypeList.ChequeType selectedItem, int index) {
                // Handle the selected item
                branchCode = String.valueOf(selectedItem.code);
                // Name and code are joined with no separator, so name "Central" with code 12 shows
                // "Central12" while branchCode keeps only "12".
                binding.titleText.setText(selectedItem.name + selectedItem.code);
            }
        });
        dialog.show(getParentFragmentManager(), "sel_branch");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because hideProgress finds the header views through it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_register, container, false);

        binding = FragmentHbChequeRegisterBinding.bind(rootView);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Passes this class's simple name to showError.
        showError(getClass().getSimpleName());
        presenter = new ChequeRegisterPresenter(this);
        init();
        // Header setup runs after init() has wired the form fields.
        hideProgress();

        // Fills presenter.deposits, which the account field's click reads.
        presenter.loadDeposits();
    }

    @Override
    public void init() {


        binding.imageView.setImageResource(R.drawable.parsian_new);

        binding.infoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the deposits have arrived, or when none came back, a tap shows a toast
                // saying the current deposit account list is empty.
                if (presenter.deposits.size() > 0) {
                    CardSelectDialogFragment sheet = CardSelectDialogFragment.newInstance(presenter.deposits);
                    sheet.show(getChildFragmentManager(), "select_deposit");

                } else {
                    ToastHelper.show(getActivityCompat(), "لیست حساب سپرده های جاری خالی است", MessageType.ERROR);
                }

            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only starts the load. The picker then opens from showStringList
                // when the labels arrive.
                if (optionLabels.size() == 0) {
                    presenter.loadSheetCounts();
                } else {
                    StringSheetFragment dialog = StringSheetFragment.newInstance(optionLabels, "sheet");
                    dialog.setOnItemSelectedListener(new StringSheetFragment.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(String selectedItem, int index) {
                            // Handle the selected item
                            binding.subtitleText.setText(selectedItem);
                        }
                    });
                    dialog.show(getParentFragmentManager(), "sel_type");
                }

            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (branches.size() == 0) {
                    presenter.loadBranches();
                } else {

                    SearchDialogFragment dialog = SearchDialogFragment.newInstance(branches);
                    dialog.setOnItemSelectedListener(new SearchDialogFragment.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(ChequeTypeList.ChequeType chequeType, int index) {
                            // Handle the selected item
                            branchCode = String.valueOf(chequeType.code);
                            binding.titleText.setText(chequeType.name + chequeType.code);

                        }
                    });

                    dialog.show(getParentFragmentManager(), "sel_branch");
                }
            }
        });

        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> type = new ArrayList<>();
                type.add("کاغذی");
                type.add("دیجیتال");
                // The list is rebuilt on each tap: index 0, paper, maps to "Normal" and any other
                // index, digital, maps to "E_Cheque".
                StringSheetFragment dialog = StringSheetFragment.newInstance(type, "type");
                dialog.setOnItemSelectedListener(new StringSheetFragment.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(String selectedItem, int index) {
                        // Handle the selected item
                        if (index == 0) {
                            paymentType = "Normal";
                        } else {
                            paymentType = "E_Cheque";
                        }
                        binding.footerText.setText(selectedItem);
                    }
                });

                dialog.show(getParentFragmentManager(), "sel_type");
            }
        });


        binding.confirmButton.setCustomClickListener(new MainButtonPersian.CustomClickListener() {
            @Override
            public void onClick(View view) {
                // All four fields must show text. Otherwise a toast asks the user to enter the
                // required information.
                if (!binding.infoText.getText().toString().isEmpty() &&
                        !binding.footerText.getText().toString().isEmpty() &&
                        !binding.subtitleText.getText().toString().isEmpty() &&
                        !binding.titleText.getText().toString().isEmpty()) {

                    // The sheet-count label is parsed with Integer.valueOf, so a label "25" is
                    // sent as 25. The account is sent as its displayed name.
                    presenter.registerCheque(binding.infoText.getText().toString(), Integer.valueOf(binding.subtitleText.getText().toString()), paymentType, branchCode);
                } else {
                    ToastHelper.show(getActivityCompat(), "اطلاعات لازم را وارد کنید", MessageType.ERROR);
                }
            }
        });


    }
}
