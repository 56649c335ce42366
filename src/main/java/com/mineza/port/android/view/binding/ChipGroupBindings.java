package com.mineza.port.android.view.binding;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mineza.core.util.IdOption;
import com.mineza.core.util.OnListFilterOptionSelectedListener;
import com.qualetec.mineza.databinding.ItemFilterChipBinding;

import java.util.List;

/**
 * The filter chips of a list (item_filter_chips). In Java: kotlinc does not see Chip's supertype
 * ChipDrawable.Delegate here.
 */
public final class ChipGroupBindings {

    private ChipGroupBindings() {
    }

    /**
     * One chip (item_filter_chip) per option, the one whose id is selectedOptionId checked; a click on a
     * chip gives its option to listener.
     */
    public static void setFilterOptions(ChipGroup chipGroup, @Nullable List<IdOption> options, int selectedOptionId,
            @Nullable OnListFilterOptionSelectedListener listener) {
        chipGroup.removeAllViews();
        if (options == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(chipGroup.getContext());
        for (IdOption option : options) {
            ItemFilterChipBinding chipBinding = ItemFilterChipBinding.inflate(inflater, chipGroup, false);
            chipBinding.setOption(option);
            chipBinding.executePendingBindings();
            Chip chip = chipBinding.itemFilterChip;
            chip.setChecked(option.getOptionId() == selectedOptionId);
            chip.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onListFilterOptionSelected(option);
                }
            });
            chipGroup.addView(chip);
        }
    }
}
