/*
 * Fragment that lists image uploads for an ad, one row per upload controller followed by an "add
 * photo" row and a "continue" row. The host activity hands in controllers through
 * setImageUploadControllers, which starts pending uploads through updateUploadQueue and
 * startUploading. The controllers then call back uploadProgressChanged to redraw their row and
 * uploadFinished to start the next one. The fragment and its adapter share one controller list, so
 * a delete in the adapter also changes what the fragment sees. On continue, buttonContinuePushed
 * gathers the edit images, waits for uploads to finish, copies paths and descriptions into postAd
 * and passes it to the listener.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.jalnelor.app.HJFragmentSelectAdType;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentEditImages extends Fragment implements HJImageUploadController.HJImageUploadControllerDelegate {

    private CirclePageIndicator pageIndicator;
    private ListView listView;
    /**
     * Tracks whether the list is in motion. The scroll listener sets it, and the description
     * field's focus listener reads it to decide whether to scroll its row into place.
     */
    private boolean listViewScrolling=false;
    /**
     * When true, buttonContinuePushed skips the check that every image has finished uploading.
     */
    private boolean shouldContinue;
    /**
     * Editing mode changes how URLs and description keys are built on continue, and makes
     * onViewCreated jump to the end of the list.
     */
    private boolean editing;
    private JSONObject imagesDescriptionDictionary;
    private String imagePath;
    ArrayList<HJEditImage> editImages;
    Button buttonUploadImage;
    /**
     * List position of the description field that had focus when the controllers were last
     * replaced.
     */
    private int focusedViewPosition;
    /**
     * After onViewCreated or setImageUploadControllers, this is the same list object the adapter
     * holds, so removals in the adapter show up here.
     */
    private ArrayList<HJImageUploadController> imageUploadControllers;
    private HJImageUploadArrayAdapter listAdapter;

    /**
     * Holds the controllers waiting to be started. startUploading empties it.
     */
    private LinkedList<HJImageUploadController> uploadQueue;

    public void setSelectedPostType(HJFragmentSelectAdType.HJPostAdType selectedPostType) {
        this.selectedPostType = selectedPostType;
    }

    private HJFragmentSelectAdType.HJPostAdType selectedPostType;
    private Button buttonContinue;
    /**
     * Host activity, cast in onAttach and cleared in onDetach. It receives selectImage and
     * continuedButtonPushed.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Receives the image paths, thumbnails and descriptions when continue is pressed. If it is
     * null at that point, the activity is finished.
     */
    HJPostAd postAd;

    public void setPostAd(HJPostAd postAd) {
       this.postAd = postAd;
    }

    public void setEditImages(ArrayList<HJEditImage> editImages) {
        this.editImages = editImages;
    }

    HJImagePagerView imagePagerView;
    /**
     * Simple class name, used as the tag for this fragment's debug logs.
     */
    private String LOG_TAG = this.getClass().getSimpleName();
    /**
     * The upload queue is updated first, so uploads start even when the adapter does not exist
     * yet. In that case the adapter update throws, and the exception is caught and printed.
     * Otherwise the adapter is pointed at the new list and, if an EditText has focus, its row
     * position is recorded before the refresh.
     */
    public void setImageUploadControllers(ArrayList<HJImageUploadController> imageUploadControllers) {
        this.imageUploadControllers = imageUploadControllers;
        updateUploadQueue();
        try{
            listAdapter.imageUploadControllers = this.imageUploadControllers;
            View view = getActivity().getCurrentFocus();
            if(view instanceof EditText){
                // The focused EditText's parent is treated as the row view, which is the same
                // lookup the adapter's listeners use.
                int position = listView.getPositionForView((View) view.getParent());
                focusedViewPosition = position;
            }
            listAdapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public HJFragmentEditImages() {
        // Required empty public constructor
    }

    private void setViewFocus(){
        if(focusedViewPosition>-1){
        }
    }

    /**
     * Only controllers that report uploading and not finished are queued. The loop stops once one
     * is queued, so each call starts at most one upload. For example, with [finished, uploading,
     * uploading], index 1 is queued and index 2 waits for the next uploadFinished callback.
     */
    private void updateUploadQueue() {
        if(uploadQueue == null){
            uploadQueue = new LinkedList<>();
        }
        for(int index = 0; index< imageUploadControllers.size() && uploadQueue.size()<=0;index++){
            HJImageUploadController imageUploadController = imageUploadControllers.get(index);
            if(!imageUploadController.isFinishedUploading() && imageUploadController.isUploading()){
                //start uploading another photo
                uploadQueue.add(imageUploadController);

            }
        }
        // Called even when nothing was queued, in which case its loop does nothing.
        startUploading();

    }

    /**
     * Each controller gets this fragment as its delegate before start, so its progress and finish
     * callbacks during the upload reach this fragment.
     */
    private void startUploading() {
        while (uploadQueue.size()>0){
            HJImageUploadController imageUploadController = uploadQueue.pop();
            imageUploadController.setDelegate(this);
            imageUploadController.start();
        }
    }

    @Override
    public void onAttach(Context context) {
       // The cast throws ClassCastException if the context does not implement
       // OnFragmentInteractionListener.
       mListener =  (OnFragmentInteractionListener) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens over a
        // description field. The same mode is set again in onViewCreated.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_edit_images, container, false);
         listView = (ListView) rootView.findViewById(R.id.list_view);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Gives the adapter a non-null list, so getCount and getView can index it before any
        // controllers are supplied.
        if(imageUploadControllers==null){
            imageUploadControllers = new ArrayList<>();
        }
        // The adapter is built with this fragment's own list, so both share it.
        listAdapter = new HJImageUploadArrayAdapter(getActivity(),R.layout.fragment_hjimage,imageUploadControllers);
        listAdapter.fragmentEditImages = this;
        listView.setAdapter(listAdapter);
        if(isEditing()){
            listAdapter.imageUploadControllers = imageUploadControllers;
            listAdapter.notifyDataSetChanged();
            // getCount is the controller count plus two, so count-1 is the continue row. For
            // example, 3 images give a count of 5, and the list selects position 4.
            listView.setSelection(listAdapter.getCount()-1);
        }
        // Rows 0 to size-1 are images, row size is "add photo" and row size+1 is "continue". With
        // 3 controllers, tapping 3 asks for an image, tapping 4 continues and taps on 0 to 2 do
        // nothing here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //if position equals the count of image upload controller
                if(position==imageUploadControllers.size()){
                    mListener.selectImage();
                }
                else if(position==imageUploadControllers.size()+1){

                    buttonContinuePushed();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any state other than idle, such as touch scrolling or a fling, counts as
                // scrolling.
                if(scrollState==SCROLL_STATE_IDLE){
                    listViewScrolling = false;
                }
                else{
                    listViewScrolling =true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Collects images from the adapter's list, blocks with a dialog while any upload is
     * unfinished, and then fills postAd and hands it to the listener. If editImages ends up null,
     * the listener is called with postAd unchanged.
     */
    private void buttonContinuePushed() {

        if(imageUploadControllers!=null){
            // Read through the adapter so that rows deleted in the list are left out.
            ArrayList<HJImageUploadController> controllers = listAdapter.getImageUploadControllers();
            editImages = new ArrayList<>();
            for(int index = 0; index < controllers.size();index++){
            HJImageUploadController imageUploadController = controllers.get(index);
                editImages.add(imageUploadController.editImage);
            }
        }
        if(editImages!=null){
            if(!shouldContinue){
                //go through each image to check if all of them has finished uploading
                for(HJEditImage editImage:editImages){
                    // The first unfinished image shows the dialog and returns, so the listener is
                    // not notified and the user must press continue again later.
                    if(!editImage.isUploadFinished()){
                        //show a warning dialog and return
                        new AlertDialog.Builder(getActivity())
                                .setTitle("جاري تحميل الصور")
                                .setMessage("نرجو الإنتظار حتى يتم تحميل الصور")
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                                {
                                    // The button has no action of its own. The dialog simply
                                    // closes.
                                    public void onClick(DialogInterface dialog, int which)
                                    {

                                    }
                                })
                                .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44)).show();

                        return;
                    }
                }
            }
            ArrayList<String> imagesPaths = new ArrayList<>();
            ArrayList<String> thumbnailPaths = new ArrayList<>();
            JSONObject imageDescriptionDictionary = new JSONObject();

            if(postAd!=null){
                for(HJEditImage editImage :editImages){
                String imageURL = editImage.getCompleteURL();
                // In editing mode, a URL without an http prefix is expanded with
                // HJUtilities.getFullImagePath. For a new ad the complete URL is used as is.
                if(isEditing()){
                    if(imageURL.startsWith("http")){
                        imagesPaths.add(imageURL);
                    }else {
                        imagesPaths.add(HJUtilities.getFullImagePath(imageURL));
                    }
                }else {
                    imagesPaths.add(imageURL);
                }
                String thumbnailURL = editImage.getThumbnailImagePath();
                thumbnailPaths.add(thumbnailURL);
                // Images without a URL get no description entry. In editing mode the key is cut
                // down to the image name. A repeated key overwrites the earlier description in the
                // JSONObject.
                if(editImage.getUrl()!=null){
                    try {
                        String key = editImage.getUrl();
                        if(isEditing()){
                            key = HJUtilities.getImageNameFromFullPath(key);
                        }
                        imageDescriptionDictionary.put(key,editImage.getTextDescription() );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
                Log.d(LOG_TAG,imageDescriptionDictionary.toString());
                postAd.setImageDescriptionDict(imageDescriptionDictionary);
                postAd.setImagesPaths(imagesPaths);
                postAd.setThumbnailImagesPaths(thumbnailPaths);
        }else {
                // With no postAd, the error is reported with the activity's class name. If an
                // activity is attached it is finished, and the method returns before the listener
                // runs.
                String className = "";
                try{
                if(isAdded()){
                    className = getActivity().getClass().getSimpleName();
                }
                }catch (Exception e){
                    Crashlytics.logException(e);
                }
                Crashlytics.logException(new Throwable("Post Ad was null.. what are you doing man!?" +
                        "activiy = "+className));
                try{
                    //this is a crash do not continue the flow

                    if(getActivity()!=null){
                        getActivity().finish();
                        return;
                    }
                }catch (Exception e){
                    Crashlytics.logException(e);
                }
            }
            // hasImage is set only when at least one path was collected. It is never set back to
            // false here.
            if(imagesPaths.size()>0){
                postAd.setHasImage(true);
            }
        }
// Reached both after a normal build and when editImages is null. Both early returns above skip it.
mListener.continuedButtonPushed(postAd);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Same listener assignment as the Context overload, but a failed cast is rethrown with
            // a message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity. The list's click
        // handling uses this field.
        mListener = null;
    }

    /**
     * Wraps the bitmaps in an HJEditImage and adds it to editImages only. The controller list, and
     * so the visible rows, is unchanged.
     */
    public void addImage(Bitmap image,Bitmap thumbnail) {
        HJEditImage editImage = new HJEditImage(image,thumbnail,true);
        addEditImage(editImage);
    }

    /**
     * Creates the list on first use, so a null editImages before this call is allowed.
     */
    private void addEditImage(HJEditImage editImage) {
        if(editImages==null){
            editImages = new ArrayList<>();
        }
        editImages.add(editImage);
    }

    /**
     * Should be set before onViewCreated for the scroll to the end to happen. It is read again
     * when continue is pressed.
     */
    public void setEditing(boolean value){
        editing = value;
    }
    public boolean isEditing(){
        return editing;
    }

    public void setImagesDescriptionDictionary(JSONObject imagesDescriptionDictionary) {
        this.imagesDescriptionDictionary = imagesDescriptionDictionary;
    }

    public JSONObject getImagesDescriptionDictionary() {
        return imagesDescriptionDictionary;
    }

    /** A callback interface, fired when the user interacts with the fragment. **/
    public interface OnFragmentInteractionListener {
        void continuedButtonPushed(HJPostAd postAd);

        void selectImage();

        HJImageUploadController getImageUploadController(int index);
    }

    /**
     * Redraws the controller's row in place. Its on-screen child index is its list index minus the
     * first visible position: with first visible 2 and controller index 5, child 3 is passed as
     * convertView. If the row is off screen, getChildAt returns null and getView builds a view
     * that is not attached.
     */
    @Override
    public void uploadProgressChanged(HJImageUploadController imageUploadController) {
        //get position of image upload controller
        int firstPosition = listView.getFirstVisiblePosition();
        int position = imageUploadControllers.indexOf(imageUploadController);
        View view = listView.getChildAt(position-firstPosition);
        listView.getAdapter().getView(position, view, listView);
    }

    @Override
    public void uploadFinished(HJImageUploadController imageUploadController) {
        updateUploadQueue();

    }


    /**
     * The row count is the controllers plus two fixed rows, and the image rows come first so list
     * positions equal controller indexes.
     */
    private class HJImageUploadArrayAdapter extends ArrayAdapter{
        ArrayList<HJImageUploadController> imageUploadControllers;
        private ArrayList<EditText> editTextArrayList = new ArrayList<>();
        HJFragmentEditImages fragmentEditImages;

        /**
         * View holder stored on a row under R.id.CELL_IMAGE_VIEW. It keeps its TextWatcher so the
         * watcher can be detached when the row is reused.
         */
        private class HJUploadImageCell{

            EditText editTextImageDescription;
            ImageView imageView;
            ProgressBar progressBarLoadingImage;
            IconButton iconButtonDelete;
            TextView textViewImageDescription;
            TextWatcher textWatcher;
        }

        Map<String,EditText> editTextMap = new HashMap<>();
        public HJImageUploadArrayAdapter(Context context, int resource, List objects) {
            super(context, resource, objects);
            // Keeps the same list object passed to ArrayAdapter, so both refer to the fragment's
            // list.
            imageUploadControllers = (ArrayList) objects;
        }

        public ArrayList<HJImageUploadController> getImageUploadControllers() {
            return imageUploadControllers;
        }

        public void removeImageController(int index){
            // Removes from the shared list, so the fragment's list and the continue step no longer
            // see this controller.
            imageUploadControllers.remove(index);
        }

        /**
         * A null list is replaced by an empty one, and only the two fixed rows are reported.
         */
        @Override
        public int getCount() {
            int returnValue = 2;
            if(imageUploadControllers == null){
                imageUploadControllers = new ArrayList<>();
            }
            else{
                returnValue = imageUploadControllers.size()+2; // add two for the add photo and continue rows
            }
            return returnValue;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            HJUploadImageCell cell;
            View view;

            // The add-photo row's wording switches once at least one image exists. The {fa-camera
            // 24dp} markup is drawn as an icon by IconTextView.
            if(position==imageUploadControllers.size()){
                //the add photo button row
                view = inflater.inflate(R.layout.hj_cell_general, parent, false);
                IconTextView iconTextView =  (IconTextView) view.findViewById(R.id.textView);
                if(imageUploadControllers.size()>0){
                    iconTextView.setText("{fa-camera 24dp}  "+getActivity().getText(R.string.add_more_photos));
                }
                else {
                    iconTextView.setText("{fa-camera 24dp}  "+getActivity().getText(R.string.add_photo));
                }
            }
            else if(position == imageUploadControllers.size()+1){
                // continue button
                view = inflater.inflate(R.layout.hj_cell_general, parent, false);
                IconTextView iconTextView =  (IconTextView) view.findViewById(R.id.textView);
                iconTextView.setText(getActivity().getText(R.string.ar_text_continue));
            }
            else{
                // Views from the two fixed rows carry no cell tag, so an image row is inflated
                // fresh rather than reusing them.
                if(convertView == null || convertView.getTag(R.id.CELL_IMAGE_VIEW) ==null){
                    view = inflater.inflate(R.layout.fragment_hjimage, parent, false);
                    cell = new HJUploadImageCell();
                    //get references to the view items
                    cell.editTextImageDescription =  (EditText) view.findViewById(R.id.edit_text_image_description);
                    cell.imageView = (ImageView) view.findViewById(R.id.image_view);
                    cell.progressBarLoadingImage = (ProgressBar) view.findViewById(R.id.progressSpinner);
                    cell.iconButtonDelete = (IconButton) view.findViewById(R.id.button_remove);
                    cell.textViewImageDescription = (TextView) view.findViewById(R.id.textView_image_description);
                    view.setTag(R.id.CELL_IMAGE_VIEW, cell);
                }else {
                    view = convertView;
                    cell = (HJUploadImageCell) convertView.getTag(R.id.CELL_IMAGE_VIEW);
                }
                final HJImageUploadController controller;
                // If the position has no controller, the exception is reported and the row is
                // returned without being bound.
                try {
                     controller = imageUploadControllers.get(position);
                }catch (Exception e){
                    Crashlytics.logException(e);
                    return view;
                }
                // show loading spinner and load the image

                if(controller.isUploading()) {
                    //image uplosing still in progress
                    cell.progressBarLoadingImage.setVisibility(View.VISIBLE);
                    // The Picasso load of the local file, resized to 300 by 300, is posted to the
                    // main looper's handler. The spinner was already made visible.
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    final HJUploadImageCell cell1 = cell;
                    uiHandler.post(new Runnable() {
                        public void run() {
                            Picasso.with(getActivity()).load(controller.editImage.filePath).resize(300,300).into(cell1.imageView, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {
                                    Log.d(LOG_TAG,"success loading image");
                                }

                                @Override
                                public void onError() {
                                    //image not found?
                                    Log.d(LOG_TAG,"error loading image");
                                }
                            });
                        }
                    });



                }else {
                    // For a controller that is not uploading, the image comes from its complete
                    // URL, and a relative path is expanded first. On success the spinner is
                    // hidden.
                    cell.progressBarLoadingImage.setVisibility(View.VISIBLE);
                    //load image from path
                    String imagePath = controller.editImage.getCompleteURL();                                      if(!imagePath.startsWith("http")){
                    imagePath = HJUtilities.getFullImagePath(imagePath);
                    }
                    final HJUploadImageCell cell1 = cell;                                                          Picasso.with(getActivity()).load(imagePath).into(cell.imageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            cell1.progressBarLoadingImage.setVisibility(View.INVISIBLE);
                            Log.d(LOG_TAG,"success loading image from url");
                        }

                        @Override
                        public void onError() {
                            //image not found?
                            Log.d(LOG_TAG,"error loading image from url");
                        }
                    });
                }

                // A reused row still has the watcher from its last binding. Removing it keeps
                // watchers from stacking on one EditText.
                if(cell.textWatcher != null){
                    cell.editTextImageDescription.removeTextChangedListener(cell.textWatcher);
                }
                // Text is copied to the controller only while the field has focus, so typing is
                // recorded while text set on an unfocused field during binding is not.
                cell.textWatcher = new TextChangedListener(cell.editTextImageDescription){


                    @Override
                    public void onTextChanged(Object target, Editable s) {
                        //i want to get the position of this edittext and identify the controller
                        try {
                            EditText current = (EditText) target;
                            View parent = (View) current.getParent();
                            if(current.hasFocus()){
                            // Because image rows come first, the row's list position is used
                            // directly as the controller index.
                            int index = listView.getPositionForView(parent);
                            Log.d("index of controller = ",""+index);
                                imageUploadControllers.get(index).editImage.setTextDescription(s.toString());
                                //i need also to bind it to its text view
                                TextView textView = (TextView) parent.findViewById(R.id.textView_image_description);
                                // The read-only description label mirrors the typed text and is
                                // hidden when the text is empty.
                                if(s.toString().length()>0) {
                                    textView.setText(s.toString());
                                    textView.setVisibility(View.VISIBLE);
                                }
                                else {
                                    textView.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


                };
                cell.editTextImageDescription.addTextChangedListener(cell.textWatcher);

                // On focus the row is smoothly scrolled to the top of the list, but not while the
                // list is already scrolling.
                cell.editTextImageDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            try{
                                int index = listView.getPositionForView((View) v.getParent());
                                Log.d("index of controller = ",""+index);
                                if(!isListViewScrolling()){
                                listView.smoothScrollToPositionFromTop(index,0);
                                }
                            }catch (Exception e){
                                Crashlytics.logException(e);
                            }
                        }
                    }
                });
                // The index is found from the row at click time rather than captured when bound,
                // since rows are recycled and positions shift after deletions.
                cell.iconButtonDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int index = listView.getPositionForView((View) v.getParent());
                            Log.d(LOG_TAG,("delete image at index "+index));
                            removeImageController(index);
                            notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                // The saved description is written into a recycled row, or the row is cleared, so
                // text from the previous controller does not stay visible.
                try{
                    if(controller.editImage.getTextDescription() !=null &&controller.editImage.getTextDescription().length()>0){
                        cell.editTextImageDescription.setText(controller.editImage.getTextDescription());
                        cell.textViewImageDescription.setText(controller.editImage.getTextDescription());
                        cell.textViewImageDescription.setVisibility(View.VISIBLE);
                    }
                    else {
                        cell.editTextImageDescription.setText(null);
                        cell.textViewImageDescription.setText(null);
                        cell.textViewImageDescription.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            return view;
        }
    }

    /**
     * Adapts TextWatcher so that afterTextChanged calls an abstract onTextChanged with the target
     * stored at construction. The other two TextWatcher methods do nothing, and the abstract one
     * is an overload told apart by its parameter types.
     */
    public abstract class TextChangedListener<T> implements TextWatcher {
        public TextChangedListener(T target){
            this.target = target;
        }

        private T target;

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

               }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            this.onTextChanged(target, s);
        }

        public abstract void onTextChanged(T target, Editable s);
    }


    /**
     * Read by the description fields' focus listener to skip the smooth scroll while the list is
     * in motion.
     */
    public boolean isListViewScrolling() {
        return listViewScrolling;
    }
}
