/*
 * Abstract data binding for a similar-post item that holds its image and title views; the static
 * bind methods attach it to a view that is already inflated.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public abstract class ChildSimilarPostItemLayoutBinding extends ViewDataBinding {
    public final SquareImageView image;
    public final AppCompatTextView title;

    public ChildSimilarPostItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    /**
     * Passes the app-wide default binding component, which is null unless one was set.
     */
    public static ChildSimilarPostItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChildSimilarPostItemLayoutBinding bind(View view, Object bindingComponent) {
        // Binds the view as child_similar_post_item_layout through the data-binding library and
        // casts the result to this type.
        return (ChildSimilarPostItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.child_similar_post_item_layout);
    }
}
