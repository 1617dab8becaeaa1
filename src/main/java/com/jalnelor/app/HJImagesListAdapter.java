/*
 * Supplies one cell per image URL to an adapter-backed view, loading each image with Picasso into
 * a recycled cell. setImagesURLs must be called before the view asks for a count, because
 * getCount, getItem and getView read the list directly. getView inflates a cell only when needed,
 * keeps its image and spinner views in an ImageContainer stored as the cell's tag, and shows the
 * spinner until the load succeeds or fails.
 */
package com.jalnelor.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HJImagesListAdapter extends BaseAdapter {
    ArrayList<String> imagesURLs;
    private final Context mContext;

    public void setImagesURLs(ArrayList<String> imagesURLs) {
        this.imagesURLs = imagesURLs;
    }

    public HJImagesListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return imagesURLs.size();
    }

    @Override
    public String getItem(int position) {
        return imagesURLs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only match items until setImagesURLs replaces the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageContainer imageContainer;
        // A recycled view without a tag is inflated afresh, so the cast in the else branch only
        // ever sees views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cell_image_view, null);
            imageContainer = new ImageContainer();
            imageContainer.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            imageContainer.progressBar = (ProgressBar) convertView.findViewById(R.id.progressSpinner);
            convertView.setTag(imageContainer);
        } else {
            imageContainer = (ImageContainer) convertView.getTag();
        }
        String imageURL = imagesURLs.get(position);
        // The spinner is shown on every bind because a recycled cell may still have it hidden from
        // its previous load.
        imageContainer.progressBar.setVisibility(View.VISIBLE);
        final ImageContainer finalImageContainer = imageContainer;
        // The image is scaled to fit inside 500x500 keeping its aspect ratio, so a 1000x600 image
        // becomes 500x300.
        Picasso.get().load(imageURL).resize(500, 500).centerInside().into(imageContainer.imageView, new Callback() {
            @Override
            public void onSuccess() {
                finalImageContainer.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Exception e) {
                finalImageContainer.progressBar.setVisibility(View.INVISIBLE);
            }
        });
        return convertView;
    }

    /**
     * Holder kept as the cell's tag so the child views are looked up once per inflated cell.
     */
    public class ImageContainer {
        ImageView imageView;
        ProgressBar progressBar;
    }
}
