package com.welvania.iptv.update

import androidx.core.content.FileProvider

/**
 * A [FileProvider] subclass
 */
class ApkFileProvider : FileProvider()
