/*
 * Shows the card list for editing. The fragment builds a RecyclerView with an EditCardListAdapter
 * and gets an EditCardListViewModel backed by the card DAO. Each list the ViewModel emits is
 * mapped from EditCardItem rows into EditCardListItem display objects and handed to the adapter.
 * Tapping a row or the add button opens the card editor with a RecordId argument, while the apply
 * button returns to the previous screen.
 */
package com.dravino.moneynote.ui.edit_card_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.databinding.FragmentEditCardListBinding;
import com.dravino.moneynote.db.EditCardItem;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.edit_card_list.adapter.EditCardListAdapter;
import com.dravino.moneynote.ui.edit_card_list.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EditCardListFragment extends Fragment implements ItemClickListener {
    FragmentEditCardListBinding binding;
    EditCardListAdapter adapter;

    public static EditCardListFragment newInstance() {
        return new EditCardListFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEditCardListBinding.inflate(inflater, container, false);
        // The fragment itself is the click listener, so row taps arrive in onItemClick.
        adapter = new EditCardListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CardDao cardDao = DatabaseProvider.getNoteDB(requireActivity().getApplication()).cardDao();
        ViewModelFactory factory = new ViewModelFactory(requireActivity().getApplication(), cardDao);
        // Scoped to this fragment, so the ViewModel and its database observation survive a
        // configuration change but end when the fragment is finally destroyed.
        EditCardListViewModel viewModel = new ViewModelProvider(EditCardListFragment.this, factory).get(EditCardListViewModel.class);

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view gets a fresh one. A null list is ignored, and the adapter keeps its
        // current rows.
        viewModel.getEditCardList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                List<EditCardListItem> editCardListItems = new ArrayList<>();
                for (EditCardItem item : list) {
                    // The Builder's placeholder id and names are overwritten right away; only the
                    // note visibility flag keeps its default of true.
                    EditCardListItem listItem = new EditCardListItem.Builder().build();
                    listItem.setId(item.cardId);
                    listItem.setCardName(item.cardName);
                    listItem.setNoteName(item.noteName);
                    editCardListItems.add(listItem);
                }
                adapter.updateData(editCardListItems);
            }
        });

        binding.buttonAddNewItem.setOnClickListener(v -> onItemAddClick());
        binding.buttonApply.setOnClickListener(v -> {onApplyClick();});
    }

    @Override
    public void onItemClick(EditCardListItem item) {
        //idを渡して、EditCardFragmentに遷移
        EditCardListFragmentDirections.ActionNavEditCardListToNavEditCard action =
                EditCardListFragmentDirections.actionNavEditCardListToNavEditCard(item.getIdInt());
        Navigation.findNavController(requireView()).navigate(action);
    }


    //======== add a new item to the list =============================
    public void onItemAddClick() {
        // Passes 0 rather than an existing card id to the same editor action used for row taps.
        EditCardListFragmentDirections.ActionNavEditCardListToNavEditCard action =
                EditCardListFragmentDirections.actionNavEditCardListToNavEditCard(0);
        Navigation.findNavController(requireView()).navigate(action);
    }



    private void onApplyClick() {
        // 前の画面に戻る
        NavHostFragment.findNavController(this).popBackStack();
    }

}
