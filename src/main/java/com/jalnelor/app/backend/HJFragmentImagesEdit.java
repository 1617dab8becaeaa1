/*
 * Lets the user build and edit the image list for an ad: images are added through a picker that
 * the host runs, shown in a RecyclerView, and can be moved up or down, deleted or given a comment.
 * The fragment and its adapter share one list object, so changes from addImages and from row
 * buttons are seen by both. After each change, the AdObjectChangeListener receives that list. The
 * picker request and the continue step go to the OnFragmentInteractionListener. setIsCar,
 * setEditing and setProcessedImages take effect only when called before onCreateView, because
 * initViews reads the flags and gives the adapter the list reference.
 */
package com.jalnelor.app.backend;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.MyListeners.AdObjectChangeListener;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class HJFragmentImagesEdit extends Fragment {

    /**
     * Shared by the generic add button and all four car buttons, so every add button opens the
     * same host picker with no hint of which one was pressed.
     */
    private final View.OnClickListener imgPickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.requestImagePicker();
            }
        }
    };
    private OnFragmentInteractionListener mListener;
    private RecyclerView recyclerView;
    private ImagesEditAdapter adapter;
    /**
     * Starts empty and is passed by reference to the adapter in initViews, so appending here and
     * removing or swapping in the adapter change the same list.
     */
    private ArrayList<HJProcessedImage> processedImages = new ArrayList<>();
    /**
     * Read only in initViews, where it picks the four car buttons over the single add button.
     */
    private boolean isCar = false;
    /**
     * Read in initViews for the button setup, and checked at each analytics call so that events
     * are logged only for new ads, not edits.
     */
    private boolean isEditing = false;
    private NestedScrollView root;
    private View addImg;
    private View carBtnContainer;
    private View addFrontImg;
    private View addSideImg;
    private View addInteriorImg;
    private View addCarMoreImg;
    private IconTextView continueButton;
    private IconTextView cancelButton;
    private JSONObject imagesDescriptions;
    /**
     * Called with the current list after adds, deletes, moves and comment changes. These calls are
     * not null-guarded, so it must be set before images are added or rows are touched.
     */
    private AdObjectChangeListener mAdPostListener;

    /**
     * Clears every view reference so the fragment holds no views once its view is gone. The
     * adapter and processedImages survive, and the next initViews builds a new adapter over the
     * same list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addImg = null;
        addSideImg = null;
        addFrontImg = null;
        addInteriorImg = null;
        addCarMoreImg = null;
        carBtnContainer = null;
        continueButton = null;
        cancelButton = null;
        recyclerView = null;
        root = null;
    }

    public void setAdObjectChangeListener(AdObjectChangeListener listener) {
        mAdPostListener = listener;
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * When true, initViews relabels the continue button and shows a cancel button that finishes
     * the activity, and analytics events are skipped.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The window title and action bar are set only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            String adImages = getString(R.string.image_upload);
            getActivity().getWindow().setTitle(adImages);
            ActionBar actionBar = getActivity().getActionBar();
            if (actionBar != null)
                actionBar.show();
        }

        View view = inflater.inflate(R.layout.fragment_images_edit, container, false);
        initViews(view);
        return view;

    }

    public void setIsCar(boolean isCar) {
        this.isCar = isCar;
    }

    /**
     * Looks up the views, chooses between the single add button and the car button group, wires
     * the continue and cancel buttons, and attaches a new adapter over processedImages.
     */
    private void initViews(View v) {
        root = v.findViewById(R.id.root);
        addImg = v.findViewById(R.id.add_img_button);
        carBtnContainer = v.findViewById(R.id.car_imgs_button_container);
        addImg.setOnClickListener(imgPickListener);
        recyclerView = (RecyclerView) v.findViewById(R.id.fragment_images_rv);
        continueButton = v.findViewById(R.id.button_continue);
        cancelButton = v.findViewById(R.id.button_cancel);


        // For cars the generic button is hidden and the car group is shown. The four car buttons
        // are looked up only here, so they stay null for other ads.
        if (isCar) {

            addFrontImg = v.findViewById(R.id.add_front_img_button);
            addSideImg = v.findViewById(R.id.add_side_img_button);
            addInteriorImg = v.findViewById(R.id.add_interior_img_button);
            addCarMoreImg = v.findViewById(R.id.car_more_img_button);

            carBtnContainer.setVisibility(View.VISIBLE);
            addImg.setVisibility(View.GONE);
            addSideImg.setOnClickListener(imgPickListener);
            addInteriorImg.setOnClickListener(imgPickListener);
            addFrontImg.setOnClickListener(imgPickListener);
            addCarMoreImg.setOnClickListener(imgPickListener);


        }


        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no images, the user must confirm. "Yes" goes on to the next step without
                // photos, and "No" reopens the picker; each answer is logged for new ads.
                if (processedImages.size() == 0) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.no_photos))
                            .setMessage(getString(R.string.proceed_no_photos))
                            .setPositiveButton(getString(R.string.ar_yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (getActivity() != null && !isEditing) {
                                        Bundle logParams = new Bundle();
                                        logParams.putBoolean("no_photo", true);
                                        HJUtilities.logEvent(getActivity(), "new_ad_image_select", logParams);
                                    }

                                    dialog.dismiss();
                                    if (mListener != null) {
                                        mListener.userHasSelectedImages();
                                    }
                                }
                            })
                            .setNegativeButton(getString(R.string.ar_no), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (mListener != null) {
                                        mListener.requestImagePicker();
                                    }

                                    if (getActivity() != null && !isEditing) {
                                        Bundle logParams = new Bundle();
                                        logParams.putBoolean("want_photo", true);
                                        HJUtilities.logEvent(getActivity(), "new_ad_image_select", logParams);
                                    }
                                }
                            })
                            .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning)
                                    .colorRes(R.color.orange)
                                    .sizeDp(44)).show();

                } else {
                    if (mListener != null) {
                        mListener.userHasSelectedImages();
                    }
                }
            }
        });

        // In edit mode the cancel button ends the whole activity instead of returning to an
        // earlier step.
        if (isEditing) {
            String editAdImages = getString(R.string.edit_ad_images);
            continueButton.setText(editAdImages);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }


        // The adapter gets the same list reference, so images added later appear once
        // notifyDataSetChanged runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ImagesEditAdapter(getActivity(), processedImages, recyclerView);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Turns each URI into an HJProcessedImage in order, appends the ones that succeed, counts the
     * failures, refreshes the list and reports it. For example, 3 URIs where the second returns
     * null add 2 images and show a toast with a count of 1.
     */
    public void addImages(ArrayList<Uri> urls) {

        // The analytics call is wrapped so that a failure there goes to Crashlytics without
        // stopping the images from being processed.
        try {
            if (getActivity() != null && !isEditing) {
                Bundle logParams = new Bundle();
                logParams.putInt("image_added", urls.size());
                HJUtilities.logEvent(getActivity(), "new_ad_image_select", logParams);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        int failed = 0;


        for (Uri url : urls) {
            // A null result counts as a failed image. It is not added, so the list holds only
            // processed images.
            HJProcessedImage img = HJProcessedImage.builder().with(getContext()).processImage(url);
            if (img == null)
                failed++;
            else
                processedImages.add(img);

        }

        if (failed > 0) {
            Toast.makeText(getActivity(), getString(R.string.fail_image_load, failed), Toast.LENGTH_SHORT).show();
        }

        // The adapter is null before the view exists. The images are still stored and appear when
        // initViews builds the adapter over this list.
        if (adapter != null)
            adapter.notifyDataSetChanged();

        mAdPostListener.changeImages(processedImages);
    }

    public void setProcessedImages(ArrayList<HJProcessedImage> imgs) {
        this.processedImages = imgs;
    }

    /**
     * Drops both host listeners so the fragment holds no reference to the host after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mAdPostListener = null;
    }

    /**
     * requestImagePicker comes from the add buttons and from answering "No" in the empty-list
     * dialog. userHasSelectedImages comes from continue, either with images or after "Yes".
     */
    public interface OnFragmentInteractionListener {
        void requestImagePicker();

        void userHasSelectedImages();
    }

    /**
     * An inner class, so it reads the fragment's isEditing and mAdPostListener directly.
     * imagesList is the same object as the fragment's processedImages.
     */
    class ImagesEditAdapter extends RecyclerView.Adapter<ImagesEditAdapter.ViewHolder> {

        private final Context context;
        private final ArrayList<HJProcessedImage> imagesList;
        /**
         * Used by the row listeners to turn a clicked row view back into its current adapter
         * position.
         */
        private final RecyclerView recyclerView;

        public ImagesEditAdapter(Context context, ArrayList<HJProcessedImage> imagesList, RecyclerView recyclerView) {

            this.context = context;
            this.imagesList = imagesList;
            this.recyclerView = recyclerView;

        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_images_edit_img_row,
                            parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            final HJProcessedImage image = imagesList.get(position);

            // Display-only images load from getImageFullPath, and all others from their local
            // file.
            if (image.isDisplayOnly()) {
                Picasso.get().load(image.getImageFullPath())
                        .into(holder.imageView);
            } else {
                Picasso.get().load(image.getLocalImageFile())
                        .into(holder.imageView);
            }

            // The comment view is cleared and hidden when there is no comment, because a recycled
            // holder would otherwise still show the previous row's text.
            if (image.getImageComment() != null) {
                holder.commentField.setText(image.getImageComment());
                holder.commentField.setVisibility(View.VISIBLE);
            } else {
                holder.commentField.setText("");
                holder.commentField.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return imagesList.size();
        }

        /**
         * The listener fields below are set before the constructor body runs, so they are non-null
         * when attached. Each listener looks up the row position at click time instead of keeping
         * the bound position, so it stays right after moves and removals.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            IconTextView delete, up, down;
            TextView commentField;


            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_img_row_fragment_edit_image);
                delete = itemView.findViewById(R.id.delete_img_row_fragment_edit_image);
                up = itemView.findViewById(R.id.up_img_row_fragment_edit_image);
                down = itemView.findViewById(R.id.down_img_row_fragment_edit_image);
                commentField = itemView.findViewById(R.id.comment_field_img_row_fragment_edit_image);


                up.setOnClickListener(moveUpListener);
                down.setOnClickListener(moveDownListener);
                delete.setOnClickListener(deleteListener);
                commentField.setOnClickListener(addCommentListener);
                itemView.findViewById(R.id.comment_img_row_fragment_edit_image).setOnClickListener(addCommentListener);


            }

            View.OnClickListener addCommentListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View listItem = null;
                    // The row view sits at a different depth for each clicked view: it is the
                    // comment text's direct parent, and the comment icon's grandparent.
                    switch (v.getId()) {
                        case R.id.comment_field_img_row_fragment_edit_image:
                            listItem = (View) v.getParent();
                            break;
                        case R.id.comment_img_row_fragment_edit_image:
                            listItem = (View) v.getParent().getParent();
                            break;

                    }

                    if (listItem != null) {
                        int i = recyclerView.getChildAdapterPosition(listItem);
                        // getChildAdapterPosition returns a negative value when the row has no
                        // adapter position, for example while it is being removed, and such clicks
                        // are ignored.
                        if (i >= 0) {
                            showCommentInputDialog(i);
                        }
                    }

                }
            };


            View.OnClickListener deleteListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button's direct parent is taken as the row, while the up and down
                    // buttons go two levels up.
                    View listItem = (View) v.getParent();
                    int i = recyclerView.getChildAdapterPosition(listItem);
                    // The bounds check drops clicks with no valid position. Removing before
                    // notifyItemRemoved keeps the list and the adapter in step.
                    if (i < imagesList.size() && i >= 0) {
                        imagesList.remove(i);
                        notifyItemRemoved(i);
                        mAdPostListener.changeImages(imagesList);

                        if (!isEditing) {
                            Bundle logParams = new Bundle();
                            logParams.putBoolean("image_deleted", true);
                            HJUtilities.logEvent(context, "new_ad_image_select", logParams);
                        }
                    }
                }
            };

            View.OnClickListener moveDownListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View listItem = (View) v.getParent().getParent();
                    int i = recyclerView.getChildAdapterPosition(listItem);

                    // Swaps only when the row is not last. For example, with 4 images, i = 3 does
                    // nothing, but the listener is still notified and the move is still logged.
                    if (i >= 0 && i < imagesList.size() - 1) {
                        Collections.swap(imagesList, i, i + 1);
                        notifyItemMoved(i, i + 1);
                    }
                    mAdPostListener.changeImages(imagesList);

                    if (!isEditing) {
                        Bundle logParams = new Bundle();
                        logParams.putBoolean("image_moved", true);
                        HJUtilities.logEvent(context, "new_ad_image_select", logParams);
                    }
                }
            };

            View.OnClickListener moveUpListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View listItem = (View) v.getParent().getParent();
                    int i = recyclerView.getChildAdapterPosition(listItem);
                    // Row 0 cannot move up, so i = 0 leaves the list unchanged, though the
                    // listener is still called.
                    if (i > 0) {
                        Collections.swap(imagesList, i, i - 1);
                        notifyItemMoved(i, i - 1);
                    }
                    mAdPostListener.changeImages(imagesList);
                }
            };

            /**
             * Pre-fills the dialog with the current comment. On confirm, the trimmed text is
             * stored, and an empty or all-space entry sets the comment to null, which
             * onBindViewHolder then hides. The index is the one found when the dialog opened.
             */
            private void showCommentInputDialog(final int index) {
                final EditText editTextInput = new EditText(context);
                editTextInput.setHint(getString(R.string.enter_comment));

                String commentText = imagesList.get(index).getImageComment();

                if (commentText != null) {
                    editTextInput.setText(commentText);
                }

                new AlertDialog.Builder(context)
                        .setTitle(getString(R.string.comment_title))
                        .setMessage(getString(R.string.add_photo_comment))
                        .setView(editTextInput)
                        .setPositiveButton(getString(R.string.add_comment), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String comment = editTextInput.getText().toString().trim();

                                if (comment.length() > 0) {
                                    HJUtilities.logEvent(context, "new_ad_image_comment_add");
                                    imagesList.get(index).setImageComment(comment);
                                } else {
                                    imagesList.get(index).setImageComment(null);
                                }

                                notifyItemChanged(index);
                                mAdPostListener.changeImages(imagesList);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel_comment), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }


        }
    }
}
