/*
 * Shows a list of bill categories and opens a follow-up screen for the chosen one. newInstance
 * stores the mode in both a field and the arguments, and onCreateView reads it back and inflates
 * the root view. onViewCreated then calls init to fill the RecyclerView and hideProgress to set up
 * the header. The adapter calls back into onItemSelected, which routes by mode and entry id to a
 * fragment through FragmentNavigator and logs an analytics event; mode 1 leads to the add screens
 * and every other value to the inquiry screens.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

public class BillTypePickerFragment extends BaseFragment implements SelectIdAdapter.OnItemSelectListener {
	
	/**
	 * Read in init and onItemSelected; the value 1 routes taps to the add screens, and any other
	 * value to the inquiry screens.
	 */
	private int billType;
	/**
	 * Assigned in onCreateView; init and hideProgress find their views through it, so both need
	 * onCreateView to have run first.
	 */
	private View rootView;
	private SelectIdAdapter billAdapter;
	private RecyclerView recyclerView;
	
	/**
	 * billType is set on the instance and kept in the arguments; only value 2 adds the municipal entry.
	 */
	public static BaseFragment newInstance(int billType) {
		BillTypePickerFragment frag = new BillTypePickerFragment();
		// The field covers the freshly built instance; when the system recreates the fragment only
		// the arguments survive, which is why onCreateView reads them back.
		frag.billType = billType;
		Bundle args = new Bundle();
		args.putInt("billType", billType);
		frag.setArguments(args);
		return frag;
	}
	
	@Override
	public void hideProgress() {
		rootView.findViewById(R.id.imgClose).setOnClickListener((v) -> {
			showProgress();
		});
		TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
		title.setText(R.string.m106);
		
		ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
		help.setOnClickListener((v) -> (new HelpDialog(BillTypePickerFragment.this.getActivity())).show(HelpType.BILL_PAY, BillTypePickerFragment.this.getLayoutId()));
		help.setVisibility(View.GONE);
		title.setVisibility(View.VISIBLE);
	}
	
	@Override
	public int getLayoutId() {
		// This value doubles as the screen label in every analytics event and as the second
		// argument to HelpDialog.show.
		return 100;
	}
	
	@Override
	public void init() {
		this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.list);
		this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// List order is display order: with billType 2 the ids run 101, 102, 103, 104, 106, 105,
		// and otherwise the same five without 106.
		ArrayList<BillItem> items = new ArrayList<>();
		items.add(new BillItem("تلفن همراه/ تلفن ثابت", 101, R.drawable.bill_telecom));
		items.add(new BillItem("قبض برق", 102, R.drawable.bill_elc));
		items.add(new BillItem("قبض گاز", 103, R.drawable.bill_gaz));
		items.add(new BillItem("قبض آب", 104, R.drawable.bill_water));
		if (this.billType == 2) {
			items.add(new BillItem("قبوض شهرداری(عوارض ملکی، پسماند و ...)", 106, R.drawable.bill_shahrdari));
		}
		items.add(new BillItem("سایر قبوض", 105, R.drawable.others_bill));
		// The layout animation is set before the adapter, so it is in place when the rows are
		// first laid out.
		final int animationId = R.anim.layout_animation_right_to_left;
		final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), animationId);
		this.recyclerView.setLayoutAnimation(animation);
		// Passing this as the listener is what routes row taps to onItemSelected.
		this.billAdapter = new SelectIdAdapter(getActivity(), items, this);
		this.recyclerView.setAdapter(this.billAdapter);
	}
	
	@Override
	public void onItemSelected(BillItem item) {
		int id = item.id;
		// Only the exact value 1 takes this branch; billType 0 or 3, for example, falls to the
		// inquiry branch below, and 3 never lists entry 106.
		if (this.billType == 1) {
			switch (id) {
				case 101:
					FragmentNavigator.showFragment(getContext2(), new BillingAddMobileFragment());
					Analytics2.logEvent(getContext2(), "billtype1",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 101)
					);
					return;
				case 102:
					FragmentNavigator.showFragment(getContext2(), new ElectricityBillAddFragment());
					Analytics2.logEvent(getContext2(), "billtype1",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 102)
					);
					return;
				case 103:
					FragmentNavigator.showFragment(getContext2(), new GasBillFragment());
					Analytics2.logEvent(getContext2(), "billtype1",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 103)
					);
					return;
				case 104:
					FragmentNavigator.showFragment(getContext2(), new WaterBillAddFragment());
					Analytics2.logEvent(getContext2(), "billtype1",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 104)
					);
					return;
				case 105:
					FragmentNavigator.showFragment(getContext2(), new AddOtherBillFragment());
					Analytics2.logEvent(getContext2(), "billtype1",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 105)
					);
					return;
				// Any id outside 101 to 105 does nothing here, including 106, which init never
				// lists in this mode.
				default:
			}
		} else {
			switch (id) {
				case 101:
					FragmentNavigator.showFragment(getContext2(), new MobilePhoneBillFragment());
					Analytics2.logEvent(getContext2(), "billtype2",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 101)
					);
					return;
				case 102:
					FragmentNavigator.showFragment(getContext2(), new BarghInquiryFragment());
					Analytics2.logEvent(getContext2(), "billtype2",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 102)
					);
					return;
				case 103:
					FragmentNavigator.showFragment(getContext2(), new GasBillInquiryFragment());
					Analytics2.logEvent(getContext2(), "billtype2",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 103)
					);
					return;
				case 104:
					FragmentNavigator.showFragment(getContext2(), new WaterBillInquiryFragment());
					Analytics2.logEvent(getContext2(), "billtype2",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 104)
					);
					return;
				case 105:
					FragmentNavigator.showFragment(getContext2(), new BillingInquiryOtherFragment());
					Analytics2.logEvent(getContext2(), "billtype2",
							new AnalyticsEvent(String.valueOf(getLayoutId()), 105)
					);
					return;
				// Entry 106 opens a service through UiHelper instead of a fragment and, unlike the
				// other cases, logs no analytics event.
				case 106:
					UiHelper.openService(getContext2(), 316, "https://service.example/", "");
					return;
				default:
			}
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The argument wins over the field, whose value is only the fallback when the key is
		// absent.
		if (getArguments() != null) {
			this.billType = getArguments().getInt("billType", this.billType);
		}
		this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_picker, container, false);
		return this.rootView;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showError(getClass().getSimpleName());
		init();
		hideProgress();
		// Logged once per view creation with only the label, unlike the per-entry events in
		// onItemSelected.
		Analytics2.logEvent(getContext2(), "billadd", new AnalyticsEvent(String.valueOf(getLayoutId())));
	}
}
