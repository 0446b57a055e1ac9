package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.model.PlaqueDto;

/**
 * Options sheet of one saved plaque or card (layout bsh_source_plaque_menu): its title and plate,
 * a select action and a delete action that the listener carries out. The sheet closes on either.
 */
public class PlaqueActionsBottomSheet extends BaseBottomSheetFragment {

    public interface Listener {
        void onDelete();

        void onSelect();
    }

    private Listener listener;
    private SourcePlaqueMenuBinding binding;

    public static PlaqueActionsBottomSheet newInstance(PlaqueDto plaque, int mode) {
        PlaqueActionsBottomSheet sheet = new PlaqueActionsBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("plaque", plaque);
        args.putInt("mode", mode);
        sheet.setArguments(args);
        return sheet;
    }

    /** Held only in this field, so a recreated sheet has no listener until it is set again. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SourcePlaqueMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlaqueDto plaque = (PlaqueDto) requireArguments().getSerializable("plaque");
        binding.titleText.setText(plaque.getTitle());
        // type 4 rows are cards (number in pan), the others plaques "part1 letter part2 - code"
        if (plaque.getType() == 4)
            binding.codeText.setText(plaque.getPan());
        else
            binding.codeText.setText(plaque.getPart1() + " " + plaque.getLetterName() + " " + plaque.getPart2() + " - " + plaque.getCode());
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.editIcon.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onSelect();
        });
        binding.deleteIcon.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onDelete();
        });
    }
}
