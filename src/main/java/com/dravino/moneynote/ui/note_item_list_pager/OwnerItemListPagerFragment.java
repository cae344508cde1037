/*
 * Shows one owner's items as horizontally swiped pages, one page per period unit, and puts the
 * owner name from the navigation arguments in the action bar title. Two instances of the pager
 * ViewModel are used. One, scoped to this fragment, supplies the page count, the start offset and
 * the update signal. The other, scoped to the activity, receives the category, search and period
 * choices made from the menu. The update signal, a result stored in the back stack entry's saved
 * state and a period change all end in updateAdapter, which replaces the ViewPager2 adapter so
 * that every page is recreated at the current offset.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentNoteItemListPagerBinding;
import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.dialog.MultiPickDialogFragment;
import com.dravino.moneynote.ui.note_item_list.OwnerItemListFragment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class OwnerItemListPagerFragment extends Fragment {

    private OwnerItemListPagerViewModel mViewModel;         // Paging-View-Model
    private OwnerItemListPagerViewModel mPagerViewModel;    // Paging-View-Model共有用
    /**
     * Set in onCreateView and read by updateAdapter; it is valid only while the fragment's view
     * exists.
     */
    private FragmentNoteItemListPagerBinding binding;
    private MainActivityViewModel mainActivityViewModel;    // ViewModelインスタンス


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNoteItemListPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelインスタンスの取得
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // Scoped to this fragment, so it survives configuration changes but is separate from the
        // activity-scoped instance below.
        mViewModel = new ViewModelProvider(this).get(OwnerItemListPagerViewModel.class);
        // Scoped to the activity, so any other fragment in the same activity that requests this
        // class gets this same instance and sees the same choices.
        mPagerViewModel = new ViewModelProvider(requireActivity()).get(OwnerItemListPagerViewModel.class);

        // The adapter is set before any observer is registered, so the pager has pages even if no
        // update ever arrives.
        updateAdapter();    // 初期設定

        // カテゴリ変化監視用オザーバ設定
        setupCategoryObserver();

        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // The title is set only when an action bar exists; fromBundle throws
            // IllegalArgumentException if OwnerName is missing or null.
            if (activity.getSupportActionBar() != null) {
                // SafeArgsを使用して渡された「OwnerName」引数を取得
                OwnerItemListPagerFragmentArgs args = OwnerItemListPagerFragmentArgs.fromBundle(getArguments());

                // 受け取った「OwnerName」引数をActionBarのタイトルに設定
                activity.getSupportActionBar().setTitle(args.getOwnerName());            }
        }

        // メニューの追加
        addMenu();

        // 表示更新要求受信時の表示更新
        mViewModel.isUpdated().observe(getViewLifecycleOwner(), isUpdated -> {
            // Observed with the view's lifecycle owner, so callbacks stop when the view is
            // destroyed and never reach a binding that no longer exists.
            Log.d("MoneyNoteApp", "-> OwnerItemListPagerFragment : isUpdated().observe()");
            updateAdapter();
        });

        // 変更ページ受信時のカレント表示更新
        NavController navController = Navigation.findNavController(requireView());
        // A non-null value stored under "result_key" in this back stack entry's SavedStateHandle
        // triggers a rebuild, and another once the data period is recomputed; null is ignored.
        // If there is no current entry, no observer is registered.
        Optional.ofNullable(navController.getCurrentBackStackEntry())
                .ifPresent(backStackEntry -> backStackEntry.getSavedStateHandle()
                        .getLiveData("result_key")
                        .observe(getViewLifecycleOwner(), result -> {
                                    if (result != null) {
                                        MoneyNoteModel.getInstance(getContext()).calcDataPeriod();
                                        updateAdapter();
                                    }
                                }
                        ));

        // ページ数更新時の表示更新
        mPagerViewModel.getPeriodLiveData().observe(getViewLifecycleOwner(), period -> {
            // Resets the model's offset before rebuilding, so the new adapter opens at the
            // position initOffset sets rather than at an index from the old period.
            Log.d("MoneyNoteApp", "-> OwnerItemListPagerFragment : getPeriodLiveData().observe()");
            MoneyNoteModel model = MoneyNoteModel.getInstance(getContext());
            model.initOffset();
            updateAdapter();
        });
    }

    // カテゴリ更新時のログ出力処理の登録
    private void setupCategoryObserver() {
        // Only logs each category list; no part of the display depends on this observer.
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(), categories -> {
            Log.d("MoneyNoteApp", "-> OwnerItemListPagerFragment : setupCategoryObserver()");
        });
    }

    // 備考検索ダイアログ表示
    private void showFilteringRemarks() {
        // AlertDialogフラグメントを構築
        View view = getLayoutInflater().inflate(R.layout.dialog_text_input, null);
        // Final so that the button and show listeners below can capture it.
        final EditText remarks = view.findViewById(R.id.editTextSearch);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity())
                .setTitle("備考検索")
                .setView(view);

        // OKボタン（決定）を追加
        builder.setPositiveButton("決定", (dialog, id) -> {
            // Sends the text as typed, including an empty string, to the activity-scoped
            // ViewModel.
            mPagerViewModel.setSearchString(remarks.getText().toString());
            dialog.dismiss();
        });

        // Cancelボタン（キャンセル）を追加
        builder.setNegativeButton("キャンセル", (dialog, id) -> {
            // Cancelボタンが押された時の処理
            dialog.cancel();
        });

        AlertDialog dialog = builder.create();
        // getWindow can return null, so the soft input mode is set only when a window is present.
        if(dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // ダイアログ表示時に入力欄を初期化してキーボードを表示
        dialog.setOnShowListener(dialogInterface -> {
            // 検索文字列入力ボックス
            remarks.requestFocus();
            // Refilled on every show from the current search string, so the dialog opens with the
            // last accepted value.
            remarks.setText(mPagerViewModel.getSearchString());
            // キーボード表示（nullセーフティ）
            InputMethodManager imm =
                    (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(remarks, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    private void addMenu() {
        MenuProvider menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // メニューファイルをインフレートする
                menuInflater.inflate(R.menu.note_item_list, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_select_category) {

                    LiveData<List<CategoryTableRoom>> categoryList = mainActivityViewModel.getCategoryList();
                    // LiveData delivers its current value right after observe when one is set, so
                    // the dialog opens at once if the categories are loaded and otherwise on the
                    // first load.
                    categoryList.observe(getViewLifecycleOwner(), new Observer<List<CategoryTableRoom>>() {
                        @Override
                        public void onChanged(List<CategoryTableRoom> categories) {
                            // A null or empty list opens no dialog, yet the observer below is
                            // still removed, so the user must tap the menu item again.
                            if (categories != null && !categories.isEmpty()) {

                                // カテゴリーのリスト取得
                                List<String> categoryNameList = categories.stream()
                                        .map(category -> category.name)
                                        .collect(Collectors.toList());
                                // The dialog writes its result back through setSelectedCategory on
                                // the activity-scoped ViewModel.
                                MultiPickDialogFragment dialogFragment = new MultiPickDialogFragment(
                                        categoryNameList,                               // カテゴリーリスト
                                        mPagerViewModel.getSelectedCategory(),          // 選択済みカテゴリーリスト
                                        mPagerViewModel::setSelectedCategory            // カテゴリ-設定用関数
                                );
                                // No dialog is shown when the fragment has no activity, because
                                // the activity's fragment manager is needed to show it.
                                if (getActivity() != null)
                                    dialogFragment.show(getActivity().getSupportFragmentManager(), "MultiPickDialogFragment");
                            }
                            // 一度処理を終えたらオブザーバを削除（重要）
                            categoryList.removeObserver(this);
                        }
                    });
                    return true;
                } else if (menuItem.getItemId() == R.id.action_filter_word) {
                    showFilteringRemarks();
                    return true;
                } else if (menuItem.getItemId() == R.id.action_select_period) {
                    // ページ単位変更
                    String[] items = mPagerViewModel.getPeriodString();
                    // The tapped row's index is passed as the period number, so the order of
                    // getPeriodString must match the numbering setPeriod accepts.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("表示期間選択")
                            .setItems(items, (dialog, which) -> {
                                // which が選択されたアイテムのインデックス
                                mPagerViewModel.setPeriod(which);
                            });
                    builder.create().show();
                    return true;
                }
                // Returning false leaves items with other ids to other menu providers and the
                // activity.
                return false;
            }
        };
        // Tied to the view's lifecycle at RESUMED, so the items appear only while this fragment is
        // resumed and are removed when its view is destroyed.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    // アダプタの更新
    private void updateAdapter() {
        Log.d("MoneyNoteApp", "-> OwnerItemListPagerFragment : updateAdapter()");
        // A new adapter on every call discards all existing pages, so each page fragment is
        // created again; the page count is read from mViewModel at that point.
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(this);
        binding.pager.setAdapter(adapter);
        // Jumps without animation to the offset the fragment-scoped ViewModel reports.
        binding.pager.setCurrentItem(mViewModel.getViewOffset(), false); // false で即座にスクロール
    }

    // アダプタ
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        public ScreenSlidePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // 渡された引数を受け取る
            OwnerItemListPagerFragmentArgs args = OwnerItemListPagerFragmentArgs.fromBundle(getArguments());

            // 指定ポジションの所有者のリスト表示
            return OwnerItemListFragment.newInstance(
                    args.getOwnerName(),    // 所有者名を引き渡し
                    position                // フレームポジションを引き渡し
            );
        }

        @Override
        public int getItemCount() {
            // Read each time the pager asks, so a rebuilt adapter picks up the current period
            // length.
            return mViewModel.getViewPeriod();   // 対象期間(月数，年数，日数)
        }
    }
}
