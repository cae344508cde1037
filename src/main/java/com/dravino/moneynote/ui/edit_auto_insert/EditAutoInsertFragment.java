/*
 * Edit screen for one automatic entry: it shows the record's note, category, card, monthly day,
 * date shift, income or payment type, amount and remarks, and lets the user change each through
 * small dialogs. Views follow LiveData in a fragment-scoped EditAutoInsertViewModel, while the
 * note, category and card choices come from lists in the activity-wide MainActivityViewModel. Each
 * picker writes straight into the ViewModel, except the amount, which is copied from its text
 * field only when Add or Update is pressed. A record id of 0 opens the screen for adding; any
 * other id also offers Update and Delete.
 */
package com.dravino.moneynote.ui.edit_auto_insert;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentEditAutoInsertBinding;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertDao;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.DataErrorDialog;
import com.dravino.moneynote.ui.ViewModelFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class EditAutoInsertFragment extends Fragment {

    private EditAutoInsertViewModel mViewModel;

    private FragmentEditAutoInsertBinding binding;

    public static EditAutoInsertFragment newInstance() {
        return new EditAutoInsertFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEditAutoInsertBinding.inflate(inflater, container, false);
        // Hands this fragment to the binding as its onClick variable, so the layout can reach the
        // public onClick methods below.
        binding.setOnClick(this);
        return binding.getRoot();
    }

    private MainActivityViewModel mainActivityViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recordIdが0の場合は「更新」、「削除」ボタンを消す
        int recordId = 0;
        // With no arguments the id stays 0; with arguments, fromBundle throws if RecordId is
        // missing.
        if(getArguments() != null)
            recordId = EditAutoInsertFragmentArgs.fromBundle(getArguments()).getRecordId();
        if(recordId == 0){
            // recordId指定なし
            binding.updateRecord.setVisibility(View.INVISIBLE);
            binding.deleteData.setVisibility(View.INVISIBLE);
        }

        // Entity変更を追従するとき
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // Categoryの変更の観察
        setupCategoryObserver();
        // Noteの変更の観察
        setupNoteObserver();
        // Cardの変更の観察
        setupCardObserver();

        AutoInsertDao autoInsertDao = DatabaseProvider
                .getNoteDB(requireActivity().getApplication())
                .autoInsertDao();
        AmountDao amountDao = DatabaseProvider
                .getNoteDB(requireActivity().getApplication())
                .amountDao();
        ViewModelFactory viewModelFactory = new ViewModelFactory(
                requireActivity().getApplication(), autoInsertDao, amountDao);
        // Scoped to this fragment and built through the factory so the ViewModel gets the
        // auto-insert and amount DAOs.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(EditAutoInsertViewModel.class);
        getDataFromViewModelToView();   // メンバ変数からデータバインド

        // Called even for id 0; the views are already observing, so whatever it loads is shown.
        mViewModel.loadAutoInsertDetail(recordId);
    }

    private void getDataFromViewModelToView() {
        mViewModel.getNoteName().observe(getViewLifecycleOwner(), binding.selectFromNote::setText);
        mViewModel.getCategoryName().observe(getViewLifecycleOwner(), binding.selectCategory::setText);
        mViewModel.getCardName().observe(getViewLifecycleOwner(), binding.selectCard::setText);
        mViewModel.getRegistrationDay().observe(getViewLifecycleOwner(), integer -> {
            // The day is 1-based and indexes DateUtil.dayOfMonth, the same array the date dialog
            // lists; day 1 reads index 0, and 0 or a day past the array's length throws instead of
            // showing.
            if (integer < 1 || DateUtil.dayOfMonth.length < integer){
                throw new IllegalArgumentException("registrationDayが不正です");
            }
            binding.dateSel.setText("毎月" + DateUtil.dayOfMonth[integer-1] + "日");
        });
        mViewModel.getRegistrationMove().observe(
                getViewLifecycleOwner(),
                integer -> {
                    // The value is a 1-based position in DATE_MOVE.values() order, matching the
                    // i+1 stored by onClickRegistrationMove; value 1 shows the first constant's
                    // name, and an out-of-range value throws IndexOutOfBoundsException.
                    String moveText = Arrays.stream(DateUtil.DATE_MOVE.values())
                            .map(DateUtil.DATE_MOVE::getName)
                            .collect(Collectors.toList()).get(integer - 1);
                    binding.buttonRegistrationMove.setText(moveText);
                });
        mViewModel.getBalanceType().observe(
                getViewLifecycleOwner(),
                integer -> {
                    // Only INCOME's value shows as income; every other number is shown as payment.
                    AmountTableRoom.BALANCE_TYPE balanceType;
                    if(integer == AmountTableRoom.BALANCE_TYPE.INCOME.getValue()){
                        balanceType = AmountTableRoom.BALANCE_TYPE.INCOME;
                    }
                    else {
                        balanceType = AmountTableRoom.BALANCE_TYPE.PAYMENT;
                    }
                    binding.balanceType.setText(balanceType.getName());
                });
        // Money is kept in hundredths, so a stored 12345 is shown as 123.45, always with two
        // decimals; HALF_UP only matters if the stored value has a fraction of a hundredth.
        mViewModel.getMoney().observe(
                getViewLifecycleOwner(),
                money -> binding.editTextMoney
                        .setText(new BigDecimal(String.valueOf(money))
                                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP)
                                .toString()));
        mViewModel.getRemarks().observe(getViewLifecycleOwner(), binding.buttonRemarks::setText);
        binding.buttonCalc.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns false only when the amount text can't be parsed; the callers then stop before
     * validation.
     */
    private boolean setDataToViewModelFromView() {
        // Money is only copied from the text field here, not through an observer. An empty field
        // leaves the ViewModel value untouched; text that is not a number, such as ".", gives
        // false.
        if(binding.editTextMoney.getText() != null &&
                !binding.editTextMoney.getText().toString().isEmpty()){
            // For example, "12.5" becomes 1250.0; the decimal text is read exactly, with no
            // rounding.
            try {
                // 金額 -> 100倍した値で保持する
                mViewModel.setMoney(new BigDecimal(binding.editTextMoney.getText().toString())
                        .multiply(new BigDecimal("100")));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /** 登録日設定ダイアログ */
    public void onClickSetDate() {
        // Item i is stored as day i+1, the 1-based value the registration-day observer expects.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("登録日")
                .setItems(
                        DateUtil.dayOfMonth,
                        (dialogInterface, i) -> mViewModel.setRegistrationDay(i+1));
        builder.create().show();
    }

    /** 移動先の指定 */
    public void  onClickSelToNote(){

    }
    /** 費目の選択 */
    public void onClickSelCategory() {

        // Reads the current snapshot only; if the list is null or empty, the click does nothing
        // and no dialog appears.
        List<CategoryTableRoom> categoryTableRoomList = mainActivityViewModel.getCategoryList().getValue();
        if(categoryTableRoomList != null && !categoryTableRoomList.isEmpty()){
            // The lambda indexes this same array, so the tapped row maps to the name shown; the
            // ViewModel receives the name, not a row id.
            String[] nameList = categoryTableRoomList.stream().map(categoryTableRoom -> categoryTableRoom.name).toArray(String[]::new);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("費目")
                    .setItems(nameList, (dialogInterface, i) -> mViewModel.setCategoryName(nameList[i]));
            builder.create().show();
        }
    }

    /** 支出/収入 */
    public void onClickBalanceType() {
        // Checked against the text on screen, not the ViewModel.
        if("ノート間送金".equals(binding.selectCategory.getText().toString())) {
            // カテゴリ「ノート間送金」は収支を変更してはいけない
            return;
        }
        AmountTableRoom.BALANCE_TYPE balanceType;
        // The toggle reads the displayed label: INCOME's name switches to payment, and any other
        // text, even empty, switches to income.
        if(AmountTableRoom.BALANCE_TYPE.INCOME.getName().equals(binding.balanceType.getText().toString())){
            // 収入->支出
            balanceType = AmountTableRoom.BALANCE_TYPE.PAYMENT;
        }
        else{
            // 支出->収入
            balanceType = AmountTableRoom.BALANCE_TYPE.INCOME;
        }
        mViewModel.setBalanceType(balanceType.getValue());
    }
    public void  onClickSelFromNote(){
        // Same pattern as the category picker: nothing happens until the activity's note list
        // holds at least one entry.
        List<NoteTableRoom> noteTableRoomList = mainActivityViewModel.getNoteList().getValue();
        if(noteTableRoomList != null && !noteTableRoomList.isEmpty()){
            String[] nameList = noteTableRoomList.stream().map(noteTableRoom -> noteTableRoom.name).toArray(String[]::new);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("ノート名")
                    .setItems(nameList, (dialogInterface, i) -> mViewModel.setNoteName(nameList[i]));
            builder.create().show();
        }
    }
    public void onClickSelCard() {
        // Same pattern again for cards: a null or empty card list leaves the click without effect.
        List<CardTableRoom> cardTableRoomList = mainActivityViewModel.getCardList().getValue();
        if(cardTableRoomList != null && !cardTableRoomList.isEmpty()){
            String[] nameList = cardTableRoomList.stream().map(cardTableRoom -> cardTableRoom.name).toArray(String[]::new);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("カード名")
                    .setItems(nameList, (dialogInterface, i) -> mViewModel.setCardName(nameList[i]));
            builder.create().show();
        }
    }
    public void onClickRegistrationMove(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Lists DATE_MOVE names in values() order and stores position i as i+1, the form the
        // registration-move observer decodes.
        builder.setTitle("登録日移動設定")
                .setItems(
                        Arrays.stream(DateUtil.DATE_MOVE.values())
                            .map(DateUtil.DATE_MOVE::getName)
                            .toArray(String[]::new),
                        (dialogInterface, i) -> mViewModel.setRegistrationMove(i+1));
        builder.create().show();
    }
    /** 備考の編集 */
    public void onClickInputRemarks() {
        // Passing null as parent inflates the layout without attaching it; the AlertDialog
        // attaches it through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_multi_line_text_input, null);
        EditText editTextRemarks = view.findViewById(R.id.editTextRemarksDlg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("備考");
        builder.setView(view);

        builder.setPositiveButton("OK", (dialog, which) -> {
            mViewModel.setRemarks(editTextRemarks.getText().toString());
            dialog.dismiss();
        });

        builder.setNegativeButton("キャンセル", (dialog, which) -> dialog.cancel());
        AlertDialog dialog = builder.create();

        // ダイアログが表示された後にフォーカスを設定
        dialog.setOnShowListener(dialogInterface -> {
            editTextRemarks.requestFocus();
            // Filled on each show from the remarks button's text, turning each two-character
            // backslash-n into a real line break; OK stores the edited text with its real line
            // breaks.
            editTextRemarks.setText(binding.buttonRemarks.getText().toString()
                    .replace("\\n", "\n"));
        });

        // キーボードを表示
        Optional.ofNullable(dialog.getWindow()).ifPresent(window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE));

        dialog.show();
    }

    /** データを削除 */
    public void onClickDelete() {
        // The toast and back navigation follow deleteData without looking at any result from it.
        mViewModel.deleteData();
        Toast.makeText(requireActivity(), "削除しました", Toast.LENGTH_LONG).show();

        // 前の画面に戻る
        NavController navController = NavHostFragment.findNavController(this);
        navController.popBackStack();
    }

    /** データを追加 */
    public void onClickAdd() {
        // This must run first, or an edited amount is not seen by validation.
        // appendData runs only if isValid passes. After a successful add, the screen stays open.
        if(setDataToViewModelFromView() && mViewModel.isValid() && mViewModel.appendData()) {
            Toast.makeText(requireActivity(), "追加完了", Toast.LENGTH_LONG).show();
        }
        else {
            DataErrorDialog
                    .newInstance("エラー", "データに不備があります")
                    .show(getParentFragmentManager(), "AutoInsert Add Error");
        }
    }

    /** データを更新 */
    public void onClickUpdate() {
        // This must run first, or an edited amount is not seen by validation.
        // Only a successful update leaves the screen. A failure keeps the user here with the error
        // dialog.
        if (setDataToViewModelFromView() && mViewModel.isValid() && mViewModel.updateData()) {
            Toast.makeText(requireActivity(), "更新完了", Toast.LENGTH_LONG).show();

            // 前の画面に戻る
            NavController navController = NavHostFragment.findNavController(this);
            navController.popBackStack();
        } else {
            // Unlike the add path, this dialog is created without a title or message.
            DataErrorDialog dialog = new DataErrorDialog();
            dialog.show(getParentFragmentManager(), "AutoInsert Update Error");
        }
    }

    /**
     * Categoryデータを今後追跡
     */
    private void setupCategoryObserver() {
        // Logs only; the list itself is read later through getValue in onClickSelCategory.
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(),
                categoryTableRoomList ->
                    Log.d("MoneyNoteApp", "-> EditAutoInsertFragment : setupCategoryObserver()")
        );
    }

    /**
     * Noteデータを今後追跡
     */
    private void setupNoteObserver() {
        // Logs only; onClickSelFromNote reads the list through getValue.
        mainActivityViewModel.getNoteList().observe(getViewLifecycleOwner(),
                listNoteTableRoom ->
                        Log.d("MoneyNoteApp", "-> EditAutoInsertFragment : setupNoteObserver()")
        );
    }

    /**
     * Cardデータを今後追跡
     */
    private void setupCardObserver() {
        // Logs only; onClickSelCard reads the list through getValue.
        mainActivityViewModel.getCardList().observe(getViewLifecycleOwner(),
                cardTableRoomList ->
                            Log.d("MoneyNoteApp", "-> EditAutoInsertFragment : setupCardObserver()")
        );
    }
}
