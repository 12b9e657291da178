package com.pelvavex.photosuit;
import com.android.utils.Debug;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen that pages through images of one category at a time. Each category's images are added to
 * stickerData, which is shown in pages of count items.
 */
public class FrameActivity extends LocalBaseActivity {

	private ArrayList<String> allImageList = new ArrayList<String>();

	/**
	 * Page size. The page-range check, the cached-data check and the dot count are all multiples
	 * of this value.
	 */
	private int count = 12;
	/**
	 * Zero-based index of the page on screen. Only getImages changes it, through its trigger
	 * argument.
	 */
	private int page = 0;
	/**
	 * Size of stickerData after the last load in getImages. While it is 0, the "everything already
	 * loaded" shortcut never applies, so the first call always loads a category.
	 */
	private int total = 0;
	/**
	 * Images gathered so far. Each load appends to it and nothing here clears it. Null entries are
	 * removed after every append.
	 */
	private ArrayList<String> stickerData = new ArrayList<>();

	/**
	 * Per-category value set to total / count after that category's load. It is one less than the
	 * dot count passed to updateDots.
	 */
	private int pageCategory1;
	private int pageCategory2;
	private int pageCategory3;
	private int pageCategory4;
	private int pageCategory5;
	private int pageCategory6;
	private int pageCategory7;
	private int pageCategory8;
	private int pageCategory9;
	private int pageCategory10;
	private int pageCategory11;
	private int pageCategory12;
	private int pageCategory13;
	private int pageCategory14;
	private int pageCategory15;
	private int pageCategory16;
	private int pageCategory17;
	private int pageCategory18;
	private int pageCategory19;
	private int pageCategory20;
	private int pageCategory21;
	private int pageCategory22;
	private int pageCategory23;
	private int pageCategory24;
	private int pageCategory25;
	private int pageCategory26;
	private int pageCategory27;
	private int pageCategory28;
	private int pageCategory29;
	private int pageCategory30;

	/**
	 * Overwritten with the selected category's directory name before every load, so this initial
	 * value only lasts until the first load.
	 */
	private String folder = "love";

	/**
	 * Category selection flags. getImages acts only on the lowest-numbered flag that is true. If
	 * several are true, the higher ones are ignored.
	 */
	private boolean category_1_loaded = false;
	private boolean category_2_loaded = false;
	private boolean category_3_loaded = false;
	private boolean category_4_loaded = false;
	private boolean category_5_loaded = false;
	private boolean category_6_loaded = false;
	private boolean category_7_loaded = false;
	private boolean category_8_loaded = false;
	private boolean category_9_loaded = false;
	private boolean category_10_loaded = false;
	private boolean category_11_loaded = false;
	private boolean category_12_loaded = false;
	private boolean category_13_loaded = false;
	private boolean category_14_loaded = false;
	private boolean category_15_loaded = false;
	private boolean category_16_loaded = false;
	private boolean category_17_loaded = false;
	private boolean category_18_loaded = false;
	private boolean category_19_loaded = false;
	private boolean category_20_loaded = false;
	private boolean category_21_loaded = false;
	private boolean category_22_loaded = false;
	private boolean category_23_loaded = false;
	private boolean category_24_loaded = false;
	private boolean category_25_loaded = false;
	private boolean category_26_loaded = false;
	private boolean category_27_loaded = false;
	private boolean category_28_loaded = false;
	private boolean category_29_loaded = false;
	private boolean category_30_loaded = false;

	/**
	 * Last result of getImageOfCategory for each category. Each load replaces the array rather
	 * than merging into it.
	 */
	private String[] category_1_list = {};
	private String[] category_2_list = {};
	private String[] category_3_list = {};
	private String[] category_4_list = {};
	private String[] category_5_list = {};
	private String[] category_6_list = {};
	private String[] category_7_list = {};
	private String[] category_8_list = {};
	private String[] category_9_list = {};
	private String[] category_10_list = {};
	private String[] category_11_list = {};
	private String[] category_12_list = {};
	private String[] category_13_list = {};
	private String[] category_14_list = {};
	private String[] category_15_list = {};
	private String[] category_16_list = {};
	private String[] category_17_list = {};
	private String[] category_18_list = {};
	private String[] category_19_list = {};
	private String[] category_20_list = {};
	private String[] category_21_list = {};
	private String[] category_22_list = {};
	private String[] category_23_list = {};
	private String[] category_24_list = {};
	private String[] category_25_list = {};
	private String[] category_26_list = {};
	private String[] category_27_list = {};
	private String[] category_28_list = {};
	private String[] category_29_list = {};
	private String[] category_30_list = {};

	/**
	 * Kept parallel by index: category N reads entry N-1. Only directoryName's entry is used.
	 * thumbList only has to be long enough for the load to go ahead.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	/**
	 * Moves, resets or keeps the page according to trigger, then shows it. It reloads the selected
	 * category first when stickerData cannot fill the page and is not known to be complete. Any
	 * exception is logged and the method returns normally.
	 */
	public void getImages(int trigger) 	{

		try {
			// Runs before any branch. If nothing is displayed later, or an exception is thrown,
			// the views stay cleared.
			clearAllviews();
			// 1 moves forward, -1 moves back and 0 goes to the first page. Any other value keeps
			// the current page, so the same page is shown again. There is no lower or upper bound
			// on page here.
			if (trigger == 1) {
				page = page + 1;
			} else if (trigger == -1) {
				page = page - 1;
			} else if (trigger == 0) {
				page = 0;
			}
			// The page can be shown from stickerData as it is when it holds all items up to the
			// end of this page. For example, page 2 with count 12 needs at least 36 items.
			if (stickerData.size() >= ((page + 1) * count)) {
				displayImages(trigger);
			} else if (total != 0 && total == stickerData.size()) {
				displayImages(trigger);
			} else {
				{
					// Only the first true flag in numbering order is handled. Both the loading
					// chain and the dot chain below must test the flags in the same order, or the
					// dots would follow a different category than the data.
					if (category_1_loaded) {
						// Guards the get(0) below. If either list is shorter than the index,
						// nothing is loaded. The code then goes on to set total and the dots from
						// whatever stickerData already holds.
						if (directoryName.size() > 0 && thumbList.size() > 0) {
							// Records the directory of the selected category in folder.
							folder = directoryName.get(0);
							// Passes a snapshot array of allImageList, not the list itself.
							category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							// A non-empty result is appended to stickerData. An empty result is
							// not appended; loadEmoji runs instead.
							if (category_1_list == null || category_1_list.length != 0) {
								Collections.addAll(stickerData, category_1_list);
								// Removes every null in stickerData, not only those just added.
								// This can make stickerData smaller than the sum of the loaded
								// arrays.
								stickerData.removeAll(Collections.singleton(null));
							} else {
								// On this path stickerData is unchanged. Setting total and the
								// dots below still runs afterwards.
								loadEmoji(trigger);
							}
						}
					} else if (category_2_loaded) {
						if (directoryName.size() > 1 && thumbList.size() > 1) {
							folder = directoryName.get(1);
							category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_2_list == null || category_2_list.length != 0) {
								Collections.addAll(stickerData, category_2_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_3_loaded) {
						if (directoryName.size() > 2 && thumbList.size() > 2) {
							folder = directoryName.get(2);
							category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_3_list == null || category_3_list.length != 0) {
								Collections.addAll(stickerData, category_3_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_4_loaded) {
						if (directoryName.size() > 3 && thumbList.size() > 3) {
							folder = directoryName.get(3);
							category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_4_list == null || category_4_list.length != 0) {
								Collections.addAll(stickerData, category_4_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_5_loaded) {
						if (directoryName.size() > 4 && thumbList.size() > 4) {
							folder = directoryName.get(4);
							category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_5_list == null || category_5_list.length != 0) {
								Collections.addAll(stickerData, category_5_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_6_loaded) {
						if (directoryName.size() > 5 && thumbList.size() > 5) {
							folder = directoryName.get(5);
							category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_6_list == null || category_6_list.length != 0) {
								Collections.addAll(stickerData, category_6_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_7_loaded) {
						if (directoryName.size() > 6 && thumbList.size() > 6) {
							folder = directoryName.get(6);
							category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_7_list == null || category_7_list.length != 0) {
								Collections.addAll(stickerData, category_7_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_8_loaded) {
						if (directoryName.size() > 7 && thumbList.size() > 7) {
							folder = directoryName.get(7);
							category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_8_list == null || category_8_list.length != 0) {
								Collections.addAll(stickerData, category_8_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_9_loaded) {
						if (directoryName.size() > 8 && thumbList.size() > 8) {
							folder = directoryName.get(8);
							category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_9_list == null || category_9_list.length != 0) {
								Collections.addAll(stickerData, category_9_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_10_loaded) {
						if (directoryName.size() > 9 && thumbList.size() > 9) {
							folder = directoryName.get(9);
							category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_10_list == null || category_10_list.length != 0) {
								Collections.addAll(stickerData, category_10_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_11_loaded) {
						if (directoryName.size() > 10 && thumbList.size() > 10) {
							folder = directoryName.get(10);
							category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_11_list == null || category_11_list.length != 0) {
								Collections.addAll(stickerData, category_11_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_12_loaded) {
						if (directoryName.size() > 11 && thumbList.size() > 11) {
							folder = directoryName.get(11);
							category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_12_list == null || category_12_list.length != 0) {
								Collections.addAll(stickerData, category_12_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_13_loaded) {
						if (directoryName.size() > 12 && thumbList.size() > 12) {
							folder = directoryName.get(12);
							category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_13_list == null || category_13_list.length != 0) {
								Collections.addAll(stickerData, category_13_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_14_loaded) {
						if (directoryName.size() > 13 && thumbList.size() > 13) {
							folder = directoryName.get(13);
							category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_14_list == null || category_14_list.length != 0) {
								Collections.addAll(stickerData, category_14_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_15_loaded) {
						if (directoryName.size() > 14 && thumbList.size() > 14) {
							folder = directoryName.get(14);
							category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_15_list == null || category_15_list.length != 0) {
								Collections.addAll(stickerData, category_15_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_16_loaded) {
						if (directoryName.size() > 15 && thumbList.size() > 15) {
							folder = directoryName.get(15);
							category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_16_list == null || category_16_list.length != 0) {
								Collections.addAll(stickerData, category_16_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_17_loaded) {
						if (directoryName.size() > 16 && thumbList.size() > 16) {
							folder = directoryName.get(16);
							category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_17_list == null || category_17_list.length != 0) {
								Collections.addAll(stickerData, category_17_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_18_loaded) {
						if (directoryName.size() > 17 && thumbList.size() > 17) {
							folder = directoryName.get(17);
							category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_18_list == null || category_18_list.length != 0) {
								Collections.addAll(stickerData, category_18_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_19_loaded) {
						if (directoryName.size() > 18 && thumbList.size() > 18) {
							folder = directoryName.get(18);
							category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_19_list == null || category_19_list.length != 0) {
								Collections.addAll(stickerData, category_19_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_20_loaded) {
						if (directoryName.size() > 19 && thumbList.size() > 19) {
							folder = directoryName.get(19);
							category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_20_list == null || category_20_list.length != 0) {
								Collections.addAll(stickerData, category_20_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_21_loaded) {
						if (directoryName.size() > 20 && thumbList.size() > 20) {
							folder = directoryName.get(20);
							category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_21_list == null || category_21_list.length != 0) {
								Collections.addAll(stickerData, category_21_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_22_loaded) {
						if (directoryName.size() > 21 && thumbList.size() > 21) {
							folder = directoryName.get(21);
							category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_22_list == null || category_22_list.length != 0) {
								Collections.addAll(stickerData, category_22_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_23_loaded) {
						if (directoryName.size() > 22 && thumbList.size() > 22) {
							folder = directoryName.get(22);
							category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_23_list == null || category_23_list.length != 0) {
								Collections.addAll(stickerData, category_23_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_24_loaded) {
						if (directoryName.size() > 23 && thumbList.size() > 23) {
							folder = directoryName.get(23);
							category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_24_list == null || category_24_list.length != 0) {
								Collections.addAll(stickerData, category_24_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_25_loaded) {
						if (directoryName.size() > 24 && thumbList.size() > 24) {
							folder = directoryName.get(24);
							category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_25_list == null || category_25_list.length != 0) {
								Collections.addAll(stickerData, category_25_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_26_loaded) {
						if (directoryName.size() > 25 && thumbList.size() > 25) {
							folder = directoryName.get(25);
							category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_26_list == null || category_26_list.length != 0) {
								Collections.addAll(stickerData, category_26_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_27_loaded) {
						if (directoryName.size() > 26 && thumbList.size() > 26) {
							folder = directoryName.get(26);
							category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_27_list == null || category_27_list.length != 0) {
								Collections.addAll(stickerData, category_27_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_28_loaded) {
						if (directoryName.size() > 27 && thumbList.size() > 27) {
							folder = directoryName.get(27);
							category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_28_list == null || category_28_list.length != 0) {
								Collections.addAll(stickerData, category_28_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_29_loaded) {
						if (directoryName.size() > 28 && thumbList.size() > 28) {
							folder = directoryName.get(28);
							category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_29_list == null || category_29_list.length != 0) {
								Collections.addAll(stickerData, category_29_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					} else if (category_30_loaded) {
						// Last category. It needs at least 30 entries in both parallel lists.
						if (directoryName.size() > 29 && thumbList.size() > 29) {
							folder = directoryName.get(29);
							category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
							if (category_30_list == null || category_30_list.length != 0) {
								Collections.addAll(stickerData, category_30_list);
								stickerData.removeAll(Collections.singleton(null));
							} else {
								loadEmoji(trigger);
							}
						}
					}
					// From here on, total matches stickerData. A later call that finds the same
					// size takes the "complete" branch above instead of loading again.
					total = stickerData.size();
					// total was just set to stickerData.size(), so this holds whenever anything is
					// loaded. When stickerData is empty, nothing is displayed and the views stay
					// cleared.
					if (total != 0 && total == stickerData.size()) {
						displayImages(trigger);
					}
					// Uses the same flag order as the loading chain, so the dot count belongs to
					// the category that was just loaded.
					if (category_1_loaded) {
						// Integer division. For example, a total of 30 with count 12 gives 2, so
						// updateDots receives 3. With no true flag, no page count is stored and
						// updateDots is not called.
						pageCategory1 = total / count;
						updateDots(pageCategory1 + 1);
					} else if (category_2_loaded) {
						pageCategory2 = total / count;
						updateDots(pageCategory2 + 1);
					} else if (category_3_loaded) {
						pageCategory3 = total / count;
						updateDots(pageCategory3 + 1);
					} else if (category_4_loaded) {
						pageCategory4 = total / count;
						updateDots(pageCategory4 + 1);
					} else if (category_5_loaded) {
						pageCategory5 = total / count;
						updateDots(pageCategory5 + 1);
					} else if (category_6_loaded) {
						pageCategory6 = total / count;
						updateDots(pageCategory6 + 1);
					} else if (category_7_loaded) {
						pageCategory7 = total / count;
						updateDots(pageCategory7 + 1);
					} else if (category_8_loaded) {
						pageCategory8 = total / count;
						updateDots(pageCategory8 + 1);
					} else if (category_9_loaded) {
						pageCategory9 = total / count;
						updateDots(pageCategory9 + 1);
					} else if (category_10_loaded) {
						pageCategory10 = total / count;
						updateDots(pageCategory10 + 1);
					} else if (category_11_loaded) {
						pageCategory11 = total / count;
						updateDots(pageCategory11 + 1);
					} else if (category_12_loaded) {
						pageCategory12 = total / count;
						updateDots(pageCategory12 + 1);
					} else if (category_13_loaded) {
						pageCategory13 = total / count;
						updateDots(pageCategory13 + 1);
					} else if (category_14_loaded) {
						pageCategory14 = total / count;
						updateDots(pageCategory14 + 1);
					} else if (category_15_loaded) {
						pageCategory15 = total / count;
						updateDots(pageCategory15 + 1);
					} else if (category_16_loaded) {
						pageCategory16 = total / count;
						updateDots(pageCategory16 + 1);
					} else if (category_17_loaded) {
						pageCategory17 = total / count;
						updateDots(pageCategory17 + 1);
					} else if (category_18_loaded) {
						pageCategory18 = total / count;
						updateDots(pageCategory18 + 1);
					} else if (category_19_loaded) {
						pageCategory19 = total / count;
						updateDots(pageCategory19 + 1);
					} else if (category_20_loaded) {
						pageCategory20 = total / count;
						updateDots(pageCategory20 + 1);
					} else if (category_21_loaded) {
						pageCategory21 = total / count;
						updateDots(pageCategory21 + 1);
					} else if (category_22_loaded) {
						pageCategory22 = total / count;
						updateDots(pageCategory22 + 1);
					} else if (category_23_loaded) {
						pageCategory23 = total / count;
						updateDots(pageCategory23 + 1);
					} else if (category_24_loaded) {
						pageCategory24 = total / count;
						updateDots(pageCategory24 + 1);
					} else if (category_25_loaded) {
						pageCategory25 = total / count;
						updateDots(pageCategory25 + 1);
					} else if (category_26_loaded) {
						pageCategory26 = total / count;
						updateDots(pageCategory26 + 1);
					} else if (category_27_loaded) {
						pageCategory27 = total / count;
						updateDots(pageCategory27 + 1);
					} else if (category_28_loaded) {
						pageCategory28 = total / count;
						updateDots(pageCategory28 + 1);
					} else if (category_29_loaded) {
						pageCategory29 = total / count;
						updateDots(pageCategory29 + 1);
					} else if (category_30_loaded) {
						pageCategory30 = total / count;
						updateDots(pageCategory30 + 1);
					}
				}
			}
		} catch (Exception e) {
			// The exception is only logged. A page change made above stays in effect even if
			// loading or display failed.
			Debug.PrintException(e);
		}

	}
}
