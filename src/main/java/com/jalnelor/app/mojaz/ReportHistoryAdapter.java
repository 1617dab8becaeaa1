/*
 * Shows a list of Report objects in a RecyclerView and opens the tapped one in ReportPDFViewer.
 * Each row shows a numbered title, the plate text and number, the serial number and the date.
 * onBindViewHolder stores the row's position as the container's tag. The click listener, set once
 * per holder, reads that tag back to find the report and passes its URL on.
 */
package com.jalnelor.app.mojaz;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;

public class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ViewHolder> {
    Context context;
    ArrayList<Report> reports;

    public ReportHistoryAdapter(Context context, ArrayList<Report> reports) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mojaz_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Report report = reports.get(position);
        // The title number counts down from the list size. With 5 reports, position 0 shows 5 and
        // position 4 shows 1.
        holder.reportTitleTV.setText(String.format("تقرير %d", reports.size() - position));
        String description = report.getPlateText() + " " + report.getPlateNumber();
        holder.plateDetailsTV.setText(description);
        // The Iconify brace token after the value is drawn as an icon, which is why these fields
        // are IconTextViews rather than plain TextViews.
        holder.serialNumberTV.setText(String.format("%s {pro-barcode}", report.getSerialNumber()));
        holder.dateTV.setText(report.getDate() + " {fa-history 12sp}");
        // The tag is rewritten on every bind, so a recycled holder's click handler looks up its
        // current row rather than the one it was first created for.
        holder.container.setTag(position);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView reportTitleTV, plateDetailsTV;
        IconTextView serialNumberTV, dateTV;
        View container;

        public ViewHolder(View itemView) {
            super(itemView);

            reportTitleTV = itemView.findViewById(R.id.reportTitle);
            plateDetailsTV = itemView.findViewById(R.id.plateDetails);
            serialNumberTV = itemView.findViewById(R.id.serialNumber);
            dateTV = itemView.findViewById(R.id.reportDate);

            container = itemView.findViewById(R.id.container);
            // The listener is attached once per holder and depends on onBindViewHolder having set
            // the tag before any click can arrive.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    Report report = reports.get(position);

                    Intent intent = new Intent(context, ReportPDFViewer.class);
                    // The "url" key must match the extra that ReportPDFViewer reads in onCreate.
                    intent.putExtra("url", report.getReportURL());
                    context.startActivity(intent);
                }
            });
        }
    }
}
