/*
 * Shows owner balances, using the same layout binding as HomeFragment. onViewCreated gets the
 * fragment-scoped OwnerViewModel, builds the adapter from its current value, and observes its
 * LiveData to refresh the adapter. It then requests a background reload. A clicked row's name is
 * sent to the owner pager. Unlike HomeFragment, it adds no menu and does not touch the FAB.
 */
package com.dravino.moneynote.ui.note_balance_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.databinding.FragmentHomeBinding;
import com.dravino.moneynote.ui.note_balance_list.adapter.OwnerBalanceAdapter;

public class OwnerFragment extends Fragment implements ItemClickListener {

    private OwnerViewModel ownerViewModel;
    /**
     * Inflated from FragmentHomeBinding, so the list view is homeRecyclerView, the same as on the
     * home screen.
     */
    private FragmentHomeBinding binding;
    private OwnerBalanceAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> OwnerFragment : onCreateView()");
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> OwnerFragment : onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // ViewModelを取得
        ownerViewModel = new ViewModelProvider(this).get(OwnerViewModel.class);

        // RecyclerViewのセットアップ
        setupRecyclerView();

        // ViewModelからのデータ変更を監視
        observeViewModel();

        // ViewModelに最新データを取得するよう指示
        ownerViewModel.updateBalanceList();
    }

    /**
     * ownerViewModel must already be set, and its getValue() stays null until the first load
     * posts.
     */
    private void setupRecyclerView() {
        // Adapterを作成。初期データはLiveDataの現在値
        adapter = new OwnerBalanceAdapter(ownerViewModel.getData().getValue(), this);
        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.homeRecyclerView.setAdapter(adapter);
    }

    /**
     * The callback uses adapter, so setupRecyclerView must run first; the view lifecycle owner
     * removes the observer when the view is destroyed.
     */
    private void observeViewModel() {
        // getViewLifecycleOwner()を使い、View（画面）がアクティブな間だけデータを受け取る
        ownerViewModel.getData().observe(getViewLifecycleOwner(), noteItems -> {
            // LiveDataの値が変化したら、この中のコードが実行される
            adapter.updateData(noteItems); // Adapterに新しいデータを渡して表示を更新
        });
    }

    @Override
    public void onItemClick(String ownerName) {
        // クリックしたownerNameを渡してpagerへ遷移する
        OwnerFragmentDirections.ActionNavHomeToNavOwnerItemListPager action = OwnerFragmentDirections.actionNavHomeToNavOwnerItemListPager(ownerName);
        Navigation.findNavController(requireView()).navigate(action);
    }
}
