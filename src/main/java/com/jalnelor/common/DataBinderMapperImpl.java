/*
 * Maps Android layout resource ids and view tags to concrete data-binding classes for this
 * module's fourteen layouts. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id from 1 to 14. getDataBinder switches on that
 * local id and checks the root view's tag before building the matching binding. getLayoutId goes
 * the other way, from a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies returns the base-adapters mapper as this mapper's one dependency.
 */
package com.jalnelor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.databinding.ActivityShareUserLocationBindingImpl;
import com.jalnelor.common.databinding.DrawLineSheetFragmentBindingImpl;
import com.jalnelor.common.databinding.FragmentCreateUsernameBindingImpl;
import com.jalnelor.common.databinding.FragmentForgetPasswordBindingImpl;
import com.jalnelor.common.databinding.FragmentLoginBindingImpl;
import com.jalnelor.common.databinding.FragmentLoginByNafathBindingImpl;
import com.jalnelor.common.databinding.FragmentNafathConfirmationResultBindingImpl;
import com.jalnelor.common.databinding.FragmentNafathVerificationNumberBindingImpl;
import com.jalnelor.common.databinding.FragmentPinCodeBindingImpl;
import com.jalnelor.common.databinding.FragmentSignUpBindingImpl;
import com.jalnelor.common.databinding.FragmentSignUpSuccessBindingImpl;
import com.jalnelor.common.databinding.FragmentValidateUserBindingImpl;
import com.jalnelor.common.databinding.PhotoEditorLayoutBindingImpl;
import com.jalnelor.common.databinding.StoryDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local ids numbered 1 to 14 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIVITYSHAREUSERLOCATION = 1;

  private static final int LAYOUT_DRAWLINESHEETFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTCREATEUSERNAME = 3;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTLOGINBYNAFATH = 6;

  private static final int LAYOUT_FRAGMENTNAFATHCONFIRMATIONRESULT = 7;

  private static final int LAYOUT_FRAGMENTNAFATHVERIFICATIONNUMBER = 8;

  private static final int LAYOUT_FRAGMENTPINCODE = 9;

  private static final int LAYOUT_FRAGMENTSIGNUP = 10;

  private static final int LAYOUT_FRAGMENTSIGNUPSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTVALIDATEUSER = 12;

  private static final int LAYOUT_PHOTOEDITORLAYOUT = 13;

  private static final int LAYOUT_STORYDIALOGLAYOUT = 14;

  /**
   * Sized for the 14 entries put in the static block below. The array is public and mutable, so
   * any code that changes it at runtime also changes which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each resource id maps to exactly one local id. Adding a layout needs a new constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; without them that
    // layout either falls through to null or hits the invalid-tag exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.activity_share_user_location, LAYOUT_ACTIVITYSHAREUSERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.draw_line_sheet_fragment, LAYOUT_DRAWLINESHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_create_username, LAYOUT_FRAGMENTCREATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_login_by_nafath, LAYOUT_FRAGMENTLOGINBYNAFATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_nafath__confirmation_result_, LAYOUT_FRAGMENTNAFATHCONFIRMATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_nafath_verification_number, LAYOUT_FRAGMENTNAFATHVERIFICATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_sign_up_success, LAYOUT_FRAGMENTSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.fragment_validate_user, LAYOUT_FRAGMENTVALIDATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.photo_editor_layout, LAYOUT_PHOTOEDITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalnelor.common.R.layout.story_dialog_layout, LAYOUT_STORYDIALOGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which skips the whole block and
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout name with a "layout/" prefix and a "_0" suffix. A
      // view with no tag is rejected before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string. For example, with fragment_login the tag
      // must equal "layout/fragment_login_0", and any other tag, including one from another
      // layout, throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHAREUSERLOCATION: {
          if ("layout/activity_share_user_location_0".equals(tag)) {
            return new ActivityShareUserLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_user_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWLINESHEETFRAGMENT: {
          if ("layout/draw_line_sheet_fragment_0".equals(tag)) {
            return new DrawLineSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_line_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEUSERNAME: {
          if ("layout/fragment_create_username_0".equals(tag)) {
            return new FragmentCreateUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYNAFATH: {
          if ("layout/fragment_login_by_nafath_0".equals(tag)) {
            return new FragmentLoginByNafathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_nafath is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAFATHCONFIRMATIONRESULT: {
          // The resource name itself ends in an underscore, so the tag has a double underscore
          // before the 0: "fragment_nafath__confirmation_result_" plus "_0".
          if ("layout/fragment_nafath__confirmation_result__0".equals(tag)) {
            return new FragmentNafathConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nafath__confirmation_result_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAFATHVERIFICATIONNUMBER: {
          if ("layout/fragment_nafath_verification_number_0".equals(tag)) {
            return new FragmentNafathVerificationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nafath_verification_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/fragment_pin_code_0".equals(tag)) {
            return new FragmentPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSUCCESS: {
          if ("layout/fragment_sign_up_success_0".equals(tag)) {
            return new FragmentSignUpSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEUSER: {
          if ("layout/fragment_validate_user_0".equals(tag)) {
            return new FragmentValidateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOEDITORLAYOUT: {
          if ("layout/photo_editor_layout_0".equals(tag)) {
            return new PhotoEditorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_editor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYDIALOGLAYOUT: {
          if ("layout/story_dialog_layout_0".equals(tag)) {
            return new StoryDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only views[0] is checked for a tag, and no binding is built even when the
    // tag is present, so this overload returns null for every input that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from InnerLayoutIdLookup, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; that null becomes 0 here instead of causing a
    // NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so an unknown binding id comes
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the one from androidx.databinding.library.baseAdapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names must match the id values in BR, where 0 is "_all" and 1 is "viewModel". Changing one
   * side without the other makes convertBrIdToString report the wrong name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the exact tag string one case
   * there accepts, mapped to the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates, so
   * getLayoutId(tag) followed by getDataBinder with that id lands in the same case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_share_user_location_0", com.jalnelor.common.R.layout.activity_share_user_location);
      sKeys.put("layout/draw_line_sheet_fragment_0", com.jalnelor.common.R.layout.draw_line_sheet_fragment);
      sKeys.put("layout/fragment_create_username_0", com.jalnelor.common.R.layout.fragment_create_username);
      sKeys.put("layout/fragment_forget_password_0", com.jalnelor.common.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_login_0", com.jalnelor.common.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_by_nafath_0", com.jalnelor.common.R.layout.fragment_login_by_nafath);
      sKeys.put("layout/fragment_nafath__confirmation_result__0", com.jalnelor.common.R.layout.fragment_nafath__confirmation_result_);
      sKeys.put("layout/fragment_nafath_verification_number_0", com.jalnelor.common.R.layout.fragment_nafath_verification_number);
      sKeys.put("layout/fragment_pin_code_0", com.jalnelor.common.R.layout.fragment_pin_code);
      sKeys.put("layout/fragment_sign_up_0", com.jalnelor.common.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_success_0", com.jalnelor.common.R.layout.fragment_sign_up_success);
      sKeys.put("layout/fragment_validate_user_0", com.jalnelor.common.R.layout.fragment_validate_user);
      sKeys.put("layout/photo_editor_layout_0", com.jalnelor.common.R.layout.photo_editor_layout);
      sKeys.put("layout/story_dialog_layout_0", com.jalnelor.common.R.layout.story_dialog_layout);
    }
  }
}
