/*
 * Exercises the settings screens against the recorded test backend, the app's database and its
 * shared preferences. Most tests call openSettings first, which turns child lock off, starts the
 * app past the splash and opens the left-menu settings. It stores the activity and the menu
 * fragment in fields that every helper reads. choose clicks a menu entry, pane returns the
 * fragment then shown in the menu's container, and typePin fills the PIN field of the latest
 * dialog. Outcomes are read from toasts, request paths, table row counts, decoded preference
 * strings and QR codes decoded with ZXing.
 */
package com.welvania.iptv.ui.view.settings

import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.data.resource.Resource
import app.core.IptvComponent
import app.defaults.SharedPrefs
import app.prefs.AppFlags
import app.ui.binding.MobileDevicePairingBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.welvania.iptv.AppTestSupport
import com.welvania.iptv.IptvApplication
import com.welvania.iptv.MainActivity
import com.welvania.iptv.api.models.access.AccessInfo
import com.welvania.iptv.ui.view.splash.LoginVM
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog
import com.xcloudtv.zeentv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screens, opened as the menu opens them after the known box's auto-login. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Set by openSettings or directly by a test before any helper runs; reading it earlier throws,
     * as for any uninitialised lateinit.
     */
    private lateinit var activity: MainActivity
    /**
     * Reassigned after BACK returns to the settings destination, since the menu shown then can be
     * a different fragment instance.
     */
    private lateinit var menu: SettingsLeftMenuFragment

    /**
     * Recorded entries start with the method and a space, as the live TV tests' "GET /..." checks
     * show; dropping that prefix lets checks match the path with startsWith.
     */
    private fun requests() = AppTestSupport.backend.requests().map { it.substringAfter(' ') }

    private fun openSettings() {
        // Child lock is set off first so each test starts from the same flag, whatever an earlier
        // test left; the child-lock tests rely on it being off.
        AppFlags.enabled = false
        activity = AppTestSupport.startPastSplash()
        AppTestSupport.navController(activity).navigate(R.id.settingsFragment)
        // A fixed wait lets navigation and the first pane settle before the shown fragment is
        // cast.
        AppTestSupport.runFor(500)
        menu = AppTestSupport.shownFragment(activity) as SettingsLeftMenuFragment
    }

    /**
     * The pane is hosted by the menu's own child fragment manager; !! makes a missing pane fail
     * right here.
     */
    private fun pane(): Fragment = menu.childFragmentManager.findFragmentById(R.id.container)!!

    /** Clicks a left-menu entry: 0 user, 1 general, 2 mobile, 3 transfer, 4 content. */
    private fun choose(position: Int) {
        val list = menu.binding.settingsMenu
        // performItemClick wants a row view, so one is built from the adapter with no convertView;
        // the position also serves as the item id.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppTestSupport.runFor(500)
    }

    private fun typePin(pin: String) {
        // Always fills the most recently shown dialog, so when a second PIN prompt opens after the
        // first, the second is the one typed into.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pinView)!!.setText(pin)
        AppTestSupport.runFor(200)
    }

    /**
     * Reaches the database through the application's generated component so tests can seed and
     * count rows with raw SQL.
     */
    private fun sql() = ((activity.application as IptvApplication).generatedComponent() as IptvComponent)
        .database().openHelper.writableDatabase

    /**
     * COUNT(*) yields a single row; use closes the cursor after its first column is read.
     */
    private fun count(table: String) = sql().query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * The image's drawable must be a BitmapDrawable. Its ARGB pixels are copied row by row, with a
     * stride equal to the width, then binarised and decoded. MultiFormatReader.decode throws when
     * it finds no code, which fails the test.
     */
    private fun qrText(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView (buttons and edit
     * fields included), so a check can look for a string anywhere in a layout.
     */
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Stored preference values are JSON-encoded strings, so they are decoded before comparing; !!
     * fails the test if the key was never written.
     */
    private fun pref(key: String) = SharedPrefs.json.decodeFromString<String>(SharedPrefs.getPrefs(activity).getString(key, null)!!)

    @Test
    fun leftMenuSwitchesPanesAndTransferLeavesForItsScreen() {
        openSettings()
        assertTrue(pane() is UserSettingsFragment)
        choose(1)
        assertTrue(pane() is GeneralSettingsFragment)
        choose(2)
        assertTrue(pane() is MobileFragment)
        // Content is chosen before Transfer because Transfer navigates away instead of replacing
        // the pane, and the later check needs selectedCategory already set.
        choose(4)
        assertTrue(pane() is ContentSettingsFragment)
        // selectedCategory is read through the class rather than an instance, so it outlives the
        // menu fragment; that is what lets it be checked again after BACK.
        assertEquals(activity.getString(R.string.content_settings), SettingsLeftMenuFragment.selectedCategory)
        choose(3)
        assertEquals(R.id.transferFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        // BACK returns to the settings with the content entry still marked, and Transfer leaves again.
        AppTestSupport.press(KeyEvent.KEYCODE_BACK)
        AppTestSupport.runUntil { AppTestSupport.navController(activity).currentDestination!!.id == R.id.settingsFragment }
        menu = AppTestSupport.shownFragment(activity) as SettingsLeftMenuFragment
        assertEquals(activity.getString(R.string.content_settings), SettingsLeftMenuFragment.selectedCategory)
        // A second Transfer click shows that leaving still works from the menu shown after
        // returning.
        choose(3)
        assertEquals(R.id.transferFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }

    @Test
    fun userPaneShowsTheSubscriptionOfTheAccessInfo() {
        openSettings()
        val binding = (pane() as UserSettingsFragment).binding
        // The first table row holds the package name, its date range and its status, in that
        // order.
        val row = binding.accessInfoContainer[0] as LinearLayout
        assertEquals("Premium", (row[0] as TextView).text)
        assertEquals("2024/01/01 - 2099/12/31", (row[1] as TextView).text)
        assertEquals("ACTIVE", (row[2] as TextView).text)
        // The table's values are readable: 12 px text, the dates on one line.
        assertTrue((row[1] as TextView).textSize >= 12f)
        // A line count of 1 shows the date range is not wrapped.
        assertEquals(1, (row[1] as TextView).lineCount)
        assertEquals("2024/01/01", binding.startDate)
        assertEquals("2099/12/31", binding.expireDate)
        assertEquals("925", binding.duration)
    }

    @Test
    fun anAccountWithoutPackagesStillShowsTheUserPane() {
        openSettings()
        val fragment = pane() as UserSettingsFragment
        // Takes LoginVM from the nav graph's back-stack entry so that the value set below reaches
        // the pane observing it.
        val login = ViewModelProvider(AppTestSupport.navController(activity).getBackStackEntry(R.id.nav_graph), fragment.defaultViewModelProviderFactory)[LoginVM::class.java]
        // A subscription with an empty package list: the table must end up with no rows while the
        // binding still holds the info.
        login.accessInfo.value = Resource.success(AccessInfo(AccessInfo.Subscription("1003", "1112223334"), emptyList()))
        AppTestSupport.runFor(300)
        assertEquals(0, fragment.binding.accessInfoContainer.childCount)
        assertEquals(emptyList<Any>(), fragment.binding.accessInfo!!.packages)
    }

    @Test
    fun changingTheUserCodeGoesThroughTheServer() {
        openSettings()
        val binding = (pane() as UserSettingsFragment).binding
        binding.userCodeInput.setText("12345")
        binding.btnConnect.performClick()
        // The five-digit code is refused locally; the toast is checked without waiting, so no
        // server round trip happens before it.
        assertEquals(activity.getString(R.string.usercode_should_digit), ShadowToast.getTextOfLatestToast())

        binding.userCodeInput.setText("5555555555")
        binding.btnConnect.performClick()
        AppTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.can_not_login) }
        // The activation path carries the typed code followed by the serial that the About pane
        // shows.
        assertTrue(requests().any { it.startsWith("/start/activation/5555555555/XC6D7E9146FDC6/") })
        assertEquals(activity.getString(R.string.can_not_login), ShadowToast.getTextOfLatestToast())

        binding.userCodeInput.setText("1234567890")
        binding.btnConnect.performClick()
        AppTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.code_change_success) }
        assertEquals(activity.getString(R.string.code_change_success), ShadowToast.getTextOfLatestToast())
        // A successful change restarts MainActivity, seen as the next activity the shadow recorded
        // as started.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun childLockNeedsTheStoredPinAndShowsTheAdultItem() {
        openSettings()
        choose(1)
        val general = pane() as GeneralSettingsFragment
        // Menu item 6 of the navigation view is the adult entry, hidden while child lock is off.
        val adultItem = MainActivity.SharedState.navigationView.menuView[6]
        assertEquals(View.GONE, adultItem.visibility)

        general.binding.contentLayout.performClick()
        // The PIN box stands in the middle of the screen with the focus in its PIN field.
        val pinView = ShadowDialog.getLatestDialog().findViewById<View>(R.id.pinView)!!
        // Waits for layout so the centring check works with real sizes.
        AppTestSupport.runUntil { pinView.width > 0 }
        assertTrue(AppTestSupport.standsInTheMiddle(pinView.parent as View))
        assertTrue(pinView.isFocused)
        typePin("1111")
        // A wrong PIN only raises the toast; the flag stays off.
        assertEquals(activity.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast())
        assertFalse(AppFlags.enabled)

        general.binding.contentLayout.performClick()
        // With the stored PIN the flag turns on, the adult entry appears and the row's subtitle
        // reads on.
        typePin("6969")
        assertTrue(AppFlags.enabled)
        assertEquals(View.VISIBLE, adultItem.visibility)
        assertEquals(activity.getString(R.string.on), general.binding.subtitleText.text.toString())

        // Switching child lock off takes one click and no PIN.
        general.binding.contentLayout.performClick()
        assertFalse(AppFlags.enabled)
        assertEquals(View.GONE, adultItem.visibility)
    }

    @Test
    fun pinChangeAsksForTheOldPinAndStoresTheNewOne() {
        openSettings()
        choose(1)
        val general = pane() as GeneralSettingsFragment
        // The PIN-change row asks for the current PIN first, then for the new one in a second
        // prompt; typePin fills whichever prompt is latest.
        general.binding.rootLayout.performClick()
        typePin("6969")
        typePin("4321")
        assertEquals("4321", pref("adult_pin"))
        // Changing the PIN leaves child lock off.
        assertFalse(AppFlags.enabled)
    }

    @Test
    fun qualityDialogStoresTheChannelQualityAndClearsStoredQualities() {
        openSettings()
        choose(1)
        val general = pane() as GeneralSettingsFragment
        // Seeds one stored per-channel quality so the test can see choosing a global quality empty
        // that table.
        sql().execSQL("INSERT INTO live_item_quality (contentId, quality, qualityPosition) VALUES ('101', 'SD', 2)")
        general.binding.leftLayout.performClick()
        AppTestSupport.runFor(500)
        // The dialog is added to the pane's parent fragment manager under the tag "dialog".
        val dialog = general.parentFragmentManager.findFragmentByTag("dialog") as QualityDialog
        val list: ListView = dialog.binding.qualityList
        // The list stands in the middle of the screen, focused and framed.
        assertTrue(AppTestSupport.standsInTheMiddle(list.parent as View))
        assertTrue(AppTestSupport.drawnFocused(list))
        // HD is looked up by index so the test does not depend on the list's order.
        val hd = dialog.qualities.indexOf("HD")
        list.performItemClick(list.adapter.getView(hd, null, list), hd, hd.toLong())
        AppTestSupport.runUntil { count("live_item_quality") == 0 }
        assertEquals("HD", pref("channelQuality"))
        assertEquals("HD", general.binding.quality)
        assertEquals(0, count("live_item_quality"))
    }

    @Test
    fun contentResetsClearTheirFavouritesOrHistory() {
        openSettings()
        choose(4)
        val content = pane() as ContentSettingsFragment
        // One movie and one series favourite are seeded: button5 must clear only the movie one,
        // and button1 must then clear the series one too.
        sql().execSQL("INSERT INTO vod_fav (vod_id) VALUES (201)")
        sql().execSQL("INSERT INTO series_fav (series_id) VALUES (301)")
        content.binding.button5.performClick()
        AppTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reset_vod_fav) }
        assertEquals(0, count("vod_fav"))
        assertEquals(1, count("series_fav"))
        assertEquals(activity.getString(R.string.reset_vod_fav), ShadowToast.getTextOfLatestToast())
        content.binding.button1.performClick()
        AppTestSupport.runUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.reset_all) }
        assertEquals(0, count("series_fav"))
        assertEquals(activity.getString(R.string.reset_all), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mobilePaneShowsThePairingQrAndThePairedPhoneAndUnpairs() {
        openSettings()
        choose(2)
        // The pane's binding is typed more generally, so it is cast to the pairing layout's
        // binding.
        val binding = (pane() as MobileFragment).binding as MobileDevicePairingBinding
        AppTestSupport.runUntil { texts(binding.root).contains("Galaxy S21") }
        // The QR text carries the same two values as the pairing lookup path, in the opposite
        // order around the separator.
        assertEquals("6D7E9146FDC6/**/XC6D7E9146FDC6", qrText(binding.qrCode))
        assertTrue(requests().any { it.startsWith("/settings/mobile/get/XC6D7E9146FDC6/6D7E9146FDC6/") })
        assertEquals(View.VISIBLE, binding.deviceConnectedLayout.visibility)
        assertTrue(texts(binding.root).containsAll(listOf("Galaxy S21", "Samsung", "R58N12ABCDE")))

        // With a phone paired, this button unpairs it: it sends the delete request and swaps the
        // connected layout for the not-connected one.
        binding.pairButton.performClick()
        AppTestSupport.runUntil { binding.deviceNotConnectedLayout.visibility == View.VISIBLE }
        assertTrue(requests().any { it.startsWith("/settings/mobile/del/XC6D7E9146FDC6/6D7E9146FDC6/") })
        assertEquals(View.VISIBLE, binding.deviceNotConnectedLayout.visibility)
        assertEquals(View.GONE, binding.deviceConnectedLayout.visibility)
    }

    @Test
    fun storeButtonsOfTheLeftMenusAndTheTopMenusMobilePaneShowTheStoreQrCodes() {
        openSettings()
        choose(2)
        ((pane() as MobileFragment).binding as MobileDevicePairingBinding).playStoreButton.performClick()
        AppTestSupport.runFor(300)
        val android = AppTestSupport.shownFragment(activity) as DownloadMobileAppFragment
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mobile", qrText(android.binding.ivQrCode))
        // The top-menu settings are opened through the side bar's menu action; their grid button 2
        // shows the mobile pane in container1, not container.
        activity.binding.navMain.menu.performIdentifierAction(R.id.settingsFragment2, 0)
        AppTestSupport.runFor(500)
        val topMenu = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SettingsTopMenuFragment>().single()
        val grid = topMenu.requireView().findViewById<androidx.leanback.widget.HorizontalGridView>(R.id.hgvSettingsButtons)!!
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppTestSupport.runFor(500)
        val mobile = topMenu.childFragmentManager.findFragmentById(R.id.container1) as MobileFragment
        (mobile.binding as MobileDevicePairingBinding).appStoreButton.performClick()
        AppTestSupport.runFor(300)
        val apple = AppTestSupport.shownFragment(activity) as DownloadMobileAppFragment
        assertEquals("https://apps.apple.com/tr/app/example-app/id0000000000", qrText(apple.binding.ivQrCode))
    }

    @Test
    fun aboutPaneShowsTheDeviceInformation() {
        openSettings()
        // About is not among the five entries that choose covers, so it is shown directly through
        // the menu.
        menu.showFragment(AboutFragment())
        AppTestSupport.runFor(300)
        val binding = (pane() as AboutFragment).binding as app.ui.binding.FragmentAboutBinding
        assertEquals("XC6D7E9146FDC6", binding.serialText.text.toString())
        // The MAC is compared with the menu's own device info instead of a literal.
        assertEquals(menu.deviceInfo.macAddressOriginal, binding.macText.text.toString())
    }

    @Test
    fun sideBarSettingsOpenTheTopMenuWhoseButtonsSwitchPanesAndWhoseBackLeaves() {
        // Child lock is switched on before start so that a later check can show that opening the
        // top-menu settings turns it off.
        AppFlags.enabled = true
        activity = AppTestSupport.startPastSplash()
        activity.binding.navMain.menu.performIdentifierAction(R.id.settingsFragment2, 0)
        AppTestSupport.runFor(500)
        val top = AppTestSupport.navController(activity).currentDestination!!.id
        assertEquals(R.id.settingsFragment2, top)
        val topMenu = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SettingsTopMenuFragment>().single()
        fun topPane() = topMenu.childFragmentManager.findFragmentById(R.id.container1)
        assertTrue(topPane() is UserSettingsFragment)
        assertFalse(AppFlags.enabled)
        assertEquals(View.GONE, MainActivity.sliderView.menuView[6].visibility)
        val grid = topMenu.requireView().findViewById<androidx.leanback.widget.HorizontalGridView>(R.id.hgvSettingsButtons)!!
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppTestSupport.runFor(500)
        assertTrue(topPane() is GeneralSettingsFragment)
        // The first BACK must not finish the activity; the second one does.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runFor(200)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.runFor(200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tvKeyInASettingsPaneLeavesForLiveTv() {
        openSettings()
        // 170 is the value of KeyEvent.KEYCODE_TV; it is passed both as the key code and inside
        // the event.
        activity.onKeyDown(170, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 170))
        AppTestSupport.runFor(500)
        assertEquals(R.id.tvFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }
}
