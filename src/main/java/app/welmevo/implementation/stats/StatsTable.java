/*
 * Builds the stats screen tables as plain TableLayouts whose rows hold centred text cells; create
 * makes the table, and each add call appends one row after the ones already added.
 */
package app.welmevo.implementation.stats;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/** The tables of the stats screen: rows of text cells, the header's in bold. */
class StatsTable {
    static void addHeader(TableLayout table, String... cells) {
        addRow(table, true, cells);
    }

    static void addRow(TableLayout table, String... cells) {
        addRow(table, false, cells);
    }

    /**
     * Every cell gets the same horizontal centring and padding of 4 and 2 pixels; bold keeps the
     * cell's current typeface and only sets its style to bold.
     */
    private static void addRow(TableLayout table, boolean bold, String... cells) {
        Context context = table.getContext();
        TableRow row = new TableRow(context);
        for (String cell : cells) {
            TextView text = new TextView(context);
            text.setText(cell);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setPadding(4, 2, 4, 2);
            if (bold) {
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
            }
            row.addView(text);
        }
        table.addView(row);
    }

    static TableLayout create(Context context) {
        TableLayout table = new TableLayout(context);
        // Stretching all columns spreads the cells over the full width of the table.
        table.setStretchAllColumns(true);
        return table;
    }
}
