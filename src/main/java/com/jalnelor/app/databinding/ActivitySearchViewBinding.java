/*
 * Holds the views of the activity_search_view layout. inflate inflates the layout and passes its
 * root to bind. bind finds the FragmentContainerView and the search header, wraps the header in a
 * SearchHeaderBinding, and throws a NullPointerException naming the first required ID it cannot
 * find.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class ActivitySearchViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final FragmentContainerView fragmentContainer;

  public final SearchHeaderBinding searchHeader;

  public ActivitySearchViewBinding(LinearLayout rootView,
      LinearLayout container, FragmentContainerView fragmentContainer,
      SearchHeaderBinding searchHeader) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.searchHeader = searchHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so rootView and container refer to the same
      // LinearLayout; the cast throws if the root is a different type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.searchNavHostFragment;
      // The fragmentContainer field is filled from the view with ID searchNavHostFragment.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Runs only after the header view is known to be non-null.
      SearchHeaderBinding binding_searchHeader = SearchHeaderBinding.bind(searchHeader);

      return new ActivitySearchViewBinding(container, container, fragmentContainer,
          binding_searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
