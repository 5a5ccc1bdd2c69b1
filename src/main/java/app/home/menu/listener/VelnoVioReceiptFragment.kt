/*
 * Shows the result of one payment on a receipt screen. newInstance copies the bundle's values into
 * fields and keeps a copy of the bundle as arguments, and onCreate reads those fields again from
 * the arguments. onCreateView binds the views, and onViewCreated fills them from the fields
 * according to the PaymentType and whether the payment succeeded. After a successful payment, with
 * a network available, it also requests the wallet balance into a LiveData that BalanceObserver
 * watches. canGoBack uses the same succeeded and type fields to pick the back navigation.
 */
package app.home.menu.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fennolin.torletra.data.model.others.Menu
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.podi_pay.receipt.view_model.VelnoVioReceiptViewModel

import app.core.resource.Result
import app.di.BackPressable
import app.di.DateFormatter
import app.model.PaymentType
import app.velnovio.addbill.VelnoVioMainFragment
import app.velnovio.receipt.balance.getWalletBalance
import app.store.more.fetch.ViewUtils
import app.ui.binding.FragmentVelnoVioReceiptBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receipt screen for a finished VelnoVio payment. Every value comes from newInstance, and each part
 * of the receipt whose value is empty or zero is hidden rather than shown blank.
 */
class VelnoVioReceiptFragment : HiltBaseFragment(), BackPressable {

    /**
     * Assigned only in onCreateView and read in onViewCreated, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVelnoVioReceiptBinding

    /**
     * Sets the state icon, the message colour, whether BILL info rows show, whether the balance is
     * requested, and what back does.
     */
    var succeeded = false
    /**
     * Read from the bundle as a long and divided by 10 before display; 0 hides the price row.
     */
    private var price = 0L
    /**
     * Passed unchanged to both DateFormatter calls; 0 hides the date row.
     */
    private var dateTime = 0L
    /**
     * Read from the boolean "chargeType" key; only the SIM_CHARGE branch reads it, to choose
     * between the amazing and the normal label.
     */
    private var isAmazingCharge = false
    /**
     * Scoped to this fragment by viewModels() and created lazily, so onViewCreated builds it only
     * in the balance branch.
     */
    private val viewModel: VelnoVioReceiptViewModel by viewModels()

    companion object {
        // Default for a missing "type" key, so a bundle without that key falls back to the same
        // SIM_CHARGE default as an unknown code.
        const val TYPE_NONE = 0

        @JvmStatic
        fun newInstance(bundle: Bundle): VelnoVioReceiptFragment {
            val frgWalletMain = VelnoVioReceiptFragment()
            // Bundle's copy constructor copies the mappings, so adding or removing keys in the
            // caller's bundle afterwards does not change these arguments.
            val args = Bundle(bundle)
            // The "type" key holds a PaymentType code (1 to 4); no code keeps SIM_CHARGE.
            frgWalletMain.type = PaymentType.allValues().firstOrNull { it.code == bundle.getInt("type", TYPE_NONE) }
                ?: PaymentType.SIM_CHARGE
            frgWalletMain.succeeded = bundle.getBoolean("isSucceed", false)
            // Missing or null strings become "", which the view code treats as a cue to hide the
            // matching row or message.
            frgWalletMain.message = bundle.getString("message", "")
            frgWalletMain.price = bundle.getLong("price", 0)
            frgWalletMain.dateTime = bundle.getLong("dateTime", 0)
            frgWalletMain.referenceNumber = bundle.getString("referenceNumber", "")
            frgWalletMain.phoneNumber = bundle.getString("phoneNumber", "")
            frgWalletMain.isAmazingCharge = bundle.getBoolean("chargeType", false)
            frgWalletMain.internetPackageName = bundle.getString("internetPackageName", "")
            frgWalletMain.billTitle = bundle.getString("billTitle", "")
            frgWalletMain.billId = bundle.getString("billId", "")
            // The fragment's arguments hold a copy of the bundle, so the receipt values are read
            // again from them when the fragment is recreated.
            frgWalletMain.arguments = args
            return frgWalletMain
        }
    }

    var type = PaymentType.SIM_CHARGE
    private var message = ""
    private var referenceNumber = ""
    private var phoneNumber = ""
    private var internetPackageName = ""
    private var billTitle = ""
    private var billId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing goes through newInstance again, so both paths read keys the same way; the
        // temporary fragment is used only for its fields and then dropped. Without arguments every
        // field keeps its default: SIM_CHARGE, not succeeded, empty strings and zero numbers.
        arguments?.let { saved ->
            val restored = newInstance(saved)
            type = restored.type
            succeeded = restored.succeeded
            message = restored.message
            price = restored.price
            dateTime = restored.dateTime
            referenceNumber = restored.referenceNumber
            phoneNumber = restored.phoneNumber
            isAmazingCharge = restored.isAmazingCharge
            internetPackageName = restored.internetPackageName
            billTitle = restored.billTitle
            billId = restored.billId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        val view: View =
            inflater.inflate(R.layout.fragment_podi_pay_receipt, container, false)
        // Every bound view is required; the first missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The layout root must be a ConstraintLayout or the cast throws, and the views must stay
        // in the order of the binding's constructor parameters.
        binding = FragmentVelnoVioReceiptBinding(
            view as ConstraintLayout,
            findRequired(R.id.btnVelnoVioReceiptBack),
            findRequired(R.id.constraintLayout),
            findRequired(R.id.imgVelnovioVector),
            findRequired(R.id.rlMain),
            findRequired(R.id.rlReceiptDateAndTimeTitle),
            findRequired(R.id.rlReceiptInfo1),
            findRequired(R.id.rlReceiptInfo2),
            findRequired(R.id.rlReceiptPrice),
            findRequired(R.id.rlReceiptReferenceNumberTitle),
            findRequired(R.id.scvMain),
            findRequired(R.id.txtReceiptDateAndTime),
            findRequired(R.id.txtReceiptDateAndTimeTitle),
            findRequired(R.id.txtReceiptInfoDesc1),
            findRequired(R.id.txtReceiptInfoDesc2),
            findRequired(R.id.txtReceiptInfoTitle1),
            findRequired(R.id.txtReceiptInfoTitle2),
            findRequired(R.id.txtReceiptPaymentStateMessage),
            findRequired(R.id.txtReceiptPrice),
            findRequired(R.id.txtReceiptPriceTitle),
            findRequired(R.id.txtReceiptPriceToman),
            findRequired(R.id.txtReceiptReferenceNumber),
            findRequired(R.id.txtReceiptReferenceNumberTitle),
            findRequired(R.id.txtReceiptTitle)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopMargin(binding.scvMain)
        requestFocusOn(binding.rlMain)
        binding.btnVelnoVioReceiptBack.setOnClickListener(VelnoVioMenuClickListener(this))

        // Info rows 1 and 2 are shared by every type and relabelled per branch; for example a
        // SIM_CHARGE with an empty phone number hides row 1 while row 2 still shows the charge
        // type.
        when (type) {
            PaymentType.SIM_CHARGE -> {
                binding.txtReceiptTitle.text = getString(R.string.velnovio_receipt_type_sim_charge_title)
                if (phoneNumber.isNotEmpty()) {
                    binding.txtReceiptInfoTitle1.text =
                        getString(R.string.velnovio_receipt_mobile_number_title)
                    binding.txtReceiptInfoDesc1.text = phoneNumber
                } else {
                    binding.rlReceiptInfo1.visibility = View.GONE
                }
                binding.txtReceiptInfoTitle2.text =
                    getString(R.string.velnovio_receipt_charge_type_title)
                binding.txtReceiptInfoDesc2.text =
                    if (isAmazingCharge) resources.getString(R.string.velnovio_sim_charge_amazing) else resources.getString(
                        R.string.velnovio_sim_charge_normal
                    )
            }

            // The phone number row works as in SIM_CHARGE; row 2 shows the package name.
            PaymentType.INTERNET_PACKAGE -> {
                binding.txtReceiptTitle.text =
                    getString(R.string.velnovio_receipt_type_internet_package_title)
                if (phoneNumber.isNotEmpty()) {
                    binding.txtReceiptInfoTitle1.text =
                        getString(R.string.velnovio_receipt_mobile_number_title)
                    binding.txtReceiptInfoDesc1.text = phoneNumber
                } else {
                    binding.rlReceiptInfo1.visibility = View.GONE
                }
                binding.txtReceiptInfoTitle2.text =
                    getString(R.string.velnovio_receipt_internet_package_title)
                binding.txtReceiptInfoDesc2.text = internetPackageName
            }

            // Bill title and bill id rows depend only on succeeded, so after a success they show
            // even when those strings are empty.
            PaymentType.BILL -> {
                binding.txtReceiptTitle.text = getString(R.string.velnovio_receipt_type_bill_title)
                if (succeeded) {
                    binding.txtReceiptInfoTitle1.text = getString(R.string.velnovio_receipt_bill_title)
                    binding.txtReceiptInfoDesc1.text = billTitle
                    binding.txtReceiptInfoTitle2.text =
                        getString(R.string.velnovio_receipt_bill_number_title)
                    binding.txtReceiptInfoDesc2.text = billId
                } else {
                    binding.rlReceiptInfo1.visibility = View.GONE
                    binding.rlReceiptInfo2.visibility = View.GONE
                }
            }

            // Wallet receipts hide both info rows, leaving only price, date, reference number and
            // the state message.
            PaymentType.WALLET -> {
                binding.txtReceiptTitle.text = getString(R.string.velnovio_receipt_type_wallet_title)
                binding.rlReceiptInfo1.visibility = View.GONE
                binding.rlReceiptInfo2.visibility = View.GONE
            }
        }

        // Green with the success icon or red with the fail icon; the colour stays on the message
        // text set below.
        if (succeeded) {
            binding.imgVelnovioVector.setImageResource(R.drawable.ic_successful)
            binding.txtReceiptPaymentStateMessage.setTextColor(ViewUtils.context.getColor(R.color.green))
        } else {
            binding.imgVelnovioVector.setImageResource(R.drawable.ic_fail)
            binding.txtReceiptPaymentStateMessage.setTextColor(ViewUtils.context.getColor(R.color.red))
        }

        if (message.isNotEmpty()) {
            binding.txtReceiptPaymentStateMessage.text = message
        } else {
            binding.txtReceiptPaymentStateMessage.visibility = View.GONE
        }

        if (price != 0L) {
            // Integer division drops the last digit, for example 125009 becomes 12500, and that
            // text is what formatPrice gets.
            binding.txtReceiptPrice.text = ViewUtils.formatPrice((price / 10).toString())
        } else {
            binding.rlReceiptPrice.visibility = View.GONE
        }

        // Date and time of the same timestamp are joined with "-" into one string.
        if (dateTime != 0L) {
            binding.txtReceiptDateAndTime.text =
                DateFormatter.formatDate(dateTime).plus("-").plus(DateFormatter.formatTime(dateTime))
        } else {
            binding.rlReceiptDateAndTimeTitle.visibility = View.GONE
        }

        if (referenceNumber.isNotEmpty()) {
            binding.txtReceiptReferenceNumber.text = referenceNumber
        } else {
            binding.rlReceiptReferenceNumberTitle.visibility = View.GONE
        }

        // A failed payment, or one made with no network, never triggers the request and leaves
        // nothing observed.
        if (succeeded && ViewUtils.isNetworkAvailable(this.activity)) {
            val receiptViewModel = viewModel
            // getWalletBalance sets the value directly, so it runs in a main-thread coroutine; the
            // request itself suspends without blocking it.
            val walletBalance = MutableLiveData<Result<GetBalanceResponse>>()
            // Each call to onViewCreated makes a new LiveData and a new request; the coroutine is
            // tied to the ViewModel, not the view.
            receiptViewModel.viewModelScope.launch(Dispatchers.Main) {
                receiptViewModel.getWalletBalance(walletBalance)
            }
            // Observing through viewLifecycleOwner stops delivery once the view is destroyed, and
            // LiveData hands its latest value to an observer added later, so a result set before
            // this line is not lost.
            walletBalance.observe(viewLifecycleOwner, BalanceObserver(this))
        }
    }

    /**
     * After a success, or on any wallet receipt, back opens the VelnoVio main fragment inside
     * HomeActivity and returns false. Outside HomeActivity, and in every other case, it returns
     * true.
     */
    override fun canGoBack(): Boolean {
        // For example, a failed BILL payment returns true at once, while a failed WALLET payment
        // inside HomeActivity opens the main fragment and returns false.
        return if (succeeded) {
            if (activity is HomeActivity) {
                (activity as HomeActivity).openMenu(Menu.PODI_PAY, VelnoVioMainFragment())
                return false
            } else true
        } else if (type == PaymentType.WALLET) {
            if (activity is HomeActivity) {
                (activity as HomeActivity).openMenu(Menu.PODI_PAY, VelnoVioMainFragment())
                return false
            } else true
        } else true

    }

}
