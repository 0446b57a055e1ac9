/*
 * Edits a saved plaque whose PlaqueDto comes in through the arguments Bundle. onViewCreated builds
 * PlaqueManager, reads the plaque back from the arguments, and calls populateFields, which fills
 * the views and wires the handlers. Tapping the class label opens VehicleTypeDialog, and its
 * choice comes back through onTypeSelected, which updates count and the label. Submit checks the
 * two optional fields and then passes the plaque and the edited values to updatePlaque.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public class PlaqueEditFragment extends BaseFragment implements PlaqueEditView , VehicleTypeDialog.OnTypeSelectedListener {


    private PlaqueDto plaque;
    private FragmentEditPlaqueBinding binding;
    private PlaqueManager presenter34;
    private VehicleCatalog.VehicleType selectedItem=null;
    /**
     * Holds the class id: it starts as plaque.getClassId(), onTypeSelected overwrites it, and it
     * is sent both to the type dialog and to updatePlaque.
     */
    int count=0;
    private View rootView;

    /**
     * The plaque is also kept in the arguments Bundle, so it survives recreation; populateFields
     * needs it set before the view is created.
     */
    public static PlaqueEditFragment newInstance(PlaqueDto plaque4) {
        PlaqueEditFragment b = new PlaqueEditFragment();
        b.plaque=plaque4;
        Bundle args = new Bundle();
        args.putSerializable("plaque", plaque4);
        b.setArguments(args);
        return b;
    }

    @Override
    public void toggleSwitch() {
        // layoutOne's click calls this, so tapping anywhere in that row flips the switch.
        binding.switchToggle.setChecked(!binding.switchToggle.isChecked());
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());

        TextViewPersian txt_title=rootView.findViewById(R.id.txtTitle);
        txt_title.setText(R.string.m113);

        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        txt_title.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);
    }

    @Override
    public void showCode(VehicleCatalog vehicleCatalog) {
        binding.labelFive.setText(vehicleCatalog.getDisplayText());
    }

    @Override
    public void onItemsLoaded(ArrayList<VehicleCatalog.VehicleType> groups) {
    }

    @Override
    public void onTypeSelected(VehicleCatalog.VehicleType selectedType) {
        selectedItem = selectedType;
        // The dialog's result updates both the id sent on submit and the label the user sees.
        count=selectedItem.id ;
        binding.labelTwo.setText(selectedItem.title);
    }

    @Override
    public int getLayoutId() {
        return 131;
    }

    @Override
    public void init() {
        populateFields();
    }

    @Override
    public void populateFields() {

        try {
            String PlaqueNumber;
            // Builds part1, four spaces, the letter name, four spaces, then part2; for example
            // "12", "B" and "345" give "12    B    345".
            PlaqueNumber=plaque.getPart1()+"    ";
            if(plaque.getLetterName().length()>3){
                PlaqueNumber+=plaque.getLetterName();
            }else{
                PlaqueNumber+=plaque.getLetterName();
            }
            PlaqueNumber+="    "+plaque.getPart2();
            binding.labelSix.setText(PlaqueNumber);
            // A letter name longer than three characters shrinks the label to size 15 so the
            // longer text fits.
            if(plaque.getLetterName().length()>3){
                binding.labelSix.setTextSize(15);
            }
        }catch (Exception e){
           e.printStackTrace();
        }



        binding.labelSeven.setText(plaque.getCode()+"");
        binding.inputThree.setText(plaque.getTitle());
        binding.switchToggle.setChecked(plaque.isAutoPay());
        binding.layoutOne.setOnClickListener(view -> toggleSwitch());
        binding.labelTwo.setText(plaque.getClassName());
        count=plaque.getClassId();
        binding.labelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static getPresenter accessor gives this anonymous class the presenter's
                // plaques, and the current count is passed to the dialog with them.
                VehicleTypeDialog.newInstanceWithId(PlaqueEditFragment.getPresenter(PlaqueEditFragment.this).getPlaques(),count).show(PlaqueEditFragment.this.getChildFragmentManager(), "check");
            }
        });
        binding.submitButton.setCustomClickListener(view -> {
            // inputTwo is optional, but a non-empty value must pass Analytics2.isValid; otherwise
            // a toast is shown and the submit stops.
            if(!binding.inputTwo.getText().toString().isEmpty() &&!Analytics2.isValid(binding.inputTwo.getText().toString())){
                ToastHelper.show(getActivityCompat(),"کد ملی صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }
            // A non-empty VIN must be exactly 17 characters; an empty field skips this check.
            if(!binding.inputFour.getText().toString().isEmpty() && binding.inputFour.getText().toString().length() !=17){
                ToastHelper.show(getActivityCompat(),"شماره VIN صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }


                presenter34.updatePlaque(plaque, binding.inputThree.getText().toString(), binding.switchToggle.isChecked(), count, binding.inputTwo.getText().toString(), binding.inputFour.getText().toString());

        });
        // These two fields are filled after the submit handler is set; the handler reads them only
        // when clicked.
        binding.inputTwo.setText(plaque.getNc());
        binding.inputFour.setText(plaque.getVin());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_edit_plaque, container, false);
        binding = FragmentEditPlaqueBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        presenter34 = new PlaqueManager(getContext2(),PlaqueEditFragment.this);
        // The plaque is read back from the arguments, replacing the field set in newInstance, so
        // it is present again after the fragment is recreated; init depends on it.
        plaque = (PlaqueDto) requireArguments().getSerializable("plaque");
        init();
        hideProgress();
        presenter34.refresh();
    }
    static PlaqueManager getPresenter(PlaqueEditFragment instance){

        return instance.presenter34;
    }



}
