/*
 * Base screen for editing an ordered list of database rows: subclasses supply the view model, the
 * adapter and the add action, and this class wires them together. The view model's LiveData list
 * feeds the adapter. Drags and swipes travel from `ItemTouchHelper` through `ItemMoveCallback` and
 * the adapter's listeners into the view model, which reorders its list or deletes the row. The
 * apply button writes the new order and then leaves the screen.
 */
package com.dravino.moneynote.ui.edit_base_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.databinding.FragmentEditBaseListBinding;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListAdapter;
import com.dravino.moneynote.ui.edit_base_list.adapter.ItemMoveCallback;

/**
 * The fragment itself is the click listener passed to `createAdapter`, so each subclass must
 * implement `onItemClick`.
 */
public abstract class EditBaseListFragment<T extends BaseTableRoom> extends Fragment implements ItemClickListener<T> {
    protected EditBaseListViewModel<T> mViewModel;
    protected EditBaseListAdapter<T> adapter;
    /**
     * Valid only between `onCreateView` and `onDestroyView`.
     */
    protected FragmentEditBaseListBinding binding;

    protected abstract EditBaseListViewModel<T> getViewModel();

    protected abstract EditBaseListAdapter<T> createAdapter(ItemClickListener<T> listener);

    protected abstract void onItemAddClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> EditBaseListFragment<T> : onCreateView()");

        binding = FragmentEditBaseListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> EditBaseListFragment<T> : onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // The view model and adapter must exist before the list is observed, because the observer
        // calls `adapter.submitList` as soon as a value is delivered.
        mViewModel = getViewModel();
        binding.buttonAddEditTable.setOnClickListener(v -> onItemAddClick());
        binding.buttonApplyEditTableList.setOnClickListener(v -> onApplyClick());

        setupRecyclerView();
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed,
        // even if the fragment stays on the back stack.
        mViewModel.getTableList().observe(getViewLifecycleOwner(), rows -> adapter.submitList(rows));
    }

    /**
     * The unchecked warning comes from building `ItemMoveCallback` without a type argument.
     */
    @SuppressWarnings("unchecked")
    private void setupRecyclerView() {
        // Each drag step ends in `mViewModel.onItemMove`, which sets a new list; that list comes
        // back through the observer and is diffed against the adapter's already reordered list.
        adapter = createAdapter(this);

        // Drag and drop
        adapter.setOnItemMoveListener((fromPosition, toPosition) -> {
            // Notify ViewModel about the move
            mViewModel.onItemMove(fromPosition, toPosition);
        });

        // Swipe to dismiss
        adapter.setOnItemSwipeListener(position -> {
            // Notify ViewModel about the swipe
            mViewModel.onItemSwiped(position);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new ItemMoveCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        // The callback enables long-press drag and horizontal swipe; a swipe goes to
        // `onItemSwiped`, which removes the row from the list and deletes it from the database.
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * `requireView` throws when there is no view, so subclasses may call this only while the view
     * exists.
     */
    protected void navigate(NavDirections navDirections) {
        Log.d("MoneyNoteApp", "-> EditBaseListFragment<T> : navigate()");

        NavController navController = Navigation.findNavController(requireView());
        navController.navigate(navDirections);
    }

    private void onApplyClick() {
        // Save changes to the database
        Log.d("MoneyNoteApp", "-> EditBaseListFragment<T> : onApplyClick()");

        // Closing the executor inside applyOrder waits for the write, so the new order is
        // saved before this screen is popped.
        mViewModel.applyOrder();

        // Go back
        NavHostFragment.findNavController(this)
                .popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on in the back stack, so the binding
        // is dropped to avoid keeping the old view.
        binding = null;
    }
}
