/*
 * Shows agreement texts as checkboxes under a header row and tells a delegate whether every
 * agreement is checked. The constructor builds one state object per agreement string, at the same
 * index as the string list. getView maps each list position to that index by subtracting one for
 * the header, tags the checkbox with the index and restores its checked state from the matching
 * state object. The checkbox listener updates that state and agreeCount, then scans all states and
 * passes the result to agreedAll.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalnelor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HJAgreementsArrayAdapter extends ArrayAdapter {

    ArrayList<String> listAgreements;
    ArrayList<HJAgreementState> agreementStates;

    /**
     * Incremented on each check and decremented on each uncheck that reaches a checkbox listener.
     */
    Integer agreeCount = 0;

    public HJAgreementsArrayAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);



        // The cast requires the caller to pass an ArrayList of strings; any other List type throws
        // ClassCastException here.
        listAgreements = (ArrayList<String>) objects;

        // Each state starts unagreed, so agreedAll reports false until every checkbox has been
        // checked.
        agreementStates = new ArrayList<HJAgreementState>(listAgreements.size());

        for (int i = 0; i < listAgreements.size(); i++) {
            HJAgreementState item = new HJAgreementState();
            item.agreementText = listAgreements.get(i);
            agreementStates.add(item);
        }
    }

    /**
     * May stay null; the checkbox listener then updates state without notifying anyone.
     */
    private HJAgreementAdapterInterface delegate;

    public void setDelegate(HJAgreementAdapterInterface delegate) {
        this.delegate = delegate;
    }

    public interface HJAgreementAdapterInterface {
        void agreedAll(boolean all);
    }

    @Override
    public int getCount() {
        // The first row holds the header text
        return listAgreements.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.hj_cell_agreement, null);
        }

        TextView textView = convertView.findViewById(R.id.textView);
        View radioGroup = convertView.findViewById(R.id.radio_group);
        radioGroup.setVisibility(View.GONE);

        CheckBox checkbox = convertView.findViewById(R.id.checkbox_agreement);
        // A new listener replaces the old one on every getView call, and it reads the index from
        // the tag when the event fires, so a recycled view always updates the row that currently
        // owns it.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Integer index = (Integer) compoundButton.getTag();
                HJAgreementState agreement = agreementStates.get(index);

                if (b) {
                    agreeCount++;
                    agreement.stateAgreed = true;
                } else {
                    agreeCount--;
                    agreement.stateAgreed = false;
                }

                if (delegate != null) {
                    boolean allAgreed = true;
                    // The scan stops at the first unchecked state; with three agreements and the
                    // second unchecked, agreedAll receives false.
                    for (HJAgreementState item : agreementStates) {
                        if (!item.stateAgreed) {
                            allAgreed = false;
                            break;
                        }
                    }

                    delegate.agreedAll(allAgreed);
                }


            }
        });


        // Position 0 is the header, so its checkbox is hidden and no tag is set on it.
        if (position == 0) {

            textView.setVisibility(View.VISIBLE);
            textView.setText(getContext().getString(R.string.agreement_top_text));
            checkbox.setVisibility(View.GONE);



        } else {

            textView.setVisibility(View.GONE);
            checkbox.setVisibility(View.VISIBLE);

            // Shifts past the header: position 3 shows agreement 2.
            int agreementIndex = position - 1;

            checkbox.setTag(agreementIndex);
            checkbox.setText(listAgreements.get(agreementIndex));
        }

        // A recycled view keeps the previous row's checked state, so each agreement row is reset
        // from its stored state.
        if (position > 0) {

            int tmpIndex = position - 1;
            HJAgreementState agree = agreementStates.get(tmpIndex);

            if (agree.stateAgreed) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        }


        return convertView;
    }

    private class HJAgreementState {
        String agreementText;
        boolean stateAgreed = false;
    }

}
