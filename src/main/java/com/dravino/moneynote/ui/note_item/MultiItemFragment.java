/*
 * Shows a group of records chosen by id on one form, then lets the user copy or update them. The
 * ids arrive as an int array argument. onViewCreated binds the form's views to LiveData fields of
 * MultiItemViewModel and asks it to load those records. The click handlers from
 * NoteItemFragmentInterface write the picked date, category, owner, note, balance type and remarks
 * back into the same fields. Add and Update hand the ids to the view model; when either finishes,
 * an observer shows a toast, leaves a result string for the previous back stack entry and pops
 * back.
 */
package com.dravino.moneynote.ui.note_item;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentNoteItemBinding;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.dialog.DatePickerFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class MultiItemFragment extends Fragment implements NoteItemFragmentInterface{

    /**
     * Fragment-scoped view model built with an AmountDao; the click handlers write to its LiveData
     * fields and the observers in getDataFromViewModelToView copy them to the views.
     */
    private MultiItemViewModel mViewModel;
    /**
     * Activity-scoped, so the category, owner and note lists it holds are shared with other
     * fragments of the same activity.
     */
    private MainActivityViewModel mainActivityViewModel;
    private FragmentNoteItemBinding binding;
    /**
     * Date last picked in the date dialog; null until one is picked here, and onClickAdd copies it
     * into the view model before copying records.
     */
    private String newDate;
    /**
     * Ids of the records on this form, taken from the navigation argument and passed unchanged to
     * load, copy and update.
     */
    private List<Integer> recordIds = new ArrayList<>();
    /**
     * Key under which "append" or "update" is left in the previous destination's SavedStateHandle.
     */
    private static final String RESULT_KEY = "result_key";

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNoteItemBinding.inflate(inflater, container, false);
        // The layout's click bindings call the interface methods of this fragment through the
        // onClick variable.
        binding.setOnClick(this);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 引数を取得
        MultiItemFragmentArgs args = MultiItemFragmentArgs.fromBundle(getArguments());
        int[] recordIdArray = args.getListRecordId();
        // Boxed into a List<Integer> because the view model's load, copy and update calls take the
        // ids as a list.
        recordIds = Arrays.stream(recordIdArray).boxed().collect(Collectors.toList());

        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        AmountDao amountDao = DatabaseProvider.getNoteDB(requireActivity().getApplication()).amountDao();
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity().getApplication(), amountDao);
        // The factory supplies the AmountDao that MultiItemViewModel needs, so the plain provider
        // would not be enough here.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(MultiItemViewModel.class);

        // The observers are attached before loadNoteDetail runs, so loaded values appear on the
        // form as soon as they are set.
        getDataFromViewModelToView();

        // DBから取得したデータをViewModelに設定する
        mViewModel.loadNoteDetail(recordIds);

        // The amount is shown but not editable on this screen; only the cost observer fills it.
        binding.editTextMoney.setEnabled(false);

        /**
         * 各ViewModelの変更を監視するObserverを設定する
         */
        setupCategoryObserver();
        setupNoteObserver();
        setupOwnerObserver();
        // Both completion observers navigate away, and are tied to the view lifecycle so they stop
        // when the view is destroyed.
        setupOnSaveComplete();
        setupOnUpdateComplete();
    }

    private void getDataFromViewModelToView()
    {

        // Dateボタンの表示設定
        // Setting of date button
        mViewModel.date.observe(getViewLifecycleOwner(),
                newDate -> binding.dateSel.setText(newDate));

        // NoteNameドロップダウンの表示設定
        // Setting of note dropdown
        mViewModel.getNoteName().observe(getViewLifecycleOwner(),
                newText -> binding.selectFromNote.setText(newText));

        // Categoryドロップダウンの表示設定
        // Setting of category dropdown
        mViewModel.category.observe(getViewLifecycleOwner(),
                newCategory -> binding.selectCategory.setText(newCategory));

        // Ownerドロップダウンの表示設定
        // Setting of owner dropdown
        mViewModel.ownerName.observe(getViewLifecycleOwner(),
                newOwner -> binding.selectOwner.setText(newOwner));

        // ボタン・Remarksにテキストを設定
        mViewModel.remarks.observe(getViewLifecycleOwner(), newText -> {
                    // Literal backslash-n pairs in the text become real line breaks on the button;
                    // null clears it.
                    if(newText != null) {
                        // TextViewで改行有りでテキスト表示させる
                        binding.buttonRemarks.setText(newText.replace("\\n", "\n"));
                    } else {
                        binding.buttonRemarks.setText("");
                    }
                });

        // costをeditTextMoneyにセット
        mViewModel.cost.observe(getViewLifecycleOwner(), newCost -> {
            // Cost is divided by 100 to two decimals with HALF_UP and a ".00" is dropped, so 12345
            // shows as 123.45 and 1200 as 12; null or a value equal to BigDecimal 0 leaves the
            // field empty.
            if((newCost != null) && (!newCost.equals(new BigDecimal("0")))){
                String cost = newCost
                        .divide(new BigDecimal("100"),2, RoundingMode.HALF_UP)
                        .toString().replace(".00","");
                binding.editTextMoney.setText(cost);
            }
            else {
                binding.editTextMoney.setText("");
            }
        });

        // BalanceTypeの表示設定
        // Setting of balanceType display
        mViewModel.balanceType.observe(getViewLifecycleOwner(),
                newText ->{
                    // Only the INCOME code maps to INCOME; any other value is labelled with the
                    // EXPENSE name.
                    AmountDao.BALANCE_TYPE balanceTypeEnum =
                            newText == AmountDao.BALANCE_TYPE.INCOME.getValue() ?
                                    AmountDao.BALANCE_TYPE.INCOME :
                                    AmountDao.BALANCE_TYPE.EXPENSE;
                    binding.balanceType.setText(balanceTypeEnum.getBalanceName());
                });

        // The calculator button is hidden on this form.
        binding.buttonCalc.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClickSetDate() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setOnDateSetListener((year, month, day) -> {
            // Zero-padded year-month-day text with fixed digits from Locale.JAPAN, so month 3 and
            // day 5 become 03 and 05. It goes both to the displayed date and to newDate, which
            // onClickAdd reads.
            String selectedDate = String.format(Locale.JAPAN, "%04d-%02d-%02d", year, month, day);
            mViewModel.date.setValue(selectedDate);
            newDate = selectedDate;
        });
        datePickerFragment.show(getParentFragmentManager(), "datePicker");
    }

    public void onClickSelCard() {
    }

    @Override
    public void onClickSelCategory() {
        // Reads the list's current value; if it has not been set or is empty the tap does nothing.
        List<CategoryTableRoom> categoryList = mainActivityViewModel.getCategoryList().getValue();

        if ((categoryList != null) && (!categoryList.isEmpty())) {
            // 費目のアイテムリストを表示(AlertDialog)
            // Show category item list(AlertDialog)
            String[] items = categoryList.stream().map(categoryTableRoom -> categoryTableRoom.name).toArray(String[]::new);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Picking row i stores that name in category, and the category observer then shows it.
            builder.setTitle("費目").setItems(items, (d, i) -> mViewModel.category.setValue(items[i]));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onClickSelOwner() {
        // Same pattern as categories: nothing happens until the owner list holds at least one
        // entry.
        List<OwnerTableRoom> ownerList = mainActivityViewModel.getOwnerList().getValue();

        if ((ownerList != null) && (!ownerList.isEmpty())) {
            // 所有者のアイテムリストを表示(AlertDialog)
            // Show owner item list(AlertDialog)
            String[] items = ownerList.stream().map(ownerTableRoom -> ownerTableRoom.name).toArray(String[]::new);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("所有者").setItems(items, (d, i) -> mViewModel.ownerName.setValue(items[i]));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onClickSelFromNote() {
        List<NoteTableRoom> noteList = mainActivityViewModel.getNoteList().getValue();

        if ((noteList != null) && (!noteList.isEmpty())) {
            // The note picker opens only when the note list is set and non-empty, so selFromNote
            // never gets an empty list.
            selFromNote(noteList);
        }
    }

    @Override
    public void onClickSelToNote() {
    }

    private void selFromNote(@NonNull List<NoteTableRoom> noteItems){
        // ノートのアイテムリストを表示(AlertDialog)
        // Show note item list(AlertDialog)
        String[] items = noteItems.stream().map(noteTableRoom -> noteTableRoom.name).toArray(String[]::new);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The chosen name goes to the view model's note name, which its observer copies to
        // selectFromNote.
        builder.setTitle("ノート名").setItems(items, (d, i) -> mViewModel.getNoteName().setValue(items[i]));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClickBalanceType() {
        // Does not execute and return if category is NOTE transfer
        if ("ノート間送金".equals(binding.selectCategory.getText().toString())) {
            return;
        }

        // Toggles by label: if the button reads PAYMENT's name it switches to INCOME, and any
        // other text, including empty, switches to PAYMENT; the balanceType observer then relabels
        // the button.
        boolean isSetIncome = AmountTableRoom.BALANCE_TYPE.PAYMENT.getName().equals(binding.balanceType.getText().toString());
        if (isSetIncome) {
            mViewModel.balanceType.setValue(AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
        }
        else {
            mViewModel.balanceType.setValue(AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue());
        }
    }

    @Override
    public void onClickInputRemarks() {
        // 複数行入力用のレイアウトを取得する
        @SuppressLint("InflateParams")
        View remarksLayout = getLayoutInflater().inflate(R.layout.dialog_multi_line_text_input, null);
        // Inflated with no parent because the dialog supplies its own container when setView is
        // used.
        EditText remarksText = remarksLayout.findViewById(R.id.editTextRemarksDlg);

        AlertDialog.Builder remarksDlg = new AlertDialog.Builder(getActivity());
        remarksDlg.setTitle("備考");
        remarksDlg.setView(remarksLayout);
        // OK stores the edited text with its real line breaks; Cancel leaves the view model's
        // remarks unchanged.
        remarksDlg.setPositiveButton("OK", (d, i) -> {
            // set new remarks
            mViewModel.remarks.setValue(remarksText.getText().toString());
            d.dismiss();
        });
        remarksDlg.setNegativeButton("キャンセル", (d, i) -> d.cancel());
        AlertDialog dialog = remarksDlg.create();
        // The field is prefilled each time the dialog opens, from the button's current text,
        // turning any literal backslash-n pairs into line breaks.
        dialog.setOnShowListener(d -> {
            remarksText.requestFocus();
            String remarksStr = binding.buttonRemarks.getText().toString();
            remarksText.setText(remarksStr.replace("\\n", "\n"));
        });
        // so as not to hide the soft keyboard
        Optional.ofNullable(dialog.getWindow()).ifPresent(w -> w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE));

        // ダイアログを表示
        dialog.show();
    }

    @Override
    public void onClickDelete() {
    }

    /**
     * newDate overwrites the view model date first, so without a pick in this fragment the date
     * becomes null and the toast asks for one instead of copying.
     */
    @Override
    public void onClickAdd() {
        // 選択された年月日を設定する
        mViewModel.date.setValue(newDate);

        // get not null check
        if (mViewModel.date.getValue() != null){
            mViewModel.copyExpense(recordIds);
        }
        else{
            Toast.makeText(requireActivity(),"日付を入力してください", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the same ids; the outcome is reported through getUpdateComplete and handled in
     * setupOnUpdateComplete.
     */
    @Override
    public void onClickUpdate() {
        // Updateボタンをクリック
        mViewModel.updateData(recordIds);
    }

    private void setupOnSaveComplete(){
        /* To return a result from a destination to the previous destination, use SavedStateHandle */
        mViewModel.getSaveComplete().observe(getViewLifecycleOwner(), saveComplete ->{
                // onSaveComplete runs before navigating. The result is written to the previous
                // entry before popBackStack so that destination can read it. With no previous
                // entry no result is set, but the pop still happens.
                if (saveComplete) {
                    Toast.makeText(requireActivity(),"登録しました",Toast.LENGTH_SHORT).show();

                    //登録完了を通知
                    mViewModel.onSaveComplete();

                    NavController navController = NavHostFragment.findNavController(this);

                    Optional.ofNullable(navController.getPreviousBackStackEntry())
                            .ifPresent(entry -> entry.getSavedStateHandle().set(
                                    RESULT_KEY,
                                    "append"
                            ));

                    navController.popBackStack();
                }
            }
        );
    }

    private void setupOnUpdateComplete(){
        // Updateが正常更新されたか監視
        mViewModel.getUpdateComplete().observe(getViewLifecycleOwner(), updateComplete -> {
            // Same sequence as a save, with "update" as the result string.
            if (updateComplete){
                Toast.makeText(requireActivity(),"更新しました",Toast.LENGTH_SHORT).show();

                //Update完了を通知
                //To notify completion of updateComplete
                mViewModel.onUpdateComplete();

                NavController navController = NavHostFragment.findNavController(this);

                Optional.ofNullable(navController.getPreviousBackStackEntry())
                        .ifPresent(entry -> entry.getSavedStateHandle().set(
                                RESULT_KEY,
                                "update"
                        ));

                navController.popBackStack();

                Log.v("MoneyNoteApp", "end of onUpdateComplete()");
            }
        });
    }

    private void setupCategoryObserver(){
        // These three list observers only log; the click handlers read each list with getValue(),
        // so a list not yet set means its picker does nothing.
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(),categoryList -> {
            Log.d("MoneyNoteApp", "-> NoteItemFragment : setupCategoryObserver()");
        });
    }

    private void setupNoteObserver(){
        mainActivityViewModel.getNoteList().observe(getViewLifecycleOwner(), noteList -> {
            Log.d("MoneyNoteApp", "-> NoteItemFragment : setupNoteObserver()");
        });
    }

    private void setupOwnerObserver(){
        mainActivityViewModel.getOwnerList().observe(getViewLifecycleOwner(),ownerList -> {
                    Log.d("MoneyNoteApp", "-> NoteMultiItemFragment : setupOwnerObserver()");
                }
        );
    }
}
