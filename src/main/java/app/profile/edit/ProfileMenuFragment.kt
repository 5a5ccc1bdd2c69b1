/*
 * Runs a five-row profile menu: edit profile, subscription, kids lock, VPN and exit. The selected
 * row's content appears in a child frame. onCreateView looks up every view by hand, packs them
 * into a MenuBinding and seeds selectedView with the edit-profile row. onViewCreated then attaches
 * click and focus listeners and draws that row as selected. Each click un-styles whichever row
 * selectedView names, records the clicked row and styles it as selected. The click then either
 * loads a child fragment into profileMenuFragmentContainer or, for exit, opens a logout
 * confirmation dialog. The binding must exist before onViewCreated or onClick touch it.
 */
package app.profile.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.ui.binding.MenuBinding
import app.ui.common.BaseFragment
import app.ui.support.SupportFragment
import com.fennolin.torletra.components.view.CustomButtonMedium
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.tv.nl.R

class ProfileMenuFragment : BaseFragment(), View.OnClickListener {
    /**
     * Callback for the host; onAttach picks it up when the attaching context implements this
     * interface.
     */
    interface ProfileMenuListener {
        fun onProfileMenuClosed()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    @JvmField
    var listener: ProfileMenuListener? = null
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuBinding
    /**
     * The row currently drawn as selected. onClick compares it against the five row views to
     * decide which one to restore to the unselected look.
     */
    lateinit var selectedView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves listener untouched, so it keeps
        // its default null or a value a caller set.
        if (context is ProfileMenuListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the returned view is handed back to the fragment machinery
        // instead of being added to container here.
        val view = inflater.inflate(R.layout.fragment_profile_menu, container, false)
        // Every lookup below throws missingView's NullPointerException, naming the resource, when
        // the layout lacks that id. A mismatched layout therefore fails here rather than at first
        // use.
        val nestedSProfileMenu = view.findViewById<NestedScrollView>(R.id.NestedSProfileMenu)
            ?: throw missingView(view, R.id.NestedSProfileMenu)
        val clProfileMenuEditProfile =
            view.findViewById<ConstraintLayout>(R.id.clProfileMenuEditProfile)
                ?: throw missingView(view, R.id.clProfileMenuEditProfile)
        val clProfileMenuExit = view.findViewById<ConstraintLayout>(R.id.clProfileMenuExit)
            ?: throw missingView(view, R.id.clProfileMenuExit)
        val clProfileMenuKidsLock = view.findViewById<ConstraintLayout>(R.id.clProfileMenuKidsLock)
            ?: throw missingView(view, R.id.clProfileMenuKidsLock)
        val clProfileMenuMySubscription =
            view.findViewById<ConstraintLayout>(R.id.clProfileMenuMySubscription)
                ?: throw missingView(view, R.id.clProfileMenuMySubscription)
        val clProfileMenuVPN = view.findViewById<ConstraintLayout>(R.id.clProfileMenuVPN)
            ?: throw missingView(view, R.id.clProfileMenuVPN)
        val imgProfileMenuEditProfile =
            view.findViewById<AppCompatImageView>(R.id.imgProfileMenuEditProfile)
                ?: throw missingView(view, R.id.imgProfileMenuEditProfile)
        val imgProfileMenuExit = view.findViewById<AppCompatImageView>(R.id.imgProfileMenuExit)
            ?: throw missingView(view, R.id.imgProfileMenuExit)
        val imgProfileMenuKidsLock =
            view.findViewById<AppCompatImageView>(R.id.imgProfileMenuKidsLock)
                ?: throw missingView(view, R.id.imgProfileMenuKidsLock)
        val imgProfileMenuMySubscription =
            view.findViewById<AppCompatImageView>(R.id.imgProfileMenuMySubscription)
                ?: throw missingView(view, R.id.imgProfileMenuMySubscription)
        val imgProfileMenuVPN = view.findViewById<AppCompatImageView>(R.id.imgProfileMenuVPN)
            ?: throw missingView(view, R.id.imgProfileMenuVPN)
        val llProfileMenu = view.findViewById<LinearLayout>(R.id.llProfileMenu)
            ?: throw missingView(view, R.id.llProfileMenu)
        val profileMenuFragmentContainer =
            view.findViewById<FrameLayout>(R.id.profileMenuFragmentContainer)
                ?: throw missingView(view, R.id.profileMenuFragmentContainer)
        val txtProfileMenuEditProfile =
            view.findViewById<CustomTextViewMedium>(R.id.txtProfileMenuEditProfile)
                ?: throw missingView(view, R.id.txtProfileMenuEditProfile)
        val txtProfileMenuExit = view.findViewById<CustomTextViewMedium>(R.id.txtProfileMenuExit)
            ?: throw missingView(view, R.id.txtProfileMenuExit)
        val txtProfileMenuKidsLock =
            view.findViewById<CustomTextViewMedium>(R.id.txtProfileMenuKidsLock)
                ?: throw missingView(view, R.id.txtProfileMenuKidsLock)
        val txtProfileMenuMySubscription =
            view.findViewById<CustomTextViewMedium>(R.id.txtProfileMenuMySubscription)
                ?: throw missingView(view, R.id.txtProfileMenuMySubscription)
        val txtProfileMenuVPN = view.findViewById<CustomTextViewMedium>(R.id.txtProfileMenuVPN)
            ?: throw missingView(view, R.id.txtProfileMenuVPN)

        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException. Arguments are positional, so their order must match MenuBinding's
        // constructor.
        binding = MenuBinding(
            (view as ConstraintLayout),
            nestedSProfileMenu,
            clProfileMenuEditProfile,
            clProfileMenuExit,
            clProfileMenuKidsLock,
            clProfileMenuMySubscription,
            clProfileMenuVPN,
            imgProfileMenuEditProfile,
            imgProfileMenuExit,
            imgProfileMenuKidsLock,
            imgProfileMenuMySubscription,
            imgProfileMenuVPN,
            llProfileMenu
            , profileMenuFragmentContainer
            , txtProfileMenuEditProfile
            , txtProfileMenuExit
            , txtProfileMenuKidsLock
            , txtProfileMenuMySubscription
            , txtProfileMenuVPN
        )
        // Seeding with the edit-profile row matches what onViewCreated highlights. The first
        // click's deselect step then clears that row.
        selectedView = binding.clProfileMenuEditProfile
        // Focus starts on the same row that starts out selected.
        requestFocusOn(binding.clProfileMenuEditProfile)
        return binding.root
    }

    // Builds the error thrown when a required view of the layout is absent
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onDestroyView() {
        // Cleared before the base class tears the view down. It stays null afterwards unless
        // onAttach runs again or a caller reassigns it.
        listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All five rows share this fragment as their click handler, and onClick branches on which
        // row was passed in.
        binding.clProfileMenuEditProfile.setOnClickListener(this)
        binding.clProfileMenuMySubscription.setOnClickListener(this)
        binding.clProfileMenuKidsLock.setOnClickListener(this)
        binding.clProfileMenuVPN.setOnClickListener(this)
        binding.clProfileMenuExit.setOnClickListener(this)

        // Each row gets its own focus listener class, each constructed with a reference to this
        // fragment.
        binding.clProfileMenuEditProfile.onFocusChangeListener = UserProfileFocusListener(this)
        binding.clProfileMenuMySubscription.onFocusChangeListener = SubscriptionFocusListener(this)
        binding.clProfileMenuKidsLock.onFocusChangeListener = KidsLockFocusListener(this)
        binding.clProfileMenuVPN.onFocusChangeListener = VpnFocusListener(this)
        binding.clProfileMenuExit.onFocusChangeListener = LogoutFocusListener(this)

        // Runs on every view creation, so a recreated view always reopens on the edit-profile row
        // and EditProfileFragment.
        selectEditProfile()
    }

    /**
     * Works in two phases. First the row named by selectedView returns to the stroke background,
     * gray text and gray icon. Then the clicked row gets the white curved background, blue-gray
     * text and blue icon, plus that row's action.
     */
    override fun onClick(v: View) {
        //deselect current selected menu
        when (selectedView) {
            binding.clProfileMenuEditProfile -> {
                binding.clProfileMenuEditProfile.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2)
                binding.txtProfileMenuEditProfile.setTextColor(resources.getColor(R.color.black_gray_500, null))
                binding.imgProfileMenuEditProfile.setImageResource(R.drawable.ic_user_profile_gray)
            }

            binding.clProfileMenuMySubscription -> {
                binding.clProfileMenuMySubscription.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2)
                binding.txtProfileMenuMySubscription.setTextColor(resources.getColor(R.color.black_gray_500, null))
                binding.imgProfileMenuMySubscription.setImageResource(R.drawable.ic_my_subscription_gray)
            }

            binding.clProfileMenuKidsLock -> {
                binding.clProfileMenuKidsLock.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2)
                binding.txtProfileMenuKidsLock.setTextColor(resources.getColor(R.color.black_gray_500, null))
                binding.imgProfileMenuKidsLock.setImageResource(R.drawable.ic_kids_lock_gray)
            }

            binding.clProfileMenuVPN -> {
                binding.clProfileMenuVPN.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2)
                binding.txtProfileMenuVPN.setTextColor(resources.getColor(R.color.black_gray_500, null))
                binding.imgProfileMenuVPN.setImageResource(R.drawable.ic_vpn_gray)
            }

            binding.clProfileMenuExit -> {
                binding.clProfileMenuExit.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2)
                binding.txtProfileMenuExit.setTextColor(resources.getColor(R.color.black_gray_500, null))
                binding.imgProfileMenuExit.setImageResource(R.drawable.ic_logout_gray)
            }
        }

        // Updated between the two phases. Clicking the row that is already selected therefore
        // grays it and immediately restyles it, and its child fragment is shown again.
        selectedView = v

        when (v) {
            // Delegates to selectEditProfile, which both styles the row and loads
            // EditProfileFragment.
            binding.clProfileMenuEditProfile -> {
                selectEditProfile()
                return
            }

            binding.clProfileMenuMySubscription -> {
                binding.clProfileMenuMySubscription.setBackgroundResource(R.drawable.curve6_white)
                binding.txtProfileMenuMySubscription.setTextColor(resources.getColor(R.color.blue_gray_900, null))
                binding.imgProfileMenuMySubscription.setImageResource(R.drawable.ic_my_subscription_blue)
                return
            }

            binding.clProfileMenuKidsLock -> {
                binding.clProfileMenuKidsLock.setBackgroundResource(R.drawable.curve6_white)
                binding.txtProfileMenuKidsLock.setTextColor(resources.getColor(R.color.blue_gray_900, null))
                binding.imgProfileMenuKidsLock.setImageResource(R.drawable.ic_kids_lock_blue)
                // A new instance is built on every click. showFragment places it in the
                // profileMenuFragmentContainer frame.
                val fragment = KidsLockFragment()
                showFragment(fragment, R.id.profileMenuFragmentContainer)
                return
            }

            binding.clProfileMenuVPN -> {
                binding.clProfileMenuVPN.setBackgroundResource(R.drawable.curve6_white)
                binding.txtProfileMenuVPN.setTextColor(resources.getColor(R.color.blue_gray_900, null))
                binding.imgProfileMenuVPN.setImageResource(R.drawable.ic_vpn_blue)
                // Same pattern as kids lock, with SupportFragment in the same container.
                val fragment = SupportFragment()
                showFragment(fragment, R.id.profileMenuFragmentContainer)
                return
            }

            binding.clProfileMenuExit -> {
                binding.clProfileMenuExit.setBackgroundResource(R.drawable.curve6_white)
                binding.txtProfileMenuExit.setTextColor(resources.getColor(R.color.blue_gray_900, null))
                binding.imgProfileMenuExit.setImageResource(R.drawable.ic_logout_blue)
                // The cast throws when the fragment is detached, since activity is then null. The
                // dialog is created fresh on each click of the exit row.
                val dialog = Dialog(activity as Context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_confirm_logout)
                // The double-bang operators make a missing window or a layout without btnLogOut or
                // btnCancel throw at once, rather than fail later on null.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val btnLogOut: CustomButtonMedium = dialog.findViewById<CustomButtonMedium>(R.id.btnLogOut)!!
                val btnCancel: CustomButtonMedium = dialog.findViewById<CustomButtonMedium>(R.id.btnCancel)!!
                // The logout button's listener receives both the dialog and this fragment;
                // cancel's listener receives only the dialog. The exit row stays selected after
                // the dialog closes because nothing here changes selectedView back.
                btnLogOut.setOnClickListener(DialogDismissCallbackListener(dialog, this))
                btnCancel.setOnClickListener(CloseDialogListener(dialog))
                dialog.show()
                return
            }
        }
    }

    /**
     * Applies the selected look to the edit-profile row and loads a new EditProfileFragment. It
     * neither changes selectedView nor un-styles other rows. onClick handles both before calling
     * it; a direct call from elsewhere can leave two rows highlighted.
     */
    fun selectEditProfile() {
        binding.clProfileMenuEditProfile.setBackgroundResource(R.drawable.curve6_white)
        binding.txtProfileMenuEditProfile.setTextColor(resources.getColor(R.color.blue_gray_900, null))
        binding.imgProfileMenuEditProfile.setImageResource(R.drawable.ic_user_profile_blue)
        showFragment(EditProfileFragment(), R.id.profileMenuFragmentContainer)
    }
}
