package com.welvania.iptv.data

/**
 * State carried by a Resource: SUCCESS, ERROR or LOADING (ordinals 0, 1, 2).
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
