/*
 * Shows the list of automatic-entry records and navigates to the edit screen. onCreateView
 * inflates the layout and attaches a RecyclerView adapter that reports taps back to this fragment.
 * onViewCreated then builds the DAO-backed ViewModel, and on each list emission it converts the
 * database rows into display items and hands them to the adapter. Tapping a row opens the editor
 * with that row's record id, the add button opens it with 0, and the apply button returns to the
 * previous screen.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.databinding.FragmentEditAutoInsertListBinding;
import com.dravino.moneynote.db.EditAutoInsertItem;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.edit_auto_insert_list.adapter.EditAutoInsertListAdapter;
import com.dravino.moneynote.ui.edit_auto_insert_list.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EditAutoInsertListFragment extends Fragment implements ItemClickListener{
    /**
     * Assigned in onCreateView; onViewCreated and the button handlers rely on it already being
     * set.
     */
    FragmentEditAutoInsertListBinding binding;

    EditAutoInsertListAdapter adapter;


    public static EditAutoInsertListFragment newInstance() {
        return new EditAutoInsertListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEditAutoInsertListBinding.inflate(inflater, container, false);

        // アダプタ作成
        adapter = new EditAutoInsertListAdapter(this);

        // The adapter receives this fragment as its click listener, so row taps arrive in
        // onItemClick.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> EditAutoInsertListFragment : onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // Because the ViewModel is scoped to this fragment, it survives configuration changes and
        // is rebuilt only when the fragment itself goes away.
        AutoInsertDao autoInsertDao = DatabaseProvider.getNoteDB(requireActivity().getApplication()).autoInsertDao();
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity().getApplication(), autoInsertDao);
        EditAutoInsertListViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(EditAutoInsertListViewModel.class);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // though the fragment object may remain.
        viewModel.getEditAutoInsertList().observe(getViewLifecycleOwner(), results -> {
            // A null emission is skipped, so the adapter keeps showing its previous list.
            if (results != null){
                List<EditAutoInsertListItem> editAutoInsertListItems = new ArrayList<>();
                for(EditAutoInsertItem resultItem : results) {
                    // Each item starts from the builder defaults, and then the displayed fields
                    // are copied in. balanceType, dataType and the currency settings are not
                    // copied, so they keep the builder and item defaults.
                    EditAutoInsertListItem item = new EditAutoInsertListItem.Builder().build();
                    item.setId(resultItem.recordId);
                    item.setRegistrationDay(resultItem.registrationDay);
                    item.setRegistrationMove(resultItem.registrationMove);
                    item.setRemarks(resultItem.remarks);
                    item.setMoney(resultItem.money);
                    item.setNoteName(resultItem.noteName);
                    item.setCategoryName(resultItem.categoryName);
                    item.setCardName(resultItem.cardName);

                    editAutoInsertListItems.add(item);
                }
                // The whole list is replaced on every emission rather than updated row by row.
                adapter.updateData(editAutoInsertListItems);
            }
        });

        binding.buttonAddNewItem.setOnClickListener(view1 -> onItemAddClick());
        binding.buttonApply.setOnClickListener(view1 -> onApplyClick());
    }

    //アイテムタップで画面遷移(アイテムを開く)
    @Override
    public void onItemClick(EditAutoInsertListItem item){
        // The row's integer id becomes the RecordId navigation argument.
        int id = item.getIdInt();

        EditAutoInsertListFragmentDirections.ActionNavEditAutoInsertListToNavEditAutoInsert action =
                EditAutoInsertListFragmentDirections.actionNavEditAutoInsertListToNavEditAutoInsert(id);
        Navigation.findNavController(requireView()).navigate(action);
    }
    public void onItemAddClick(){
        // 0 is the id that EditAutoInsertViewModel.loadAutoInsertDetail treats as a new entry.
        int id = 0;

        EditAutoInsertListFragmentDirections.ActionNavEditAutoInsertListToNavEditAutoInsert action =
                EditAutoInsertListFragmentDirections.actionNavEditAutoInsertListToNavEditAutoInsert(id);
        Navigation.findNavController(requireView()).navigate(action);
    }

    private void onApplyClick(){
        // Only pops back to the previous destination; nothing is written from this screen.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
