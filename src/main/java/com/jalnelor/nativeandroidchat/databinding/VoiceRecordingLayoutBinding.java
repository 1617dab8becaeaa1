/*
 * Declares the typed view fields and the two layout variables of the voice recording layout, as
 * the abstract base that VoiceRecordingLayoutBindingImpl fills in. The subclass resolves the views
 * and passes them to this constructor. It also implements the two setters, so storing a variable
 * marks it changed and schedules a rebind of the views.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel;
import com.jalnelor.nativeandroidchat.utils.AudioRecordViewVisualizer;

public abstract class VoiceRecordingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView recordButton;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final ConstraintLayout recordingContainer;

  @NonNull
  public final ConstraintLayout playbackContainer;

  @NonNull
  public final AppCompatImageView sendIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout pausedContainer;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AudioRecordViewVisualizer visualizer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read while binding; until setViewModel runs it is null, and the subclass then treats the
   * recording state as absent and upload as not in progress.
   */
  public MessagingViewModel mViewModel;

  /**
   * The subclass reads this on every click rather than when binding, so replacing it takes effect
   * on the next click.
   */
  public MessagingFragment.EventHandler mEventHandler;

  /**
   * _localFieldCount sets how many observable slots the base binding tracks; the subclass passes
   * 2, one for each LiveData it watches.
   */
  public VoiceRecordingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView recordButton, AppCompatTextView durationText,
      AppCompatImageView cancelIcon, ConstraintLayout recordingContainer,
      ConstraintLayout playbackContainer, AppCompatImageView sendIcon, AppCompatImageView playIcon,
      ConstraintLayout pausedContainer, AppCompatSeekBar seekBar, AppCompatImageView deleteIcon,
      AppCompatTextView timerText, AudioRecordViewVisualizer visualizer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.durationText = durationText;
    this.cancelIcon = cancelIcon;
    this.recordingContainer = recordingContainer;
    this.playbackContainer = playbackContainer;
    this.sendIcon = sendIcon;
    this.playIcon = playIcon;
    this.pausedContainer = pausedContainer;
    this.seekBar = seekBar;
    this.deleteIcon = deleteIcon;
    this.timerText = timerText;
    this.visualizer = visualizer;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind; with null, the next
   * pass unregisters both watched LiveData slots.
   */
  public abstract void setViewModel(@Nullable MessagingViewModel viewModel);

  public abstract void setEventHandler(@Nullable MessagingFragment.EventHandler eventHandler);
}
