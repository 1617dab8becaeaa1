// Stand-in for android.support.v4.view.ViewCompat (support-compat, served only as an AAR that
// clashes with androidx.core's resources): the two members android-iconify 2.2.2 calls, forwarded
// to androidx.core.view.ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
