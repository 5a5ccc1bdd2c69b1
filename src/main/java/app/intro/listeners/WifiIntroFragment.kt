/*
 * Drives the intro page where the user turns Wi-Fi on, picks a scanned network and joins it. After
 * onCreateView binds the layout, onViewCreated fetches the WifiManager and, when Wi-Fi is on,
 * calls checkLocationAndScan. That method either asks Play services about location settings or,
 * once fine location is granted, starts a repeating scan timer and posts locationRetryTask. Scan
 * broadcasts reach wifiScanReceiver, which merges results into wifiList, rebuilds the adapter and
 * refreshes the page through updateWifiState. Choosing an entry calls onScanResult, which opens a
 * password dialog and ends in connectToNetwork; connectionCheckTask then polls every two seconds
 * while pollingStopped stays false.
 */
package app.intro.listeners

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.fennolin.torletra.components.view.CustomButtonMedium
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError
import com.fennolin.torletra.components.view.CustomSwitch
import com.fennolin.torletra.components.view.CustomTextViewBold
import com.fennolin.torletra.components.view.CustomTextViewMedium
import com.fennolin.torletra.tv.nl.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

import app.ui.common.BaseFragment
import app.intro.wifi.WifiListAdapter
import app.intro.wifi.WifiScanListener
import app.model.WifiSecurity
import app.snap.ToastMessages
import app.ui.binding.SettingsSwitchBinding
import app.store.more.fetch.ViewUtils

import java.util.Timer

/**
 * The fragment is handed to every WifiListAdapter the receiver builds, so onScanResult is where a
 * chosen network comes in.
 */
class WifiIntroFragment : BaseFragment(), WifiScanListener {

    companion object {
        /**
         * Used only as a zero millisecond delay, so locationRetryTask and connectionCheckTask run
         * on the next pass of their handler's looper.
         */
        const val INITIAL_STATE = 0

        /**
         * Reads wifiManager and binding, so it may run only after onCreateView and onViewCreated
         * have set both, or the lateinit access throws.
         */
        @JvmStatic
        fun updateWifiState(fragment: WifiIntroFragment) {
            // show the refresh icon and state text for the current wifi state
            if (fragment.wifiManager.isWifiEnabled) {
                fragment.binding.iconImage.visibility = View.VISIBLE
                fragment.binding.titleText.text =
                    fragment.getString(R.string.intro_second_page_wifi_is_turned_on)
            } else {
                fragment.binding.iconImage.visibility = View.INVISIBLE
                fragment.binding.titleText.text =
                    fragment.getString(R.string.intro_second_page_wifi_is_turned_off)
            }
            // check state of list to show or hide it
            if (fragment.wifiList != null) {
                // A null list leaves the container as it was; an empty one hides it, for example
                // when every scan result was filtered out.
                if (fragment.wifiList!!.size > 0) {
                    fragment.binding.listContainer.visibility = View.VISIBLE
                } else {
                    fragment.binding.listContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Posted with no delay by checkLocationAndScan and removed by stopLocationRetry and onDestroy;
     * its work lives in WifiScanStarter.
     */
    val locationRetryTask: Runnable = WifiScanStarter(this)
    /**
     * Reposts itself on connectionHandler every retryDelay (2000 ms) until pollingStopped is set
     * or stopConnectionCheck removes the pending post.
     */
    val connectionCheckTask = object : Runnable {
        override fun run() {
            if (wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                // networkId comes from connectToNetwork, and addNetwork returns -1 on failure, so
                // a failed add never counts as connected.
                if (networkId != -1 && wifiInfo.networkId == networkId) {
                    // Handed to the UI thread; once the fragment is detached activity is null, the
                    // report is skipped and the check simply reposts.
                    activity?.runOnUiThread(WifiConnectionStateRunnable(wifiInfo, this@WifiIntroFragment))
                }
            }
            if (!pollingStopped) {
                connectionHandler?.postDelayed(this, retryDelay)
            }
        }
    }

    /**
     * Set in onCreateView only after every required view has been found.
     */
    lateinit var binding: SettingsSwitchBinding

    @JvmField
    val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {

            val results = wifiManager.scanResults
            for (result in results) {
                if (result.SSID.isNotEmpty()) {
                    // calculateSignalLevel maps dBm into five buckets, 0 to 4; anything below
                    // bucket 2 is dropped.
                    val level = WifiManager.calculateSignalLevel(result.level, 5)
                    if (level >= 2) { // skip networks with a weak signal
                        // The receiver needs wifiList to exist before a broadcast arrives, since
                        // it is dereferenced with !! here.
                        if (wifiList!!.isNotEmpty()) {
                            // -1: not listed yet, -2: listed with an equal or stronger signal
                            var alreadyExistIndex = -1
                            // Example: the list holds Home at level 2. A scan of Home at level 4
                            // stores its index and breaks, so the entry is replaced. A scan at
                            // level 2 gives -2 and is dropped, though a later stronger duplicate
                            // can still overwrite -2.
                            for (i in wifiList!!.indices) {
                                if (wifiList!![i].SSID == result.SSID) {
                                    val currentLevel = WifiManager.calculateSignalLevel(wifiList!![i].level, 5)
                                    val scanLevel = WifiManager.calculateSignalLevel(result.level, 5)
                                    if (scanLevel > currentLevel) {
                                        alreadyExistIndex = i
                                        break
                                    } else {
                                        alreadyExistIndex = -2
                                    }
                                }
                            }
                            when {
                                // Replacing at the same index keeps the list order while upgrading
                                // the entry to the stronger result.
                                alreadyExistIndex > -1 -> {
                                    wifiList?.removeAt(alreadyExistIndex)
                                    wifiList?.add(alreadyExistIndex, result)
                                }
                                alreadyExistIndex == -1 -> {
                                    wifiList?.add(result)
                                }
                            }
                        } else {
                            wifiList?.add(result)
                        }
                    }
                }
                // Runs once per scan result inside the loop and again after the adapter is
                // rebuilt, so the icon, title and container follow each addition.
                updateWifiState(this@WifiIntroFragment)
            }
            // A new adapter is built on every broadcast rather than notifying the old one, and it
            // is handed wifiList and wifiManager.
            wifiAdapter = WifiListAdapter(
                wifiList,
                this@WifiIntroFragment, wifiManager
            )
            binding.recyclerList.adapter = wifiAdapter
            // The receiver unregisters itself after one broadcast, so it must be registered again
            // for the next scan. unregisterReceiver throws IllegalArgumentException when the
            // receiver is not registered, and the catch absorbs that.
            try {
                activity?.unregisterReceiver(this)
            } catch (e: Exception) {
                val tag = "Exception on unregister wifi receiver $e"
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.e("AppTag", tag)
                }
            }
            updateWifiState(this@WifiIntroFragment)
        }
    }

    /**
     * Kept unique by SSID by wifiScanReceiver, with the strongest result seen for each name.
     * connectToNetwork looks up WEP in it.
     */
    @JvmField
    var wifiList: ArrayList<ScanResult>? = null
    @JvmField
    var wifiAdapter: WifiListAdapter? = null
    /**
     * Assigned in onViewCreated; the receiver, the polling task and updateWifiState all read it.
     */
    lateinit var wifiManager: WifiManager
    /**
     * Replaced on each connectToNetwork call; the no-argument Handler binds to the calling
     * thread's looper.
     */
    var connectionHandler: Handler? = null
    @JvmField
    var passwordDialog: Dialog? = null
    @JvmField
    var loaderView: LottieAnimationView? = null
    @JvmField
    var passwordField: CustomSupportEditTextWithError? = null
    /**
     * Id returned by addNetwork. It starts at 0, and connectionCheckTask compares the current
     * connection against it.
     */
    var networkId: Int = 0
    /**
     * Set by onScanResult before any connect; reading it earlier throws because it is lateinit.
     */
    lateinit var selectedSSID: String
    /**
     * Cleared by connectToNetwork; once true, connectionCheckTask stops reposting.
     */
    @JvmField
    var pollingStopped = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_intro_second_page, container, false)
        // every view of the layout is required; report the first one that is missing
        var missingId = R.id.appCompatImageView
        // missingId is advanced before each lookup, so when a lookup returns null it names exactly
        // that view.
        val appCompatImageView = view.findViewById<AppCompatImageView>(R.id.appCompatImageView)
        if (appCompatImageView != null) {
            missingId = R.id.btnIntroSecondPageNext
            val btnIntroSecondPageNext = view.findViewById<CustomButtonMedium>(R.id.btnIntroSecondPageNext)
            if (btnIntroSecondPageNext != null) {
                missingId = R.id.constraintWifi
                val constraintWifi = view.findViewById<ConstraintLayout>(R.id.constraintWifi)
                if (constraintWifi != null) {
                    missingId = R.id.customTextViewBold
                    val customTextViewBold = view.findViewById<CustomTextViewBold>(R.id.customTextViewBold)
                    if (customTextViewBold != null) {
                        missingId = R.id.customTextViewBold2
                        val customTextViewBold2 = view.findViewById<CustomTextViewBold>(R.id.customTextViewBold2)
                        if (customTextViewBold2 != null) {
                            missingId = R.id.imgRefresh
                            val imgRefresh = view.findViewById<AppCompatImageView>(R.id.imgRefresh)
                            if (imgRefresh != null) {
                                missingId = R.id.llWiFi
                                val llWiFi = view.findViewById<LinearLayout>(R.id.llWiFi)
                                if (llWiFi != null) {
                                    missingId = R.id.rvWiFi
                                    val rvWiFi = view.findViewById<RecyclerView>(R.id.rvWiFi)
                                    if (rvWiFi != null) {
                                        missingId = R.id.switchWiFi
                                        val switchWiFi = view.findViewById<CustomSwitch>(R.id.switchWiFi)
                                        if (switchWiFi != null) {
                                            missingId = R.id.txtWiFiState
                                            val txtWiFiState = view.findViewById<CustomTextViewMedium>(R.id.txtWiFiState)
                                            if (txtWiFiState != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one or this throws
                                                // ClassCastException.
                                                binding = SettingsSwitchBinding(
                                                    view as ConstraintLayout, appCompatImageView,
                                                    btnIntroSecondPageNext, constraintWifi, customTextViewBold,
                                                    customTextViewBold2, imgRefresh, llWiFi, rvWiFi,
                                                    switchWiFi, txtWiFiState
                                                )
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Stops the location retry, the two-second connection poll and the scan timer, so none of them
     * fires into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocationRetry()
        stopConnectionCheck()
        cancelScanTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestFocusOn(binding.actionButton)

        binding.recyclerList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )

        binding.actionButton.setOnClickListener(OpenLoginPageListener(this))

        binding.iconImage.setOnClickListener(ConnectClickListener(this))

        binding.listContainer.visibility = View.GONE

        // wifiManager is fetched only here, so nothing that reads it may run before onViewCreated.
        wifiManager = ViewUtils.context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Scanning starts only when Wi-Fi is already on; otherwise the refresh icon is hidden and
        // the switch listener handles the rest.
        if (wifiManager.isWifiEnabled) {
            binding.switchView.isChecked = true
            binding.titleText.text = getString(R.string.intro_second_page_wifi_is_turned_on)
            checkLocationAndScan()
        } else {
            binding.switchView.isChecked = false
            binding.titleText.text = getString(R.string.intro_second_page_wifi_is_turned_off)
            binding.iconImage.visibility = View.INVISIBLE
        }

        // The listener is attached after isChecked is set, so setting the initial state does not
        // fire it.
        binding.switchView.setOnCheckedChangeListener(WifiToggleListener(this))
    }

    /**
     * When the network location provider is off, it only asks Play services to check settings and
     * leaves the rest to the task listeners. When the provider is on, it checks fine location
     * permission and starts scanning only if that is already granted.
     */
    fun checkLocationAndScan() {
        val lm = ViewUtils.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!gpsEnabled) {
            activity?.let {
                // High accuracy, 10 s interval, 5 s fastest; the request only describes the
                // settings to check, and no locations are received here.
                val locationRequest = LocationRequest.create().apply {
                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                val requests = ArrayList<LocationRequest>()
                requests.add(locationRequest)
                val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                    .addAllLocationRequests(requests)
                val client = LocationServices.getSettingsClient(it)
                val task: Task<LocationSettingsResponse> =
                    client.checkLocationSettings(builder.build())
                task.addOnSuccessListener(it, LocationSettingsSuccessListener.INSTANCE)

                // Both listeners are scoped to the activity, so the Task API drops them when it
                // stops.
                task.addOnFailureListener(it, LocationResolutionFailureListener(this, it))
            }
        } else {
            activity?.let {
                val permissionState =
                    ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
                // Without the permission, a request with code 101 is started and nothing is
                // scanned now; fineRequested is true only when the permission was already held.
                val fineRequested = if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    ViewUtils.requestPermission(it, Manifest.permission.ACCESS_FINE_LOCATION, 101)
                    false
                } else true

                if (fineRequested) {
                    // The old timer is cancelled first so repeated calls never leave two running.
                    // A cancelled Timer cannot be reused, hence the new one.
                    cancelScanTimer()
                    // WifiScanTimerTask first runs after 10 s and then every 10 s on the Timer's
                    // own background thread.
                    scanTimer = Timer().also {
                        it.scheduleAtFixedRate(
                            WifiScanTimerTask(this),
                            scanInitialDelay,
                            scanPeriod
                        )
                    }
                    // Any pending retry is removed before a new handler posts locationRetryTask
                    // with zero delay.
                    stopLocationRetry()
                    locationHandler = Handler()
                    locationHandler?.postDelayed(locationRetryTask, INITIAL_STATE.toLong())
                }
            }
        }
    }

    override fun onScanResult(result: ScanResult?) {
        result?.let {
            // Wi-Fi is turned back on if it was switched off before the pick.
            if (!wifiManager.isWifiEnabled) {
                wifiManager.isWifiEnabled = true
            }
            val wifiInfo = wifiManager.connectionInfo
            val connectedSSID = wifiInfo.ssid
            // connectionInfo.ssid comes wrapped in double quotes, so they are stripped before a
            // case-insensitive compare. A match means the chosen network is already joined, and
            // only a toast and a list refresh follow.
            if (connectedSSID != null &&
                connectedSSID.replace("\"", "").equals(it.SSID, true)
            ) {
                if (activity != null) {
                    ToastMessages.helper.showSuccessToast(
                        String.format(
                            getString(R.string.intro_second_page_connected_successfully),
                            connectedSSID
                        )
                    )
                    wifiAdapter?.notifyDataSetChanged()
                }

            } else {
                activity?.let { activity ->
                    passwordDialog = Dialog(activity).also {
                        it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        it.setContentView(R.layout.dialog_wifi_password)
                        // The dialog is shown before its window attributes change; the size set
                        // below then applies to the shown window.
                        it.show()

                        val lp = WindowManager.LayoutParams()

                        it.window!!.let { window ->
                            lp.copyFrom(window.attributes)

                            // Example: a screen width of 1920 gives 960 on a tablet and 1920 / 3 *
                            // 2 = 1280 otherwise. The division runs first, so 1000 gives 666.
                            lp.width = if (ViewUtils.isTablet(activity)) {
                                ViewUtils.getScreenWidth() / 2
                            } else {
                                ViewUtils.getScreenWidth() / 3 * 2
                            }

                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

                            window.attributes = lp
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                            val txtDesc = it.findViewById<AppCompatTextView>(R.id.txtDesc)

                            passwordField = it.findViewById(R.id.editPassword)
                            val btnConnect = it.findViewById<AppCompatButton>(R.id.btnConnect)
                            val btnCancel = it.findViewById<AppCompatButton>(R.id.btnCancel)
                            loaderView = it.findViewById(R.id.loader)

                            txtDesc?.text =
                                String.format(
                                    getString(R.string.intro_second_page_dialog_wifi_password_desc),
                                    result.SSID
                                )
                            passwordField?.editText?.setOnEditorActionListener(EditorDoneActionListener(this, btnConnect))

                            loaderView?.visibility = View.GONE

                            selectedSSID = result.SSID
                            // capabilities is a string such as [WPA2-PSK-CCMP][ESS]. The WPA
                            // substring test also matches WPA2, and a network with neither tag is
                            // treated as open.
                            if (result.capabilities.contains(WifiSecurity.WPA.name) || result.capabilities.contains(
                                    WifiSecurity.WEP.name
                                )
                            ) {
                                // secured network: ask for the password
                                passwordField?.visibility = View.VISIBLE
                                ViewUtils.showKeyboard(passwordField)
                            } else {
                                passwordField?.visibility = View.GONE
                                // Open networks connect at once while the dialog stays up with its
                                // loader showing.
                                connectToNetwork(selectedSSID, null)
                            }

                            it.setOnDismissListener(DialogDismissListener(this))

                            btnConnect?.setOnClickListener(PasswordSubmitListener(this))
                            btnCancel?.setOnClickListener(DismissDialogClickListener(it))
                        }
                    }
                }
            }
        }
    }

    fun stopLocationRetry() {
        locationHandler?.removeCallbacks(locationRetryTask)
    }

    /**
     * Each run schedules the next, so removing the pending post ends the polling chain.
     */
    fun stopConnectionCheck() {
        connectionHandler?.removeCallbacks(connectionCheckTask)
    }

    var locationHandler: Handler? = null
    /**
     * Polling interval for connectionCheckTask, in milliseconds.
     */
    val retryDelay: Long = 2000
    /**
     * Scan timer timing in milliseconds: first run after 10 s, then every 10 s.
     */
    val scanInitialDelay: Long = 10000
    val scanPeriod: Long = 10000
    var scanTimer: Timer? = null
    /**
     * Cancelling does not clear scanTimer; the field keeps the cancelled Timer until
     * checkLocationAndScan replaces it.
     */
    fun cancelScanTimer() {
        scanTimer?.cancel()
    }


    /**
     * A null password means an open network. A non-null one is sent as a WEP key for a WEP network
     * and as a pre-shared key otherwise.
     */
    fun connectToNetwork(selectedSsid: String, password: String?) {
        loaderView?.visibility = View.VISIBLE
        val config = WifiConfiguration().also {
            // WifiConfiguration expects the SSID and passphrases inside double quotes, so Home
            // becomes "Home".
            it.SSID = "\"%s\"".format(selectedSsid)
            if (password != null) {
                // WEP is decided from the scanned entry with the same SSID. If wifiList is null or
                // has no such entry, the password is used as a pre-shared key.
                if (wifiList?.firstOrNull { r -> r.SSID == selectedSsid }
                        ?.capabilities?.contains(WifiSecurity.WEP.name) == true
                ) {
                    // The key goes in slot 0, which wepTxKeyIndex selects; key management NONE
                    // with a WEP group cipher is how WifiConfiguration expresses WEP.
                    it.wepKeys[0] = "\"%s\"".format(password)
                    it.wepTxKeyIndex = 0
                    it.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    it.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                } else {
                    it.preSharedKey = "\"%s\"".format(password)
                }
            } else {
                it.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }
        }
        // addNetwork returns -1 on failure. That value is still passed on, and connectionCheckTask
        // then never reports a match.
        networkId = wifiManager.addNetwork(config)
        wifiManager.disconnect()
        // enableNetwork with true also disables the other saved networks; the surrounding
        // disconnect and reconnect make the device switch now.
        wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
        // The flag is cleared and the earlier chain removed before a new handler starts one, so
        // the calls made here leave only a single chain.
        pollingStopped = false
        stopConnectionCheck()
        connectionHandler = Handler().also {
            it.postDelayed(connectionCheckTask, INITIAL_STATE.toLong())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.clearFragmentReference(this)
    }

}
