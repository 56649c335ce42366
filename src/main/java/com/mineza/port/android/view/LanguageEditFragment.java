/*
 * Edits a language through a presenter created once in onCreate, not once per view. The presenter
 * drives the screen through four pieces of state: entity, langNameError, fieldsEnabled and
 * loading. Each setter stores its value in a field and mirrors it into the binding when one
 * exists. onCreateView replays all four fields into the new binding, so state set before the view
 * existed, or kept across a view recreation, appears. Save hands the current entity to the
 * presenter, which calls finish to leave the screen.
 */
package com.mineza.port.android.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mineza.core.controller.LanguageEditPresenter;
import com.mineza.core.view.LanguageEditView;
import com.mineza.lib.db.entities.Language;
import com.qualetec.mineza.R;
import com.qualetec.mineza.databinding.FragmentLanguageEditBinding;

import org.kodein.di.DIAware;

/**
 * Edits a language: name, two and three letter code. Save writes it (a name is required).
 * Argument: entityUid, the language's uid (0 or none: a new language).
 */
public class LanguageEditFragment extends Fragment implements LanguageEditView, LanguageEditFragmentEventHandler {

    public static final String ARG_ENTITY_UID = "entityUid";

    @Nullable
    public FragmentLanguageEditBinding binding;

    private LanguageEditPresenter presenter;

    @Nullable
    private Language entity;

    /**
     * Kept outside the binding so the error survives the view being rebuilt.
     */
    @Nullable
    private String langNameError;

    /**
     * Kept as a field for the same reason; replayed in onCreateView.
     */
    private boolean fieldsEnabled;

    private boolean loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The uid argument is a decimal string: "42" becomes 42L, a missing one becomes 0L, and a
        // non-numeric one makes Long.parseLong throw NumberFormatException.
        String uid = getArguments() != null ? getArguments().getString(ARG_ENTITY_UID) : null;
        presenter = new LanguageEditPresenter(this, ((DIAware) requireContext().getApplicationContext()).getDi(),
                uid != null ? Long.parseLong(uid) : 0L);
        // Runs before any view exists, so setters it triggers only fill the fields until
        // onCreateView replays them.
        presenter.onCreate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentLanguageEditBinding.inflate(inflater, container, false);
        // Lets the layout's bindings reach this fragment as the event handler.
        binding.setActivityEventHandler(this);
        // Pushes the stored state into the fresh binding so the view matches what the presenter
        // last set.
        setEntity(entity);
        setLangNameError(langNameError);
        setFieldsEnabled(fieldsEnabled);
        setLoading(loading);
        requireActivity().setTitle(R.string.edit_language);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.settings_menu_save, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Save does nothing here while the entity is still null, for example before loading
        // finishes, and falls through to the superclass.
        if (item.getItemId() == R.id.settings_menu_save && entity != null) {
            presenter.handleClickSave(entity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    public String getFieldRequiredText() {
        // The message text the presenter uses for a required field, resolved from this fragment's
        // resources.
        return getString(R.string.field_required_prompt);
    }

    @Override
    public void finish() {
        ((MainActivity) requireActivity()).goBack();
    }

    @Nullable
    @Override
    public Language getEntity() {
        return entity;
    }

    /**
     * Stores the entity even without a view, so the replay in onCreateView can show it later.
     */
    @Override
    public void setEntity(@Nullable Language entity) {
        this.entity = entity;
        if (binding != null) {
            binding.setLanguage(entity);
        }
    }

    @Nullable
    @Override
    public String getLangNameError() {
        return langNameError;
    }

    @Override
    public void setLangNameError(@Nullable String langNameError) {
        this.langNameError = langNameError;
        if (binding != null) {
            binding.setLangNameError(langNameError);
        }
    }

    @Override
    public boolean getFieldsEnabled() {
        return fieldsEnabled;
    }

    @Override
    public void setFieldsEnabled(boolean fieldsEnabled) {
        this.fieldsEnabled = fieldsEnabled;
        if (binding != null) {
            binding.setFieldsEnabled(fieldsEnabled);
        }
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (binding != null) {
            binding.setLoading(loading);
        }
    }
}
