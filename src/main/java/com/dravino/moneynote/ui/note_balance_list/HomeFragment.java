/*
 * Shows the list of note balances and serves as the entry point to the other screens.
 * onViewCreated wires things in a fixed order: the options menu, then the fragment-scoped
 * HomeViewModel, then the RecyclerView adapter, then an observer that pushes each posted list into
 * the adapter, and last a request for a background reload. A separate observer on the
 * activity-scoped MainActivityViewModel resets MoneyNoteModel's offset, data period and search
 * string, and shows the activity's FAB; onDestroyView hides the FAB again. Row clicks come back
 * through ItemClickListener and navigate to the pager with the clicked note name.
 */
package com.dravino.moneynote.ui.note_balance_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentHomeBinding;
import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.ui.note_balance_list.adapter.NoteBalanceAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class HomeFragment extends Fragment implements ItemClickListener {

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and keeps its loaded
     * list across view recreation.
     */
    private HomeViewModel homeViewModel;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null; setupRecyclerView
     * reads it, so it must not run outside that window.
     */
    private FragmentHomeBinding binding;
    private NoteBalanceAdapter adapter;
    /**
     * Activity-scoped, so this fragment and the host activity share the same instance; it is the
     * source of the activity-created event observed below.
     */
    private MainActivityViewModel sharedViewModel;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> HomeFragment : onCreateView()");
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters here. The ViewModel must exist before setupRecyclerView reads its current
     * value, and the adapter must exist before the observer callback calls updateData on it. The
     * reload is requested last, so its result arrives through the observer that is already in
     * place.
     */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> HomeFragment : onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // オプションメニューをセットアップ
        addMenu();

        // ViewModelを取得
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // RecyclerViewのセットアップ
        setupRecyclerView();

        // ViewModelからのデータ変更を監視
        observeViewModel();

        // ViewModelに最新データを取得するよう指示
        homeViewModel.updateBalanceList();


        // FABの設定のために「共有ViewModel」を取得
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // 共有ViewModelからのアクティビティ生成完了イベントを監視
        sharedViewModel.getActivityCreated().observe(getViewLifecycleOwner(), shouldNavigate -> {
            // Runs each time this observer receives a value from the shared model, including after
            // the view is recreated; the received value itself is never read.
            Log.d("MoneyNoteApp", "-> HomeFragment : ActivityCreated()");
            // イベントを受信したら、処理を実行

            // オフセットを今日の日付で初期化し、データ範囲を取り直して、検索文字列をリセットする
            String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            // The today string is four-digit year, two-digit month and two-digit day joined by
            // hyphens. It seeds the offset before calcDataPeriod recomputes the range, so these
            // two calls must keep this order.
            MoneyNoteModel.getInstance(requireContext()).initOffset(today);
            MoneyNoteModel.getInstance(requireContext()).calcDataPeriod();
            MoneyNoteModel.getInstance(requireContext()).resetSearchString();

            // FABの設定
            // このFragmentのアクティビティが持つFABを取得する
            FloatingActionButton fab = requireActivity().findViewById(R.id.fab);
            // The FAB lives in the activity layout, so findViewById can return null; in that case
            // no button is shown or wired.
            if (fab != null) {
                fab.setVisibility(View.VISIBLE); // FABを表示
                // Each run replaces the previous click listener. A click opens the note item
                // screen and passes a RecordId of 0 through HomeFragmentDirections.
                fab.setOnClickListener(v -> {
                    HomeFragmentDirections.ActionNavHomeToNoteItemFragment action =
                            HomeFragmentDirections.actionNavHomeToNoteItemFragment(0);
                    Navigation.findNavController(requireView()).navigate(action);
                });
            }
        });
        Log.d("MoneyNoteApp", "end of onViewCreated()");
    }

    /**
     * The provider is registered against the view lifecycle at RESUMED, so its items appear only
     * while this view is resumed and are removed once the view is destroyed. Each branch navigates
     * by a raw action id through the main nav host.
     */
    private void addMenu() {
        // オプションメニューをセットアップ
        requireActivity().addMenuProvider(
                new MenuProvider() {
                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                        // main.xmlからメニューを生成
                        menuInflater.inflate(R.menu.main, menu);
                    }

                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                        Log.d("MoneyNoteApp", "-> MainActivity : onOptionsItemSelected()");
                        // アクションバーのアイテムをクリックした時の処理

                        boolean handled = true;
                        // Item ids are checked one by one, and each recognized id navigates to its
                        // own destination.
                        if (menuItem.getItemId() == R.id.action_inout_csv) {
                            // 画面遷移
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_csvFragment);

                        } else if (menuItem.getItemId() == R.id.nav_edit_note_list) {
                            // 画面遷移
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_nav_edit_note_list);

                        } else if (menuItem.getItemId() == R.id.nav_edit_owner_list) {
                                // 画面遷移
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_nav_edit_owner_list);

                        } else if (menuItem.getItemId() == R.id.nav_edit_category_list) {
                            // 画面遷移
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_nav_edit_category_list);

                        } else if (menuItem.getItemId() == R.id.nav_edit_auto_insert_list) {
                            // 画面遷移
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_autoInsertListFragment);

                        } else if (menuItem.getItemId() == R.id.nav_edit_card_list) {
                            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                                    .navigate(R.id.action_nav_home_to_cardListFragment);

                        } else {
                            // Returning false lets other menu providers or the activity handle the
                            // item.
                            handled = false; // 自分が処理しなかった場合はfalseを返す
                        }
                        Log.d("MoneyNoteApp", "return from onOptionsItemSelected()");
                        return handled;
                    }
                }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * homeViewModel must already be set. Before the first background load posts, getValue()
     * returns null, so the adapter receives null and gets its rows later from the observer.
     */
    private void setupRecyclerView() {
        Log.d("MoneyNoteApp", "-> HomeFragment : setupRecyclerView()");
        // Adapterを作成。初期データはLiveDataの現在値
        adapter = new NoteBalanceAdapter(homeViewModel.getData().getValue(), this);
        binding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.homeRecyclerView.setAdapter(adapter);
    }

    /**
     * Observing with the view lifecycle owner removes this observer when the view is destroyed, so
     * a recreated view adds a fresh one instead of stacking duplicates.
     */
    private void observeViewModel() {
        // getViewLifecycleOwner()を使い、View（画面）がアクティブな間だけデータを受け取る
        homeViewModel.getData().observe(getViewLifecycleOwner(), balanceList -> {
            Log.d("MoneyNoteApp", "-> HomeFragment : observeViewModel()");
            // LiveDataの値が変化したら、この中のコードが実行される
            adapter.updateData(balanceList); // Adapterに新しいデータを渡して表示を更新
        });
    }

    @Override
    public void onDestroyView() {
        Log.d("MoneyNoteApp", "-> HomeFragment : onDestroyView()");
        super.onDestroyView();
        binding = null; // ViewBindingのメモリリークを防ぐ

        // Hides the activity's FAB so that other screens do not show the button this fragment made
        // visible.
        FloatingActionButton fab = requireActivity().findViewById(R.id.fab);
        if (fab != null) {
            fab.setVisibility(View.GONE);
        }
        Log.d("MoneyNoteApp", "end of onDestroyView()");
    }

    /**
     * The clicked name becomes the pager's NoteName argument; a null name makes
     * HomeFragmentDirections throw IllegalArgumentException before any navigation.
     */
    @Override
    public void onItemClick(String noteName) {
        Log.d("MoneyNoteApp", "-> HomeFragment : onItemClick()");
        // クリックしたnoteNameを渡してpagerへ遷移する
        HomeFragmentDirections.ActionNavHomeToNavNoteItemListPager action = HomeFragmentDirections.actionNavHomeToNavNoteItemListPager(noteName);
        Navigation.findNavController(requireView()).navigate(action);

        Log.d("MoneyNoteApp", "end of onItemClick()");
    }
}
