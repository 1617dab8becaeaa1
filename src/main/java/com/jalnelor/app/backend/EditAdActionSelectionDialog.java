/*
 * Shows a title-less dialog that lists five actions for one ad and acts on the tapped row. Four
 * rows open HJActivityPostAd for result in edit mode, passing the ad ID and an optional flag that
 * narrows what is edited. The fifth calls APICalls.updateAd with this dialog as the
 * UpdateAdCallback, and its handlers show an AlertDialog on the host activity. Every tap dismisses
 * the dialog, so the update callbacks run after it has closed and rely on the Activity rather than
 * on the dialog's window.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalnelor.app.HJActivityPostAd;
import com.jalnelor.app.R;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.Callbacks.UpdateAdCallback;
import com.jalnelor.app.util.LanguageConfig;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;

public class EditAdActionSelectionDialog extends Dialog implements UpdateAdCallback {

    /**
     * Host activity, taken by casting the constructor's context; it launches the edit screens and
     * owns the result alerts.
     */
    Activity a;
    Context context;
    private ListView listView;
    private GenericArrayAdapter adapter;
    String postID;

    public EditAdActionSelectionDialog(Context context, String postID) {
        super(context);

        this.context = context;
        // The cast throws ClassCastException unless the context is an Activity, so this dialog
        // must be built from an Activity.
        this.a = (Activity) context;
        this.postID = postID;
        // Must be requested before setContentView in onCreate; window features cannot be changed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_edit_ad);
        ArrayList<String> arrayList = new ArrayList<String>();
        // Both branches fill positions 0 to 4 in the order the click switch below expects, so
        // moving a label needs its case moved too. The {…} tokens are icon placeholders that the
        // IconTextView rows turn into glyphs.
        if (LanguageConfig.isArabic(context)) {
            arrayList.clear();
            arrayList.add(0, "{fa-edit} تعديل تفاصيل الإعلان");
            arrayList.add(1, "{pro-camera} تعديل الصور");
            arrayList.add(2, "{pro-line-columns} تعديل القسم");
            arrayList.add(3, "{pro-map-marker-alt} تعديل الموقع");
            arrayList.add(4, "{pro-redo-alt} تحديث الإعلان");
        } else {
            arrayList.clear();
            arrayList.add(0, "{fa-edit} Edit ad details");
            arrayList.add(1, "{pro-camera} Edit images");
            arrayList.add(2, "{pro-line-columns} Edit tags");
            arrayList.add(3, "{pro-map-marker-alt} Edit location");
            arrayList.add(4, "{pro-redo-alt} Refresh ad");
        }
        adapter = new GenericArrayAdapter<String>(context, R.layout.hj_cell_general_list, arrayList);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                switch (position) {
                    case 0:
                        editAdDetails();
                        break;
                    case 1:
                        editAdImages();
                        break;
                    case 2:
                        editTags();
                        break;
                    case 3:
                        editLocation();
                        break;
                    case 4:
                        // Integer.parseInt throws NumberFormatException unless postID is a decimal
                        // integer: "123" works, but "abc" or null fails before any request is
                        // sent.
                        APICalls.updateAd(Integer.parseInt(postID), EditAdActionSelectionDialog.this);
                        break;

                    default:
                        break;
                }
                // Runs for every row, including the update row, so onAdUpdated and
                // onAdUpdateFailure find the dialog already closed and show their own AlertDialog
                // instead.
                dismiss();
            }
        });
    }
    /**
     * Opens the editor limited to tags; editAdDetails, editAdImages and editLocation follow the
     * same pattern and differ only in the boolean extra they add.
     */
    private void editTags() {
        Intent intent = new Intent(context, HJActivityPostAd.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("tagsOnly", true);
        // All four edit paths use request code 2001, so a result handler can tell them apart only
        // by these extras, not by the code.
        intent.putExtra("adID", postID);
        if (a != null) {
            // Skips the launch when the activity is finishing or destroyed, where starting an
            // activity from it is not valid.
            if (!a.isFinishing() && !a.isDestroyed())
                a.startActivityForResult(intent, 2001);
        }

        this.dismiss();
    }

    private void editAdDetails() {
        Intent intent = new Intent(context, HJActivityPostAd.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("adID", postID);
        if (a != null) {
            if (!a.isFinishing() && !a.isDestroyed())
                a.startActivityForResult(intent, 2001);
        }

        this.dismiss();
    }
    private void editAdImages() {
        Intent intent = new Intent(context, HJActivityPostAd.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("imagesOnly", true);
        intent.putExtra("adID", postID);
        if (a != null) {
            if (!a.isFinishing() && !a.isDestroyed())
                a.startActivityForResult(intent, 2001);
        }

        this.dismiss();
    }

    private void editLocation() {
        Intent intent = new Intent(context, HJActivityPostAd.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("locationOnly", true);
        intent.putExtra("adID", postID);
        if (a != null) {
            if (!a.isFinishing() && !a.isDestroyed())
                a.startActivityForResult(intent, 2001);
        }

        this.dismiss();
    }

    /**
     * Success handler for updateAd: shows a close-only alert titled with ad_updated_successfully,
     * but only while the host activity is alive.
     */
    @Override
    public void onAdUpdated() {
        if (a != null) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                String title = context.getString(R.string.ad_updated_successfully);
                String dismissText = context.getString(R.string.close);

                new AlertDialog.Builder(a).setTitle(title)
                        .setNegativeButton(dismissText, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(new IconDrawable(context, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                        .show();
                dismiss();
            }
        }
    }

    @Override
    public void onAdUpdateFailure(APIError error, String message) {
        if (a != null) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                String title = context.getString(R.string.ad_cannot_update);
                String dismissText = context.getString(R.string.close);

                new AlertDialog.Builder(a).setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(dismissText, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(new IconDrawable(context, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                        .show();

                dismiss();
            }
        }
    }

}
