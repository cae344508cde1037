/*
 * Converts the app's Room table entities to and from CSV rows whose headers are Japanese column
 * names. The constructor fills configMap with one TableConfig per entity class, and each config
 * holds ordered column definitions that pair a header with an import setter and an export getter.
 * On export, getHeader and getRecords walk those columns in registration order, so header and row
 * cells line up. On import, parse reads the file's own header row and matches each column to a
 * definition by name, so column order in the file does not matter. Money columns are held
 * internally multiplied by 100 and converted back on export.
 */
package com.dravino.moneynote.db;

import android.util.Log;

import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.auto_insert.AutoInsertTableRoom;
import com.dravino.moneynote.db.base.BaseTableRoom;
import com.dravino.moneynote.db.budget.BudgetTableRoom;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class CsvConverter {
	/**
	 * Shared header for the note reference used by the card, auto-insert, budget and amount
	 * configs, so their imports and exports agree on one name.
	 */
	private static final String NOTE_ID_COLUMN = "ノートID";
	/**
	 * Lookup is by exact class through HashMap.get, so a subclass of a registered entity is not
	 * found and the public methods throw IllegalArgumentException for it.
	 */
	private final Map<Class<? extends BaseTableRoom>, TableConfig<?>> configMap = new HashMap<>();

	/**
	 * Every register method must run here before any lookup, because configMap is only filled in
	 * these calls and is not changed afterwards.
	 */
	public CsvConverter() {
		registerNoteConfig();
		registerCategoryConfig();
		registerCardConfig();
		registerAutoInsertConfig();
		registerBudgetConfig();
		registerAmountConfig();
		registerOwnerConfig();
	}

	private void registerNoteConfig() {
		TableConfig<NoteTableRoom> config = new TableConfig<>(NoteTableRoom::new);
		// Each addColumn call fixes one header's position in the export; the order of these calls
		// is the column order of the CSV that getHeader and getRecords produce.
		config.addColumn("ID", (note, value) -> {
			note.id = Integer.parseInt(value);
		}, note -> {
			return note.id.toString();
		});
		config.addColumn("整列順序", (note, value) -> {
			note.noteOrder = Integer.parseInt(value);
		}, note -> {
			return note.noteOrder.toString();
		});
		config.addColumn("名称", (note, value) -> {
			note.name = value;
		}, note -> {
			return note.name;
		});
		// Import multiplies the text by 100, so "12.5" is stored as 1250.0; the exporter below
		// divides it back.
		config.addColumn("残額", (note, value) -> {
			note.balance = new BigDecimal(value).multiply(new BigDecimal(100));
		}, note -> {
			// A missing balance is exported as "0.0" rather than an empty cell.
			if (note.balance == null) {
				return "0.0";
			}
			// Dividing by 100 at scale 2 with HALF_UP always yields two decimals, e.g. 1250.0
			// becomes "12.50".
			String valueText = note.balance.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
			// Only one trailing zero is dropped, so "12.50" becomes "12.5", "12.00" becomes "12.0"
			// and "12.34" stays unchanged.
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});
		config.addColumn("通貨単位", (note, value) -> {
			note.unit = value;
		}, note -> {
			return note.unit;
		});
		config.addColumn("通貨単位付与位置", (note, value) -> {
			note.unitPosition = Integer.parseInt(value);
		}, note -> {
			return note.unitPosition.toString();
		});
		config.addColumn("金額表記設定", (note, value) -> {
			note.descriptionMode = Integer.parseInt(value);
		}, note -> {
			return note.descriptionMode.toString();
		});
		config.addColumn("集計開始日", (note, value) -> {
			note.sumStartDate = Integer.parseInt(value);
		}, note -> {
			return note.sumStartDate.toString();
		});
		config.addColumn("集計開始日移動設定", (note, value) -> {
			note.sumStartMoveMode = Integer.parseInt(value);
		}, note -> {
			return note.sumStartMoveMode.toString();
		});
		configMap.put(NoteTableRoom.class, config);
	}

	private void registerCategoryConfig() {
		TableConfig<CategoryTableRoom> config = new TableConfig<>(CategoryTableRoom::new);
		config.addColumn("ID", (category, value) -> {
			category.id = Integer.parseInt(value);
		}, category -> {
			return category.id.toString();
		});
		// Only the exact text "true" sets the flag; any other non-empty value, including "TRUE",
		// imports as false.
		config.addColumn("編集属性", (category, value) -> {
			category.editable = "true".equals(value);
		}, category -> {
			return category.editable ? "true" : "false";
		});
		config.addColumn("親費目", (category, value) -> {
			category.parent = Integer.parseInt(value);
		}, category -> {
			return category.parent.toString();
		});
		config.addColumn("整列順序", (category, value) -> {
			category.categoryOrder = Integer.parseInt(value);
		}, category -> {
			return category.categoryOrder.toString();
		});
		config.addColumn("名称", (category, value) -> {
			category.name = value;
		}, category -> {
			return category.name;
		});
		config.addColumn("アイコンID", (category, value) -> {
			category.icon = Integer.parseInt(value);
		}, category -> {
			return category.icon.toString();
		});
		config.addColumn("選択回数", (category, value) -> {
			category.selected = Integer.parseInt(value);
		}, category -> {
			return category.selected.toString();
		});
		// The three colour columns each rewrite one byte of the packed colorRGB. Here the mask
		// clears bits 16–23, only the low 8 bits of the number are kept, and the alpha byte is
		// forced to 0xFF; for example value "200" on a colour of 0 gives 0xFFC80000, and "300"
		// keeps only 44.
		config.addColumn("赤色の値", (category, value) -> {
			category.colorRGB = category.colorRGB & 0xFF00FFFF;
			category.colorRGB = category.colorRGB | (0xFF000000 | ((Integer.parseInt(value) & 0xFF) << 16));
		}, category -> {
			// Export reads back the same byte; the shift and mask give 0–255 whatever the alpha
			// byte holds.
			return Integer.valueOf((category.colorRGB >> 16) & 0xFF).toString();
		});
		// Same scheme as red, but for bits 8–15.
		config.addColumn("緑色の値", (category, value) -> {
			category.colorRGB = category.colorRGB & 0xFFFF00FF;
			category.colorRGB = category.colorRGB | (0xFF000000 | ((Integer.parseInt(value) & 0xFF) << 8));
		}, category -> {
			return Integer.valueOf((category.colorRGB >> 8) & 0xFF).toString();
		});
		// Same scheme for the lowest byte; since the three columns are applied one after another
		// in header order, each keeps the bytes set by the others.
		config.addColumn("青色の値", (category, value) -> {
			category.colorRGB = category.colorRGB & 0xFFFFFF00;
			category.colorRGB = category.colorRGB | (0xFF000000 | (Integer.parseInt(value) & 0xFF));
		}, category -> {
			return Integer.valueOf(category.colorRGB & 0xFF).toString();
		});
		configMap.put(CategoryTableRoom.class, config);
	}

	/**
	 * Card columns parse numbers with Integer.valueOf, which yields the same values as parseInt
	 * for these boxed fields.
	 */
	private void registerCardConfig() {
		TableConfig<CardTableRoom> config = new TableConfig<>(CardTableRoom::new);
		config.addColumn("ID", (card, value) -> {
			card.id = Integer.valueOf(value);
		}, card -> {
			return card.id.toString();
		});
		config.addColumn(NOTE_ID_COLUMN, (card, value) -> {
			card.noteID = Integer.valueOf(value);
		}, card -> {
			return card.noteID.toString();
		});
		config.addColumn("整列順序", (card, value) -> {
			card.cardOrder = Integer.valueOf(value);
		}, card -> {
			return card.cardOrder.toString();
		});
		config.addColumn("名称", (card, value) -> {
			card.name = value;
		}, card -> {
			return card.name;
		});
		config.addColumn("登録方式", (card, value) -> {
			card.registrationMode = Integer.valueOf(value);
		}, card -> {
			return card.registrationMode.toString();
		});
		config.addColumn("締め日", (card, value) -> {
			card.closeDay = Integer.valueOf(value);
		}, card -> {
			return card.closeDay.toString();
		});
		config.addColumn("請求月", (card, value) -> {
			card.withdrawMonth = Integer.valueOf(value);
		}, card -> {
			return card.withdrawMonth.toString();
		});
		config.addColumn("請求日", (card, value) -> {
			card.withdrawDay = Integer.valueOf(value);
		}, card -> {
			return card.withdrawDay.toString();
		});
		// The billed amount uses the same ×100 storage and trimmed two-decimal export as the other
		// money columns.
		config.addColumn("請求額", (card, value) -> {
			card.money = new BigDecimal(value).multiply(new BigDecimal("100"));
		}, card -> {
			if (card.money == null) {
				return "0.0";
			}
			String valueText = card.money.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});
		configMap.put(CardTableRoom.class, config);
	}

	/**
	 * Auto-insert rows reference a note, owner, category and card by number; these are copied as
	 * plain integers and not checked against the other tables.
	 */
	private void registerAutoInsertConfig() {
		TableConfig<AutoInsertTableRoom> config = new TableConfig<>(AutoInsertTableRoom::new);
		config.addColumn("ID", (autoInsert, value) -> {
			autoInsert.id = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.id.toString();
		});
		config.addColumn("データ属性", (autoInsert, value) -> {
			autoInsert.dataType = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.dataType.toString();
		});
		config.addColumn(NOTE_ID_COLUMN, (autoInsert, value) -> {
			autoInsert.noteID = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.noteID.toString();
		});
		config.addColumn("所有者ID", (autoInsert, value) -> {
			autoInsert.ownerID = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.ownerID.toString();
		});
		config.addColumn("費目ID", (autoInsert, value) -> {
			autoInsert.categoryID = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.categoryID.toString();
		});
		config.addColumn("カードID", (autoInsert, value) -> {
			autoInsert.cardID = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.cardID.toString();
		});
		config.addColumn("登録日", (autoInsert, value) -> {
			autoInsert.registrationDay = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.registrationDay.toString();
		});
		config.addColumn("月極収支登録日移動設定", (autoInsert, value) -> {
			autoInsert.registrationMove = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.registrationMove.toString();
		});
		config.addColumn("備考", (autoInsert, value) -> {
			autoInsert.remarks = value;
		}, autoInsert -> {
			return autoInsert.remarks;
		});
		config.addColumn("収支属性", (autoInsert, value) -> {
			autoInsert.balanceType = Integer.parseInt(value);
		}, autoInsert -> {
			return autoInsert.balanceType.toString();
		});
		// Same money handling as in the note config: "1000" is stored as 100000 and exported as
		// "1000.0".
		config.addColumn("金額", (autoInsert, value) -> {
			autoInsert.money = new BigDecimal(value).multiply(new BigDecimal("100"));
		}, autoInsert -> {
			if (autoInsert.money == null) {
				return "0.0";
			}
			String valueText = autoInsert.money.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});
		configMap.put(AutoInsertTableRoom.class, config);
	}

	/**
	 * Budget rows carry a note and category reference, the budget amount in the ×100 form, and two
	 * close-date settings.
	 */
	private void registerBudgetConfig() {
		TableConfig<BudgetTableRoom> config = new TableConfig<>(BudgetTableRoom::new);
		config.addColumn("ID", (budget, value) -> {
			budget.id = Integer.parseInt(value);
		}, budget -> {
			return budget.id.toString();
		});
		config.addColumn("整列順序", (budget, value) -> {
			budget.budgetOrder = Integer.parseInt(value);
		}, budget -> {
			return budget.budgetOrder.toString();
		});
		config.addColumn(NOTE_ID_COLUMN, (budget, value) -> {
			budget.noteID = Integer.parseInt(value);
		}, budget -> {
			return budget.noteID.toString();
		});
		config.addColumn("費目ID", (budget, value) -> {
			budget.categoryID = Integer.parseInt(value);
		}, budget -> {
			return budget.categoryID.toString();
		});
		config.addColumn("予算", (budget, value) -> {
			budget.budget = new BigDecimal(value).multiply(new BigDecimal("100"));
		}, budget -> {
			if (budget.budget == null) {
				return "0.0";
			}
			String valueText = budget.budget.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});
		config.addColumn("締め日", (budget, value) -> {
			budget.closeDate = Integer.parseInt(value);
		}, budget -> {
			return budget.closeDate.toString();
		});
		config.addColumn("締め日移動設定", (budget, value) -> {
			budget.closeMove = Integer.parseInt(value);
		}, budget -> {
			return budget.closeMove.toString();
		});
		configMap.put(BudgetTableRoom.class, config);
	}

	/**
	 * The amount table splits registrationDate, an ISO date string, across three columns for year,
	 * month and day, plus five image columns holding raw strings.
	 */
	private void registerAmountConfig() {
		TableConfig<AmountTableRoom> config = new TableConfig<>(AmountTableRoom::new);
		config.addColumn("ID", (amount, value) -> {
			amount.id = Integer.parseInt(value);
		}, amount -> {
			return amount.id.toString();
		});
		config.addColumn("データ属性", (amount, value) -> {
			amount.dataType = Integer.parseInt(value);
		}, amount -> {
			return amount.dataType.toString();
		});
		config.addColumn(NOTE_ID_COLUMN, (amount, value) -> {
			amount.noteID = Integer.parseInt(value);
		}, amount -> {
			return amount.noteID.toString();
		});
		config.addColumn("所有者ID", (amount, value) -> {
			amount.ownerID = Integer.parseInt(value);
		}, amount -> {
			return amount.ownerID.toString();
		});
		config.addColumn("費目ID", (amount, value) -> {
			amount.categoryID = Integer.parseInt(value);
		}, amount -> {
			return amount.categoryID.toString();
		});
		config.addColumn("カードID", (amount, value) -> {
			amount.cardID = Integer.parseInt(value);
		}, amount -> {
			return amount.cardID.toString();
		});
		config.addColumn("対収支ID", (amount, value) -> {
			amount.pairID = Integer.parseInt(value);
		}, amount -> {
			return amount.pairID.toString();
		});
		// If no date part has been imported yet, today's date is the starting point, so a file
		// with only a year column keeps today's month and day.
		config.addColumn("登録年", (amount, value) -> {
			if (amount.registrationDate == null) {
				amount.registrationDate = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
			}
			// Each date column rebuilds the string from the date formed so far, so the file's
			// header order decides the intermediate dates; withYear moves 2024-02-29 to 2023-02-28
			// when the year is 2023.
			amount.registrationDate = LocalDate.parse(amount.registrationDate).withYear(Integer.parseInt(value)).format(DateTimeFormatter.ISO_LOCAL_DATE);
		}, amount -> {
			return Integer.valueOf(LocalDate.parse(amount.registrationDate).getYear()).toString();
		});
		// withMonth clamps the day to the month's length, so 2024-01-31 with month "2" becomes
		// 2024-02-29; a day column read later then sets the final day.
		config.addColumn("登録月", (amount, value) -> {
			if (amount.registrationDate == null) {
				amount.registrationDate = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
			}
			// Export parses the stored string each time, so registrationDate must already be a
			// valid ISO date on every exported row.
			amount.registrationDate = LocalDate.parse(amount.registrationDate).withMonth(Integer.parseInt(value)).format(DateTimeFormatter.ISO_LOCAL_DATE);
		}, amount -> {
			return Integer.valueOf(LocalDate.parse(amount.registrationDate).getMonthValue()).toString();
		});
		config.addColumn("登録日", (amount, value) -> {
			if (amount.registrationDate == null) {
				amount.registrationDate = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
			}
			// withDayOfMonth does not clamp: a day beyond the current month's length raises a
			// DateTimeException, which is not the NumberFormatException that createEntity logs and
			// skips.
			amount.registrationDate = LocalDate.parse(amount.registrationDate).withDayOfMonth(Integer.parseInt(value)).format(DateTimeFormatter.ISO_LOCAL_DATE);
		}, amount -> {
			return Integer.valueOf(LocalDate.parse(amount.registrationDate).getDayOfMonth()).toString();
		});
		config.addColumn("備考", (amount, value) -> {
			amount.remarks = value;
		}, amount -> {
			return amount.remarks;
		});
		config.addColumn("収支属性", (amount, value) -> {
			amount.balanceType = Integer.parseInt(value);
		}, amount -> {
			return amount.balanceType.toString();
		});
		// Amount money uses the same ×100 conversion, e.g. "-50.25" is stored as -5025.00 and
		// exported as "-50.25".
		config.addColumn("金額", (amount, value) -> {
			amount.money = new BigDecimal(value).multiply(new BigDecimal("100"));
		}, amount -> {
			if (amount.money == null) {
				return "0.0";
			}
			String valueText = amount.money.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});
		// Image columns pass text straight through; an empty cell is skipped on import, and a null
		// field exports as an empty cell.
		config.addColumn("画像1", (amount, value) -> {
			amount.image1 = value;
		}, amount -> {
			return amount.image1;
		});
		config.addColumn("画像2", (amount, value) -> {
			amount.image2 = value;
		}, amount -> {
			return amount.image2;
		});
		config.addColumn("画像3", (amount, value) -> {
			amount.image3 = value;
		}, amount -> {
			return amount.image3;
		});
		config.addColumn("画像4", (amount, value) -> {
			amount.image4 = value;
		}, amount -> {
			return amount.image4;
		});
		config.addColumn("画像5", (amount, value) -> {
			amount.image5 = value;
		}, amount -> {
			return amount.image5;
		});
		configMap.put(AmountTableRoom.class, config);
	}

	/**
	 * Owner columns match the note table's column set one for one, including the balance and
	 * currency display settings.
	 */
	private void registerOwnerConfig() {
		TableConfig<OwnerTableRoom> config = new TableConfig<>(OwnerTableRoom::new);

		config.addColumn("ID", (owner, value) -> {
			owner.id = Integer.parseInt(value);
		}, owner -> {
			return owner.id.toString();
		});

		config.addColumn("整列順序", (owner, value) -> {
			owner.ownerOrder = Integer.parseInt(value);
		}, owner -> {
			return owner.ownerOrder.toString();
		});

		config.addColumn("名称", (owner, value) -> {
			owner.name = value;
		}, owner -> {
			return owner.name;
		});

		// Built with new BigDecimal(100) rather than the string form; both give the same scale-0
		// multiplier.
		config.addColumn("残額", (owner, value) -> {
			owner.balance = new BigDecimal(value).multiply(new BigDecimal(100));
		}, owner -> {
			if (owner.balance == null) {
				return "0.0";
			}
			String valueText = owner.balance.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
			return valueText.endsWith("0") ? valueText.substring(0, valueText.length() - 1) : valueText;
		});

		config.addColumn("通貨単位", (owner, value) -> {
			owner.unit = value;
		}, owner -> {
			return owner.unit;
		});

		config.addColumn("通貨単位付与位置", (owner, value) -> {
			owner.unitPosition = Integer.parseInt(value);
		}, owner -> {
			return owner.unitPosition.toString();
		});

		config.addColumn("金額表記設定", (owner, value) -> {
			owner.descriptionMode = Integer.parseInt(value);
		}, owner -> {
			return owner.descriptionMode.toString();
		});

		config.addColumn("集計開始日", (owner, value) -> {
			owner.sumStartDate = Integer.parseInt(value);
		}, owner -> {
			return owner.sumStartDate.toString();
		});

		config.addColumn("集計開始日移動設定", (owner, value) -> {
			owner.sumStartMoveMode = Integer.parseInt(value);
		}, owner -> {
			return owner.sumStartMoveMode.toString();
		});

		configMap.put(OwnerTableRoom.class, config);
	}

	/**
	 * Returns a fresh copy of the header names, so callers may modify it without affecting the
	 * config.
	 */
	public List<String> getHeader(Class<? extends BaseTableRoom> entityClass) {
		TableConfig<?> config = configMap.get(entityClass);
		if (config == null) {
			throw new IllegalArgumentException("Unsupported entity class: " + entityClass.getName());
		}
		return config.getColumnNames();
	}

	/**
	 * Each entity becomes one list of cells in header order; pair the result with getHeader for
	 * the same class to build a complete file.
	 */
	public <T extends BaseTableRoom> List<List<String>> getRecords(List<T> entityList, Class<T> entityClass) {
		// Null or empty input returns an empty list before the class is checked, so an unsupported
		// class only throws when there are entities to convert.
		if (entityList == null || entityList.isEmpty()) {
			return new ArrayList<>();
		}
		// The unchecked cast holds because each register method stores a config under the class it
		// was built for.
		TableConfig<T> config = (TableConfig<T>) configMap.get(entityClass);
		if (config == null) {
			throw new IllegalArgumentException("Unsupported entity class: " + entityClass.getName());
		}
		List<List<String>> csvDataList = new ArrayList<>();
		for (T entity : entityList) {
			csvDataList.add(config.generateRecord(entity));
		}
		return csvDataList;
	}

	/**
	 * Builds one new entity per data row; cells that are empty, unknown or fail number parsing
	 * leave the matching field at the value the entity's constructor gives it.
	 */
	public <T extends BaseTableRoom> List<T> parse(BufferedReader fileReader, Class<T> entityClass) throws IOException {
		TableConfig<T> config = (TableConfig<T>) configMap.get(entityClass);
		if (config == null) {
			throw new IllegalArgumentException("Unsupported entity class: " + entityClass.getName());
		}

		List<T> dataList = new ArrayList<>();
		// setHeader() with no names tells Commons CSV to take the first record as the header, and
		// setSkipHeaderRecord keeps that row out of the data loop.
		try (CSVParser csvParser = CSVFormat.Builder.create().setHeader().setSkipHeaderRecord(true).get().parse(fileReader)) {
			for (CSVRecord record : csvParser) {
				// Header names come from the file, so an export whose columns are reordered or
				// trimmed still imports by name.
				dataList.add(config.createEntity(record, csvParser.getHeaderNames()));
			}
		}
		return dataList;
	}

	/**
	 * Holds the column rules and the entity factory for one table; createEntity uses the factory
	 * for each imported row, while generateRecord reads existing entities.
	 */
	private static class TableConfig<T extends BaseTableRoom> {
		/**
		 * LinkedHashMap keeps insertion order, which is what makes header order and row cell order
		 * identical; re-adding a header replaces its rules but keeps its original position.
		 */
		private final Map<String, ColumnDefinition<T>> columns = new LinkedHashMap<>();
		private final Supplier<T> entityFactory;

		public TableConfig(Supplier<T> entityFactory) {
			this.entityFactory = entityFactory;
		}

		/**
		 * Called only during registration in the enclosing constructor, never after configMap is
		 * filled.
		 */
		private void addColumn(String header, BiConsumer<T, String> importFunc, Function<T, String> exportFunc) {
			columns.put(header, new ColumnDefinition<>(importFunc, exportFunc));
		}

		public List<String> getColumnNames() {
			return new ArrayList<>(columns.keySet());
		}

		/**
		 * Cells follow columns.values() order, the same order as getColumnNames.
		 */
		public List<String> generateRecord(T entity) {
			List<String> record = new ArrayList<>();
			for (ColumnDefinition<T> rule : columns.values()) {
				String value = rule.exporter.apply(entity);
				// A null from an exporter becomes an empty cell, which createEntity skips on
				// import, so null text fields round-trip as null.
				record.add(value == null ? "" : value);
			}
			return record;
		}

		/**
		 * Applies each known column's importer to a freshly made entity, in the order the headers
		 * appear in the file.
		 */
		public T createEntity(CSVRecord record, List<String> headers) {
			T entity = entityFactory.get();
			// Iterating the file's headers rather than the config's columns means a configured
			// column absent from the file is simply never set.
			for (String header : headers) {
				ColumnDefinition<T> rule = columns.get(header);
				// Columns unknown to this table are ignored
				if (rule != null) {
					BiConsumer<T, String> importFunc = rule.importer;
					String value = record.get(header);
					// Empty cells are skipped so that numeric setters do not see "" and fail on
					// it.
					if (value != null && !value.isEmpty()) {
						try {
							importFunc.accept(entity, value);
						} catch (NumberFormatException e) {
							Log.e("CsvConverter", "Failed to parse value for " + header + ": " + value, e);
						}
					}
				}
			}
			return entity;
		}
	}

	/**
	 * Pairs the two conversion functions for one column; neither may be null.
	 */
	private record ColumnDefinition<T>(BiConsumer<T, String> importer, Function<T, String> exporter) {
		/**
		 * The compact constructor fails fast with NullPointerException if either function is null,
		 * so generateRecord and createEntity can call them without checks.
		 */
		private ColumnDefinition {
			Objects.requireNonNull(importer, "importer must not be null");
			Objects.requireNonNull(exporter, "exporter must not be null");
		}
	}
}
