/*
 * Edits one or two JSONArrays owned by the caller in place, usually a profile's ranges; the second
 * array, when given, follows the first row for row, and each time, insert and remove change is
 * applied to both. Every structural change runs onChange and then rebuilds all rows from the
 * arrays, so the row views keep no state across a rebuild. Typed values are written straight into
 * the arrays without a rebuild. Hours come from the first array's timeAsSeconds, in whole hours
 * only.
 */
package app.welmevo.plugins.main.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.welmevo.plugins.main.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Edits a range of a profile in place: one row per value, with the hour it starts at (the first at
 * midnight), its value (and, for targets, the high value of a second range), and buttons that add a
 * row after it or remove it. Each change runs onChange.
 */
class TimeListEdit {
    private final LinearLayout container;
    private final String label;
    private final JSONArray data1;
    private final JSONArray data2;
    private final Runnable onChange;

    /**
     * data2 may be null; when it is given, it must have as many rows as data1. The rows are built
     * at once.
     */
    TimeListEdit(LinearLayout container, String label, JSONArray data1, JSONArray data2, Runnable onChange) {
        this.container = container;
        this.label = label;
        this.data1 = data1;
        this.data2 = data2;
        this.onChange = onChange;
        build();
    }

    private void build() {
        // Every rebuild starts from an empty container, so the old rows and their listeners go
        // away.
        container.removeAllViews();
        TextView title = new TextView(container.getContext());
        title.setText(label);
        container.addView(title);
        for (int i = 0; i < data1.length(); i++) container.addView(row(i));
    }

    private View row(int i) {
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.timelistedit_element, container, false);
        Spinner time = row.findViewById(R.id.timelistedit_time);
        List<String> hours = new ArrayList<>();
        // The spinner offers only the hours strictly between the neighbouring rows, which keeps
        // start times ascending: neighbours at 3 and 7 give 04:00 to 06:00. The first row is fixed
        // at 00:00.
        int first = i == 0 ? 0 : hour(i - 1) + 1;
        int last = i + 1 < data1.length() ? hour(i + 1) - 1 : 23;
        if (i == 0) last = 0;
        for (int h = first; h <= last; h++) hours.add(String.format(Locale.US, "%02d:00", h));
        time.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_spinner_item, hours));
        // The position is relative to the first hour offered, so it assumes the stored hour lies
        // within the offered span.
        time.setSelection(hour(i) - first);
        time.setEnabled(i > 0);
        time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a callback that reports the hour already stored, such as the spinner's
                // initial selection, so a rebuild does not start another one.
                if (hour(i) == first + position) return;
                setTime(data1, i, first + position);
                if (data2 != null) setTime(data2, i, first + position);
                onChange.run();
                build();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        edit(row.findViewById(R.id.timelistedit_edit1), data1, i);
        EditText edit2 = row.findViewById(R.id.timelistedit_edit2);
        if (data2 != null) edit(edit2, data2, i);
        else edit2.setVisibility(View.GONE);
        View add = row.findViewById(R.id.timelistedit_add);
        // Add shows only when a free hour lies before the next row or midnight: rows at 5 and 6
        // leave none.
        int next = i + 1 < data1.length() ? hour(i + 1) : 24;
        add.setVisibility(next - hour(i) > 1 ? View.VISIBLE : View.INVISIBLE);
        add.setOnClickListener(v -> {
            // The new row starts one hour after this one and copies this row's value.
            insert(data1, i + 1, hour(i) + 1);
            if (data2 != null) insert(data2, i + 1, hour(i) + 1);
            onChange.run();
            build();
        });
        View remove = row.findViewById(R.id.timelistedit_remove);
        // The first row cannot be removed, so the range always keeps its midnight start.
        remove.setVisibility(i > 0 ? View.VISIBLE : View.INVISIBLE);
        remove.setOnClickListener(v -> {
            data1.remove(i);
            if (data2 != null) data2.remove(i);
            onChange.run();
            build();
        });
        return row;
    }

    private void edit(EditText edit, JSONArray data, int i) {
        edit.setText(format(data.optJSONObject(i).optDouble("value")));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A comma counts as the decimal point, so "1,5" is stored as 1.5.
                    data.getJSONObject(i).put("value", Double.parseDouble(s.toString().replace(',', '.')));
                } catch (NumberFormatException | JSONException e) {
                    // Empty or unparsable text removes the value, so profile validation fails
                    // until a number is entered.
                    data.optJSONObject(i).remove("value");
                }
                onChange.run();
            }
        });
    }

    private int hour(int i) {
        // Whole hours only; seconds past the hour are dropped.
        return data1.optJSONObject(i).optInt("timeAsSeconds") / 3600;
    }

    private static void setTime(JSONArray data, int i, int hour) {
        try {
            // The "time" text and timeAsSeconds are set together so they stay consistent.
            data.getJSONObject(i).put("time", String.format(Locale.US, "%02d:00", hour)).put("timeAsSeconds", hour * 3600);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A row at hour, with the value of the row before it. */
    private static void insert(JSONArray data, int index, int hour) {
        try {
            List<Object> rows = new ArrayList<>();
            // Rows are copied out, the new one is inserted and the same array is refilled, so the
            // caller's array object stays the one being edited.
            for (int i = 0; i < data.length(); i++) rows.add(data.get(i));
            // The new row takes the previous row's value, and its time is set once the array has
            // been refilled.
            rows.add(index, new JSONObject().put("value", data.getJSONObject(index - 1).opt("value")));
            while (data.length() > 0) data.remove(0);
            for (Object row : rows) data.put(row);
            setTime(data, index, hour);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(double value) {
        if (Double.isNaN(value)) return "";
        // Whole numbers show without a fraction: 10.0 gives "10", 2.8 gives "2.8"; NaN gives an
        // empty field.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
