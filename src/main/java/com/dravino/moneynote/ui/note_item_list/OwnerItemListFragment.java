/*
 * Shows one owner's records for one period as a page inside a pager and lets the user open,
 * multi-edit or multi-delete them. The owner name and period offset come from the fragment
 * arguments and are handed to a view model scoped to this fragment, while the category list,
 * category selection and search string come from activity-scoped view models shared with the
 * pager. Any change in those shared values, and the end of a multi-delete, leads to a call to
 * isUpdated with every current category name. The posted list then fills the adapter, the period
 * label and the two totals. Long-click selection in the adapter shows or hides the multi-edit and
 * multi-delete buttons.
 */
package com.dravino.moneynote.ui.note_item_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentNoteItemListBinding;
import com.dravino.moneynote.db.NoteDB;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.note_item_list.adapter.OwnerItemListAdapter;
import com.dravino.moneynote.ui.note_item_list_pager.OwnerItemListPagerFragmentDirections;
import com.dravino.moneynote.ui.note_item_list_pager.OwnerItemListPagerViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class OwnerItemListFragment extends Fragment implements ItemClickListener {

    private MainActivityViewModel mainActivityViewModel;

    private OwnerItemListPagerViewModel ownerItemListPagerViewModel;

    private OwnerItemListViewModel ownerItemListViewModel;

    private FragmentNoteItemListBinding binding;

    /**
     * Created in onViewCreated and used by the button handlers and the completion observer to read
     * and clear the current selection.
     */
    OwnerItemListAdapter adapter;

    /**
     * These keys must match between newInstance, which writes the arguments, and onViewCreated,
     * which reads them back.
     */
    private static final String ARG_OWNER_NAME = "OwnerName";
    private static final String ARG_OFFSET = "Offset";

    public OwnerItemListFragment() {
        // Required empty public constructor
    }

    /**
     * Passing values through the arguments Bundle, not the constructor, lets them survive when the
     * system recreates the fragment through the empty constructor.
     */
    public static OwnerItemListFragment newInstance(String ownerName, int offset) {
        Bundle args = new Bundle();
        args.putString(ARG_OWNER_NAME, ownerName);
        args.putInt(ARG_OFFSET, offset);

        OwnerItemListFragment fragment = new OwnerItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNoteItemListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Log.d("MoneyNoteApp", "-> OwnerItemListFragment : onViewCreated()");

        super.onViewCreated(view, savedInstanceState);

        // Activityスコープの MainActivityViewModel を取得
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

        // OwnerItemListViewModel を取得
        NoteDB db = DatabaseProvider.getNoteDB(requireActivity().getApplication());
        AmountDao dao = db.amountDao();

        // The factory supplies the application, database and DAO that OwnerItemListViewModel's
        // constructor needs.
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity().getApplication(), db, dao);
        // Scoped to this fragment, so each pager page keeps its own owner name, offset, list and
        // totals.
        ownerItemListViewModel = new ViewModelProvider(this, viewModelFactory).get(OwnerItemListViewModel.class);

        // Activity-scoped, so every page observes the same selected-category and search-string
        // LiveData.
        ownerItemListPagerViewModel = new ViewModelProvider(requireActivity()).get(OwnerItemListPagerViewModel.class);

        String ownerName = "";
        int offset = 0;

        // Without arguments the page falls back to an empty owner name and offset 0.
        if (getArguments() != null) {
            ownerName = getArguments().getString(ARG_OWNER_NAME);
            offset = getArguments().getInt(ARG_OFFSET);
        }

        adapter = new OwnerItemListAdapter(this);

        // RecyclerViewにレイアウトマネージャをセット
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Fires on each list posted by isUpdated. By then the view model has already set the
        // period label and both totals, so they are read here instead of being passed with the
        // list.
        ownerItemListViewModel.getNoteDetailData().observe(getViewLifecycleOwner(), ownerItems -> {

            Log.d("NoteItemListFragment", "getNoteDetailData().observe");
            if (ownerItems != null) {
                adapter.updateData(ownerItems);

                binding.periodText.setText(ownerItemListViewModel.getDisplayStartDate());

                // ここではViewModel保持の income / expense を使う
                binding.textViewSumIncome.setText(String.format(
                        Locale.JAPAN,
                        "￥%1$,.0f",
                        new BigDecimal(ownerItemListViewModel.getIncome())
                                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP)
                ));
                // Totals are kept in hundredths of the displayed unit. For example, 123456 divides
                // to 1234.56, and the "%,.0f" format rounds it to "￥1,235".
                binding.textViewSumExpense.setText(String.format(
                        Locale.JAPAN,
                        "￥%1$,.0f",
                        new BigDecimal(ownerItemListViewModel.getExpense())
                                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP)
                ));
            }

        });

        // categoryName リストが変化したときに自動でリロード
        mainActivityViewModel.getCategoryList().observe(
                getViewLifecycleOwner(),
                categories -> {

                    // A null list means the categories are not loaded yet, so nothing is reloaded
                    // until they arrive.
                    if (categories != null) {

                        List<String> listCategoryName = categories.stream()
                                .map(s -> s.name)
                                .collect(Collectors.toList());

                        // isUpdated gets every category name and works out the unselected ones
                        // itself from the model's saved selection.
                        ownerItemListViewModel.isUpdated(listCategoryName);
                    }
                }
        );

        // カテゴリ選択が変わったときに再取得
        ownerItemListPagerViewModel.getSelectedCategoryLiveData().observe(
                getViewLifecycleOwner(),
                selected -> {
                    // The selected value itself is not used, because isUpdated reads the selection
                    // from the model. The current category list is used instead, and if it is not
                    // loaded yet the category observer does the reload later.
                    List<CategoryTableRoom> categories = mainActivityViewModel.getCategoryList().getValue();
                    if (categories != null) {
                        List<String> names = categories.stream()
                                .map(s -> s.name)
                                .collect(Collectors.toList());
                        ownerItemListViewModel.isUpdated(names);
                    }
                }
        );

        ownerItemListPagerViewModel.getSearchStringLiveData().observe(
                getViewLifecycleOwner(),
                searchString -> {
                    // As with the selection, the search string is read from the model inside
                    // isUpdated, so only the category names are passed.
                    List<CategoryTableRoom> categories = mainActivityViewModel.getCategoryList().getValue();
                    if (categories != null) {
                        List<String> names = categories.stream()
                                .map(s -> s.name)
                                .collect(Collectors.toList());
                        ownerItemListViewModel.isUpdated(names);
                    }
                }
        );

        // Posted after deleteExpense finishes. The list is reloaded so deleted rows vanish, then
        // the selection is cleared and the multi buttons are hidden.
        ownerItemListViewModel.getMultiWorkCompleteTrigger().observe(getViewLifecycleOwner(), void_ -> {
            List<CategoryTableRoom> categories = mainActivityViewModel.getCategoryList().getValue();
            if (categories != null) {
                List<String> names = categories.stream()
                        .map(s -> s.name)
                        .collect(Collectors.toList());
                ownerItemListViewModel.isUpdated(names);
            }

            adapter.clearSelection();
            onItemLongClick(false);
        });

        binding.buttonMultiEdit.setOnClickListener(v -> {
            Log.v("MoneyNoteApp", "-> NoteItemListFragment : buttonMultiEdit.setOnClickListener()");

            // The selected record IDs are sent to the multi-item screen in ascending order. An
            // empty selection would give an empty array, but the button is only visible while a
            // selection exists.
            OwnerItemListPagerFragmentDirections.ActionNavOwnerItemListPagerToMultiItemFragment directions =
                    OwnerItemListPagerFragmentDirections.actionNavOwnerItemListPagerToMultiItemFragment(
                            adapter.getSelectedItems().stream()
                                    .mapToInt(item -> item.getRecordId())
                                    .sorted()
                                    .toArray()
                    );

            Navigation.findNavController(requireView()).navigate(directions);
        });

        binding.buttonMultiDel.setOnClickListener(v -> {
            Log.v("MoneyNoteApp", "-> NoteItemListFragment : buttonMultiDel.setOnClickListener()");
            // Deletion runs on the view model's worker. The list reload and button reset come
            // later through the completion trigger, not from here.
            List<Integer> deleteItemList = adapter.getSelectedItems().stream()
                    .map(item -> item.getRecordId())
                    .sorted()
                    .collect(Collectors.toList());

            ownerItemListViewModel.deleteExpense(deleteItemList);
        });

        // The observers above only receive values once the view lifecycle is started, which
        // happens after this method returns. So owner name and offset are set before the first
        // reload reads them.
        ownerItemListViewModel.setOwnerName(ownerName);

        ownerItemListViewModel.setOffset(offset);

        Log.d("MoneyNoteApp", "end of onViewCreated()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. The observers are bound to the view
        // lifecycle, so they have already stopped.
        binding = null;
    }

    @Override
    public void onItemClick(NoteItemListItem item) {

        // A single tap opens the one-record screen for that row's record ID.
        OwnerItemListPagerFragmentDirections.ActionNavOwnerItemListPagerToOwnerItemFragment directions =
                OwnerItemListPagerFragmentDirections.actionNavOwnerItemListPagerToOwnerItemFragment(item.getRecordId());

        Navigation.findNavController(requireView()).navigate(directions);
    }

    @Override
    public void onItemLongClick(boolean existsSelection) {

        // GONE rather than INVISIBLE, so the hidden buttons take no layout space.
        binding.buttonMultiEdit.setVisibility(existsSelection ? View.VISIBLE : View.GONE);
        binding.buttonMultiDel.setVisibility(existsSelection ? View.VISIBLE : View.GONE);
    }
}
