/*
 * Builds a bottom-sheet dialog that picks a date range, either from four preset chips or with
 * year/month/day wheels, and passes the result to a DateRangeCallback as a start and end string.
 * The dialog's state lives in single-element arrays that the listener lambdas share: pendingYmd
 * holds the two dates, activeSide says which of them the wheels edit, customMode says which tab is
 * showing, and presetSelected holds the chosen chip. A wheel change writes the active side's date
 * into pendingYmd and redraws the labels. Switching sides or opening the custom tab swaps reversed
 * dates, then resets the wheel bounds for the active side. Done either checks the custom dates or
 * resolves the preset through DateRangePresets. The public helpers parse, format and compare
 * strict yyyy-MM-dd strings.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrelia.xtjonline.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import dratavia.chart.WheelDatePicker;

/**
 * 日期范围选择底部弹窗
 */
public final class DateRangeDialogs {

    /**
     * Receives the confirmed range. In custom mode both strings are yyyy-MM-dd. For the "all"
     * preset both strings are the empty ones from DateRangePresets.emptyRange().
     */
    public interface DateRangeCallback {
        void onRangeSelected(@NonNull String start, @NonNull String end);
    }

    /**
     * The non-negative indexes also serve as positions in the chip array of updatePresetChips
     * (all, last week, this week, month), so their order must match that array. PRESET_NONE is
     * negative, so no chip matches it.
     */
    public static final int PRESET_NONE = -1;
    public static final int PRESET_ALL = 0;
    public static final int PRESET_LAST_WEEK = 1;
    public static final int PRESET_THIS_WEEK = 2;
    public static final int PRESET_MONTH = 3;

    /**
     * These values index pendingYmd directly (0 = start, 1 = end), so they must stay 0 and 1.
     */
    public static final int SIDE_START = 0;
    public static final int SIDE_END = 1;

    public static void showDateRangeDialog(@NonNull FragmentActivity activity,
                                           @NonNull String startDate,
                                           @NonNull String endDate,
                                           @NonNull DateRangeCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.DrataVia_BottomSheetDialog);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_study_report_date_range_sheet, null, false);
        dialog.setContentView(root);
        // The sheet view is looked up once the dialog is shown. Dragging is then turned off, so
        // vertical swipes on the wheels cannot pull the sheet down.
        dialog.setOnShowListener(d -> expandSheetNonDraggable(dialog, d));

        View panelPresets = root.findViewById(R.id.panel_time_presets);
        View panelCustom = root.findViewById(R.id.panel_time_custom);
        TextView tabPresets = root.findViewById(R.id.tv_sheet_tab_presets);
        TextView tabCustom = root.findViewById(R.id.tv_sheet_tab_custom);
        View indicatorPresets = root.findViewById(R.id.indicator_sheet_presets);
        View indicatorCustom = root.findViewById(R.id.indicator_sheet_custom);
        View layoutSheetTabPresets = root.findViewById(R.id.layout_sheet_tab_presets);
        View layoutSheetTabCustom = root.findViewById(R.id.layout_sheet_tab_custom);
        TextView btnPresetAll = root.findViewById(R.id.btn_preset_all);
        TextView btnPresetLastWeek = root.findViewById(R.id.btn_preset_last_week);
        TextView btnPresetThisWeek = root.findViewById(R.id.btn_preset_this_week);
        TextView btnPresetMonth = root.findViewById(R.id.btn_preset_month);
        TextView btnSheetDone = root.findViewById(R.id.btn_sheet_done);

        View layoutPickStartColumn = root.findViewById(R.id.layout_pick_start_column);
        View layoutPickEndColumn = root.findViewById(R.id.layout_pick_end_column);
        TextView tvDateLabelStart = root.findViewById(R.id.tv_date_label_start);
        TextView tvDateLabelEnd = root.findViewById(R.id.tv_date_label_end);
        TextView tvDateValueStart = root.findViewById(R.id.tv_date_value_start);
        TextView tvDateValueEnd = root.findViewById(R.id.tv_date_value_end);
        View underlineStart = root.findViewById(R.id.view_underline_start);
        View underlineEnd = root.findViewById(R.id.view_underline_end);
        View layoutWheelsRow = root.findViewById(R.id.layout_wheels_row);
        WheelView wheelYear = root.findViewById(R.id.wheel_year);
        WheelView wheelMonth = root.findViewById(R.id.wheel_month);
        WheelView wheelDay = root.findViewById(R.id.wheel_day);

        // The row and each wheel ask every ancestor not to intercept the gesture, so a wheel
        // scroll is not taken over by a scrolling parent.
        attachTouchInterceptor(layoutWheelsRow);
        attachTouchInterceptor(wheelYear);
        attachTouchInterceptor(wheelMonth);
        attachTouchInterceptor(wheelDay);

        // Captured locals must be effectively final, so each mutable piece of state is a
        // one-element array shared by all the lambdas below. pendingYmd is indexed by
        // activeSide[0].
        String[] pendingYmd = new String[]{startDate, endDate};
        // The incoming dates are compared against each preset as computed right now. If none
        // matches, the dialog opens in custom mode.
        int[] presetSelected = new int[]{matchPresetIndex(startDate, endDate)};
        boolean[] customMode = new boolean[]{presetSelected[0] == PRESET_NONE};
        int[] activeSide = new int[]{SIDE_START};

        // The change listener is built before the picker exists, so it reaches the picker through
        // this holder.
        final WheelDatePicker[] wheelHolder = new WheelDatePicker[1];
        WheelDatePicker wheelDatePicker = new WheelDatePicker(wheelYear, wheelMonth, wheelDay,
                () -> onWheelChanged(pendingYmd, activeSide, wheelHolder, activity, tvDateLabelStart, tvDateLabelEnd,
                        tvDateValueStart, tvDateValueEnd, underlineStart, underlineEnd, layoutPickStartColumn, layoutPickEndColumn));
        // The holder must be filled before any wheel change fires, because onWheelChanged reads
        // wheelHolder[0].
        wheelHolder[0] = wheelDatePicker;

        Runnable refreshDisplay = () -> updateDateLabels(activity, activeSide[0], tvDateLabelStart, tvDateLabelEnd,
                tvDateValueStart, tvDateValueEnd, underlineStart, underlineEnd, layoutPickStartColumn, layoutPickEndColumn, pendingYmd);

        Runnable swapIfReversed = () -> swapIfReversed(pendingYmd);
        // Runs in a fixed order: swap reversed dates, reset the wheel limits for the active side,
        // then redraw the labels. Swapping first keeps the limits from being built on a start that
        // is later than the end.
        Runnable syncWheels = () -> syncWheelsToSelection(swapIfReversed, pendingYmd, activeSide, wheelDatePicker, refreshDisplay);

        Runnable updatePresetChips = () -> updatePresetChips(btnPresetAll, btnPresetLastWeek, btnPresetThisWeek,
                btnPresetMonth, customMode, presetSelected, activity);

        // The preset tab only refreshes the chips. The custom tab re-syncs the wheels, so entering
        // it always shows the pending date of the active side.
        Runnable showPresetTab = () -> showPresetTab(customMode, panelPresets, panelCustom, tabPresets, activity,
                tabCustom, indicatorPresets, indicatorCustom, updatePresetChips);
        Runnable showCustomTab = () -> showCustomTab(customMode, panelPresets, panelCustom, tabPresets, activity,
                tabCustom, indicatorPresets, indicatorCustom, syncWheels);

        layoutSheetTabPresets.setOnClickListener(v -> showPresetTab.run());
        layoutSheetTabCustom.setOnClickListener(v -> showCustomTab.run());
        tabPresets.setOnClickListener(v -> showPresetTab.run());
        tabCustom.setOnClickListener(v -> showCustomTab.run());

        // Tapping a column makes it the active side and re-syncs the wheels, so they show and
        // bound that side's date.
        layoutPickStartColumn.setOnClickListener(v -> selectStartSide(activeSide, syncWheels, v));
        layoutPickEndColumn.setOnClickListener(v -> selectEndSide(activeSide, syncWheels, v));
        root.findViewById(R.id.iv_date_sheet_close).setOnClickListener(v -> dismissDialog(dialog, v));

        // One listener serves all four chips. onPresetClick tells them apart by view id.
        View.OnClickListener presetClick = v -> onPresetClick(presetSelected, updatePresetChips, v);
        btnPresetAll.setOnClickListener(presetClick);
        btnPresetLastWeek.setOnClickListener(presetClick);
        btnPresetThisWeek.setOnClickListener(presetClick);
        btnPresetMonth.setOnClickListener(presetClick);

        // customMode is read at click time, so whichever tab was shown last decides whether the
        // wheel dates or the preset are returned.
        btnSheetDone.setOnClickListener(v -> onConfirmClick(customMode, swapIfReversed, pendingYmd, activity,
                callback, presetSelected, dialog, v));

        // The tab is set up before show(), so the panels, chips and wheels are already correct
        // when the sheet appears.
        if (customMode[0]) {
            showCustomTab.run();
        } else {
            showPresetTab.run();
        }
        dialog.show();
    }

    /**
     * Parses strictly as yyyy-MM-dd with lenient off, so a day past the end of its month gives
     * null instead of rolling over. Null, empty or unparsable input also gives null. The time is
     * cleared to midnight, so before/after comparisons between results compare whole days only.
     */
    @Nullable
    public static Calendar parseYmd(@Nullable String ymd) {
        if (TextUtils.isEmpty(ymd)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setLenient(false);
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(format.parse(ymd));
            clearTimeOfDay(calendar);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Converts a yyyy-MM-dd string to year, month and day with Chinese unit characters, without
     * zero padding. Returns an empty string when parseYmd rejects the input.
     */
    @NonNull
    public static String formatDisplay(@NonNull String ymd) {
        Calendar calendar = parseYmd(ymd);
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(calendar.getTime());
    }

    public static void clearTimeOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The range is computed at call time, so a preset resolves against the current day when Done
     * is pressed. PRESET_ALL, PRESET_NONE and any unknown index all give the empty pair.
     */
    @NonNull
    public static Pair<String, String> presetRange(int presetIndex) {
        switch (presetIndex) {
            case PRESET_LAST_WEEK:
                return DateRangePresets.lastWeekRange();
            case PRESET_THIS_WEEK:
                return DateRangePresets.thisWeekRange();
            case PRESET_MONTH:
                return DateRangePresets.thisMonthRange();
            case PRESET_ALL:
            default:
                return DateRangePresets.emptyRange();
        }
    }

    /**
     * Shows each formatted date, or the placeholder string when that side does not parse. Exactly
     * one side is highlighted: any activeSide other than SIDE_START counts as the end side, which
     * then gets the brand label colour and the indicator drawable. The other side gets the muted
     * colour and a transparent underline.
     */
    public static void updateDateLabels(@NonNull FragmentActivity activity,
                                        int activeSide,
                                        TextView tvDateLabelStart,
                                        TextView tvDateLabelEnd,
                                        TextView tvDateValueStart,
                                        TextView tvDateValueEnd,
                                        View underlineStart,
                                        View underlineEnd,
                                        View layoutPickStartColumn,
                                        View layoutPickEndColumn,
                                        String[] pendingYmd) {
        int brand = ContextCompat.getColor(activity, R.color.study_report_brand);
        int textPrimary = 0xFF7D879A;
        int textMuted = 0xFF9AA1AD;
        int placeholderColor = 0xFFC5CCD6;

        String placeholder = activity.getString(R.string.study_report_time_date_placeholder);
        boolean hasStart = parseYmd(pendingYmd[0]) != null;
        boolean hasEnd = parseYmd(pendingYmd[1]) != null;
        tvDateValueStart.setText(hasStart ? formatDisplay(pendingYmd[0]) : placeholder);
        tvDateValueEnd.setText(hasEnd ? formatDisplay(pendingYmd[1]) : placeholder);

        boolean startActive = activeSide == SIDE_START;
        tvDateLabelStart.setTextColor(startActive ? brand : textMuted);
        tvDateValueStart.setTextColor(pickValueColor(startActive, hasStart, brand, textPrimary, placeholderColor));
        underlineStart.setBackgroundResource(startActive
                ? R.drawable.study_report_time_side_indicator
                : android.R.color.transparent);

        boolean endActive = !startActive;
        tvDateLabelEnd.setTextColor(endActive ? brand : textMuted);
        tvDateValueEnd.setTextColor(pickValueColor(endActive, hasEnd, brand, textPrimary, placeholderColor));
        underlineEnd.setBackgroundResource(endActive
                ? R.drawable.study_report_time_side_indicator
                : android.R.color.transparent);
    }

    /**
     * A missing value always takes the placeholder colour, whether or not its side is active. For
     * example, active=false with hasValue=true gives primary, and active=true with hasValue=true
     * gives brand.
     */
    public static int pickValueColor(boolean active, boolean hasValue, int brand, int primary, int placeholder) {
        if (!hasValue) {
            return placeholder;
        }
        return active ? brand : primary;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attachTouchInterceptor(@NonNull View view) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> onTouchIntercept(v, event));
    }

    /**
     * Checks run in a fixed order and the first match wins. Empty or null strings count as "all".
     * If this week and this month give the same pair, for instance on a Monday that is the 1st
     * (both ranges run from that day to today), PRESET_THIS_WEEK is returned. Presets are
     * recomputed on every call, so a stored range stops matching once the day changes.
     */
    public static int matchPresetIndex(@NonNull String startDate, @NonNull String endDate) {
        Pair<String, String> empty = DateRangePresets.emptyRange();
        if (TextUtils.equals(startDate, empty.first) && TextUtils.equals(endDate, empty.second)) {
            return PRESET_ALL;
        }
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            return PRESET_ALL;
        }
        Pair<String, String> lastWeek = DateRangePresets.lastWeekRange();
        if (TextUtils.equals(startDate, lastWeek.first) && TextUtils.equals(endDate, lastWeek.second)) {
            return PRESET_LAST_WEEK;
        }
        Pair<String, String> thisWeek = DateRangePresets.thisWeekRange();
        if (TextUtils.equals(startDate, thisWeek.first) && TextUtils.equals(endDate, thisWeek.second)) {
            return PRESET_THIS_WEEK;
        }
        Pair<String, String> month = DateRangePresets.thisMonthRange();
        if (TextUtils.equals(startDate, month.first) && TextUtils.equals(endDate, month.second)) {
            return PRESET_MONTH;
        }
        return PRESET_NONE;
    }

    // 触摸滚轮时禁止父容器拦截事件，松手或取消后恢复
    private static boolean onTouchIntercept(View view, MotionEvent event) {
        // The walk covers the whole ancestor chain, not only the direct parent. Returning false
        // lets the wheel go on handling the event itself.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ViewParent parent = view.getParent();
            while (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
                parent = parent.getParent();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = view.getParent();
            while (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
                parent = parent.getParent();
            }
        }
        return false;
    }

    private static void expandSheetNonDraggable(BottomSheetDialog dialog, DialogInterface d) {
        View sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setDraggable(false);
        }
    }

    /**
     * Stores the wheel's selected date, formatted as yyyy-MM-dd, in the active side's slot, then
     * redraws the labels. No swap happens here. Reversed dates are only fixed when a side is
     * switched, a tab is synced or Done is pressed.
     */
    private static void onWheelChanged(String[] pendingYmd,
                                       int[] activeSide,
                                       WheelDatePicker[] wheelHolder,
                                       FragmentActivity activity,
                                       TextView tvDateLabelStart,
                                       TextView tvDateLabelEnd,
                                       TextView tvDateValueStart,
                                       TextView tvDateValueEnd,
                                       View underlineStart,
                                       View underlineEnd,
                                       View layoutPickStartColumn,
                                       View layoutPickEndColumn) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        pendingYmd[activeSide[0]] = format.format(wheelHolder[0].getSelectedDate().getTime());
        updateDateLabels(activity, activeSide[0], tvDateLabelStart, tvDateLabelEnd, tvDateValueStart, tvDateValueEnd,
                underlineStart, underlineEnd, layoutPickStartColumn, layoutPickEndColumn, pendingYmd);
    }

    /**
     * Swaps only when both dates parse and the start is strictly after the end. Equal dates or an
     * unparsable side are left unchanged.
     */
    private static void swapIfReversed(String[] pendingYmd) {
        Calendar start = parseYmd(pendingYmd[0]);
        Calendar end = parseYmd(pendingYmd[1]);
        if (start != null && end != null && start.after(end)) {
            String temp = pendingYmd[0];
            pendingYmd[0] = pendingYmd[1];
            pendingYmd[1] = temp;
        }
    }

    private static void syncWheelsToSelection(Runnable swapIfReversed,
                                              String[] pendingYmd,
                                              int[] activeSide,
                                              WheelDatePicker wheelDatePicker,
                                              Runnable refreshDisplay) {
        // Swapping first keeps the bounds below from being derived from a start that is later than
        // the end.
        swapIfReversed.run();
        Calendar today = Calendar.getInstance(Locale.CHINA);
        clearTimeOfDay(today);
        Calendar minDate = Calendar.getInstance(Locale.CHINA);
        minDate.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        minDate.set(Calendar.MILLISECOND, 0);

        Calendar start = parseYmd(pendingYmd[0]);
        Calendar end = parseYmd(pendingYmd[1]);
        // A side that does not parse defaults to today, so the wheels always have a date to show.
        if (start == null) {
            start = (Calendar) today.clone();
        }
        if (end == null) {
            end = (Calendar) today.clone();
        }

        // For the start side, the arguments are the fixed minimum date, the earlier of end and
        // today, and the current start. For the end side, they are start, today and the current
        // end. In both cases the wheels cannot go into the future or past the other side.
        if (activeSide[0] == SIDE_START) {
            Calendar maxForStart = end.before(today) ? (Calendar) end.clone() : (Calendar) today.clone();
            wheelDatePicker.setRange(minDate, maxForStart, start);
        } else {
            wheelDatePicker.setRange(start, today, end);
        }
        refreshDisplay.run();
    }

    private static void selectStartSide(int[] activeSide, Runnable syncWheels, View view) {
        // activeSide must be set before syncing, because syncWheelsToSelection reads it to pick
        // the limits.
        activeSide[0] = SIDE_START;
        syncWheels.run();
    }

    private static void selectEndSide(int[] activeSide, Runnable syncWheels, View view) {
        activeSide[0] = SIDE_END;
        syncWheels.run();
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * An id that matches no chip leaves presetSelected unchanged, but the chips are still redrawn.
     */
    private static void onPresetClick(int[] presetSelected, Runnable updatePresetChips, View view) {
        int id = view.getId();
        if (id == R.id.btn_preset_all) {
            presetSelected[0] = PRESET_ALL;
        } else if (id == R.id.btn_preset_last_week) {
            presetSelected[0] = PRESET_LAST_WEEK;
        } else if (id == R.id.btn_preset_this_week) {
            presetSelected[0] = PRESET_THIS_WEEK;
        } else if (id == R.id.btn_preset_month) {
            presetSelected[0] = PRESET_MONTH;
        }
        updatePresetChips.run();
    }

    private static void onConfirmClick(boolean[] customMode,
                                       Runnable swapIfReversed,
                                       String[] pendingYmd,
                                       FragmentActivity activity,
                                       DateRangeCallback callback,
                                       int[] presetSelected,
                                       BottomSheetDialog dialog,
                                       View view) {
        // Custom mode swaps first, then requires both dates to parse. On failure a toast is shown
        // and the dialog stays open. On success the dates are re-formatted from the parsed
        // calendars, so the callback always gets zero-padded yyyy-MM-dd strings.
        if (customMode[0]) {
            swapIfReversed.run();
            Calendar start = parseYmd(pendingYmd[0]);
            Calendar end = parseYmd(pendingYmd[1]);
            if (start == null || end == null) {
                Toast.makeText(activity, "日期无效", Toast.LENGTH_SHORT).show();
                return;
            }
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            callback.onRangeSelected(format.format(start.getTime()), format.format(end.getTime()));
        } else {
            int preset = presetSelected[0];
            // PRESET_NONE remains when the dialog opened in custom mode and no chip has been
            // tapped since.
            if (preset == PRESET_NONE) {
                Toast.makeText(activity, "请选择一个时间范围", Toast.LENGTH_SHORT).show();
                return;
            }
            Pair<String, String> range = presetRange(preset);
            callback.onRangeSelected(range.first, range.second);
        }
        // Reached only on success, because each failure path returns before this line.
        dialog.dismiss();
    }

    private static void showPresetTab(boolean[] customMode,
                                      View panelPresets,
                                      View panelCustom,
                                      TextView tabPresets,
                                      FragmentActivity activity,
                                      TextView tabCustom,
                                      View indicatorPresets,
                                      View indicatorCustom,
                                      Runnable updatePresetChips) {
        // customMode is cleared before the chips are redrawn, because updatePresetChips highlights
        // nothing while customMode is true.
        customMode[0] = false;
        panelPresets.setVisibility(View.VISIBLE);
        panelCustom.setVisibility(View.GONE);
        tabPresets.setTextColor(ContextCompat.getColor(activity, R.color.study_report_brand));
        tabCustom.setTextColor(0xFF9AA1AD);
        tabPresets.setTypeface(null, Typeface.BOLD);
        tabCustom.setTypeface(null, Typeface.NORMAL);
        indicatorPresets.setVisibility(View.VISIBLE);
        indicatorCustom.setVisibility(View.INVISIBLE);
        updatePresetChips.run();
    }

    private static void showCustomTab(boolean[] customMode,
                                      View panelPresets,
                                      View panelCustom,
                                      TextView tabPresets,
                                      FragmentActivity activity,
                                      TextView tabCustom,
                                      View indicatorPresets,
                                      View indicatorCustom,
                                      Runnable syncWheels) {
        // Setting customMode means Done will return the wheel dates. presetSelected is kept, so
        // switching back restores the earlier chip.
        customMode[0] = true;
        panelPresets.setVisibility(View.GONE);
        panelCustom.setVisibility(View.VISIBLE);
        tabPresets.setTextColor(0xFF9AA1AD);
        tabCustom.setTextColor(ContextCompat.getColor(activity, R.color.study_report_brand));
        tabPresets.setTypeface(null, Typeface.NORMAL);
        tabCustom.setTypeface(null, Typeface.BOLD);
        indicatorPresets.setVisibility(View.INVISIBLE);
        indicatorCustom.setVisibility(View.VISIBLE);
        syncWheels.run();
    }

    private static void updatePresetChips(TextView btnPresetAll,
                                          TextView btnPresetLastWeek,
                                          TextView btnPresetThisWeek,
                                          TextView btnPresetMonth,
                                          boolean[] customMode,
                                          int[] presetSelected,
                                          FragmentActivity activity) {
        TextView[] buttons = new TextView[]{btnPresetAll, btnPresetLastWeek, btnPresetThisWeek, btnPresetMonth};
        for (int i = 0; i < buttons.length; i++) {
            // Chip i is highlighted only outside custom mode and only when presetSelected equals
            // i. This relies on the array order matching the PRESET_ constants.
            boolean selected = !customMode[0] && presetSelected[0] >= 0 && presetSelected[0] == i;
            buttons[i].setBackgroundResource(selected
                    ? R.drawable.study_report_time_preset_chip_selected
                    : R.drawable.study_report_time_preset_chip_normal);
            buttons[i].setTextColor(selected
                    ? ContextCompat.getColor(activity, R.color.study_report_brand)
                    : 0xFF5A6783);
            buttons[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

}
