/*
 * Binds a list of notes to rows, with one extra row at the end for deleting all notifications. A
 * note row shows the title and age, grays out for status 1, and shows a left arrow for notes
 * linked to an ad or to a followed search or tag. Note rows are recycled through a holder stored
 * under the R.id.CELL_NOTE tag. The footer row is inflated fresh each time.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class HJNotesAdapter extends ArrayAdapter {

    ArrayList<HJNote> notes;

    public HJNotesAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);

        // The passed list must be an ArrayList of HJNote. This field refers to that same list
        // object.
        notes = (ArrayList<HJNote>) objects;
    }

    // One extra row at the end for "delete all notifications"
    @Override
    public int getCount() {
        // For example, 3 notes give 4 rows: positions 0–2 are notes and position 3 is the footer.
        // An empty or null list shows no rows, not even the footer.
        if (notes != null && notes.size() != 0) {
            return notes.size() + 1;
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below notes.size(). The footer position has no item.
        return notes.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (position == notes.size()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.hj_cell_general, parent, false);
            TextView textView = (TextView) convertView.findViewById(R.id.textView);
            textView.setText("حذف جميع الإشعارات");

            convertView.setBackgroundColor(this.getContext().getResources().getColor(R.color.hj_color_blue));
            textView.setTextColor(this.getContext().getResources().getColor(R.color.white));
            textView.setTextSize(14);
        } else {
            HJNoteCell item = null;

            // A recycled view is reused only if it carries the note holder. The footer view has
            // none, so it is replaced by a freshly inflated note layout.
            if (convertView == null || convertView.getTag(R.id.CELL_NOTE) == null) {
                item = new HJNoteCell();
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.hj_cell_note, parent, false);
                TextView textView = (TextView) convertView.findViewById(R.id.cell_notes_title);
                TextView textViewDate = (TextView) convertView.findViewById(R.id.cell_notes_date);

                // The arrow may be null, so every use below checks it first.
                try {
                    item.textViewLeftArrow = (IconTextView) convertView.findViewById(R.id.left_arrow);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }


                item.textViewTitle = textView;
                item.textViewDate = textViewDate;

                convertView.setTag(R.id.CELL_NOTE, item);
            } else {
                item = (HJNoteCell) convertView.getTag(R.id.CELL_NOTE);
            }


            if (position >= notes.size()) {
                Crashlytics.logException(new Throwable("position was more than size"));
            }
            try {
                HJNote note = (HJNote) this.getItem(position);
                item.textViewTitle.setText(note.title);
                item.textViewDate.setText(note.getTimeString());


                // Status 1 shows gray text and any other value black, set on every bind so a
                // recycled row drops its old color.
                if (note.getStatus() == 1) {
                    item.textViewTitle.setTextColor(Color.GRAY);
                    item.textViewDate.setTextColor(Color.GRAY);

                } else {
                    item.textViewTitle.setTextColor(Color.BLACK);
                    item.textViewDate.setTextColor(Color.BLACK);
                }

                // A row marked clickable consumes the tap itself, so the list's item-click
                // listener does not get it. Ad-linked notes stay non-clickable so the tap passes
                // through, and they show the arrow.
                if (note.getAdId() != null && note.getAdId() > 0) {
                    convertView.setClickable(false);


                    if (item.textViewLeftArrow != null) {
                        item.textViewLeftArrow.setVisibility(View.VISIBLE);
                    }


                } else {
                    convertView.setClickable(true);
                    if (item.textViewLeftArrow != null) {
                        item.textViewLeftArrow.setVisibility(View.GONE);
                    }
                }


                // Applied after the ad check so follow notes always pass taps through and show the
                // arrow, whatever their ad id.
                if (note.getNoteType() == Constants.HJNoteType.kHJNoteTypeFollowSearch || note.getNoteType() == Constants.HJNoteType.kHJNoteTypeFollowTag) {
                    convertView.setClickable(false);
                    if (item.textViewLeftArrow != null) {
                        item.textViewLeftArrow.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

        }

        return convertView;
    }

    /**
     * A view holder, so a recycled row does not look up its views again.
     */
    public class HJNoteCell {
        TextView textViewTitle;
        TextView textViewDate;
        public IconTextView textViewLeftArrow;
    }
}
