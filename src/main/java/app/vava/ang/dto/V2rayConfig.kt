package app.vava.ang.dto

/** The part of the V2Ray core configuration the app fills in: one outbound. */
class V2rayConfig {
    data class OutboundBean(
        val protocol: String,
        var settings: OutSettingsBean? = null,
        var streamSettings: StreamSettingsBean? = null
    ) {
        data class OutSettingsBean(
            var vnext: List<VnextBean>? = null,
            var servers: List<ServersBean>? = null
        ) {
            data class VnextBean(
                var address: String = "",
                var port: Int = 0,
                var users: List<UsersBean> = listOf()
            ) {
                data class UsersBean(var id: String = "")
            }

            data class ServersBean(
                var address: String = "",
                var port: Int = 0,
                var password: String = "",
                var method: String = ""
            )
        }

        data class StreamSettingsBean(
            var network: String = "tcp",
            var security: String = "",
            var tlsSettings: TlsSettingsBean? = null
        ) {
            data class TlsSettingsBean(var allowInsecure: Boolean = false, var serverName: String = "")

            /**
             * Sets the transport and returns the SNI it implies: the host. The other arguments belong
             * to transports this app does not use (it uses "tcp").
             */
            fun populateTransportSettings(
                transport: String, headerType: String?, host: String?, path: String?, seed: String?,
                quicSecurity: String?, key: String?, mode: String?, serviceName: String?
            ): String {
                network = transport
                return host ?: ""
            }

            /** An empty security means no TLS. */
            fun populateTlsSettings(streamSecurity: String, allowInsecure: Boolean, sni: String) {
                security = streamSecurity
                tlsSettings = if (streamSecurity.isEmpty()) null else TlsSettingsBean(allowInsecure, sni)
            }
        }
    }
}
