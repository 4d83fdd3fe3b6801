package app.data.resource

/** The status of a Resource under the package the ObleRel collectors import it from. */
typealias Status = com.welvania.iptv.data.Status
