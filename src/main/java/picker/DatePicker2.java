/*
 * Builds a dialog entirely in code: a title, year/month/day NumberPicker wheels and cancel/confirm
 * buttons, with only the year wheel added in YEAR mode. The wheels hold the date on screen, and
 * the day wheel's maximum follows the chosen year and month. Confirm turns the wheels into a Date
 * and hands it, with the target text view, to the listener before dismissing. setDate stores a
 * date that reset later shows again.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker dialog: a year, or a year, month and day. The chosen date goes to the listener
 * together with the text view it is meant for.
 */
public class DatePicker2 extends Dialog {

    public enum DatePickerMode {
        YEAR, YEAR_MONTH_DAY
    }

    public interface DateSelectListener {
        void onTimeSelect(Date date, TextView textView);
    }

    private final DatePickerMode mode;
    private final TextView titleView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * Starts as the current moment, so a dialog opened without setDate shows today.
     */
    private Date initialDate = new Date();
    private DateSelectListener listener;
    /**
     * Passed back unchanged with the date so one listener can serve several fields; it may be
     * null.
     */
    private TextView target;

    public DatePicker2(Context context, DatePickerMode mode) {
        super(context);
        this.mode = mode;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // The title text follows the mode, but the title stays hidden until setTitleVisible(true).
        titleView.setText(mode == DatePickerMode.YEAR ? "选择年份" : "选择日期");
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        // The year wheel spans only 1950 to 2100, so a date outside that range cannot be shown
        // with its own year.
        yearPicker.setMinValue(1950);
        yearPicker.setMaxValue(2100);
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        // 31 is only the starting maximum; updateDayRange lowers it to the real length of the
        // chosen month.
        dayPicker.setMaxValue(31);
        // Changing year or month recomputes the day maximum. For example, moving from March to
        // February 2023 cuts it to 28, and NumberPicker pulls a chosen 31 down to 28.
        NumberPicker.OnValueChangeListener limitDays = (picker, oldVal, newVal) -> updateDayRange();
        yearPicker.setOnValueChangedListener(limitDays);
        monthPicker.setOnValueChangedListener(limitDays);
        wheels.addView(yearPicker);
        // In YEAR mode the month and day wheels still exist and still receive values, but they are
        // never shown and getSelectedDate ignores them.
        if (mode == DatePickerMode.YEAR_MONTH_DAY) {
            wheels.addView(monthPicker);
            wheels.addView(dayPicker);
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        // The listener runs before dismiss; with no listener, confirm only closes the dialog.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSelect(getSelectedDate(), target);
            }
            dismiss();
        });
        // Width 0 with weight 1 splits the row evenly; the second button gets a copy so the two do
        // not share one params object.
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancel, half);
        buttons.addView(confirm, new LinearLayout.LayoutParams(half));
        root.addView(buttons);
        setContentView(root);
        // Runs last, once all wheels exist, so that they start on today's date.
        setDate(initialDate);
    }

    /**
     * Shows this date when the dialog opens, and again after reset.
     */
    public void setDate(Date date) {
        // Null falls back to now, so reset always has a date to return to.
        initialDate = date == null ? new Date() : date;
        showDate(initialDate);
    }

    /**
     * Returns the wheels to the last setDate value, or to construction time if none was set; the
     * listener is not called.
     */
    public void reset() {
        showDate(initialDate);
    }

    /**
     * Wrapping lets a wheel roll from its maximum back to its minimum, for example December to
     * January.
     */
    public void setCyclic(boolean cyclic) {
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDateSelectListener(DateSelectListener listener, TextView target) {
        this.listener = listener;
        this.target = target;
    }

    /**
     * Replaces any earlier listener and target before showing.
     */
    public void show(DateSelectListener listener, TextView target) {
        setDateSelectListener(listener, target);
        show();
    }

    private void showDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        // Calendar counts months from 0 and the wheel from 1, hence the +1.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        // The range must be recomputed before the day is set, because the day wheel may still hold
        // an earlier month's shorter maximum.
        updateDayRange();
        // min keeps a day past the month's end within range.
        dayPicker.setValue(Math.min(calendar.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time of day so that only the year and month set below count.
        calendar.clear();
        // Day 1 of the wheel's month; getActualMaximum then gives 28 to 31, for example 29 for
        // February 2024.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // YEAR mode yields 1 January of the chosen year at midnight, local time.
        if (mode == DatePickerMode.YEAR) {
            calendar.set(yearPicker.getValue(), Calendar.JANUARY, 1);
        } else {
            // Because clear() ran first, the time of day is zero: year 2024, wheel month 3 and day
            // 15 give 15 March 2024 00:00.
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        }
        return calendar.getTime();
    }
}
