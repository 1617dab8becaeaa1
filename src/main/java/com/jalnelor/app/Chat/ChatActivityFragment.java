/*
 * Fragment whose view is inflated from fragment_my_react; passing false leaves attaching the view
 * to the container to the framework.
 */
package com.jalnelor.app.Chat;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnelor.app.R;

public class ChatActivityFragment extends Fragment {

    public ChatActivityFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_react, container, false);
        return v;
    }
}
