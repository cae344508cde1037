/*
 * Shows one note's entries as swipeable pages, one NoteItemListFragment per period index, and
 * rebuilds the pager whenever the data or the display period changes. A fragment-scoped
 * NoteItemListPagerViewModel supplies the page count, the start offset and update notices, while
 * an activity-scoped instance of the same class holds the chosen period, the search text and the
 * category selection set from the menu dialogs. Rebuilds are triggered by update notices, by a
 * result left on this destination's back-stack entry, and by period changes; each one runs
 * updateAdapter, which replaces the pager adapter outright.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentNoteItemListPagerBinding;
import com.dravino.moneynote.db.MoneyNoteModel;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.dialog.MultiPickDialogFragment;
import com.dravino.moneynote.ui.note_item_list.NoteItemListFragment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class NoteItemListPagerFragment extends Fragment {

    private FragmentNoteItemListPagerBinding binding;
    private static final String RESULT_KEY = "result_key";

    private MainActivityViewModel mainActivityViewModel;
    private NoteItemListPagerViewModel mViewModel;        // Fragment スコープの ViewModel
    private NoteItemListPagerViewModel mPagerViewModel;   // Activity スコープで共有する ViewModel

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, // 新しいビューを作成するときに呼び出される
                             Bundle savedInstanceState) {
        binding = FragmentNoteItemListPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : onViewCreated()");
        super.onViewCreated(view, savedInstanceState);

        // メインアクティビティのViewModelを取得
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // Requesting the same class from two owners gives two separate instances: this one is
        // cleared with the fragment, the next one is shared across the activity.
        mViewModel = new ViewModelProvider(this).get(NoteItemListPagerViewModel.class);
        mPagerViewModel = new ViewModelProvider(requireActivity()).get(NoteItemListPagerViewModel.class);

        // Runs before any observer is attached, so the pager has pages as soon as the view exists.
        updateAdapter();    // 初期設定

        setupCategoryObserver();

        // アクションバーのタイトルにノート名を表示
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            if (appCompatActivity.getSupportActionBar() != null) {
                // fromBundle throws IllegalArgumentException when the NoteName argument is missing
                // or null.
                NoteItemListPagerFragmentArgs args = NoteItemListPagerFragmentArgs.fromBundle(getArguments());
                appCompatActivity.getSupportActionBar().setTitle(args.getNoteName());
            }
        }

        // カテゴリ表示メニューの追加
        addMenu();

        // 更新通知を受けたらアダプタを更新する
        mViewModel.isUpdated().observe(getViewLifecycleOwner(), updated -> {
            // Any emission rebuilds the pager; the emitted value itself is not read.
            Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : isUpdated().observe() triggerd");
            updateAdapter();
        });

        // NoteItemFragment からの結果を受け取るためのオブザーバーを設定
        // 選択されたアイテムの結果をLiveDataで受け取ります。
        NavBackStackEntry currentBackStackEntry = Navigation.findNavController(requireView()).getCurrentBackStackEntry();
        Optional.ofNullable(currentBackStackEntry).ifPresent(entry -> {
            entry.getSavedStateHandle()
                    .getLiveData(RESULT_KEY)
                    .observe(getViewLifecycleOwner(), result -> {
                        // A null result is ignored, and any other value rebuilds the pager, and
                        // again once the data period is recomputed.
                        if (result != null) {
                            Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : NoteItemFragmentから戻ってきた : " + result);
                            // calcDataPeriod runs first, so the pager is rebuilt only after the
                            // model's period has been recomputed.
                            MoneyNoteModel.getInstance(getContext()).calcDataPeriod();
                            updateAdapter();
                        }
                    });
        });

        // 表示期間の変更を監視
        mPagerViewModel.getPeriodLiveData().observe(getViewLifecycleOwner(), p -> {
            Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : getPeriodLiveData().observe()");
            // This state check only decides whether to log; the offset reset and the rebuild below
            // run every time the observer fires.
            if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                Log.i("MoneyNoteApp", "-> NoteItemListPagerFragment : getPeriodLiveData().observe() : STARTED");
            }
            // initOffset runs before updateAdapter, which then jumps to whatever getViewOffset
            // returns.
            MoneyNoteModel.getInstance(getContext()).initOffset();
            updateAdapter();
        });
    }

    /**
     * The callback only logs; because the observer is bound to the view lifecycle, it stops when
     * the view is destroyed.
     */
    private void setupCategoryObserver() {
        // mainActivityViewModel.getCategoryList() の監視を開始
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(), categoryList -> {
            Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : setupCategoryObserver()");
        });
    }

    /**
     * OK stores the typed text, which may be empty, as the activity-scoped search string; cancel
     * leaves the stored string unchanged.
     */
    private void showFilteringRemarks() {
        // カスタムビューをダイアログに設定
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_text_input, null);
        EditText editText = dialogView.findViewById(R.id.editTextSearch);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("備考検索")
                .setView(dialogView);

        builder.setPositiveButton("決定", (dialog, which) -> {
            String findValue = editText.getText().toString();
            mPagerViewModel.setSearchString(findValue);
            dialog.dismiss();
        });

        builder.setNegativeButton("キャンセル", (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // Requests the keyboard as soon as the dialog window appears, together with the
            // explicit showSoftInput below.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // ダイアログが表示された後にキーボードをフォーカス
        dialog.setOnShowListener(d -> {
            editText.requestFocus();
            // Filled in from the ViewModel when the dialog is shown, so reopening it shows the
            // current filter text.
            editText.setText(mPagerViewModel.getSearchString());
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    /**
     * Tied to the view lifecycle, so the provider is removed with the view and each new view
     * registers a fresh one; items act only while RESUMED.
     */
    private void addMenu()
    {
        // MenuProviderを登録
        // onCreateMenu, onMenuItemSelected コールバックによるメニューの実装
        // 第２引数： メニューの本体となるLifeCycleOwnerを渡す
        // 第３引数： メニュー操作が有効になる最小のLifeCycleを渡す
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // XMLで定義したメニューアイテムをmenuに追加
                menuInflater.inflate(R.menu.note_item_list, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // カテゴリの選択
                if( menuItem.getItemId() == R.id.action_select_category ) {
                    LiveData<List<CategoryTableRoom>> categoryListLiveData = mainActivityViewModel.getCategoryList();
                    // One-shot observer: LiveData delivers its current value at once if it has
                    // one, the dialog opens for a non-empty list, and the observer then removes
                    // itself so later category changes do not reopen it. With a null or empty list
                    // no dialog appears, but the observer is still removed.
                    categoryListLiveData.observe(getViewLifecycleOwner(), new Observer<List<CategoryTableRoom>>() {
                        @Override
                        public void onChanged(List<CategoryTableRoom> categories) {
                            if (categories != null && !categories.isEmpty()) {
                                List<String> categoryNames = categories.stream().map(category -> category.name).collect(Collectors.toList());

                                // The dialog starts from the current selection and passes the new
                                // choice straight to setSelectedCategory.
                                MultiPickDialogFragment dialog = new MultiPickDialogFragment(
                                        categoryNames,
                                        mPagerViewModel.getSelectedCategory(),
                                        mPagerViewModel::setSelectedCategory);
                                // getActivity is null once the fragment is detached, and the
                                // dialog is then not shown.
                                if (getActivity() != null) {
                                    dialog.show(getActivity().getSupportFragmentManager(), "MultiPickDialogFragment");
                                }
                            }
                            categoryListLiveData.removeObserver(this);
                        }
                    });
                    return true;
                }

                // 備考によるフィルタ
                else if( menuItem.getItemId() == R.id.action_filter_word ) {
                    showFilteringRemarks();
                    return true;
                }

                // 表示期間の指定
                else if( menuItem.getItemId() == R.id.action_select_period ) {
                    // ViewModel から期間の配列を取得
                    String[] periodOptionsString = mPagerViewModel.getPeriodString();

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("表示期間選択")
                            .setItems(periodOptionsString, (dialog, which) -> mPagerViewModel.setPeriod(which));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return true;
                }

                // サポートしていないメニュー項目はfalseを返す
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Builds a new adapter on every call, so all pages are recreated with the current page count
     * and arguments, then the pager moves to the stored offset.
     */
    private void updateAdapter() {
        Log.d("MoneyNoteApp", "-> NoteItemListPagerFragment : updateAdapter()");
        int period = mViewModel.getViewPeriod();
        Log.d("MoneyNoteApp", "-> updateAdapter: period=" + period + ", offset=" + mViewModel.getViewOffset());
        // A period of zero or less gives the adapter no pages; the case is only logged.
        if( period <= 0) {
            Log.w("MoneyNoteApp", "!!! Warning: periodが0なので表示されません!!!");
        }
        // Built on this fragment, so page fragments are held by its child fragment manager and go
        // with it.
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        // false turns off smooth scrolling, so the pager lands directly on the offset page instead
        // of animating past the pages before it.
        binding.pager.setCurrentItem(mViewModel.getViewOffset(), false);
    }

    // PagerAdapter を実装
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        public ScreenSlidePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page receives the note name from this fragment's arguments and its own pager
            // position as its index.
            NoteItemListPagerFragmentArgs args = NoteItemListPagerFragmentArgs.fromBundle(getArguments());
            return NoteItemListFragment.newInstance(args.getNoteName(), position);
        }

        @Override
        public int getItemCount() {
            // Read on every call rather than stored, so the count follows mViewModel's current
            // period.
            return mViewModel.getViewPeriod();
        }
    }
}
