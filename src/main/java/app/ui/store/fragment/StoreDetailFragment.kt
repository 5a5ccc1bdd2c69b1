/*
 * Shows one store application on a TV screen, then lets the user install, update, open or
 * uninstall it. The view model loads the application by package name or by id, and its observers
 * call back into bindApplication, which fills the views and picks the button state through
 * checkInstalledVersion. Installing goes startDownload, then enqueueDownload (the system
 * DownloadManager), then progressRunnable polling once per second, and finally downloadReceiver
 * launching the package installer. The download flags, id, path and handler are shared by these
 * steps, and resetInstallState tears them down on cancel or pause.
 */
package app.ui.store.fragment

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.store.detail.getApplicationDetailById
import app.ui.store.detail.getApplicationDetailByPackageName
import app.ui.store.detail.getRelatedApplications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import com.fennolin.torletra.data.model.others.store.Application
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.tv.nl.databinding.FragmentStoreDetailBinding
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import com.fennolin.torletra.ui.common.FullScreenImageActivity
import com.fennolin.torletra.ui.store.detail.view_model.StoreDetailPageViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.common.PermissionCallback
import app.news.category.listeners.PositionCallback
import app.ui.gallery.adapter.ImagesAdapter
import app.store.more.fetch.ViewUtils
import app.snap.ToastMessages
import java.io.File

/**
 * Also acts as the click listener for the four action buttons, the gallery callback
 * (onPermissionsResult) and the related-apps callback (onPosition).
 */
class StoreDetailFragment : ComponentFragment(), View.OnClickListener, PermissionCallback,
    PositionCallback {

    /**
     * Set in onCreateView, so any method touching binding must run after the view is created.
     */
    lateinit var binding: FragmentStoreDetailBinding

    //view model
    private val viewModel: StoreDetailPageViewModel by viewModels()

    //screen related variables
    @JvmField
    var screenWidth: Int = defaultResult
    /**
     * The creator sets these directly before the fragment is shown; a non-blank
     * applicationPackageName wins over applicationId in onViewCreated.
     */
    @JvmField
    var applicationId: Long = 0
    @JvmField
    var applicationPackageName = ""

    /**
     * True from a successful enqueue until the completion broadcast or resetInstallState; it stops
     * a second enqueue and tells resetInstallState whether there is a download to tear down.
     */
    private var isDownloading = false
    /**
     * Set and cleared in checkInstalledVersion; the button logic reads isUpdateState instead.
     */
    private var hasNewerVersion = false
    /**
     * When true, the open button starts a download instead of launching the app, and cancel or
     * failure returns to the update layout.
     */
    private var isUpdateState = false


    /**
     * Absolute path the receiver checks once the download finishes; it must match the destination
     * given to DownloadManager in enqueueDownload.
     */
    private var downloadPath: String? = null
    /**
     * Main-looper handler that reposts progressRunnable; recreated on every enqueue.
     */
    private var progressHandler: Handler? = null
    /**
     * Id returned by DownloadManager.enqueue, used both for progress queries and for removal on
     * cancel.
     */
    private var downloadId: Long = 0
    /**
     * Filled only in enqueueDownload; progressRunnable and resetInstallState dereference it with
     * !! and rely on that ordering.
     */
    private var downloadManager: DownloadManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //inflate fragment layout
        binding = FragmentStoreDetailBinding.inflate(inflater, container, false)

        // Applies the shared top margin to the scroll view, then gives the open button initial
        // focus for remote navigation.
        setTopMargin(binding.svInnerStore)

        requestFocusOn(binding.btnInnerStoreOpenApp)

        return binding.root
    }

    /**
     * Re-evaluates the install state on every return, so an install or uninstall done in the
     * system dialogs updates the buttons; nothing happens before the application has loaded.
     */
    override fun onResume() {
        super.onResume()

        viewModel.application?.apply { checkInstalledVersion(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //get screen width for gallery items
        val metrics = DisplayMetrics()
        // The gallery adapter sizes its items from this pixel width, so it has to be read before
        // bindApplication runs.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels

        // All four buttons share onClick, which tells them apart by view identity.
        binding.btnInnerStoreInstallApp.setOnClickListener(this)
        binding.btnInnerStoreCancelInstall.setOnClickListener(this)
        binding.btnInnerStoreOpenApp.setOnClickListener(this)
        binding.btnInnerStoreUninstallApp.setOnClickListener(this)

        // Observers are attached before the loads are launched, so results from the view model
        // reach bindApplication.
        onViewReady()

        //load by package name if given, else by id together with related apps
        if (applicationPackageName.isNotBlank()) {
            // Without a network nothing is requested and the screen stays empty. Loads run on the
            // IO dispatcher in viewModelScope, so they belong to the view model and not to the
            // view.
            if (ViewUtils.isNetworkAvailable(activity))
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getApplicationDetailByPackageName(applicationPackageName)
                }
        } else {

            // Loading by id also fetches the related-apps list, which feeds the list observer and
            // onPosition.
            if (ViewUtils.isNetworkAvailable(activity))
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getApplicationDetailById(applicationId.toString())
                }

            if (ViewUtils.isNetworkAvailable(activity))
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getRelatedApplications(applicationId.toString(), 50, 0)
                }
        }
    }

    /** set observers */
    override fun onViewReady() {
        //observer for application detail object
        viewModel.detailState.observe(
            viewLifecycleOwner,
            DetailObserver(this)
        )
        //observer for applications list -> just get first object
        viewModel.appsState.observe(
            viewLifecycleOwner,
            FirstAppObserver(
                this
            )
        )
        //observer for applications list
        viewModel.relatedState.observe(
            viewLifecycleOwner,
            ApplicationsListObserver(
                this
            )
        )
    }

    /** check for new version and also check if its installed */
    private fun checkInstalledVersion(application: Application) {
        //get package name
        val pkName = application.packageName
        // With no package name the app cannot be matched on the device, so it is treated as not
        // installed.
        if (pkName != null) {
            var currentVersionCode = 0
            val installedApps =
                ViewUtils.context.packageManager.getInstalledPackages(0)

            // Matches case-insensitively against every installed package. For example "Com.Foo"
            // matches an installed "com.foo".
            val pkInstalled = installedApps.any { pkName.equals(it.packageName, true) }

            if (pkInstalled) {
                try {

                    // If the lookup throws, the version code stays 0, so any positive store
                    // version counts as newer.
                    currentVersionCode = activity!!.packageManager
                        .getPackageInfo(pkName, 0).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                if (application.appVersion != null) {
                    // Example: store version 12 against installed version 10 gives the update
                    // layout; 10 against 10 gives the open layout. A null store version always
                    // gives the open layout.
                    if (application.appVersion!! > currentVersionCode) {
                        showUpdateState()
                        hasNewerVersion = true
                    } else {
                        showOpenState()
                        if (hasNewerVersion) hasNewerVersion = false
                    }
                } else showOpenState()
            } else showNotInstalledState()
        } else showNotInstalledState()
    }

    /** bind app detail views*/
    fun bindApplication(application: Application) {
        // Glide ties the load to the shared application context, not to this fragment.
        Glide.with(ViewUtils.context).load(application.imageUrl)
            .dontAnimate()
            .into(binding.imgInnerStore)

        binding.txtInnerStoreAppName.text = application.nameFa

        // Category and size rows appear only when the data has them; otherwise they keep their
        // layout visibility.
        val category = application.category
        if (category != null) {
            binding.txtInnerStoreAppCategoryText.isVisible = true
            binding.txtInnerStoreAppCategory.isVisible = true
            binding.txtInnerStoreAppCategory.text = category.name
        }

        val size = application.applicationSize
        if (size != null) {
            // The size is converted to Long before formatting, so formatFileSize receives a byte
            // count.
            val sizeLong = size.toLong()
            binding.txtInnerStoreAppSize.isVisible = true
            binding.txtInnerStoreAppSizeText.isVisible = true
            binding.txtInnerStoreAppSize.text = ViewUtils.formatFileSize(sizeLong)
        }

        val galleries = application.galleries
        // The gallery is a single row of images. Its adapter gets this fragment as callback, and
        // that callback ends in onPermissionsResult.
        if (galleries != null && galleries.isNotEmpty()) {
            //set title to see
            binding.txtInnerStoreImagesTitle.isVisible = true
            //set tv for image to visible too
            binding.rvInnerStoreAppImages.isVisible = true
            // Wrap-content row height lets the single row take the height of its images.
            binding.rvInnerStoreAppImages.setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.rvInnerStoreAppImages.setNumRows(1)

            //set images
            val adapter = ImagesAdapter(galleries, screenWidth, this)

            binding.rvInnerStoreAppImages.adapter = adapter
        }

        //set description and feature if there is something
        val desc = application.description
        // The section is shown when there is non-blank text or a features list. Example:
        // description "A" with features ["x","y"] gives "A\nx\ny\n". A null description with
        // features starts the text empty.
        if (!desc.isNullOrBlank() || application.features != null) {
            //set title to see
            binding.txtInnerStoreAboutAppTitle.isVisible = true
            //set tv for description and features to visible too
            binding.txtInnerStoreAboutApp.isVisible = true
            binding.txtInnerStoreAboutAppTitle.text =
                getString(R.string.inner_store_about, application.nameFa)
            //add description to text
            var about = if (desc == null) "" else "$desc\n"
            val features = application.features
            if (features != null) {
                val size = features.size
                for (i in 0 until size) {
                    about += "${features[i]}\n"
                }
            }
            binding.txtInnerStoreAboutApp.text = about
        }

        // Runs last so the install, open or update state matches the data just bound.
        checkInstalledVersion(application = application)
    }

    /**
     * Cancels an active download and returns the views to the install layout. If the update layout
     * was active, it is shown again at the end.
     */
    private fun resetInstallState() {
        if (isDownloading) {

            isDownloading = false

            // Polling stops first so progressRunnable never queries a removed download id.
            progressHandler?.removeCallbacks(progressRunnable)

            try {
                // Unregistering throws if the receiver was already removed, for example by a
                // completion, so the exception is only logged.
                ViewUtils.context.unregisterReceiver(downloadReceiver)
            } catch (e: Exception) {
                "Exception on unregister download manager $e".debug()
            }

            // Removing the id cancels the DownloadManager job, and the completion broadcast cannot
            // fire for it afterwards.
            downloadManager!!.remove(downloadId)
        }

        // Progress bar and percentage text go back to zero for the next attempt.
        binding.progressDownloadManager.progress = 0
        binding.txtInnerStoreInstallApp.text = "0%"

        binding.clInnerStoreInstallButton.isVisible = true
        requestFocusOn(binding.btnInnerStoreInstallApp)

        binding.txtInnerStoreAppDesc.isVisible = false
        binding.clInnerStoreInstallApp.isVisible = false

        binding.txtInnerStoreAppSize.isVisible = true
        binding.txtInnerStoreAppSizeText.isVisible = true
        binding.txtInnerStoreAppCategory.isVisible = true
        binding.txtInnerStoreAppCategoryText.isVisible = true

        // Redraws the update layout on top of the install layout just shown, because the app is
        // still installed with an older version.
        if (isUpdateState) showUpdateState()
    }

    /**
     * Any running download is cancelled whenever the fragment pauses, including when the installer
     * or settings screens open.
     */
    override fun onPause() {
        super.onPause()

        resetInstallState()
    }

    /**
     * The open button doubles as the update button. onClick reads isUpdateState to start a
     * download instead of launching.
     */
    private fun showUpdateState() {

        isUpdateState = true

        binding.clInnerStoreFoundedApp.isVisible = true
        requestFocusOn(binding.clInnerStoreFoundedApp)

        binding.clInnerStoreInstallButton.isVisible = false
        binding.clInnerStoreInstallApp.isVisible = false

        // Only the label changes here; the same button view is reused.
        binding.btnInnerStoreOpenApp.text = requireContext().getString(R.string.inner_store_update_app)
    }

    /**
     * Clears isUpdateState so the open button launches the installed app again.
     */
    private fun showOpenState() {

        isUpdateState = false

        binding.clInnerStoreFoundedApp.isVisible = true
        requestFocusOn(binding.btnInnerStoreOpenApp)

        binding.clInnerStoreInstallButton.isVisible = false
        binding.clInnerStoreInstallApp.isVisible = false

        binding.txtInnerStoreAppDesc.isVisible = false
        binding.txtInnerStoreAppSize.isVisible = true
        binding.txtInnerStoreAppSizeText.isVisible = true
        binding.txtInnerStoreAppCategory.isVisible = true
        binding.txtInnerStoreAppCategoryText.isVisible = true
    }

    /**
     * isUpdateState is left unchanged here.
     */
    private fun showNotInstalledState() {

        binding.clInnerStoreInstallButton.isVisible = true

        binding.btnInnerStoreInstallApp.isVisible = true
        requestFocusOn(binding.btnInnerStoreInstallApp)

        binding.txtInnerStoreAppDesc.isVisible = false
        binding.txtInnerStoreAppSize.isVisible = true
        binding.txtInnerStoreAppSizeText.isVisible = true
        binding.txtInnerStoreAppCategory.isVisible = true
        binding.txtInnerStoreAppCategoryText.isVisible = true

        binding.clInnerStoreFoundedApp.isVisible = false
        binding.clInnerStoreInstallApp.isVisible = false

        binding.btnInnerStoreInstallApp.text = requireContext().getString(R.string.inner_store_install_app)
    }

    /**
     * Starts the install flow: permission check, target path, download manager availability, then
     * enqueueDownload. Every early exit leaves the view unchanged, so the user must press again
     * after fixing the cause.
     */
    private fun startDownload() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O, installing an APK needs the install-unknown-apps permission for this
            // package, so the user is sent to that settings page and the download does not start.
            if (!activity?.packageManager!!.canRequestPackageInstalls()) {

                ToastMessages.helper.showWarningToast(
                    getString(R.string.please_give_install_from_unknown_resource)
                )

                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse(String.format("package:%s", activity!!.packageName))
                    )
                )
                return
            }
        }

        // Precondition: the application has been loaded. The buttons reach this only after
        // binding, and a null value would throw.
        val application = viewModel.application!!

        val downloadLink = application.applicationLink

        if (downloadLink != null) {

            // The file name is the application's nameFa plus ".apk"; a null nameFa throws here.
            val name = "${application.nameFa!!}.apk"

            binding.progressDownloadManager.progress = 0

            binding.txtInnerStoreInstallApp.text = "0%"

            val downloadDir = activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

            // Built the same way as the DownloadManager destination (external files Downloads
            // folder plus name), so the receiver can find the finished file.
            downloadPath = "${
                downloadDir
            }${File.separator}$name"

            //create file with same name
            val saveFile = File(downloadPath)

            //the file has to stay inside the downloads folder
            if (downloadDir != null && !isInsideDir(downloadDir, saveFile)) {
                // A name whose path leaves the downloads folder stops the flow without a message
                // and clears the path.
                downloadPath = null
                return
            }

            //if that file has old download file -> delete it
            if (saveFile.exists())
                // Removes a file left from an earlier download under the same name, so the file
                // found at downloadPath after completion comes from this download.
                saveFile.delete()

            try {
                // Reads whether the system downloads provider package is enabled. For a package
                // that does not exist, PackageManager throws IllegalArgumentException, which the
                // outer catch handles.
                val st =
                    ViewUtils.context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")

                // Any of these three disabled states counts as off; default and enabled states
                // fall through to enqueueing.
                val off = setOf(
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                )
                // When the provider is off, the user gets a long toast and that package's settings
                // page instead of a download.
                if (off.contains(st)) {
                    Toast.makeText(
                        ViewUtils.context,
                        ViewUtils.context.getString(R.string.general_turn_on_download_manager),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    try {
                        // Opens the provider's app details page so it can be re-enabled.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:com.android.providers.downloads")
                        ViewUtils.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        // If that screen is not available, falls back to the general app list in
                        // settings.
                        val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                        ViewUtils.context.startActivity(intent)
                    }
                } else
                    enqueueDownload(downloadLink, name)


            } catch (e: IllegalArgumentException) {
                // The provider state could not be read, so the download is tried anyway, and any
                // failure becomes a toast.
                e.printStackTrace()
                try {
                    enqueueDownload(downloadLink, name)
                } catch (ex: Exception) {
                    ToastMessages.helper.showUnsuccessfulToastDefaults(
                        getString(R.string.general_turn_on_download_manager)
                    )
                }
            }
        } else {
            ToastMessages.helper.showUnsuccessfulToastDefaults(
                getString(R.string.inner_store_detail_unfortunately_download_link_does_not_exist)
            )
        }
    }

    /**
     * Canonical paths resolve "..", symlinks and separators in the name. The file must sit
     * directly in dir; nested subfolders also fail. For example, a name like "a/../../x.apk"
     * resolves elsewhere and returns false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val base = dir.canonicalFile
        val target = file.canonicalFile
        return target.parentFile == base
    }

    /**
     * Does nothing while a download is active, so repeated clicks cannot queue duplicates.
     */
    private fun enqueueDownload(
        downloadLink: String,
        apeSaveName: String
    ) {
        if (isDownloading.not()) {

            //setup download manager
            downloadManager =
                ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri: Uri = Uri.parse(downloadLink)
            val request: DownloadManager.Request = DownloadManager.Request(uri)

            //set manager conditions
            request.apply {
                // Any Wi-Fi or mobile connection is allowed, including roaming.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverRoaming(true)
                setTitle(ViewUtils.context.resources.getString(R.string.general_download_manager_title))
                setDescription(ViewUtils.context.resources.getString(R.string.general_download_manager_desc))
                // The destination folder and name match downloadPath built in startDownload.
                setDestinationInExternalFilesDir(
                    ViewUtils.context,
                    Environment.DIRECTORY_DOWNLOADS,
                    apeSaveName
                )
            }

            //get download id
            downloadId = downloadManager!!.enqueue(request)

            //listen for download completion
            ViewUtils.context.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            //set up progress handler
            progressHandler?.removeCallbacks(progressRunnable)
            // Removes any pending poll from an old handler, then creates a fresh main-thread
            // handler. The first poll runs after one interval.
            progressHandler = Handler(Looper.getMainLooper())
            progressHandler!!.postDelayed(progressRunnable, progressIntervalMs.toLong())

            // Switches to the progress layout: progress and description are shown, the install
            // button and metadata rows are hidden, and focus goes to cancel.
            binding.clInnerStoreInstallApp.isVisible = true
            binding.txtInnerStoreAppDesc.isVisible = true

            requestFocusOn(binding.btnInnerStoreCancelInstall)

            binding.clInnerStoreInstallButton.isVisible = false

            binding.txtInnerStoreAppCategory.isVisible = false
            binding.txtInnerStoreAppCategoryText.isVisible = false
            binding.txtInnerStoreAppSize.isVisible = false
            binding.txtInnerStoreAppSizeText.isVisible = false
            binding.clInnerStoreFoundedApp.isVisible = false

            // Set only after the enqueue and the receiver registration succeed; a throw before
            // this leaves the flag false.
            isDownloading = true
        }
    }


    /**
     * Polling interval in milliseconds.
     */
    private val progressIntervalMs = 1000

    //progressRunnable for updating the progress
    private val progressRunnable = object : Runnable {
        // Each run reads one row for downloadId and passes total and downloaded bytes to
        // ProgressRunnable on the UI thread, then reposts itself. When the row is gone, it returns
        // without reposting, which ends the polling.
        override fun run() {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)

            val cursor = downloadManager!!.query(query)
            // An empty cursor means the download was removed or is unknown, so polling stops here.
            if (!cursor.moveToFirst()) {
                cursor.close()
                return
            }

            // Columns are read as Int and passed on unchanged; ProgressRunnable turns them into
            // the bar and percentage.
            val bytes_downloaded =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val bytes_total =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

            //update progress bar and progress text
            activity?.runOnUiThread(ProgressRunnable(bytes_total, bytes_downloaded, this@StoreDetailFragment))

            // The cursor is closed on both paths before the next poll is scheduled.
            cursor.close()

            //recall this function with given delay
            progressHandler!!.postDelayed(this, progressIntervalMs.toLong())
        }
    }

    //error log guarded by a build name check
    private fun String.debug() {
        if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", this)
    }

    /**
     * Compares the clicked view with each button; open and uninstall respond only once an
     * application has loaded.
     */
    override fun onClick(v: View?) {

        if (v == binding.btnInnerStoreInstallApp) {

            // Downloading needs a logged-in user; otherwise the login screen opens and this click
            // does nothing more.
            if (ViewUtils.isLoggedIn())
                startDownload()
            else
                startActivityKeepFocus(Intent(activity, LoginActivity::class.java))

        } else if (v == binding.btnInnerStoreCancelInstall) {

            resetInstallState()

        } else if (v == binding.btnInnerStoreOpenApp && viewModel.application != null) {

            // In the update state the open button re-downloads the package through the same login
            // check as install.
            if (isUpdateState) {

                if (ViewUtils.isLoggedIn())
                    startDownload()
                else
                    startActivityKeepFocus(Intent(activity, LoginActivity::class.java))

            } else {
                FirebaseAnalytics.getInstance(ViewUtils.context)
                    .logEvent("app_store_open_app_button", null)

                // A package without a launch intent yields null; the !! then throws inside the try
                // and ends in the error toast.
                val application = viewModel.application!!
                val pkName = application.packageName!!

                try {
                    val launchIntent =
                        activity?.packageManager!!.getLaunchIntentForPackage(pkName)!!
                    startActivity(launchIntent)
                } catch (e: Exception) {
                    "Error on opening app $e".debug()
                    ToastMessages.helper.showUnsuccessfulToastDefaults(
                        getString(
                            R.string.inner_store_error_on_opening_app
                        )
                    )
                }
            }
        } else if (v == binding.btnInnerStoreUninstallApp && viewModel.application != null) {

            FirebaseAnalytics.getInstance(ViewUtils.context)
                .logEvent("app_store_uninstall_app_button", null)

            val application = viewModel.application!!

            val pkName = application.packageName!!

            try {
                // ACTION_DELETE with a package URI asks the system to show its uninstall dialog;
                // onResume later refreshes the buttons.
                val intent = Intent(Intent.ACTION_DELETE)
                intent.data = Uri.parse("package:$pkName")
                startActivity(intent)
            } catch (e: Exception) {
                "Error on uninstalling app $e".debug()
                ToastMessages.helper.showUnsuccessfulToastDefaults(
                    getString(
                        R.string.inner_store_error_on_uninstalling_app
                    )
                )
            }
        }
    }

    /**
     * Called by the gallery adapter; opens the full-screen viewer with the whole URL list and the
     * tapped position.
     */
    override fun onPermissionsResult(imageUrl: ArrayList<String>, pos: Int) {
        val intent = Intent(activity, FullScreenImageActivity::class.java)
        intent.putExtra("imageUrl", imageUrl)
        intent.putExtra("pos", pos)
        startActivity(intent)
    }

    //get result for related apps
    override fun onPosition(pos: Int) {
        // Requires applications to be filled and pos to be in range, with a non-null id; otherwise
        // !! or indexing throws.
        val args = Bundle().apply {
            putLong(ARG_APPLICATION_ID, applications!![pos].id!!)
        }
        // The new instance gets only the id. The package-name key is absent from args, so it reads
        // "" and the new screen loads by id with related apps.
        val fragment = StoreDetailFragment().apply {
            applicationId = args.getLong(ARG_APPLICATION_ID, 0L)
            applicationPackageName = args.getString(ARG_APPLICATION_PACKAGE_NAME, "")
            arguments = Bundle()
        }
        // Hides this screen and adds the new detail screen to the home container.
        hideAndAdd(
            fragment = fragment,
            container = R.id.homeFragmentContainer
        )
    }

    /**
     * Registered per download in enqueueDownload and unregistered by itself on completion or by
     * resetInstallState.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Reacts only to the completion action and reads the file at downloadPath.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                //show application detail to install or open

                if (File(downloadPath).exists()) {

                    val flag: Int

                    // From Android N, the APK is shared through a FileProvider content URI with
                    // read permission for the installer. Older versions use a plain file URI with
                    // ACTION_VIEW and the APK MIME type.
                    val intent: Intent =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                        flag = Intent.FLAG_GRANT_READ_URI_PERMISSION

                        // The authority is the app's package name plus ".provider", which must
                        // match the provider declared for this app.
                        val pkg = ViewUtils.context.applicationContext.packageName+".provider"

                        val uri = FileProvider.getUriForFile(ViewUtils.context, pkg, File(downloadPath))

                        Intent(Intent.ACTION_INSTALL_PACKAGE).apply { data = uri }
                    }else {

                        flag = Intent.FLAG_ACTIVITY_NEW_TASK
                        val uri = Uri.fromFile(File(downloadPath))

                        Intent(Intent.ACTION_VIEW).apply {
                           setDataAndType(uri, "application/vnd.android.package-archive")
                        }
                    }

                    intent.flags = flag
                    startActivity(intent)

                    // Polling stops and the open layout is shown before the install result is
                    // known; onResume re-checks afterwards.
                    progressHandler?.removeCallbacks(progressRunnable)

                    showOpenState()

                } else {
                    // No file at the path means the download did not produce the APK, so the
                    // screen returns to the update or install layout.
                    progressHandler?.removeCallbacks(progressRunnable)
                    if (isUpdateState)
                        showUpdateState()
                    else
                        showNotInstalledState()
                }

                // Cleared on both paths so a later click can enqueue again.
                isDownloading = false

                try {
                    // Self-unregistration; a failure here is only logged.
                    ViewUtils.context.unregisterReceiver(this)
                } catch (e: Exception) {
                    "Exception on unregister download manager $e".debug()
                }
            }
        }
    }

    /**
     * List the related-apps entries are read from in onPosition.
     */
    @JvmField
    var applications: ArrayList<Application>? = null

    //variables
    companion object {
        /**
         * Default screen width before onViewCreated measures the display, and the bundle keys used
         * in onPosition.
         */
        const val defaultResult = 0
        const val ARG_APPLICATION_ID = "applicationId"
        const val ARG_APPLICATION_PACKAGE_NAME = "applicationPackageName"
    }
}
