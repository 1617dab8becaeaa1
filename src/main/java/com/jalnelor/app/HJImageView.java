/*
 * Shows a remote image inside a RelativeLayout, loading it with Picasso scaled to fit within 500
 * by 500. An optional spinner, found by id, is visible while the image loads. Three constructors
 * add their own ImageView child, but the one taking a style attribute adds none, so loading then
 * looks the child up by id. getBitmapFromURL is a separate blocking download helper that does not
 * touch the view.
 */
package com.jalnelor.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HJImageView extends RelativeLayout {
	ImageView imageView;
	String url;
	ProgressBar progressSpinner;

	public HJImageView(Context context) {
		super(context);
		imageView = new ImageView(context);
		addView(imageView);
	}

	public HJImageView(Context context, String imageLink) {
		super(context);
		imageView = new ImageView(context);
		addView(imageView);
		setUrl(imageLink);
	}
	
	public HJImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		addView(imageView);
	}

	/**
	 * Adds no ImageView; loadImage later looks for one with the id image_view in this layout.
	 */
	public HJImageView(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Stores the image link and starts loading it.
	 */
	public void setUrl(String string) {
		url = string;
		loadImage();
	}

	/**
	 * Loads the image at url with Picasso, showing the spinner while it loads.
	 */
	private void loadImage() {
		if (imageView == null) {
			imageView = findViewById(R.id.image_view);
		}
		imageView.setFocusable(true);
		imageView.setFocusableInTouchMode(true);
		setFocusable(true);
		setFocusableInTouchMode(true);

		imageView.setVisibility(INVISIBLE);

		// The spinner is looked up again on every load and may be absent, so each use checks it
		// for null.
		progressSpinner = findViewById(R.id.progressSpinner);
		if (progressSpinner != null) {
			progressSpinner.setVisibility(View.VISIBLE);
		}

		Picasso loadedImage = Picasso.get();
		// Picasso's debug indicators colour-mark each image by where it was loaded from: memory,
		// disk or network.
		loadedImage.setIndicatorsEnabled(true);

		RequestCreator creator = loadedImage.load(url);

		// Scales the image down to fit within 500 by 500 while keeping its aspect ratio.
		creator.resize(500, 500);
		creator.centerInside();
		creator.into(imageView, new Callback() {
			@Override
			public void onSuccess() {
				if (progressSpinner != null) {
					progressSpinner.setVisibility(View.INVISIBLE);
				}
				imageView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onError(Exception e) {
				if (progressSpinner != null) {
					progressSpinner.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	/**
	 * Blocking download that must run off the main thread, since Android rejects network I/O
	 * there. Returns null on an I/O error, and decodeStream also yields null for data it cannot
	 * decode; the connection is disconnected in every case.
	 */
	public static Bitmap getBitmapFromURL(String src) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(src);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			try (InputStream input = connection.getInputStream()) {
				Bitmap myBitmap = BitmapFactory.decodeStream(input);
				return myBitmap;
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("getBmpFromUrl error: ", String.valueOf(e.getMessage()));
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}


}
