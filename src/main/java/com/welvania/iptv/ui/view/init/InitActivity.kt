/*
 * Checks the READ_PHONE_STATE permission at start-up and then opens MainActivity, passing on the
 * int "type" extra this activity was launched with (0 when it is absent). Permission requests go
 * through EasyPermissions. The system result arrives in onRequestPermissionsResult, which hands it
 * to EasyPermissions, and EasyPermissions then calls onPermissionsGranted or onPermissionsDenied.
 * Request code 5 is used on Android N and later, 1111 below N and for repeated requests, and 101
 * for the storage permission that is asked for after a denial.
 */
package com.welvania.iptv.ui.view.init

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.welvania.iptv.MainActivity
import com.xcloudtv.zeentv.R

import app.defaults.SharedPrefs

import kotlinx.serialization.encodeToString

import timber.log.Timber

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class InitActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent_type = intent.getIntExtra("type", 0)
        setContentView(R.layout.activity_init)

        // On N and later the phone-state request (code 5) is made here. Its outcome comes back
        // later through the callbacks, so onCreate does not wait for it and goes on below.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EasyPermissions.requestPermissions(this,"sda",5,android.Manifest.permission.READ_PHONE_STATE)
        }

        // The saved menu position is reset to JSON 0 each time this activity is created, whatever
        // was stored before.
        SharedPrefs.getPrefs(this).edit()
            .putString("lastMenuPosition", SharedPrefs.json.encodeToString(0))
            .apply()

        val appPermission = EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)
        // Logging happens only when a Timber tree is planted; the same guard is used throughout
        // this class.
        if (Timber.treeCount() > 0) {
            Timber.d(appPermission.toString())
        }

        // With the permission already held the app moves on; otherwise, below N, the 1111 request
        // is made, and the app moves on once the permission is granted.
        if (appPermission) {

            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", intent_type)
            startActivity(intent)

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            EasyPermissions.requestPermissions(
                this,
                "Request Permission",
                1111,
                android.Manifest.permission.READ_PHONE_STATE
            )
        }



    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

        var permanent = false
        for (per in perms) {
            if (Timber.treeCount() > 0) {
                Timber.d("onPermissionsDenied -> $per")
            }
        }

        Toast.makeText(this,"You have to grant permission",Toast.LENGTH_LONG).show()

        // A denied 1111 or 5 request is repeated here unless permanently denied; other codes are not re-asked.
        if ((requestCode == 1111 || requestCode == 5) && !EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            EasyPermissions.requestPermissions(this,"Request Permission",1111, android.Manifest.permission.READ_PHONE_STATE)

        // This runs after every denial, whatever the request code. It asks for storage access with
        // code 101 only while that permission is missing.
        writePermission()

        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            permanent = true
        }
        if (permanent) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Only the phone-state codes go on to MainActivity; a grant for 101 does not start it. The
        // type extra is read from the activity's launching intent before the new local intent
        // shadows that name.
        if (requestCode == 1111 || requestCode == 5) {
            val intent_type = intent.getIntExtra("type", 0)
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", intent_type)
            startActivity(intent)
        }
    }

    /**
     * EasyPermissions calls this method again once every permission of request 101 is granted. By
     * then the hasPermissions check passes, so nothing more is requested.
     */
    @AfterPermissionGranted(101)
    private fun writePermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                this, "",
                101,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Timber.treeCount() > 0) {
            Timber.e("requestCode -> $requestCode")
        }
        // Forwarding the result to EasyPermissions is what drives onPermissionsGranted,
        // onPermissionsDenied and the AfterPermissionGranted(101) method; without this call none
        // of them run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,grantResults, this)

    }

}
