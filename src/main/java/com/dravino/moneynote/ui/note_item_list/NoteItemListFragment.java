/*
 * Shows one page of a note's records with income and expense totals, and lets the user open one
 * record or bulk edit or bulk delete the selected ones. newInstance stores the note name and page
 * offset as arguments; onViewCreated hands them to a per-fragment NoteItemListViewModel, wires the
 * adapter and registers observers. Changes to the shared category list, the selected categories,
 * the search text and the bulk-delete trigger each call isUpdated, which reloads on a worker
 * thread and posts a new list. The list observer pushes rows to the adapter and refreshes the
 * period and total texts, while the adapter reports taps and selection back through
 * ItemClickListener.
 */
package com.dravino.moneynote.ui.note_item_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentNoteItemListBinding;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.note_item_list.adapter.NoteItemListAdapter;
import com.dravino.moneynote.ui.note_item_list_pager.NoteItemListPagerFragmentDirections;
import com.dravino.moneynote.ui.note_item_list_pager.NoteItemListPagerViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/*
    家計簿から購入履歴を一覧するための画面
 ※スワイプ前後で個別作成。
 ・コンストラクタ newInstance()で家計簿の名称・オフセットを設定
 ・一覧する項目はNoteItemListItem.java
 */

public class NoteItemListFragment extends Fragment implements ItemClickListener {
	/**
	 * Bundle keys under which newInstance stores the arguments that onViewCreated reads back.
	 */
	private static final String ARG_NOTE_NAME = "NoteName";
	private static final String ARG_OFFSET = "Offset";

	/**
	 * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
	 */
	private FragmentNoteItemListBinding binding;
	private NoteItemListViewModel noteItemListViewModel;        //スワイプするとonCreateView()→onViewCreated()が繰り返し呼ばれるため
	//このクラス内で状態を保持していると初期化漏れが発生する
	//→→ViewModelを介して情報を更新する
	private MainActivityViewModel mainActivityViewModel;        //カテゴリ情報取得用
	private NoteItemListPagerViewModel noteItemListPagerViewModel;    //カテゴリ選択・検索文字列の監視用
	/**
	 * Rebuilt on each onViewCreated; it holds the selection that the bulk edit and delete buttons
	 * read.
	 */
	NoteItemListAdapter adapter;

	// NoteItemListFragmentを作る際はこのメソッドを使う
	public static NoteItemListFragment newInstance(String noteName, int offset) {
		Log.d("MoneyNote", "NoteItemListFragment :  newInstance(" + noteName + ", Integer.valueOf(" + offset + "))");
		// Fragment arguments are restored by the framework when the fragment is recreated, so the
		// page keeps its note name and offset.
		Bundle args = new Bundle();
		args.putString(ARG_NOTE_NAME, noteName);
		args.putInt(ARG_OFFSET, offset);
		NoteItemListFragment fragment = new NoteItemListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentNoteItemListBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		Log.d("MoneyNoteApp", "-> NoteItemListFragment : onViewCreated()");
		super.onViewCreated(view, savedInstanceState);

		//ViewModel情報取得、内部変数初期化

		//カテゴリ情報は他所と共有
		mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

		NoteDB noteDB = DatabaseProvider.getNoteDB(requireActivity().getApplication());
		AmountDao amountDao = noteDB.amountDao();

		//引数付きViewModelにするためのFactory
		ViewModelProvider.Factory factory = new ViewModelFactory(requireActivity().getApplication(), noteDB, amountDao);
		// Scoped to this fragment, so each pager page keeps its own list, totals and offset, while
		// the activity-scoped view models above and below are shared by all pages.
		noteItemListViewModel = new ViewModelProvider(this, factory).get(NoteItemListViewModel.class);

		noteItemListPagerViewModel = new ViewModelProvider(requireActivity()).get(NoteItemListPagerViewModel.class);

		int offset;
		String noteName;
		// Without arguments the page falls back to an empty note name and offset 0.
		if (getArguments() != null) {
			noteName = getArguments().getString(ARG_NOTE_NAME);
			offset = getArguments().getInt(ARG_OFFSET);
		} else {
			noteName = "";
			offset = 0;
		}

		// The fragment itself receives row taps and selection changes from the adapter.
		adapter = new NoteItemListAdapter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		binding.recyclerView.setAdapter(adapter);

		//ViewModelから受け取る情報
		// ・リストデータ一式
		// ・合計金額
		noteItemListViewModel.getNoteDetailData().observe(getViewLifecycleOwner(), listNoteItemListItem -> {
			Log.d("NoteItemListFragment", "getNoteDetailData().observe");
			// Totals are read from the view model rather than from the list; the worker sets them
			// before posting, so they belong to this same load.
			if (listNoteItemListItem != null) {
				adapter.updateData(listNoteItemListItem);

				//収支連携
				binding.periodText.setText(noteItemListViewModel.getDisplayStartDate());
				// Totals are in hundredths: 123456 becomes 1234.56, then %,.0f rounds half up and
				// groups digits to give "￥1,235".
				String displayIncome = String.format(Locale.JAPAN, "￥%1$,.0f",
						new BigDecimal(noteItemListViewModel.getIncome()).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
				binding.textViewSumIncome.setText(displayIncome);
				String displayExpense = String.format(Locale.JAPAN, "￥%1$,.0f",
						new BigDecimal(noteItemListViewModel.getExpense()).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
				binding.textViewSumExpense.setText(displayExpense);
			}
		});

		//CategoryTableRoom -> カテゴリ名を抽出 -> 一覧を更新
		mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(), categoryTableRooms -> {
			if (categoryTableRooms != null) {

				// Only the names are passed on; the view model compares them with the selected
				// names to find the categories to leave out.
				List<String> listCategory = categoryTableRooms.stream()
						.map(categoryTableRoom -> categoryTableRoom.name).collect(Collectors.toList());

				noteItemListViewModel.isUpdated(listCategory);
			}
		});

		// カテゴリ選択の変更を監視
		noteItemListPagerViewModel.getSelectedCategoryLiveData().observe(getViewLifecycleOwner(), selected -> {
			// The emitted value is unused: the load reads the current selection through
			// MoneyNoteModel, so this observer only supplies the latest category list, and nothing
			// reloads until that list is present.
			List<CategoryTableRoom> listCategory = mainActivityViewModel.getCategoryList().getValue();
			if (listCategory != null) {
				List<String> listCategoryName = listCategory.stream()
						.map(categoryTableRoom -> categoryTableRoom.name).collect(Collectors.toList());
				noteItemListViewModel.isUpdated(listCategoryName);
			}
		});

		// 検索文字列の変更を監視
		noteItemListPagerViewModel.getSearchStringLiveData().observe(getViewLifecycleOwner(), string -> {
			// Works like the selection observer; the load reads the search text itself through the
			// model.
			List<CategoryTableRoom> listCategory = mainActivityViewModel.getCategoryList().getValue();
			if (listCategory != null) {
				List<String> listCategoryName = listCategory.stream()
						.map(categoryTableRoom -> categoryTableRoom.name).collect(Collectors.toList());
				noteItemListViewModel.isUpdated(listCategoryName);
			}
		});

		// 一括削除の完了後に一覧を更新
		noteItemListViewModel.getMultiWorkCompleteTrigger().observe(getViewLifecycleOwner(), unused -> {
			// Fires after deleteExpense finishes; loads and deletes share one worker thread, so
			// the reload queued here runs after the deletion.
			List<CategoryTableRoom> listCategory = mainActivityViewModel.getCategoryList().getValue();
			if (listCategory != null) {
				List<String> listCategoryName = listCategory.stream()
						.map(categoryTableRoom -> categoryTableRoom.name).collect(Collectors.toList());
				noteItemListViewModel.isUpdated(listCategoryName);
			}
			adapter.clearSelection();        // 選択中の項目を選択を解除する
			// Hides the bulk buttons to match the cleared selection.
			onItemLongClick(false);
		});

		binding.buttonMultiEdit.setOnClickListener(v -> {
			Log.v("MoneyNoteApp", "-> NoteItemListFragment : buttonMultiEdit.setOnClickListener()");

			List<NoteItemListItem> selectedSet = adapter.getSelectedItems();
			// IDs are sorted ascending and passed as an int array to the bulk edit screen.
			int[] selectedIds = selectedSet.stream()
					.mapToInt(NoteItemListItem::getRecordId)
					.sorted()
					.toArray();

			NavDirections action = NoteItemListPagerFragmentDirections.actionNavNoteItemListPagerToMultiNoteItemFragment(selectedIds);
			Navigation.findNavController(requireView()).navigate(action);
		});

		binding.buttonMultiDel.setOnClickListener(v -> {
			Log.v("MoneyNoteApp", "-> NoteItemListFragment : buttonMultiDel.setOnClickListener()");

			List<NoteItemListItem> selectedSet = adapter.getSelectedItems();
			List<Integer> selectedIdList = selectedSet.stream()
					.map(NoteItemListItem::getRecordId)
					.sorted()
					.collect(Collectors.toList());

			// Deletion runs on the view model's worker; the list refresh and button reset follow
			// through the completion trigger observed above.
			noteItemListViewModel.deleteExpense(selectedIdList);
		});

		// Set after the observers are registered but before they first deliver, since LiveData
		// only calls observers once the view lifecycle is started; the first load therefore sees
		// this page's note and offset.
		noteItemListViewModel.setNoteName(noteName);
		noteItemListViewModel.setOffset(offset);

		Log.d("MoneyNoteApp", "NoteItemListFragment : end of onViewCreated()");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the view reference so the destroyed view is not kept alive; the next onCreateView
		// creates a new binding.
		binding = null;
	}

	@Override
	public void onItemClick(@NonNull final NoteItemListItem noteItemListItem) {
		// Opens the single-record screen for the tapped row, identified by its record ID.
		NoteItemListPagerFragmentDirections.ActionNavNoteItemListPagerToNoteItemFragment action =
				NoteItemListPagerFragmentDirections.actionNavNoteItemListPagerToNoteItemFragment(noteItemListItem.getRecordId());
		Navigation.findNavController(requireView()).navigate(action);
	}

	@Override
	public void onItemLongClick(final boolean isSelected) {
		// Both bulk buttons show only while the listener reports a selection; GONE also frees
		// their layout space.
		binding.buttonMultiEdit.setVisibility(isSelected ? View.VISIBLE : View.GONE);
		binding.buttonMultiDel.setVisibility(isSelected ? View.VISIBLE : View.GONE);
	}
}
