package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentJoinWithCodeBinding;

/**
 * The first screen: join a class (or, with the argument entityType, another group) by its code.
 * Arguments: entityType (shown in the code field's hint, "Class" by default) and code (filled in).
 */
public class JoinWithCodeFragment extends Fragment {

    public static final String ARG_ENTITY_TYPE = "entityType";

    public static final String ARG_CODE = "code";

    @Nullable
    public FragmentJoinWithCodeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String entityType = args != null && args.getString(ARG_ENTITY_TYPE) != null
                ? args.getString(ARG_ENTITY_TYPE) : getString(R.string.clazz);
        binding = FragmentJoinWithCodeBinding.inflate(inflater, container, false);
        binding.setEntityType(entityType);
        binding.setCode(args != null ? args.getString(ARG_CODE) : null);
        binding.instructionsText.setText(R.string.join_code_instructions);
        requireActivity().setTitle(R.string.join_existing_class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
