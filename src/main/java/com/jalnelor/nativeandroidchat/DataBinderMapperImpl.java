/*
 * Turns inflated layouts of this module into their data binding objects and answers the reverse
 * lookups the binding runtime asks for. A resource layout id is first mapped to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built.
 * InnerLayoutIdLookup maps tag strings back to resource ids, and InnerBrLookup maps binding
 * variable ids to names. The two layout tables and the switch in getDataBinder name the same ten
 * layouts and must change together.
 */
package com.jalnelor.nativeandroidchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.databinding.ActivityContactsBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.AdPreviewLayoutItemBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.ContactMessageLayoutBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.DialogBlockPeerBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.DialogDeleteMessageBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.DialogShareContactsBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.FragmentImageCaptureBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.FragmentMainChatBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.FragmentMessagingBindingImpl;
import com.jalnelor.nativeandroidchat.databinding.VoiceRecordingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of this module's layouts", so no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYCONTACTS = 1;

  private static final int LAYOUT_ADPREVIEWLAYOUTITEM = 2;

  private static final int LAYOUT_CONTACTMESSAGELAYOUT = 3;

  private static final int LAYOUT_DIALOGBLOCKPEER = 4;

  private static final int LAYOUT_DIALOGDELETEMESSAGE = 5;

  private static final int LAYOUT_DIALOGSHARECONTACTS = 6;

  private static final int LAYOUT_FRAGMENTIMAGECAPTURE = 7;

  private static final int LAYOUT_FRAGMENTMAINCHAT = 8;

  private static final int LAYOUT_FRAGMENTMESSAGING = 9;

  private static final int LAYOUT_VOICERECORDINGLAYOUT = 10;

  /**
   * Maps each R.layout id to its LAYOUT_ constant and is sized for the ten entries added in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_preview_layout_item, LAYOUT_ADPREVIEWLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_message_layout, LAYOUT_CONTACTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_peer, LAYOUT_DIALOGBLOCKPEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_message, LAYOUT_DIALOGDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_contacts, LAYOUT_DIALOGSHARECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image__capture_, LAYOUT_FRAGMENTIMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_chat, LAYOUT_FRAGMENTMAINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recording_layout, LAYOUT_VOICERECORDINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_block_peer gives 4 (LAYOUT_DIALOGBLOCKPEER), while an id not in
    // the table gives the default 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. For a known layout id, a null
      // tag is treated as an error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one "_0" tag of its layout and builds the matching BindingImpl,
      // and any other tag throws IllegalArgumentException with the received value. Adding a layout
      // needs a new constant, a lookup entry, a case here and an InnerLayoutIdLookup entry.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ADPREVIEWLAYOUTITEM: {
          if ("layout/ad_preview_layout_item_0".equals(tag)) {
            return new AdPreviewLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_preview_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTMESSAGELAYOUT: {
          if ("layout/contact_message_layout_0".equals(tag)) {
            return new ContactMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKPEER: {
          if ("layout/dialog_block_peer_0".equals(tag)) {
            return new DialogBlockPeerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block_peer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEMESSAGE: {
          if ("layout/dialog_delete_message_0".equals(tag)) {
            return new DialogDeleteMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECONTACTS: {
          if ("layout/dialog_share_contacts_0".equals(tag)) {
            return new DialogShareContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECAPTURE: {
          // This layout's name ends in an underscore, so its tag has a double underscore before
          // the 0, and the string must match the resource name exactly.
          if ("layout/fragment_image__capture__0".equals(tag)) {
            return new FragmentImageCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image__capture_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCHAT: {
          if ("layout/fragment_main_chat_0".equals(tag)) {
            return new FragmentMainChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGING: {
          if ("layout/fragment_messaging_0".equals(tag)) {
            return new FragmentMessagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICERECORDINGLAYOUT: {
          if ("layout/voice_recording_layout_0".equals(tag)) {
            return new VoiceRecordingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_recording_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-view variant, a null or empty array gives null before any lookup; otherwise
    // only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every layout id ends here with null, known or not. For a known id, the only effect is the
    // null-tag exception above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of InnerLayoutIdLookup: a null or unknown tag gives 0, while
    // "layout/fragment_messaging_0" gives R.layout.fragment_messaging.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..3, so callers get null for variables this
    // module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters library and of the com.jalnelor.common package, and
    // the capacity 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalnelor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString. Each entry must keep the same number as its constant
   * in BR, or a lookup returns the wrong variable name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventHandler");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId, with one key per tag string that getDataBinder accepts;
   * the capacity of 10 matches the entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/ad_preview_layout_item_0", R.layout.ad_preview_layout_item);
      sKeys.put("layout/contact_message_layout_0", R.layout.contact_message_layout);
      sKeys.put("layout/dialog_block_peer_0", R.layout.dialog_block_peer);
      sKeys.put("layout/dialog_delete_message_0", R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_share_contacts_0", R.layout.dialog_share_contacts);
      sKeys.put("layout/fragment_image__capture__0", R.layout.fragment_image__capture_);
      sKeys.put("layout/fragment_main_chat_0", R.layout.fragment_main_chat);
      sKeys.put("layout/fragment_messaging_0", R.layout.fragment_messaging);
      sKeys.put("layout/voice_recording_layout_0", R.layout.voice_recording_layout);
    }
  }
}
