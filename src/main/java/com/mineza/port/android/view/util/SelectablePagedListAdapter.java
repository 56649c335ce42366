package com.mineza.port.android.view.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A paged list adapter whose rows can be selected (ViewBindingsKt.setSelectableViewHelper on the row):
 * each row's change of selection comes to onItemSelectedChanged, and the items selected are in
 * selectedItemsLiveData. In Java: kotlinc does not see RecyclerView's nested classes here.
 */
public abstract class SelectablePagedListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends PagedListAdapter<T, VH> implements SelectableAdapter {

    public final MutableLiveData<List<T>> selectedItemsLiveData =
            new MutableLiveData<>(Collections.<T>emptyList());

    protected SelectablePagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * A row's selection changed: item is selected when view.isSelected(), else not.
     */
    public void onItemSelectedChanged(@NonNull View view, T item) {
        List<T> selected = new ArrayList<>(selectedItemsLiveData.getValue());
        if (view.isSelected()) {
            if (!selected.contains(item)) {
                selected.add(item);
            }
        } else {
            selected.remove(item);
        }
        selectedItemsLiveData.setValue(selected);
    }

    @Override
    public boolean isInSelectionMode() {
        List<T> selected = selectedItemsLiveData.getValue();
        return selected != null && !selected.isEmpty();
    }
}
