/*
 * Holds the views of a chat input screen: the message list, the message field, attach and send
 * icons, a submit button, a record animation and footer layouts. The constructor stores each view
 * under its id-based name and again under a generic alias. Both names refer to one view object, so
 * a change through either shows on the same widget.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;

public final class ChatInputBinding {
    /**
     * The same views under the names their callers use.
     */
    public final RelativeLayout rootLayout;
    public final CustomButtonMedium submitButton;
    public final AppCompatImageView attachIcon;
    public final ConstraintLayout containerLayout;
    public final CustomSupportEditTextWithoutBorder messageInput;
    public final AppCompatImageView sendIcon;
    public final LinearLayout footerLayout;
    public final LottieAnimationView loader;
    public final RecyclerView messageList;

  @NonNull
  public final RelativeLayout rlChatInputMain;

  @NonNull
  public final CustomButtonMedium btnChatInputSubmit;

  @NonNull
  public final AppCompatImageView imgChatInputAttach;

  @NonNull
  public final ConstraintLayout clChatInputFooterContent;

  @NonNull
  public final CustomSupportEditTextWithoutBorder etChatInputMessage;

  @NonNull
  public final AppCompatImageView imgChatInputSend;

  @NonNull
  public final LottieAnimationView animChatInputRecord;

  @NonNull
  public final RecyclerView rvChatMessages;

  @NonNull
  public final RelativeLayout rlChatInputFooter;

  /**
   * Callers must pass the views in this exact order. Several parameters share a type, such as the
   * two AppCompatImageView icons, so a swap compiles but binds the wrong view.
   */
  public ChatInputBinding(@NonNull RelativeLayout rlChatInputMain,
      @NonNull CustomButtonMedium btnChatInputSubmit,
      @NonNull AppCompatImageView imgChatInputAttach,
      @NonNull ConstraintLayout clChatInputFooterContent,
      @NonNull CustomSupportEditTextWithoutBorder etChatInputMessage,
      @NonNull AppCompatImageView imgChatInputSend, @NonNull LinearLayout llChatInputRecord,
      @NonNull LottieAnimationView animChatInputRecord, @NonNull RecyclerView rvChatMessages,
      @NonNull RelativeLayout rlChatInputFooter) {
    this.rlChatInputMain = rlChatInputMain;
    this.btnChatInputSubmit = btnChatInputSubmit;
    this.imgChatInputAttach = imgChatInputAttach;
    this.clChatInputFooterContent = clChatInputFooterContent;
    this.etChatInputMessage = etChatInputMessage;
    this.imgChatInputSend = imgChatInputSend;
    this.animChatInputRecord = animChatInputRecord;
    this.rvChatMessages = rvChatMessages;
    this.rlChatInputFooter = rlChatInputFooter;
    // From here each alias copies a reference set above: rootLayout is rlChatInputMain, loader is
    // animChatInputRecord, messageList is rvChatMessages, and so on.
    this.rootLayout = rlChatInputMain;
    this.submitButton = btnChatInputSubmit;
    this.attachIcon = imgChatInputAttach;
    this.containerLayout = clChatInputFooterContent;
    this.messageInput = etChatInputMessage;
    this.sendIcon = imgChatInputSend;
    // footerLayout is not rlChatInputFooter. It takes the LinearLayout passed as
    // llChatInputRecord, which has no id-named field of its own, while the RelativeLayout footer
    // is reachable only as rlChatInputFooter.
    this.footerLayout = llChatInputRecord;
    this.loader = animChatInputRecord;
    this.messageList = rvChatMessages;
  }
}
